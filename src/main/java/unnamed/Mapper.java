/*
 * Single-method contract that converts a SourceValue into a MappedResult.
 */
package unnamed;

public interface Mapper {
    MappedResult convert(SourceValue value);
}
