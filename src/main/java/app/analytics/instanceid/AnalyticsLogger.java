package app.analytics.instanceid;

import java.util.logging.Level;
import java.util.logging.Logger;

/** The analytics service's logger; its warning level logs to the given java.util.logging logger. */
public final class AnalyticsLogger {
    public final LevelLogger warning;

    public AnalyticsLogger(Logger logger) {
        // The wrapped logger's own level and handlers still decide whether a warning is written.
        warning = new LevelLogger(logger, Level.WARNING);
    }
}
