/*
 * Concrete binding for one settings row. Each setter stores its value, sets one dirty bit (icon
 * 0x1, description 0x2, title 0x4, checked 0x8) and requests a rebind; invalidateAll() sets 0x10,
 * which every mask in executeBindings() includes. executeBindings() takes and clears the bits
 * under the lock, then updates only the views whose mask matches: the icon image, the title text,
 * the description text and its visibility, and the switch visibility.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calteno.ledflashlight.R;

public class SwitchItemBindingImpl extends SwitchItemBinding {

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    public long mDirtyFlags = -1L;

    public SwitchItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots with no includes and no id-only views: 0 is the root, 1 the icon, 2 the
        // title, 3 the description and 4 the switch.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // Takes the views mapped once by the public constructor.
    private SwitchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SwitchMaterial) bindings[4]);
        this.switchWidget.setTag(null);
        LinearLayout view0 = (LinearLayout) bindings[0];
        this.mboundView0 = view0;
        view0.setTag(null);
        AppCompatImageView view1 = (AppCompatImageView) bindings[1];
        this.mboundView1 = view1;
        view1.setTag(null);
        TextView view2 = (TextView) bindings[2];
        this.mboundView2 = view2;
        view2.setTag(null);
        TextView view3 = (TextView) bindings[3];
        this.mboundView3 = view3;
        view3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field starts at -1, but invalidateAll() sets it to 0x10, which still matches every
        // mask, so the first pass writes all four views before any setter runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are cleared inside the lock, so a setter that runs during this pass marks
            // its bit again and gets a later pass.
            this.mDirtyFlags = 0;
        }
        int mboundView3VISIBLE = 0;
        int switchMaterialVISIBLEGONE = 0;
        android.graphics.drawable.Drawable mIcon = this.mIcon;
        java.lang.String mDescription = this.mDescription;
        java.lang.String mTitle = this.mTitle;
        boolean mChecked = this.mChecked;
        // Example: setDescription("") sets 0x2, so this block runs; length 0 gives hasDescription
        // false, and the description view gets 8 (GONE). A null description gives the same result,
        // and any non-empty text gives 0 (VISIBLE).
        if ((dirtyFlags & 0x12L) != 0) {
            // the description is shown only when it is not empty
            boolean hasDescription = (mDescription != null ? mDescription.length() : 0) > 0;
            if ((dirtyFlags & 0x12L) != 0) {
                if (hasDescription) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            mboundView3VISIBLE = ((hasDescription) ? (0x0) : (0x8));
        }
        // setChecked(true) sets 0x8, which matches 0x18, so the switch gets 0 (VISIBLE); false
        // gives 8 (GONE). Only the switch's visibility is changed here, not its checked state.
        if ((dirtyFlags & 0x18L) != 0) {
            // read Checked ? View.VISIBLE : View.GONE

            boolean flag = mChecked;
            if ((dirtyFlags & 0x18L) != 0) {
                if (flag) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            switchMaterialVISIBLEGONE = ((flag) ? (0x0) : (0x8));

        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.switchWidget.setVisibility(switchMaterialVISIBLEGONE);
        }
        if ((0x11L & dirtyFlags) != 0) {
            this.mboundView1.setImageDrawable(mIcon);
        }
        if ((0x14L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mDescription);
            this.mboundView3.setVisibility(mboundView3VISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this row's own bits are checked, because it holds no includes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 instead of adding it; because 0x10 is in every mask, any bits dropped
            // here are covered anyway.
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // The bit must match the 0x8 inside the 0x18 mask that executeBindings() tests, otherwise the switch
            // visibility never updates.
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

}
