/*
 * Runs the flashlight screen: a slider of strobe steps with numbered step rows, a power button and
 * buttons leading elsewhere. The constructor takes the shared TorchController from AppState and
 * prepares a view model that is only created on first read, from the hosting activity's store.
 * onCreateView must run first: it finds every required view and stores them in binding, which
 * onViewCreated and updatePowerButton read and throw without. onViewCreated then numbers and
 * colours the step rows, attaches listeners and observes the controller's torch state, and onStop
 * switches the light off unless suppressAutoOff or the stay-on preference says otherwise.
 */
package app.compass;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.SliderPanelBinding;
import app.databinding.StepLineBinding;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.slider.Slider;
import com.calteno.ledflashlight.R;

import app.AppState;
import app.torch.light.ui.FlashlightViewModel;
import app.flash.Prefs;
import app.flash.TorchController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Mixes per-view state (binding, the step view lists, the colours), which is rebuilt each time the
 * view is created, with per-fragment state (controller, currentStep, suppressAutoOff), which
 * outlives the view.
 */
public final class FlashlightFragment extends Fragment {
        /**
         * Resolved only when getViewModel first reads it; until then neither producer runs, so
         * building the fragment needs no activity.
         */
        public final Lazy viewModel;
 
    public static final int INITIAL_STEP = 0;

    /**
     * Taken once from AppState at construction, so this fragment and every listener that reads
     * fragment.controller act on the same controller instance that AppState hands out.
     */
    public final TorchController controller;
 
    /**
     * Bound to the main looper at construction, so anything posted through it runs on the UI
     * thread, whichever thread created the fragment.
     */
    public final Handler mainHandler;

        /**
         * Selected strobe step, where 0 is the plain torch: PowerClickListener toggles the torch
         * at 0 and calls setStrobeLevel above it. onViewCreated highlights the row with this
         * index, so the value outlives view recreation and the highlight is restored.
         */
        public int currentStep;

    /**
     * Null until onCreateView; each reader checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public SliderPanelBinding binding;

    /**
     * Filled in view order by onViewCreated, so position in the list equals the step number shown in that
     * view.
     */
    public final List<TextView> stepValueViews;

    /**
     * Same order as stepValueViews: index i holds the line of step i, so one step number indexes
     * both lists.
     */
    public final List<View> stepLineViews;

    /**
     * Resolved from resources in onViewCreated, where a context is available; every row except the
     * one at currentStep uses it.
     */
    public int defaultTextColor;

    /**
     * Colour of the current step's label and line.
     */
    public int highlightTextColor;

    /**
     * When true, leaving the fragment keeps the torch running; onResume resets it to false each time.
     */
    public boolean suppressAutoOff;

    /**
     * Must run after AppState.instance is set, because the checkNotNull below throws otherwise;
     * the controller is then fixed for the fragment's whole life.
     */
    public FlashlightFragment()
    {
        KClass<FlashlightViewModel> viewModelClass = Reflection.getOrCreateKotlinClass(FlashlightViewModel.class);
        ViewModelStoreProducer storeProducer =  new ViewModelStoreProducer(this);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this);
        Intrinsics.checkNotNullParameter(this, "<this>");
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        Intrinsics.checkNotNullParameter(storeProducer, "storeProducer");
        // Both producers call requireActivity(), so the view model comes from the activity's store
        // and factory, and reading it before the fragment is attached throws.
        viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer);
        AppState appState = AppState.instance;
        Intrinsics.checkNotNull(appState);
        controller = appState.getTorchController();
        mainHandler = new Handler(Looper.getMainLooper());
        // Created empty here and refilled by onViewCreated each time the view is built.
        stepValueViews = new ArrayList<>();
        stepLineViews = new ArrayList<>();
    }

    /**
     * Checks the inflated layout for each required view in a fixed order, writing the id about to
     * be looked up into viewId before each lookup. The first lookup that returns null drops out of
     * the nested ifs with viewId still naming that view, and the method throws
     * NullPointerException carrying its resource name. Only when every view is found is the
     * binding built and the root returned.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_flashlight, container, false);
        int viewId = R.id.button_compass;
        AppCompatImageView buttonCompass = view.findViewById(R.id.button_compass);
        if (buttonCompass != null) {
            viewId = R.id.button_morse;
            AppCompatImageView buttonMorse = view.findViewById(R.id.button_morse);
            if (buttonMorse != null) {
                viewId = R.id.button_power;
                AppCompatImageView buttonPower = view.findViewById(R.id.button_power);
                if (buttonPower != null) {
                    viewId = R.id.button_screen_color;
                    AppCompatImageView buttonScreenColor = view.findViewById(R.id.button_screen_color);
                    if (buttonScreenColor != null) {
                        viewId = R.id.button_settings;
                        AppCompatImageView buttonSettings = view.findViewById(R.id.button_settings);
                        if (buttonSettings != null) {
                            viewId = R.id.flashlight_steps;
                            ConstraintLayout flashlightSteps = view.findViewById(R.id.flashlight_steps);
                            if (flashlightSteps != null) {
                                viewId = R.id.guideline_horizontal;
                                Guideline guidelineHorizontal = view.findViewById(R.id.guideline_horizontal);
                                if (guidelineHorizontal != null) {
                                    viewId = R.id.guideline_vert_left;
                                    Guideline guidelineVertLeft = view.findViewById(R.id.guideline_vert_left);
                                    if (guidelineVertLeft != null) {
                                        viewId = R.id.guideline_vert_right;
                                        Guideline guidelineVertRight = view.findViewById(R.id.guideline_vert_right);
                                        if (guidelineVertRight != null) {
                                            viewId = R.id.layout_morse;
                                            LinearLayout layoutMorse = view.findViewById(R.id.layout_morse);
                                            if (layoutMorse != null) {
                                                viewId = R.id.layout_screen_color;
                                                LinearLayout layoutScreenColor = view.findViewById(R.id.layout_screen_color);
                                                if (layoutScreenColor != null) {
                                                    viewId = R.id.layout_settings;
                                                    LinearLayout layoutSettings = view.findViewById(R.id.layout_settings);
                                                    if (layoutSettings != null) {
                                                        viewId = R.id.slider;
                                                        Slider slider = view.findViewById(R.id.slider);
                                                        if (slider != null) {
                                                            viewId = R.id.spacer;
                                                            Space spacer = view.findViewById(R.id.spacer);
                                                            if (spacer != null) {
                                                                viewId = R.id.step_0;
                                                                View step0View = view.findViewById(R.id.step_0);
                                                                if (step0View != null) {
                                                                    // Rows 0 to 9 are wrapped in StepLineBinding, while
                                                                    // step_10 is kept as a plain LinearLayout.
                                                                    StepLineBinding step0 = StepLineBinding.bind(step0View);
                                                                    viewId = R.id.step_1;
                                                                    View step1View = view.findViewById(R.id.step_1);
                                                                    if (step1View != null) {
                                                                        StepLineBinding step1 = StepLineBinding.bind(step1View);
                                                                        viewId = R.id.step_10;
                                                                        LinearLayout step10 = view.findViewById(R.id.step_10);
                                                                        if (step10 != null) {
                                                                            viewId = R.id.step_2;
                                                                            View step2View = view.findViewById(R.id.step_2);
                                                                            if (step2View != null) {
                                                                                StepLineBinding step2 = StepLineBinding.bind(step2View);
                                                                                viewId = R.id.step_3;
                                                                                View step3View = view.findViewById(R.id.step_3);
                                                                                if (step3View != null) {
                                                                                    StepLineBinding step3 = StepLineBinding.bind(step3View);
                                                                                    viewId = R.id.step_4;
                                                                                    View step4View = view.findViewById(R.id.step_4);
                                                                                    if (step4View != null) {
                                                                                        StepLineBinding step4 = StepLineBinding.bind(step4View);
                                                                                        viewId = R.id.step_5;
                                                                                        View step5View = view.findViewById(R.id.step_5);
                                                                                        if (step5View != null) {
                                                                                            StepLineBinding step5 = StepLineBinding.bind(step5View);
                                                                                            viewId = R.id.step_6;
                                                                                            View step6View = view.findViewById(R.id.step_6);
                                                                                            if (step6View != null) {
                                                                                                StepLineBinding step6 = StepLineBinding.bind(step6View);
                                                                                                viewId = R.id.step_7;
                                                                                                View step7View = view.findViewById(R.id.step_7);
                                                                                                if (step7View != null) {
                                                                                                    StepLineBinding step7 = StepLineBinding.bind(step7View);
                                                                                                    viewId = R.id.step_8;
                                                                                                    View step8View = view.findViewById(R.id.step_8);
                                                                                                    if (step8View != null) {
                                                                                                        StepLineBinding step8 = StepLineBinding.bind(step8View);
                                                                                                        viewId = R.id.step_9;
                                                                                                        View step9View = view.findViewById(R.id.step_9);
                                                                                                        if (step9View != null) {
                                                                                                            StepLineBinding step9 = StepLineBinding.bind(step9View);
                                                                                                            viewId = R.id.step_line;
                                                                                                            // findViewById searches the whole tree, not only
                                                                                                            // direct children, so this lookup and the step_value
                                                                                                            // one succeed as long as any descendant carries the
                                                                                                            // id.
                                                                                                            View stepLine = view.findViewById(R.id.step_line);
                                                                                                            if (stepLine != null) {
                                                                                                                viewId = R.id.step_value;
                                                                                                                TextView stepValue = view.findViewById(R.id.step_value);
                                                                                                                if (stepValue != null) {
                                                                                                                    ConstraintLayout constraintLayout;
                                                                                                                    // The root is cast to ConstraintLayout, so a layout
                                                                                                                    // whose root is another type fails here with
                                                                                                                    // ClassCastException rather than with the
                                                                                                                    // missing-view message.
                                                                                                                    SliderPanelBinding binding = new SliderPanelBinding(constraintLayout = (ConstraintLayout) view, buttonCompass, buttonMorse, buttonPower, buttonScreenColor, buttonSettings, flashlightSteps, guidelineHorizontal, guidelineVertLeft, guidelineVertRight, layoutMorse, layoutScreenColor, layoutSettings, slider, spacer, step0, step1, step10, step2, step3, step4, step5, step6, step7, step8, step9, stepLine, stepValue);
                                                                                                                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
                                                                                                                    this.binding = binding;
                                                                                                                    if (binding == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                                                                                                    return constraintLayout;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId names the lookup that failed: if the slider is missing, it still holds
        // R.id.slider, because each id is stored before its findViewById.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears suppressAutoOff on every return to the foreground, so a flag raised before leaving
     * spares the torch for that one onStop only.
     */
    @Override
    public void onResume() {
        super.onResume();
        suppressAutoOff = false;
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // The flag is checked first, so a suppressed stop never reads the preference.
        if (suppressAutoOff) {
            return;
        }
        // The stay-on preference keeps the light running while the screen is stopped; the camera
        // is released only when both checks pass.
        boolean stayOn = Prefs.readBoolean("flashlight_stay_on");
        if (stayOn) {
            return;
        }
        controller.releaseCamera();
        // Refreshes the button after the release so it shows the off look, unless the controller
        // still reports the torch on or a transmission running.
        updatePowerButton();
    }

    /**
     * Needs binding from onCreateView. Resolves the step colours, fills the step lists from the
     * step rows, attaches the slider and button listeners, starts observing torch state and
     * finally syncs the power button.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        defaultTextColor = ContextCompat.getColor(requireContext(), R.color.text_default);
        highlightTextColor = ContextCompat.getColor(requireContext(), R.color.text_highlight);
        // Clearing first keeps the lists matching the current view when it is recreated; without
        // it, views from an earlier layout would stay at the front and index i would no longer be
        // step i.
        stepValueViews.clear();
        stepLineViews.clear();

        int index = 0;
        SliderPanelBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup panel = binding.flashlightSteps;
        int childCount = panel.getChildCount();
        // Example: with 11 children and currentStep 3, indices 0 to 9 get labels 0 to 9, row 3
        // takes the highlight colour, the loop breaks when index reaches 10, and both lists end
        // with 10 entries.
        if (childCount >= 0)
        {
            // every child but the last gets its step number and colour
            do
            {
                int next = index + 1;
                if (index == panel.getChildCount() - 1) {
                    break;
                }
                int textColor;
                if (index == currentStep) {
                    textColor = highlightTextColor;
                } else {
                    textColor = defaultTextColor;
                }
                View childAt = panel.getChildAt(index);
                // Each processed child must contain both a step_value and a step_line view; the
                // lookup is scoped to the child, so every row finds its own pair.
                TextView stepValue = childAt.findViewById(R.id.step_value);
                // The label is the row's position, so the number shown equals the list index the
                // view is stored under.
                stepValue.setText(String.valueOf(index));
                stepValue.setTextColor(textColor);
                View stepLine = childAt.findViewById(R.id.step_line);
                stepLine.setBackgroundColor(textColor);
                List<TextView> stepValues = stepValueViews;
                Intrinsics.checkNotNullExpressionValue(stepValue, "textView");
                stepValues.add(stepValue);
                List<View> stepLines = stepLineViews;
                Intrinsics.checkNotNullExpressionValue(stepLine, "view");
                stepLines.add(stepLine);
                if (index == childCount) {
                    break;
                }
                index = next;
            } while (true);
        }
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Slider slider = binding.slider;
        // Each listener is given this fragment instance so it can reach the fragment's fields.
        SliderChangeListener sliderListener = new SliderChangeListener(this);
        slider.addOnChangeListener(sliderListener);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonCompass.setOnClickListener(new CompassClickListener(this));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonMorse.setOnClickListener(new MorseClickListener(this));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonScreenColor.setOnClickListener(new OpenColorScreenListener(this));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonSettings.setOnClickListener(new NavigateToSettingsListener(this));

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonPower.setOnClickListener(new PowerClickListener(this));
        // Observation is bound to the view's lifecycle owner rather than to the fragment, so it
        // ends when the view is destroyed and a recreated view registers a fresh observer.
        TorchController torchController = controller;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        if (lifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        TorchStateObserver observer = new TorchStateObserver(this);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        torchController.torchState.observe(lifecycleOwner, observer);
        // Syncs the button only when the torch is on or a transmission is running; otherwise the
        // button keeps the look the layout gives it.
        boolean state = controller.isTorchOn;
        if (state) {
            updatePowerButton();
            return;
        }
        boolean transmitting = controller.isTransmitting;
        if (transmitting) {
            updatePowerButton();
        }
    }

    /**
     * Shows the on look while the torch is lit or a transmission runs, the off look otherwise.
     * Throws if called before onCreateView has set binding.
     */
    public final void updatePowerButton()
    {
        SliderPanelBinding binding = this.binding;
        if (binding != null)
        {
            AppCompatImageView buttonPower = binding.buttonPower;
            boolean on = controller.isTorchOn;
            // A running transmission counts as on even when isTorchOn is false, matching
            // PowerClickListener, which treats a tap during a transmission as a stop.
            if (on || controller.isTransmitting) {
                // requireContext() means this must only run while the fragment is attached.
                buttonPower.setColorFilter(ContextCompat.getColor(requireContext(), R.color.primary));
                buttonPower.setBackgroundResource(R.drawable.bg_power_on);
                return;
            }
            buttonPower.setColorFilter(ContextCompat.getColor(requireContext(), R.color.grey));
            buttonPower.setBackgroundResource(R.drawable.bg_power_off);
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * The first call creates or fetches the view model through the activity-scoped producers, so
     * every fragment of that activity that asks for FlashlightViewModel gets the same instance.
     */
    public final FlashlightViewModel getViewModel()
    {
        return (FlashlightViewModel) viewModel.getValue();
    }

}
