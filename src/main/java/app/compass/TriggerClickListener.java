/*
 * Forwards a tap on the row to its switch widget, so the switch toggles and fires its own change
 * listener.
 */
package app.compass;

import android.view.View;

import app.databinding.SwitchItemBinding;

public final class TriggerClickListener implements View.OnClickListener {
    public final SwitchItemBinding binding;

    @Override
    public final void onClick(View view) {
        SwitchItemBinding binding = this.binding;
        binding.switchWidget.performClick();
    }

    public TriggerClickListener(SwitchItemBinding binding) {
        this.binding = binding;
    }
}
