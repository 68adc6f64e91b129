/*
 * Tests that the app instance id is handed out only when both the stored consent of the app and
 * the consent sent with the event allow analytics storage; otherwise the call returns null and
 * logs a warning, and an empty app id is rejected.
 */
package app.analytics.instanceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class AppInstanceIdCallableTest {
    /**
     * GRANTED parses to analytics storage allowed; DENIED grants ad storage but denies analytics
     * storage, so the order of entries doesn't matter.
     */
    static final String GRANTED = "analytics_storage=granted;ad_storage=denied";
    static final String DENIED = "ad_storage=granted;analytics_storage=denied";

    final List<LogRecord> logged = new ArrayList<>();
    AnalyticsService analytics;

    @Before
    public void setUp() {
        Logger logger = Logger.getAnonymousLogger();
        // Without parent handlers, records reach only the list below, so the counts in the tests
        // are exact.
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        Map<String, String> storedConsent = new HashMap<>();
        storedConsent.put("granted-app", GRANTED);
        storedConsent.put("denied-app", DENIED);
        // Only granted-app has metadata; its instance id, instance-1, is the value the first test
        // expects.
        analytics = new AnalyticsService(storedConsent,
                Collections.singletonMap("granted-app", new AppMetadata("instance-1")),
                new AnalyticsLogger(logger));
    }

    Object call(String appId, String consentSettings) throws Exception {
        return new AppInstanceIdCallable(analytics, new EventParams(appId, consentSettings)).call();
    }

    @Test
    public void returnsInstanceIdWhenBothConsentsAllowAnalyticsStorage() throws Exception {
        assertEquals("instance-1", call("granted-app", GRANTED));
        assertTrue(logged.isEmpty());
    }

    @Test
    public void returnsNullWithWarningWhenEitherConsentDenies() throws Exception {
        assertNull(call("granted-app", DENIED));
        assertNull(call("denied-app", GRANTED));
        // One warning per denied call: two calls, two records.
        assertEquals(2, logged.size());
        for (LogRecord record : logged) {
            assertEquals(Level.WARNING, record.getLevel());
            assertTrue(record.getMessage().contains("consent denied"));
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void emptyAppIdFails() throws Exception {
        call("", GRANTED);
    }
}
