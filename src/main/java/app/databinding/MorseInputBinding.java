package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base for the Morse input screen binding. It exposes the two buttons, the two text fields and the
 * included toolbar.
 */
public abstract class MorseInputBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final MaterialButton buttonOn;

  @NonNull
  public final MaterialButton buttonTransmit;

  @NonNull
  public final AppCompatEditText inputText;

  @NonNull
  public final AppCompatEditText morseCode;

  @NonNull
  public final ToolbarBinding toolbar;

  static {
    NONE = 0;
  }

  public MorseInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, MaterialButton buttonOn, MaterialButton buttonTransmit,
      AppCompatEditText inputText, AppCompatEditText morseCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOn = buttonOn;
    this.buttonTransmit = buttonTransmit;
    this.inputText = inputText;
    this.morseCode = morseCode;
    this.toolbar = toolbar;
  }
}
