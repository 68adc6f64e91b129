package app.torch.light.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by the main activity and its fragments: each fragment set here is opened by the activity.
 */
public final class FlashlightViewModel extends ViewModel {
    /**
     * LiveData keeps the last value, so an observer that attaches later receives the last screen
     * set.
     */
    public final MutableLiveData<Fragment> navigation = new MutableLiveData<>();
}
