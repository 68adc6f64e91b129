/*
 * Screen that shows a compass heading. onCreateView inflates and stores the binding. onViewCreated
 * sets up the toolbar and builds a CompassListener that receives this fragment. onResume and
 * onPause then register and unregister that listener for accelerometer and magnetometer events.
 * CompassDirectionUpdater writes the heading text through the public binding field and clears the
 * handler field. Because the compass is created in onViewCreated, onResume and onPause depend on
 * that call having come first.
 */
package app.compass;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.FragmentTransaction;

import com.calteno.ledflashlight.R;

import app.databinding.CompassLayoutBinding;
import app.flash.CompassListener;
import kotlin.jvm.internal.Intrinsics;

public final class CompassFragment extends BaseToolbarFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView. onViewCreated and CompassDirectionUpdater throw if it is still null.
     */
    public CompassLayoutBinding binding;
    /**
     * CompassDirectionUpdater sets this to null after writing the text. onPause removes its queued
     * work only when it is non-null.
     */
    public Handler handler;
    public float azimuth;

    /**
     * Built in onViewCreated. onResume and onPause throw if they are called before it exists.
     */
    public CompassListener compass;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passes attachToParent false because the fragment manager attaches the returned root view
        // itself.
        CompassLayoutBinding compassLayoutBinding = (CompassLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_compass, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(compassLayoutBinding, "inflate(inflater, container, false)");
        this.binding = compassLayoutBinding;
        if (compassLayoutBinding != null) {
            View view = compassLayoutBinding.mRoot;
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onPause() {
        super.onPause();
        CompassListener compassListener = this.compass;
        if (compassListener != null) {
            compassListener.sensorManager.unregisterListener(compassListener);
            Handler handler = this.handler;
            if (handler != null) {
                // Passing null removes every pending callback and message, so no queued update
                // touches the view after the fragment pauses.
                handler.removeCallbacksAndMessages(null);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("compass");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CompassListener compassListener = this.compass;
        if (compassListener != null) {
            // Requires onViewCreated to have created the compass first, else this throws.
            compassListener.sensorManager.registerListener(compassListener, compassListener.accelerometer, SensorManager.SENSOR_DELAY_GAME);
            // Both sensors feed the same listener at game rate. A single unregisterListener call
            // in onPause removes it from both.
            compassListener.sensorManager.registerListener(compassListener, compassListener.magnetometer, SensorManager.SENSOR_DELAY_GAME);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("compass");
            throw null;
        }
    }

    @Override
    public void setTransitionAnimations(FragmentTransaction ft) {
        Intrinsics.checkNotNullParameter(ft, "ft");
        // Replaces the base class's vertical slide with a horizontal one: the screen slides in
        // from the left, and slides out to the right on back.
        ft.setCustomAnimations(R.anim.slide_in_left, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_right);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        CompassLayoutBinding compassLayoutBinding = this.binding;
        if (compassLayoutBinding != null) {
            Toolbar toolbar = compassLayoutBinding.toolbar.toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "binding.appBarLayout.toolbar");
            setupToolbar(toolbar);
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Created once per view rather than in onResume, so the listener already exists for
            // the first onResume and is reused across pause and resume cycles.
            this.compass = new CompassListener(context, this);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
