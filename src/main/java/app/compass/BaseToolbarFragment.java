package app.compass;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import c.o.b.j0;
import c.o.b.q;

import com.calteno.ledflashlight.R;

import app.main.AdHostActivity;

import java.lang.ref.WeakReference;

/**
 * Base for fragments that need an AdHostActivity host and a toolbar with a tinted back arrow.
 */
public abstract class BaseToolbarFragment extends q {
    public WeakReference<AdHostActivity> activityReference;

    @Override
    public void D(Context context) {
        e.j.b.e_2.d(context, "context");
        super.D(context);
        if (context instanceof AdHostActivity) {
            WeakReference<AdHostActivity> weakReference = new WeakReference<>((AdHostActivity) context);
            e.j.b.e_2.d(weakReference, "<set-?>");
            this.activityReference = weakReference;
            return;
        }
        throw new IllegalStateException(e.j.b.e_2.f("Context must be an instance of ", AdHostActivity.class.getCanonicalName()));
    }

    /**
     * Enter, exit, pop-enter and pop-exit animations in that order; subclasses override this to
     * use other motions.
     */
    public void setTransitionAnimations(j0 ft) {
        e.j.b.e_2.d(ft, "ft");
        ft.b = R.anim.slide_up_fade_in;
        ft.c_4 = R.anim.fade_out;
        ft.d_4 = R.anim.fade_in;
        ft.e = R.anim.slide_down_fade_out;
    }

    public final void setupToolbar(Toolbar toolbar) {
        e.j.b.e_2.d(toolbar, "<this>");
        Drawable drawable = c.i.c.a.c(f0(), R.drawable.ic_arrow_back);
        if (drawable != null) {
            // The icon is wrapped before tinting so the tint does not change the drawable shared
            // by other users.
            Drawable wrapped = c.i.b.e_2.I0(drawable);
            // Fragments with a colored toolbar get a dark back arrow
            int colorRes = this instanceof ColoredToolbarFragment ? R.color.window_bg_dark : R.color.secondary;
            c.i.b.e_2.z0(wrapped, c.i.c.a.b(f0(), colorRes));
            toolbar.setNavigationIcon(wrapped);
        }
        ((AdHostActivity) e0()).s().x(toolbar);
    }
}
