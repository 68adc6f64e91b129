package app.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.AppState;
import app.compass.BaseToolbarFragment;
import app.compass.FlashlightFragment;
import app.databinding.FrameBinding;
import app.flash.Prefs;
import app.removeads.RemoveAdsDialogFragment;
import app.torch.light.ui.FlashlightViewModel;

import com.calteno.ledflashlight.R;

/**
 * Main activity shell: an ad container above the fragment frame. It opens the flashlight screen
 * first, then each screen the shared view model asks for, and hosts the remove-ads dialog.
 */
public abstract class AdHostActivity extends AppCompatActivity {
    /**
     * Counts the rewards earned from rewarded ads; the ad's close callback reads it.
     */
    public static int rewardsEarned;

    /**
     * Built by hand from the activity_main view ids.
     */
    public FrameBinding binding;

    /**
     * True while a rewarded ad is loading.
     */
    public boolean loadingAd;

    public abstract void loadRewardedAd();

    public abstract void launchPurchase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null parent: setContentView attaches the root and supplies its layout parameters.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        binding = new FrameBinding((ConstraintLayout) root,
                root.findViewById(R.id.ad_view_container),
                root.findViewById(R.id.frame));
        setContentView(root);
        FlashlightViewModel viewModel = new ViewModelProvider(this).get(FlashlightViewModel.class);
        // The observer is tied to this activity's lifecycle, so it stops receiving screens once
        // the activity is destroyed.
        viewModel.navigation.observe(this, this::openScreen);
        // Only on first creation; after recreation the fragment manager restores the screens
        // itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame, new FlashlightFragment()).commit();
        }
        // Runs in every onCreate, so recreating the activity switches the torch on again.
        if (Prefs.readBoolean("automatic_on")) {
            AppState.instance.getTorchController().setTorch(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so an expired reward brings the ad container back.
        refreshAds();
    }

    /**
     * Replaces the current screen with the given one, with its own animations, and keeps the
     * current one on the back stack.
     */
    public void openScreen(Fragment fragment) {
        // Every fragment sent for opening must be a BaseToolbarFragment, or the cast throws
        // ClassCastException.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ((BaseToolbarFragment) fragment).setTransitionAnimations(transaction);
        // The back stack entry is what the toolbar's back arrow and the back button pop.
        transaction.replace(R.id.frame, fragment).addToBackStack(null).commit();
    }

    /**
     * The toolbar a screen sets as its action bar gets a back arrow that goes back.
     */
    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        // Every screen's toolbar gets the same back action, so each one must call
        // setSupportActionBar.
        super.setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    public void purchaseAdFree() {
        launchPurchase();
    }

    /**
     * Shows the ad container only while ads are not removed.
     */
    public void refreshAds() {
        binding.container.setVisibility(AppState.instance.areAdsRemoved() ? View.GONE : View.VISIBLE);
    }

    public RemoveAdsDialogFragment findRemoveAdsDialog() {
        // Null while no dialog is shown under that tag.
        return (RemoveAdsDialogFragment) getSupportFragmentManager().findFragmentByTag("dialog_remove_ads");
    }
}
