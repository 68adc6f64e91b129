package app;

/**
 * The Application with billing: the purchase manager it holds reports purchases to its subclass.
 */
public abstract class BillingApplication extends AppState {
}
