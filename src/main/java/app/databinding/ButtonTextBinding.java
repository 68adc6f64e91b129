package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the privacy screen. Only the root, the next button and the two privacy texts
 * are kept as fields, and the remaining constructor arguments are accepted and dropped.
 */
public final class ButtonTextBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView privacyText2;

  public ButtonTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appName, @NonNull AppCompatImageView bgImage,
      @NonNull MaterialButton buttonNext, @NonNull TextView privacyText,
      @NonNull TextView privacyText2, @NonNull TextView welcomeTo) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.privacyText = privacyText;
    this.privacyText2 = privacyText2;
  }
}
