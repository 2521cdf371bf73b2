/*
 * Joins Property and ContentProvider and adds a get method that returns a value.
 */
package unnamed;

public interface ValueSupplier extends Property, ContentProvider {
   Object get();
}
