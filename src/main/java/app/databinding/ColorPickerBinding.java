/*
 * Holds the views of the screen-color layout and builds them in one step: inflate() inflates the
 * layout, attaches it if asked, gets the binding of the included app bar from the app's data
 * binder mapper, and finds the other views by id before passing everything to the constructor. The
 * lookups are plain findViewById calls, so the fields hold whatever the inflated layout provides.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.calteno.ledflashlight.R;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.ValueBar;

public final class ColorPickerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ColorPicker colorPicker;

  @NonNull
  public final View divider;

  @NonNull
  public final OpacityBar opacityBar;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final ValueBar valueBar;

  /**
   * Arguments are renamed when stored: toolbar becomes toolbarBinding, divider1 becomes divider
   * and colorContainer becomes container.
   */
  public ColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull View divider1, @NonNull ColorPicker colorPicker,
      @NonNull LinearLayout colorContainer, @NonNull OpacityBar opacityBar,
      @NonNull ValueBar valueBar) {
    this.rootView = rootView;
    this.container = colorContainer;
    this.colorPicker = colorPicker;
    this.divider = divider1;
    this.opacityBar = opacityBar;
    this.toolbarBinding = toolbar;
    this.valueBar = valueBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so root stays the layout's own top
    // view, which the ConstraintLayout cast below needs. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_screen_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The included app bar is a data-bound layout, so the app's mapper makes its binding.
    ToolbarBinding toolbar = (ToolbarBinding) new DataBinderMapperImpl().getDataBinder(null,
        root.findViewById(R.id.app_bar), R.layout.app_bar_layout);
    return new ColorPickerBinding((ConstraintLayout) root, toolbar,
        root.findViewById(R.id.divider), root.findViewById(R.id.color_picker),
        root.findViewById(R.id.container), root.findViewById(R.id.opacity_bar),
        root.findViewById(R.id.value_bar));
  }
}
