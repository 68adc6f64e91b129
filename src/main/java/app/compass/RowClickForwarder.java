/*
 * Makes a whole switch row clickable by forwarding a click on the row to its switch. performClick
 * then runs the switch's own toggle and listeners as if it had been tapped directly.
 */
package app.compass;

import android.view.View;

import app.databinding.SwitchItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RowClickForwarder implements View.OnClickListener {
    public final SwitchItemBinding binding;

    @Override
    public final void onClick(View view) {
        SwitchItemBinding switchItemBinding = this.binding;
        Intrinsics.checkNotNullParameter(switchItemBinding, "$this_with");
        switchItemBinding.switchWidget.performClick();
    }

    public RowClickForwarder(SwitchItemBinding switchItemBinding) {
        this.binding = switchItemBinding;
    }
}
