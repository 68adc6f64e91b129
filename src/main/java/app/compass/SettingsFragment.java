/*
 * Settings screen that inflates its layout, wires three preference switches and a set of action
 * rows, and shows the remove-ads row while ads are not removed. Each switch takes its starting
 * value from Prefs. The stay-on listener, for example, writes changes back under the same key.
 * Each switch's value lives in a BooleanRef shared with its listener. The remaining rows get
 * listener classes that receive this fragment.
 */
package app.compass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.AppState;
import app.databinding.SettingsBinding;
import app.databinding.SwitchItemBinding;
import app.flash.CustomTabsHelper;
import app.flash.Prefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SettingsFragment extends BaseToolbarFragment {

    public static final int DEFAULT_STATE = 0;

    public SettingsBinding binding;

    /**
     * Created in onViewCreated with the current context, so it is unset until the view exists.
     */
    public CustomTabsHelper chromeCustomTabs;

    public AlertDialog dialog;

    @Override
    public View onCreateView(
        final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final SettingsBinding inflated = SettingsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        // Stored before returning because onViewCreated, which the fragment lifecycle runs after
        // this, reads binding.
        binding = inflated;
        final View root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(
        final View view,
        final Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Toolbar toolbar = binding.toolbar.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.appBarLayout.toolbar");
        setupToolbar(toolbar);

        // requireContext throws if the fragment is not attached. During view creation it is
        // attached.
        chromeCustomTabs = new CustomTabsHelper(requireContext(), null, 2);

        // Each switch state sits in a Ref.BooleanRef that is shared with its listener, so the
        // listener updates it in place.
        final Ref.BooleanRef automaticOn = new Ref.BooleanRef();
        automaticOn.element = Prefs.readBoolean("automatic_on");

        final Ref.BooleanRef flashStayOn = new Ref.BooleanRef();
        flashStayOn.element = Prefs.readBoolean("flashlight_stay_on");

        final Ref.BooleanRef shakeToSwitch = new Ref.BooleanRef();
        shakeToSwitch.element = Prefs.readBoolean("shake_to_switch");

        final SwitchItemBinding autoOnItem = binding.autoOn;
        // The saved state is set before the listener is attached, so restoring it does not fire
        // the listener or rewrite the preference. The other two switches follow the same order.
        autoOnItem.switchWidget.setChecked(automaticOn.element);
        autoOnItem.switchWidget
            .setOnCheckedChangeListener(new AutomaticOnCheckedListener(automaticOn));
        autoOnItem.getRoot().setOnClickListener(new ForwardClickListener(autoOnItem));

        final SwitchItemBinding flashlightItem = binding.flashlight;
        flashlightItem.switchWidget.setChecked(flashStayOn.element);
        flashlightItem.switchWidget.setOnCheckedChangeListener(new StayOnCheckedListener(flashStayOn));
        flashlightItem.getRoot().setOnClickListener(new ForwardClickListener(flashlightItem));

        final SwitchItemBinding shakeItem = binding.shakeToSwitch;
        shakeItem.switchWidget.setChecked(shakeToSwitch.element);
        shakeItem.switchWidget.setOnCheckedChangeListener(new ShakeToggleListener(shakeToSwitch));
        // The shake row uses TriggerClickListener, while the other two rows use
        // ForwardClickListener.
        shakeItem.getRoot().setOnClickListener(new TriggerClickListener(shakeItem));

        binding.cookies.getRoot().setOnClickListener(new ShowDialogClickListener(this));
        binding.info.getRoot().setOnClickListener(new PrivacyClickListener(this));
        binding.termsAndConditions.getRoot().setOnClickListener(new TermsClickListener(this));

        binding.support.getRoot().setOnClickListener(new SendEmailClickListener(this));
        binding.rate.getRoot().setOnClickListener(new RateClickListener(this));

        final AppState instance = AppState.instance;
        // Throws if AppState.instance has not been set, so AppState must be initialised before
        // this screen's view is created.
        Intrinsics.checkNotNull(instance);
        // The container is only made visible and clickable here. When ads are removed it keeps the
        // layout's own visibility and gets no click listener.
        if (!instance.areAdsRemoved()) {
            final LinearLayout container = binding.settingsContainer;
            Intrinsics.checkNotNullExpressionValue(container, "");
            container.setVisibility(View.VISIBLE);
            container.setOnClickListener(new RemoveAdsClickListener(this));
        }
    }
}
