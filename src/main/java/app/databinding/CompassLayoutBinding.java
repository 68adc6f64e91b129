/*
 * Abstract base for the compass screen binding. It stores the app bar include, the azimuth text
 * and the compass image; the constructor accepts the two guidelines and the triangle but does not
 * keep them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CompassLayoutBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView azimuthText;

  @NonNull
  public final AppCompatImageView compass;

  static {
    NONE = 0;
  }

  /**
   * Subclasses pass the views in this order, after the local field count.
   */
  public CompassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, TextView azimuthText, AppCompatImageView compass,
      Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView triangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.azimuthText = azimuthText;
    this.compass = compass;
  }
}
