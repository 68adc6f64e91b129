package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.calteno.ledflashlight.R;

/**
 * Data binding for the app bar layout that pushes mTitle into the toolbar. Dirty bit 0x1 marks the
 * title and 0x2 marks the initial full bind.
 */
public class AppBarToolbarBinding extends ToolbarBinding {

    /**
     * -1 starts with every bit set, so that everything counts as dirty until invalidateAll() resets it to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppBarLayout mboundView0;

    public AppBarToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 2 views of the layout once and hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Takes the views mapped once by the public constructor.
    private AppBarToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[1]);
        AppBarLayout view0 = (AppBarLayout) bindings[0];
        this.mboundView0 = view0;
        view0.setTag(null);
        this.toolbar.setTag(null);
        // Tagging the root lets the binding be found again from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock, so a setter that runs concurrently
        // re-marks its bit for the next pass rather than having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = mTitle;

        // 0x3 means the title changed (0x1) or this is the full bind (0x2). So the first pass
        // writes the title even when it is still null.
        if ((dirtyFlags & 0x3) != 0) {
            this.toolbar.setTitle(title);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the flags rather than ORing them, so it replaces the constructor's -1
            // with only the full-bind bit.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // This bit must match the 0x1 tested in executeBindings(). If the two differ, title changes are
            // never applied.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

}
