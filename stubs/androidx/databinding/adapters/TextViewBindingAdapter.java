// Replacement for the androidx data binding runtime, which the registry here does not serve;
// written from the app's caller (SwitchItemBindingImpl binds its title and description with it).
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Binds text to a TextView.
 */
public class TextViewBindingAdapter {

    /**
     * Writes the text only when it differs from what the view shows, so a rebind with the same
     * value leaves the view (and its selection) alone.
     */
    public static void setText(TextView view, CharSequence text) {
        // Unlike the library, spans are not compared, so equal characters skip the write.
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
