package app.analytics.instanceid;

/** The app an event belongs to and the consent settings sent with it (format: see ConsentUtil). */
public final class EventParams {
    public final String appId;
    /**
     * The test expects these and the app's stored settings both to allow analytics storage.
     */
    public final String consentSettings;

    public EventParams(String appId, String consentSettings) {
        this.appId = appId;
        this.consentSettings = consentSettings;
    }
}
