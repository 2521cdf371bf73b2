package unnamed;

/** What a dialog opened from a screen is about (StateUpdater2 kind 8 keeps it in the dialog's state). */
public interface DialogTarget {
}
