package unnamed;

import androidx.room.RoomDatabase;

/**
 * An abstract handler given a RoomDatabase to act on in handle.
 */
public abstract class StateUpdater {
    public abstract void handle(RoomDatabase roomDatabase);
}
