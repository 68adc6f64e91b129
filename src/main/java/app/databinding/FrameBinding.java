/*
 * Plain holder for a ConstraintLayout root with a LinearLayout container and a FrameLayout frame.
 * It does no lookups, so the caller finds all three views and passes them in.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frame;

  public FrameBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.container = container;
    this.frame = frame;
  }
}
