package app.analytics.instanceid;

import java.util.Map;

/**
 * Keeps, per app id, the stored consent settings (format: see ConsentUtil) and the app metadata,
 * plus the logger the analytics calls report to.
 */
public final class AnalyticsService {
    public final Map<String, String> consentSettings;
    public final Map<String, AppMetadata> appMetadata;
    public final AnalyticsLogger logger;

    public AnalyticsService(Map<String, String> consentSettings, Map<String, AppMetadata> appMetadata,
            AnalyticsLogger logger) {
        // The maps are kept by reference, so the caller's later changes show through here.
        this.consentSettings = consentSettings;
        this.appMetadata = appMetadata;
        this.logger = logger;
    }

    /** The stored consent of the app; an app without stored settings allows nothing. */
    public final ConsentState getConsentState(String appId) {
        return ConsentUtil.parse(consentSettings.get(appId));
    }

    public final AppMetadata getAppMetadata(EventParams params) {
        // Null when no metadata is stored for the event's app id.
        return appMetadata.get(params.appId);
    }

    public final AnalyticsLogger getLogger() {
        return logger;
    }
}
