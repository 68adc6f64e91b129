/*
 * Base for fragments hosted in an AdHostActivity. onAttach rejects any other host and keeps a weak
 * reference to it, which subclasses and their listeners read later. setupToolbar tints a
 * back-arrow icon and installs the toolbar as the host's support action bar, so it must run once
 * the view exists and the fragment is attached. setTransitionAnimations supplies the enter, exit,
 * pop-enter and pop-exit animations for a transaction, and subclasses may override it.
 */
package app.compass;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calteno.ledflashlight.R;

import app.main.AdHostActivity;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseToolbarFragment extends Fragment {
    /**
     * Set only in onAttach. It holds the host weakly so the fragment does not keep the activity
     * alive, and readers must handle get() returning null.
     */
    public WeakReference<AdHostActivity> activityReference;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Any host other than AdHostActivity fails at once with an IllegalStateException naming
        // the required class.
        if (context instanceof AdHostActivity) {
            WeakReference<AdHostActivity> weakReference = new WeakReference<>((AdHostActivity) context);
            Intrinsics.checkNotNullParameter(weakReference, "<set-?>");
            this.activityReference = weakReference;
            return;
        }
        throw new IllegalStateException(Intrinsics.stringPlus("Context must be an instance of ", AdHostActivity.class.getCanonicalName()));
    }

    public void setTransitionAnimations(FragmentTransaction ft) {
        Intrinsics.checkNotNullParameter(ft, "ft");
        // The order is enter, exit, popEnter, popExit: the screen slides up when pushed and slides
        // down when popped on back.
        ft.setCustomAnimations(R.anim.slide_up_fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.slide_down_fade_out);
    }

    public final void setupToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "<this>");
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back);
        if (drawable != null) {
            // wrap() returns a drawable that accepts setTint on every API level.
            Drawable wrapped = DrawableCompat.wrap(drawable);
            // Fragments with a colored toolbar get a dark back arrow
            int colorRes = this instanceof ColoredToolbarFragment ? R.color.window_bg_dark : R.color.secondary;
            DrawableCompat.setTint(wrapped, ContextCompat.getColor(requireContext(), colorRes));
            toolbar.setNavigationIcon(wrapped);
        }
        ((AdHostActivity) requireActivity()).setSupportActionBar(toolbar);
    }
}
