package app.analytics.instanceid;

/** A parsed set of consent settings; see ConsentUtil. */
public final class ConsentState {
    /**
     * False unless the parsed settings explicitly granted analytics storage.
     */
    public final boolean analyticsStorageAllowed;

    public ConsentState(boolean analyticsStorageAllowed) {
        this.analyticsStorageAllowed = analyticsStorageAllowed;
    }

    public final boolean isAnalyticsStorageAllowed() {
        return analyticsStorageAllowed;
    }
}
