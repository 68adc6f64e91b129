/*
 * Abstract base for the app bar binding. It holds the Toolbar and the title value, and subclasses
 * such as AppBarToolbarBinding implement setTitle() to store the title and schedule the Toolbar
 * update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  public static final int NONE;

  public String mTitle;

  @NonNull
  public final Toolbar toolbar;

  static {
    NONE = 0;
  }

  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable String title);
}
