package app.analytics.instanceid;

/**
 * Reads consent settings strings. The format is entries separated by ';', each "type=value",
 * without spaces, e.g. "analytics_storage=granted;ad_storage=denied". Analytics storage is allowed
 * only when the "analytics_storage" entry says "granted" (the last one wins if it repeats); a null
 * or empty string, a missing entry or any other value denies it. Other types are ignored.
 */
public final class ConsentUtil {

    public static final ConsentState parse(String consentSettings) {
        boolean analyticsStorageAllowed = false;
        if (consentSettings != null) {
            // An empty string splits into one empty entry, which has no '=' and is skipped.
            for (String entry : consentSettings.split(";")) {
                // The limit of 2 keeps any later '=' inside the value, so
                // "analytics_storage=granted=x" is not granted.
                String[] typeAndValue = entry.split("=", 2);
                if (typeAndValue.length == 2 && typeAndValue[0].equals("analytics_storage")) {
                    // This comparison is case-sensitive, so "GRANTED" denies.
                    analyticsStorageAllowed = typeAndValue[1].equals("granted");
                }
            }
        }
        return new ConsentState(analyticsStorageAllowed);
    }
}
