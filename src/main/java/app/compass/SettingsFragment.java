package app.compass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.ads.AppState;
import app.databinding.SettingsBinding;
import app.databinding.SwitchItemBinding;
import app.flash.CustomTabsHelper;
import app.flash.Prefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Three switches backed by boolean prefs, plus rows for cookies, privacy, terms, support and
 * rating, and a remove-ads row.
 */
public final class SettingsFragment extends BaseToolbarFragment {

    public static final int DEFAULT_STATE = 0;

    public SettingsBinding binding;

    public CustomTabsHelper adView;

    public c.b.c.i dialog;

    @Override
    public View onCreateView(
        final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final SettingsBinding inflate = SettingsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        binding = inflate;
        final View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(
        final View view,
        final Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Toolbar toolbar = binding.toolbarBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.appBarLayout.toolbar");
        setupToolbar(toolbar);

        adView = new CustomTabsHelper(requireContext(), null, 2);

        // Each switch state sits in a Ref.BooleanElement that is shared with its listener, so the
        // listener updates it in place.
        final Ref.BooleanElement automaticOn = new Ref.BooleanElement();
        automaticOn.element = Prefs.readBoolean("automatic_on");

        final Ref.BooleanElement flashStayOn = new Ref.BooleanElement();
        flashStayOn.element = Prefs.readBoolean("flashlight_stay_on");

        final Ref.BooleanElement shakeToSwitch = new Ref.BooleanElement();
        shakeToSwitch.element = Prefs.readBoolean("shake_to_switch");

        final SwitchItemBinding autoOnItem = binding.autoOnItem;
        // The checked state is set before the listener is attached, so loading the saved value
        // does not write it back to prefs.
        autoOnItem.switchWidget.setChecked(automaticOn.element);
        autoOnItem.switchWidget
            .setOnCheckedChangeListener(new AutomaticOnCheckedListener(automaticOn));
        // A tap anywhere on the row, not only on the switch itself, is routed to the switch item.
        autoOnItem.getRoot().setOnClickListener(new ForwardClickListener(autoOnItem));

        final SwitchItemBinding flashlightItem = binding.flashlightItem;
        flashlightItem.switchWidget.setChecked(flashStayOn.element);
        flashlightItem.switchWidget.setOnCheckedChangeListener(new StayOnCheckedListener(flashStayOn));
        flashlightItem.getRoot().setOnClickListener(new FlashlightClickListener(flashlightItem));

        final SwitchItemBinding shakeItem = binding.shakeItem;
        shakeItem.switchWidget.setChecked(shakeToSwitch.element);
        shakeItem.switchWidget.setOnCheckedChangeListener(new ShakeToggleListener(shakeToSwitch));
        shakeItem.getRoot().setOnClickListener(new TriggerClickListener(shakeItem));

        binding.cookiesItem.getRoot().setOnClickListener(new ShowDialogClickListener(this));
        binding.privacyItem.getRoot().setOnClickListener(new PrivacyClickListener(this));
        binding.termsItem.getRoot().setOnClickListener(new TermsClickListener(this));

        binding.supportItem.getRoot().setOnClickListener(new SendEmailClickListener(this));
        binding.rateItem.getRoot().setOnClickListener(new RateClickListener(this));

        final AppState instance = AppState.instance;
        // AppState.instance must already exist at this point, or this throws.
        Intrinsics.checkNotNull(instance);
        // The remove-ads row is made visible and clickable only while ads are not removed.
        // Otherwise it keeps its layout visibility.
        if (!instance.areAdsRemoved()) {
            final LinearLayout container = binding.container;
            Intrinsics.checkNotNullExpressionValue(container, "");
            container.setVisibility(View.VISIBLE);
            container.setOnClickListener(new RemoveAdsClickListener(this));
        }
    }
}
