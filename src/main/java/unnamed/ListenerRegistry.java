/*
 * Holds a concurrent keyed map and a plain list, both sized sixteen, plus two strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class ListenerRegistry {

    public final ConcurrentHashMap listenersByKey = new ConcurrentHashMap(16);
    public ArrayList listeners = new ArrayList(16);
    public String channel;
    public String tag;

}
