package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The head of a charge record's detail: its title, its accent colour (packed; the field the page
 * reads as duration) and its icon.
 */
public final class RecordDetail {
    public final String title;
    public final long duration;
    public final ImageVector icon;

    public RecordDetail(String title, long duration, ImageVector icon) {
        this.title = title;
        this.duration = duration;
        this.icon = icon;
    }
}
