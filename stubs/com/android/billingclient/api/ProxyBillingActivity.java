// Stand-in for Google Play Billing (a service that is not rebuilt here), written from the app's callers.
package com.android.billingclient.api;

import android.app.Activity;

/**
 * Would show the store's purchase screen. The store on this machine never answers a buy request
 * with a purchase screen, so this activity is named but never opened.
 */
public class ProxyBillingActivity extends Activity {
}
