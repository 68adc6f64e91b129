package app.analytics.instanceid;

/** What the analytics service stores about one app: its instance id. */
public final class AppMetadata {
    public final String appInstanceId;

    /**
     * The id is stored as given; null is not rejected here.
     */
    public AppMetadata(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public final String getAppInstanceId() {
        return appInstanceId;
    }
}
