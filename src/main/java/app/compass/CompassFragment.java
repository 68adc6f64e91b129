package app.compass;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import c.o.b.j0;

import com.calteno.ledflashlight.R;

import app.databinding.CompassLayoutBinding;
import app.flash.CompassListener;

/**
 * Shows the compass heading; sensor listeners are registered on resume and removed on pause.
 */
public final class CompassFragment extends BaseToolbarFragment {
    public static final int DEFAULT_INDEX = 0;
    public CompassLayoutBinding binding;
    public Handler handler;
    public float azimuth;

    public CompassListener compass;

    @Override
    public View J(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        e.j.b.e_2.d(layoutInflater, "inflater");
        int bindingId = CompassLayoutBinding.DEFAULT_ID;
        c.l.b_2 component = c.l.d_2.a;
        CompassLayoutBinding compassLayoutBinding = (CompassLayoutBinding) ViewDataBinding.g(layoutInflater, R.layout.fragment_compass, viewGroup, false, null);
        e.j.b.e_2.c(compassLayoutBinding, "inflate(inflater, container, false)");
        this.binding = compassLayoutBinding;
        if (compassLayoutBinding != null) {
            View view = compassLayoutBinding.g;
            e.j.b.e_2.c(view, "binding.root");
            return view;
        }
        e.j.b.e_2.g("binding");
        throw null;
    }

    @Override
    public void R() {
        // Sets the resumed-state flag directly instead of calling the super method.
        this.Q = true;
        CompassListener compassListener = this.compass;
        if (compassListener != null) {
            // Unregisters both sensors so they do not drain power while paused, then drops a
            // pending text update.
            compassListener.sensorManager.unregisterListener(compassListener);
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } else {
            e.j.b.e_2.g("compass");
            throw null;
        }
    }

    @Override
    public void V() {
        this.Q = true;
        CompassListener compassListener = this.compass;
        if (compassListener != null) {
            // Rate 1 is SENSOR_DELAY_GAME. Requires Z to have created the compass first, else this
            // throws.
            compassListener.sensorManager.registerListener(compassListener, compassListener.accelerometer, 1);
            compassListener.sensorManager.registerListener(compassListener, compassListener.magnetometer, 1);
        } else {
            e.j.b.e_2.g("compass");
            throw null;
        }
    }

    @Override
    public void setTransitionAnimations(j0 ft) {
        e.j.b.e_2.d(ft, "ft");
        ft.b = R.anim.slide_in_left;
        ft.c_4 = R.anim.fade_out;
        ft.d_4 = R.anim.fade_in;
        ft.e = R.anim.slide_out_right;
    }

    @Override
    public void Z(View view, Bundle bundle) {
        e.j.b.e_2.d(view, "view");
        CompassLayoutBinding compassLayoutBinding = this.binding;
        if (compassLayoutBinding != null) {
            Toolbar toolbar = compassLayoutBinding.toolbarBinding.toolbar;
            e.j.b.e_2.c(toolbar, "binding.appBarLayout.toolbar");
            setupToolbar(toolbar);
            Context context = f0();
            e.j.b.e_2.c(context, "requireContext()");
            // Created after the view exists, since its updates write to the binding.
            this.compass = new CompassListener(context, this);
            return;
        }
        e.j.b.e_2.g("binding");
        throw null;
    }
}
