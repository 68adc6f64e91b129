package app.common;

/** Argument checks shared by the app's classes. */
public final class Preconditions {

    /** Returns the string; throws IllegalArgumentException when it is null or empty. */
    public static final String checkNotEmpty(String string) {
        // Whitespace such as " " passes; only null and length zero are rejected.
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }
}
