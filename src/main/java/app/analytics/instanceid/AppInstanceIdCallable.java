/*
 * Looks up the app instance id for the app named in the params, returning it only when both the
 * service's stored consent state and the params' consent settings allow analytics storage, and
 * null otherwise.
 */
package app.analytics.instanceid;

import app.common.Preconditions;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final AnalyticsService analytics;
    public final EventParams params;
    
    public AppInstanceIdCallable(AnalyticsService analyticsService, EventParams eventParams) {
        analytics = analyticsService;
        params = eventParams;
    }

    @Override
    public final Object call() throws Exception {
        String appId = params.appId;
        Preconditions.checkNotEmpty(appId);
        // Both checks must pass, and if the stored consent denies storage, the params' consent
        // settings are never parsed.
        if (analytics.getConsentState(appId).isAnalyticsStorageAllowed()
                && ConsentUtil.parse(params.consentSettings).isAnalyticsStorageAllowed()) {
            return analytics.getAppMetadata(params).getAppInstanceId();
        }

        analytics.getLogger().warning.log("Analytics storage consent denied. Returning null app instance id");
        return null;
    }
}
