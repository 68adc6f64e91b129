// Replacement for the androidx data binding runtime, which the registry here does not serve;
// written from the app's callers (the binding classes in app.databinding, the binder mappers and
// CompassFragment), with the members they call, under the library's names.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the bindings. It maps the views of an inflated layout into slots, and runs a binding's
 * pending work once on the main looper after a change asks for it.
 */
public abstract class ViewDataBinding {

    /** The app's merged mapper, which makes the binding for a layout id. */
    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

    private static final String BINDING_TAG = "binding_";

    /** The root view of the bound layout. */
    public final View mRoot;

    /** The binding whose layout includes this one; it runs this binding's work with its own. */
    public ViewDataBinding mContainingBinding;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean rebindPosted;

    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindPosted = false;
            }
            executePendingBindings();
        }
    };

    /**
     * The component and the count of observed fields are taken as the bindings pass them; no
     * binding of the app observes a field, so neither is kept.
     */
    public ViewDataBinding(Object component, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Writes the dirty values into the views. */
    public abstract void executeBindings();

    /** Whether this binding or one it includes has values not yet written. */
    public abstract boolean hasPendingBindings();

    /** Marks every value dirty and asks for a rebind. */
    public abstract void invalidateAll();

    /**
     * Asks for the pending work to run. An included binding asks its containing binding; a top
     * binding posts one run to the main looper, however often it is asked before that run.
     */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        // The library posts a Choreographer frame callback on API 16 and up. This stub posts to a
        // main-looper Handler, so the rebind runs on the next looper turn, not the next frame.
        handler.post(rebind);
    }

    /** Runs the pending work now, if there is any. */
    public void executePendingBindings() {
        // Unlike the library, an included binding runs only its own work here instead of passing
        // the call to its containing binding.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Reports that the bound property fieldId changed. Nothing in the app observes a binding's
     * properties, so there is no one to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    /**
     * Maps the views under root into count slots: the root by its tag "layout/name_slot", views
     * tagged "binding_slot", the roots of included layouts (as their bindings, made through the
     * mapper) and the views whose id viewsWithIds lists.
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int count, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        mapViews(component, root, true, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapViews(DataBindingComponent component, View view, boolean isRoot,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        int slot = -1;
        Object tag = view.getTag();
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout/")) {
            String text = (String) tag;
            slot = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG)) {
            slot = Integer.parseInt(((String) tag).substring(BINDING_TAG.length()));
        } else if (viewsWithIds != null) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        // The layouts included under this slot, met in the order they are listed.
        String[] layouts = slot >= 0 && includes != null ? includes.layouts[slot] : null;
        int next = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            String name = includedLayoutName(child);
            int found = -1;
            if (layouts != null && name != null) {
                for (int j = next; j < layouts.length && found < 0; j++) {
                    if (layouts[j].equals(name)) {
                        found = j;
                    }
                }
            }
            if (found >= 0) {
                bindings[includes.indexes[slot][found]] =
                        MAPPER.getDataBinder(component, child, includes.layoutIds[slot][found]);
                next = found + 1;
            } else {
                mapViews(component, child, false, bindings, includes, viewsWithIds);
            }
        }
    }

    /** The layout name in a root tag "layout/name_0", or null for any other view. */
    private static String includedLayoutName(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof String)) {
            return null;
        }
        String text = (String) tag;
        if (!text.startsWith("layout/") || !text.endsWith("_0")) {
            return null;
        }
        return text.substring("layout/".length(), text.length() - "_0".length());
    }

    /**
     * Inflates the layout and returns its binding, made by the app's mapper.
     */
    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attach, DataBindingComponent component) {
        View root = inflater.inflate(layoutId, parent, attach);
        if (attach) {
            // Attached, inflate returns the parent; the layout's root is its last child.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return MAPPER.getDataBinder(component, root, layoutId);
    }

    /**
     * The layouts a binding's layout includes, listed per slot of the view that holds them.
     */
    public static class IncludedLayouts {
        private final String[][] layouts;
        private final int[][] indexes;
        private final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * The view in slot index includes these layouts, in this order; each one's binding goes
         * to the slot at the same place in indexes.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
