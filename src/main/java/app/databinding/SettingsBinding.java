/*
 * Abstract data-bound base for the settings screen. It holds the app bar include, eight
 * SwitchItemBinding rows and a LinearLayout, and inflate() creates the concrete binding for
 * fragment_settings through the data binding library with no binding component. The rows have no
 * setters here; the concrete binding fills in their labels, icons and switch states.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calteno.ledflashlight.R;

public abstract class SettingsBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final SwitchItemBinding autoOn;

  @NonNull
  public final SwitchItemBinding cookies;

  @NonNull
  public final SwitchItemBinding flashlight;

  @NonNull
  public final SwitchItemBinding info;

  @NonNull
  public final SwitchItemBinding rate;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final SwitchItemBinding shakeToSwitch;

  @NonNull
  public final SwitchItemBinding support;

  @NonNull
  public final SwitchItemBinding termsAndConditions;

  @NonNull
  public final ToolbarBinding toolbar;

  static {
    NONE = 0;
  }

  /**
   * The toolbar comes first, then the rest in alphabetical order of their field names, with
   * settingsContainer between rate and shakeToSwitch. SettingsBindingImpl maps its slot numbers
   * onto this order.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, SwitchItemBinding autoOn, SwitchItemBinding cookies,
      SwitchItemBinding flashlight, SwitchItemBinding info, SwitchItemBinding rate,
      LinearLayout settingsContainer, SwitchItemBinding shakeToSwitch,
      SwitchItemBinding support, SwitchItemBinding termsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoOn = autoOn;
    this.cookies = cookies;
    this.flashlight = flashlight;
    this.info = info;
    this.rate = rate;
    this.settingsContainer = settingsContainer;
    this.shakeToSwitch = shakeToSwitch;
    this.support = support;
    this.termsAndConditions = termsAndConditions;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (SettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, null);
  }
}
