/*
 * Plain holder for the flashlight screen's views. It has no inflate or bind method, so the caller
 * does every lookup and passes 28 views and step holders in a fixed order. Only nine of them, the
 * root included, are stored, and they are exposed as final fields.
 */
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
 * Holder for the flashlight screen. It keeps the root, the five buttons, the steps panel, the
 * slider and the step line. The guidelines, rows, space, step value and all step bindings are
 * accepted and dropped.
 */
public final class SliderPanelBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonCompass;

  @NonNull
  public final AppCompatImageView buttonMorse;

  @NonNull
  public final AppCompatImageView buttonPower;

  @NonNull
  public final AppCompatImageView buttonScreenColor;

  @NonNull
  public final AppCompatImageView buttonSettings;

  /**
   * Panel that groups the step markers. The individual markers are not kept, so code that needs
   * one must look it up through this view.
   */
  @NonNull
  public final ConstraintLayout flashlightSteps;

  @NonNull
  public final Slider slider;

  @NonNull
  public final View stepLine;

  /**
   * step0 to step9 arrive as StepLineBinding holders, while step10 is a plain LinearLayout, so the
   * last step has no holder of its own.
   */
  public SliderPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonCompass, @NonNull AppCompatImageView buttonMorse,
      @NonNull AppCompatImageView buttonPower, @NonNull AppCompatImageView buttonScreenColor,
      @NonNull AppCompatImageView buttonSettings, @NonNull ConstraintLayout flashlightSteps,
      @NonNull Guideline guidelineHorizontal, @NonNull Guideline guidelineVertLeft,
      @NonNull Guideline guidelineVertRight, @NonNull LinearLayout layoutMorse,
      @NonNull LinearLayout layoutScreenColor, @NonNull LinearLayout layoutSettings,
      @NonNull Slider slider, @NonNull Space spacer, @NonNull StepLineBinding step0,
      @NonNull StepLineBinding step1, @NonNull LinearLayout step10,
      @NonNull StepLineBinding step2, @NonNull StepLineBinding step3,
      @NonNull StepLineBinding step4, @NonNull StepLineBinding step5,
      @NonNull StepLineBinding step6, @NonNull StepLineBinding step7,
      @NonNull StepLineBinding step8, @NonNull StepLineBinding step9, @NonNull View stepLine,
      @NonNull TextView stepValue) {
    this.rootView = rootView;
    this.buttonCompass = buttonCompass;
    this.buttonMorse = buttonMorse;
    this.buttonPower = buttonPower;
    this.buttonScreenColor = buttonScreenColor;
    this.buttonSettings = buttonSettings;
    this.flashlightSteps = flashlightSteps;
    this.slider = slider;
    this.stepLine = stepLine;
  }
}
