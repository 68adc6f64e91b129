/*
 * Dialog that offers to remove ads, either by purchase or by watching a rewarded ad. onAttach
 * keeps a weak reference to the AdHostActivity host. onCreateDialog drops the title bar,
 * onCreateView inflates the layout and binds four required views by hand, and onViewCreated
 * attaches the buy and watch-ad listeners. onStart widens the window. The listeners read binding
 * and activityReference from this fragment at click time, so both must be set before any click.
 */
package app.removeads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.calteno.ledflashlight.R;

import app.databinding.DualButtonBinding;

import app.main.AdHostActivity;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveAdsDialogFragment extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView. onViewCreated and WatchAdClickListener throw if it is null.
     */
    public DualButtonBinding binding;
    /**
     * Set in onAttach and read by both click listeners. When get() returns null, the listeners
     * skip the call to the host.
     */
    public WeakReference<AdHostActivity> activityReference;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.dialog_remove_ads, viewGroup, false);
        // missingId tracks the view being looked up, so a failed lookup names that view. Example:
        // if button_buy is found but button_watch_ad is not, the exception names button_watch_ad.
        int missingId = R.id.button_buy;
        MaterialButton buttonBuy = root.findViewById(R.id.button_buy);
        if (buttonBuy != null) {
            missingId = R.id.button_watch_ad;
            MaterialButton buttonWatchAd = root.findViewById(R.id.button_watch_ad);
            if (buttonWatchAd != null) {
                missingId = R.id.error;
                TextView error = root.findViewById(R.id.error);
                if (error != null) {
                    missingId = R.id.phone_number;
                    TextView phoneNumber = root.findViewById(R.id.phone_number);
                    if (phoneNumber != null) {
                        // The cast assumes the layout's root is a LinearLayout. Any other root
                        // type throws ClassCastException here.
                        LinearLayout linearLayout = (LinearLayout) root;
                        DualButtonBinding dualButtonBinding = new DualButtonBinding(linearLayout, buttonBuy, buttonWatchAd, error, phoneNumber);
                        Intrinsics.checkNotNullExpressionValue(dualButtonBinding, "inflate(inflater, container, false)");
                        this.binding = dualButtonBinding;
                        // binding was just assigned a newly constructed object, so this branch
                        // always returns.
                        if (dualButtonBinding != null) {
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                            return linearLayout;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, which identifies the missing view in
        // the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog, and the window can also
        // be null. In either case the layout change is skipped.
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            // Set on start because the dialog window's default width is narrower.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof AdHostActivity) {
            // Readers of this field must treat a null get() as a host that is gone.
            this.activityReference = new WeakReference<>((AdHostActivity) context);
            return;
        }
        // A host of any other type fails at once, as in BaseToolbarFragment.
        throw new IllegalStateException(Intrinsics.stringPlus("Context must be an instance of ", AdHostActivity.class.getCanonicalName()));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        DualButtonBinding dualButtonBinding = this.binding;
        if (dualButtonBinding != null) {
            // Each listener keeps this fragment rather than the views, so it reads the current
            // binding and activity reference when clicked.
            dualButtonBinding.buttonBuy.setOnClickListener(new BuyAdFreeClickListener(this));
            DualButtonBinding dualButtonBinding2 = this.binding;
            if (dualButtonBinding2 != null) {
                dualButtonBinding2.buttonWatchAd.setOnClickListener(new WatchAdClickListener(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // requestFeature must run before the window content is set, which is why it is in
            // onCreateDialog.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return onCreateDialog;
    }
}
