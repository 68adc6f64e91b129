/*
 * Holder for one step marker. bind() finds the step_line and step_value views under a LinearLayout
 * root, throws with the resource name of the first one it cannot find, and keeps only the line
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calteno.ledflashlight.R;

public final class StepLineBinding {
  @NonNull
  public final View stepLine;

  public StepLineBinding(@NonNull LinearLayout rootView, @NonNull View stepLine,
      @NonNull TextView stepValue) {
    this.stepLine = stepLine;
  }
  @NonNull
  public static StepLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.step_line;
      View stepLine = rootView.findViewById(id);
      if (stepLine == null) {
        break missingId;
      }

      id = R.id.step_value;
      TextView stepValue = rootView.findViewById(id);
      if (stepValue == null) {
        break missingId;
      }

      return new StepLineBinding((LinearLayout) rootView, stepLine, stepValue);
    }
    // id still holds the last id tried, so the message names the view that was not found, for
    // example step_value when only the line exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
