/*
 * Concrete binding for the settings screen. Construction maps twelve slots once, hands the app bar
 * and eight row includes to SettingsBinding, and links each include back to this binding.
 * invalidateAll() marks this binding with the single bit 0x200 and resets every include.
 * executeBindings() then writes the toolbar title and each row's icon, title, optional description
 * and checked state, and runs each include's own pass so those values reach the row views in the
 * same pass. hasPendingBindings() reports work in this binding or in any include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calteno.ledflashlight.R;

public class SettingsBindingImpl extends SettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 is the root, 1 is the LinearLayout holding the rows, 2 is the app bar
        // included directly in the root, 3 to 10 are the item_settings rows in layout order, and
        // 11 is the remove_ads view.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"app_bar_layout"}, new int[]{2}, new int[]{R.layout.app_bar_layout});
        // All eight row includes use item_settings, so only their slot numbers tell them apart;
        // the constructor below relies on that order.
        sIncludes.setIncludes(1, new String[]{"item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings"}, new int[]{3, 4, 5, 6, 7, 8, 9, 10}, new int[]{R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove_ads, 11);
    }

    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;
    /**
     * The inner LinearLayout at slot 1 that contains the row includes.
     */
    @NonNull
    public final LinearLayout mboundView1;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map onto the parent's alphabetical parameters: autoOn 3, cookies 6, flashlight 4,
        // info 7, rate 10, the remove_ads view 11 as settingsContainer, shakeToSwitch 5, support 9
        // and termsAndConditions 8. In layout order the rows are therefore autoOn, flashlight,
        // shakeToSwitch, cookies, info, termsAndConditions, support, rate.
        super(bindingComponent, root, 9, (ToolbarBinding) bindings[2],
                (SwitchItemBinding) bindings[3],
                (SwitchItemBinding) bindings[6],
                (SwitchItemBinding) bindings[4], (SwitchItemBinding) bindings[7],
                (SwitchItemBinding) bindings[10], (LinearLayout) bindings[11],
                (SwitchItemBinding) bindings[5], (SwitchItemBinding) bindings[9],
                (SwitchItemBinding) bindings[8]);
        // Each include is linked back so its rebind requests go through this binding.
        if (this.toolbar != null) {
            this.toolbar.mContainingBinding = this;
        }
        if (this.autoOn != null) {
            this.autoOn.mContainingBinding = this;
        }
        if (this.cookies != null) {
            this.cookies.mContainingBinding = this;
        }
        if (this.flashlight != null) {
            this.flashlight.mContainingBinding = this;
        }
        LinearLayout view0 = (LinearLayout) bindings[0];
        this.mboundView0 = view0;
        view0.setTag(null);
        LinearLayout view1 = (LinearLayout) bindings[1];
        this.mboundView1 = view1;
        view1.setTag(null);
        if (this.info != null) {
            this.info.mContainingBinding = this;
        }
        if (this.rate != null) {
            this.rate.mContainingBinding = this;
        }
        if (this.shakeToSwitch != null) {
            this.shakeToSwitch.mContainingBinding = this;
        }
        if (this.support != null) {
            this.support.mContainingBinding = this;
        }
        if (this.termsAndConditions != null) {
            this.termsAndConditions.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The 0x200 bit is set only by the initial -1 and by invalidateAll(), so these fixed
        // values are written on the first pass and after each full invalidation. Only autoOn,
        // flashlight and shakeToSwitch get a description and setChecked(true). In
        // SwitchItemBindingImpl, a row with a null description hides the description line, and a
        // row whose mChecked stays at its default false gets a GONE switch.
        if ((dirtyFlags & 0x200) != 0) {
            // Title
            this.toolbar.setTitle(mRoot.getResources().getString(R.string.settings));
            // Icon
            this.autoOn.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_power));
            // Title
            this.autoOn.setTitle(mRoot.getResources().getString(R.string.automatic_on));
            // Description
            this.autoOn.setDescription(mRoot.getResources().getString(R.string.automatic_on_desc));
            // Checked
            this.autoOn.setChecked(true);
            // Icon
            this.cookies.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_settings));
            // Title
            this.cookies.setTitle(mRoot.getResources().getString(R.string.cookies_settings));
            // Icon
            this.flashlight.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_light_mode));
            // Title
            this.flashlight.setTitle(mRoot.getResources().getString(R.string.flashlight_stay_on));
            // Description
            this.flashlight.setDescription(mRoot.getResources().getString(R.string.flashlight_stay_on_desc));
            // Checked
            this.flashlight.setChecked(true);
            // Icon
            this.info.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_info));
            // Title
            this.info.setTitle(mRoot.getResources().getString(R.string.privacy_policy));
            // Icon
            this.rate.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_thumb_up));
            // Title
            this.rate.setTitle(mRoot.getResources().getString(R.string.rate_us));
            // Icon
            this.shakeToSwitch.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_shake));
            // Title
            this.shakeToSwitch.setTitle(mRoot.getResources().getString(R.string.shake_to_switch));
            // Description
            this.shakeToSwitch.setDescription(mRoot.getResources().getString(R.string.shake_to_switch_desc));
            // Checked
            this.shakeToSwitch.setChecked(true);
            // Icon
            this.support.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_help));
            // Title
            this.support.setTitle(mRoot.getResources().getString(R.string.support));
            // Icon
            this.termsAndConditions.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.ic_lock));
            // Title
            this.termsAndConditions.setTitle(mRoot.getResources().getString(R.string.terms_and_conditions));
        }

        // The includes run after the values are set, so each row's own executeBindings() applies
        // them now. The order follows the layout, with cookies after shakeToSwitch.
        this.toolbar.executePendingBindings();
        this.autoOn.executePendingBindings();
        this.flashlight.executePendingBindings();
        this.shakeToSwitch.executePendingBindings();
        this.cookies.executePendingBindings();
        this.info.executePendingBindings();
        this.termsAndConditions.executePendingBindings();
        this.support.executePendingBindings();
        this.rate.executePendingBindings();
    }


    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are read under the lock; then the includes are asked one by one
        // in layout order, stopping at the first that has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (autoOn.hasPendingBindings()) {
            return true;
        }
        if (flashlight.hasPendingBindings()) {
            return true;
        }
        if (shakeToSwitch.hasPendingBindings()) {
            return true;
        }
        if (cookies.hasPendingBindings()) {
            return true;
        }
        if (info.hasPendingBindings()) {
            return true;
        }
        if (termsAndConditions.hasPendingBindings()) {
            return true;
        }
        if (support.hasPendingBindings()) {
            return true;
        }
        if (rate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x200 instead of adding it. Since executeBindings() tests no other bit,
            // earlier bits would have no effect there anyway.
            mDirtyFlags = 0x200;
        }
        // Every child is reset, so the values written in executeBindings() are applied on that child's next
        // pass.
        toolbar.invalidateAll();
        autoOn.invalidateAll();
        flashlight.invalidateAll();
        shakeToSwitch.invalidateAll();
        cookies.invalidateAll();
        info.invalidateAll();
        termsAndConditions.invalidateAll();
        support.invalidateAll();
        rate.invalidateAll();
        // requestRebind() comes last, after the flag and every include are reset, so the scheduled
        // pass sees the full state.
        requestRebind();
    }

}
