/*
 * Maps inflated views to generated binding classes for five layouts. A layout resource id is first
 * turned into a small index through LAYOUT_IDS, and the view's tag must then equal the matching
 * "layout/<name>_0" string before that binding is constructed. Layouts missing from the table
 * yield null, and collectDependencies supplies the base adapters mapper as the one further mapper.
 */
package com.calteno.ledflashlight;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AppBarToolbarBinding;
import app.databinding.CompassBindingImpl;
import app.databinding.MorseInputBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.SwitchItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are indices 1 to 5; SparseIntArray.get returns 0 for
     * an absent key, so callers test for a value greater than zero.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(5);

    static {
        LAYOUT_IDS.put(R.layout.app_bar_layout, 1);
        LAYOUT_IDS.put(R.layout.fragment_compass, 2);
        LAYOUT_IDS.put(R.layout.fragment_morse, 3);
        LAYOUT_IDS.put(R.layout.fragment_settings, 4);
        LAYOUT_IDS.put(R.layout.item_settings, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag fails here instead of returning null.
            if (tag == null) throw new RuntimeException("view must have a tag");
            switch (localizedLayoutId) {
                case 1: {
                    // Only the exact tag is accepted; for example, a view tagged
                    // "layout/fragment_morse_0" passed with the app_bar_layout id throws rather
                    // than getting the wrong binding.
                    if ("layout/app_bar_layout_0".equals(tag)) {
                        return new AppBarToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_layout is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_compass_0".equals(tag)) {
                        return new CompassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/fragment_morse_0".equals(tag)) {
                        return new MorseInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_morse is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/item_settings_0".equals(tag)) {
                        return new SwitchItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids absent from LAYOUT_IDS, where get returned 0.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view's tag is checked, and only for a known layout with a non-empty
        // array; every path returns null, so no layout here is bound from several root views.
        if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0) {
            if (views[0].getTag() == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
