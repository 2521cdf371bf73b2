/*
 * Shared content padding of 12 on the first and third edges, 0 on the other two.
 */
package unnamed;

public abstract class LayoutDefaults {
   public static final EdgePadding DefaultContentPadding = new EdgePadding(12.0F, 0.0F, 12.0F, 0.0F);
}
