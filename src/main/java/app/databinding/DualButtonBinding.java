package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

/**
 * Holder for the buy and watch-ad buttons and the error text. The phone number is accepted but not
 * stored.
 */
public final class DualButtonBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonBuy;

  @NonNull
  public final MaterialButton buttonWatchAd;

  @NonNull
  public final TextView error;

  public DualButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonBuy, @NonNull MaterialButton buttonWatchAd,
      @NonNull TextView error, @NonNull TextView phoneNumber) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.buttonWatchAd = buttonWatchAd;
    this.error = error;
  }
}
