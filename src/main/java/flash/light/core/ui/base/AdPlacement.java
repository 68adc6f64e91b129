package flash.light.core.ui.base;

import app.main.AdHostActivity;

/**
 * The reward listener a rewarded ad is shown with; AdCallback reads the count when the ad closes.
 */
public enum AdPlacement {
    REMOVE_ADS;

    public void onRewardEarned() {
        // Static, so one count is shared across activities and survives recreation; nothing here
        // resets it.
        AdHostActivity.rewardsEarned++;
    }
}
