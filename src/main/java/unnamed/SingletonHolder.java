/*
 * Lazily creates one shared holder with its DataRepository, using double-checked locking so that
 * only the first callers take the lock.
 */
package unnamed;

import java.util.HashMap;

public final class SingletonHolder {

    /**
     * Volatile, so a thread reading it outside the lock sees the holder that the locking thread
     * built.
     */
    public static volatile SingletonHolder instance;

    public static final HashMap cache = new HashMap<>();

    public DataRepository repository;


    public static SingletonHolder getInstance() {
        SingletonHolder current = instance;
        if (current == null) {
            synchronized (SingletonHolder.class) {
                current = instance;
                if (current == null) {
                    current = new SingletonHolder();
                    current.repository = new DataRepository();
                    // published only after the repository is set
                    instance = current;
                }
            }
        }
        return current;
    }

}
