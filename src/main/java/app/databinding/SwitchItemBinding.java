/*
 * Abstract base for one settings row. The icon, title, description and checked state live in the
 * public fields, and the concrete binding's setters store them there and mark them dirty so the
 * next pass updates the row views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchItemBinding extends ViewDataBinding {
  public Drawable mIcon;

  public String mTitle;

  public String mDescription;

  public boolean mChecked;

  @NonNull
  public final SwitchMaterial switchWidget;

  public SwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial switchMaterial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchWidget = switchMaterial;
  }

  public abstract void setChecked(boolean Checked);

  public abstract void setDescription(@Nullable String Description);

  public abstract void setIcon(@Nullable Drawable Icon);

  public abstract void setTitle(@Nullable String Title);
}
