/*
 * Concrete binding for the Morse screen. The public constructor maps six tagged views once, and
 * the private one passes them to MorseInputBinding in its parameter order and links the app bar
 * include back to this binding. invalidateAll() sets 0x2, the one bit executeBindings() tests.
 * That pass writes the morse_code string as the toolbar title before the include runs its own
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.calteno.ledflashlight.R;

public class MorseInputBindingImpl extends MorseInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 is the app bar include inside it, and slots 2 to 5 are the
        // text fields and buttons registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"app_bar_layout"}, new int[]{1}, new int[]{R.layout.app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_text, 2);
        sViewsWithIds.put(R.id.morse_code, 3);
        sViewsWithIds.put(R.id.button_on, 4);
        sViewsWithIds.put(R.id.button_transmit, 5);
    }

    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public MorseInputBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private MorseInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons come from slots 4 and 5 and the text fields from slots 2 and 3, because the
        // parent lists the buttons first.
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[1],
                (MaterialButton) bindings[4], (MaterialButton) bindings[5],
                (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3]);
        if (this.toolbar != null) {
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
            this.toolbar.setTitle(mRoot.getResources().getString(R.string.morse_code));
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
        // The include's own dirty state counts too, so a pending title change inside it keeps this
        // binding pending.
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
        // The app bar is reset together with this binding, so both rewrite their views on the next
        // pass.
        toolbar.invalidateAll();
        requestRebind();
    }

}
