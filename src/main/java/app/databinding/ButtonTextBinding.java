package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of one inflated layout. Only the root, button, subtitle and title are kept as
 * fields, and the remaining constructor arguments are accepted and dropped.
 */
public final class ButtonTextBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ButtonTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ContentDescription, @NonNull AppCompatImageView buttonIcon,
      @NonNull MaterialButton button, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull TextView caption) {
    this.rootView = rootView;
    this.button = button;
    this.subtitle = subtitle;
    this.title = title;
  }
}
