package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.ValueBar;

/**
 * Holder for the color picker screen. It holds the included toolbar binding and the picker,
 * opacity and value bars, and stores every argument it receives.
 */
public final class ColorPickerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout colorContainer;

  @NonNull
  public final ColorPicker colorPicker;

  @NonNull
  public final View divider1;

  @NonNull
  public final OpacityBar opacityBar;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ValueBar valueBar;

  public ColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull View divider1, @NonNull ColorPicker colorPicker,
      @NonNull LinearLayout colorContainer, @NonNull OpacityBar opacityBar,
      @NonNull ValueBar valueBar) {
    this.rootView = rootView;
    this.colorContainer = colorContainer;
    this.colorPicker = colorPicker;
    this.divider1 = divider1;
    this.opacityBar = opacityBar;
    this.toolbar = toolbar;
    this.valueBar = valueBar;
  }
}
