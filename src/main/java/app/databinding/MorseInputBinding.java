/*
 * Abstract data-bound base for the Morse screen. It keeps the included app bar binding, the on and
 * transmit buttons, and the input and Morse text fields, and inflate() builds the concrete binding
 * through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calteno.ledflashlight.R;

public abstract class MorseInputBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final MaterialButton onButton;

  @NonNull
  public final MaterialButton transmitButton;

  @NonNull
  public final AppCompatEditText inputText;

  @NonNull
  public final AppCompatEditText morseText;

  @NonNull
  public final ToolbarBinding toolbar;

  static {
    NONE = 0;
  }

  /**
   * Parameters are renamed when stored: buttonOn becomes onButton, buttonTransmit becomes
   * transmitButton and morseCode becomes morseText.
   */
  public MorseInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, MaterialButton buttonOn, MaterialButton buttonTransmit,
      AppCompatEditText inputText, AppCompatEditText morseCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onButton = buttonOn;
    this.transmitButton = buttonTransmit;
    this.inputText = inputText;
    this.morseText = morseCode;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MorseInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No binding component is passed, and the binding created for fragment_morse is cast to this
    // type.
    return (MorseInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_morse, root, attachToRoot, null);
  }
}
