/*
 * Lets the user pick a screen color and opacity, previews them on the divider view and saves them.
 * The constructor loads the saved value. onViewCreated wires the picker, value bar and opacity bar
 * and pushes the saved values into them. The two listener callbacks keep the divider preview and
 * screenColor in step. A click on the divider hands off to ToggleContentClickListener, which shows
 * or hides the picker panel.
 */
package app.compass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.ads.data.ScreenColor;
import app.databinding.ColorPickerBinding;
import app.flash.Prefs;

import com.google.gson.Gson;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen color and opacity picker. Each change lands in screenColor, and onPause() saves it as JSON
 * under "screen_color", the key the constructor reads back.
 */
public final class ScreenColorFragment extends BaseToolbarFragment implements ColorPicker.OnColorChangedListener, OpacityBar.OnOpacityChangedListener {

    public static final int DEFAULT_STATE = 0;

    public ColorPickerBinding binding;

    /**
     * Loaded once in the constructor and changed in place by the two callbacks. Because the field
     * is final, onPause serializes this same object.
     */
    public final ScreenColor screenColor;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Kept in a field because the callbacks and ToggleContentClickListener read it after this
        // method returns.
        binding = ColorPickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Persist the chosen color as JSON
        final String json = new Gson().toJson(screenColor);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a fragment constructed later reads the new value.
        Prefs.prefs.edit().putString("screen_color", json).apply();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Toolbar toolbar = binding.toolbarBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.appBarLayout.toolbar");
        setupToolbar(toolbar);

        final ColorPicker colorPicker = binding.colorPicker;
        colorPicker.setShowOldCenterColor(false);
        colorPicker.addValueBar(binding.valueBar);
        binding.valueBar.setColor(colorPicker.getColor());
        colorPicker.addOpacityBar(binding.opacityBar);
        binding.opacityBar.setColor(colorPicker.getColor());
        colorPicker.setOnColorChangedListener(this);
        colorPicker.setColor(screenColor.color);

        OpacityBar opacityBar = binding.opacityBar;
        opacityBar.setOnOpacityChangedListener(this);
        // The picker's color was set just above, before the opacity, and both come from the same
        // loaded screenColor.
        opacityBar.setOpacity(screenColor.opacity);
        // setOpacity does not call the opacity listener, so the preview takes the saved opacity here.
        onOpacityChanged(screenColor.opacity);

        binding.divider.setOnClickListener(new ToggleContentClickListener(this));
    }

    @Override
    public void onColorChanged(final int color) {
        binding.divider.setBackgroundColor(color);
        screenColor.color = color;
    }

    @Override
    public void onOpacityChanged(final int opacity) {
        // Opacity is on a 0..255 scale and maps to a view alpha of 0..1. For example, 128 gives
        // about 0.5 and 255 gives fully opaque.
        binding.divider.setAlpha(opacity / 255F);
        screenColor.opacity = opacity;
    }

    public ScreenColorFragment() {
        String json = "";
        // getString returns the "" default when the key is absent, and the null check below also
        // covers a stored null. In both cases json stays empty and the fixed default is used.
        final String saved = Prefs.prefs.getString("screen_color", "");
        if (saved != null) {
            json = saved;
        }
        final ScreenColor color;
        if (json.length() == 0) {
            color = new ScreenColor(0, 0, 3);
        } else {
            // Malformed JSON makes Gson throw here, so construction fails instead of falling back
            // to the default. A stored JSON null makes the check below throw.
            final ScreenColor parsed = new Gson().fromJson(json, ScreenColor.class);
            Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(json, ScreenColor::class.java)");
            color = parsed;
        }
        screenColor = color;
    }
}
