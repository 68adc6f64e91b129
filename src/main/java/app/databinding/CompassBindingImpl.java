/*
 * Data-bound holder for the compass screen. The public constructor maps the seven tagged views
 * once, and the private one hands them to CompassLayoutBinding and links the included app bar
 * binding back to this one. One dirty bit, 0x2, is set by invalidateAll() and makes
 * executeBindings() write the compass string as the toolbar title. The include's own pass then
 * runs so it can apply that title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calteno.ledflashlight.R;

public class CompassBindingImpl extends CompassLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: 0 is the root, 1 is the app bar included inside it, and 2 to 6 are
        // the views listed in sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"app_bar_layout"}, new int[]{1}, new int[]{R.layout.app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.azimuth_text, 2);
        sViewsWithIds.put(R.id.triangle, 3);
        sViewsWithIds.put(R.id.compass, 4);
        sViewsWithIds.put(R.id.guideline_left, 5);
        sViewsWithIds.put(R.id.guideline_right, 6);
    }

    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public CompassBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private CompassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in number order, so compass comes
        // from slot 4 and the triangle from slot 3.
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[1],
                (TextView) bindings[2], (AppCompatImageView) bindings[4],
                (Guideline) bindings[5], (Guideline) bindings[6],
                (AppCompatImageView) bindings[3]);
        if (this.toolbar != null) {
            // Linking the include to this binding sends the include's rebind requests through the
            // enclosing binding.
            this.toolbar.mContainingBinding = this;
        }
        LinearLayout view0 = (LinearLayout) bindings[0];
        this.mboundView0 = view0;
        view0.setTag(null);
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
        if ((dirtyFlags & 0x2) != 0) {
            // Title
            this.toolbar.setTitle(mRoot.getResources().getString(R.string.compass));
        }

        this.toolbar.executePendingBindings();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts, so a title set directly on it keeps
        // this binding pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

}
