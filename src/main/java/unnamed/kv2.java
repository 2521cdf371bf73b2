/*
 * Holds one shared static bw2 instance created with the name SelectionHandleInfo.
 */
package unnamed;

public abstract class kv2 {
    public static final bw2 a = new bw2("SelectionHandleInfo");
}
