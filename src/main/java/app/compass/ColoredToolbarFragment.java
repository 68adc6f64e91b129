package app.compass;

/**
 * Marks a fragment whose toolbar is coloured, so its back arrow is tinted dark.
 */
public interface ColoredToolbarFragment {
}
