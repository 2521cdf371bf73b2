package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** What the running-trip dialog shows in its header: the title, the accent colour and the status icon. */
public final class TripDialogModel {
    public final String title;
    public final long accentColor;
    public final ImageVector statusIcon;

    public TripDialogModel(String title, long accentColor, ImageVector statusIcon) {
        this.title = title;
        this.accentColor = accentColor;
        this.statusIcon = statusIcon;
    }
}
