package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.slider.Slider;

/**
 * Holder for the slider panel. It keeps the root, the five icons, the panel, the slider and the
 * divider. The guidelines, rows, space, text view and all step bindings are accepted and dropped.
 */
public final class SliderPanelBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final Slider slider;

  @NonNull
  public final View sliderDivider;

  public SliderPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon4,
      @NonNull AppCompatImageView icon5, @NonNull ConstraintLayout panel,
      @NonNull Guideline sliderGuideline1, @NonNull Guideline sliderGuideline2,
      @NonNull Guideline sliderGuideline3, @NonNull LinearLayout sliderHorizontal11,
      @NonNull LinearLayout sliderHorizontal12, @NonNull LinearLayout sliderHorizontal13,
      @NonNull Slider slider, @NonNull Space sliderSpace, @NonNull StepLineBinding step1,
      @NonNull StepLineBinding step10, @NonNull LinearLayout step11,
      @NonNull StepLineBinding step2, @NonNull StepLineBinding step3,
      @NonNull StepLineBinding step4, @NonNull StepLineBinding step5,
      @NonNull StepLineBinding step6, @NonNull StepLineBinding step7,
      @NonNull StepLineBinding step8, @NonNull StepLineBinding step9, @NonNull View sliderDivider,
      @NonNull TextView sliderTextView) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.panel = panel;
    this.slider = slider;
    this.sliderDivider = sliderDivider;
  }
}
