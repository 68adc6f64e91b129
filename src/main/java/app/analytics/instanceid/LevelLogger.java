package app.analytics.instanceid;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Writes messages to a java.util.logging logger at one level. */
public final class LevelLogger {
    public final Logger logger;
    public final Level level;

    public LevelLogger(Logger logger, Level level) {
        this.logger = logger;
        this.level = level;
    }

    public final void log(String message) {
        // Logger.log drops the message when the logger's level is above this one.
        logger.log(level, message);
    }
}
