package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Start, Row's default arrangement, under the names layout code reads it by. */
public final class ArrangementDefaults {
    public static final Arrangement.Horizontal DEFAULT = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = DEFAULT;

    private ArrangementDefaults() {
    }
}
