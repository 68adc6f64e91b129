/*
 * Makes a tap anywhere on a switch row act as a tap on its switch widget, so the switch toggles
 * and runs its own listeners.
 */
package app.compass;

import android.view.View;

import app.databinding.SwitchItemBinding;

public final class ForwardClickListener implements View.OnClickListener {
    public final SwitchItemBinding binding;

    @Override
    public final void onClick(View view) {
        SwitchItemBinding binding = this.binding;
        binding.switchWidget.performClick();
    }

    public ForwardClickListener(SwitchItemBinding binding) {
        this.binding = binding;
    }
}
