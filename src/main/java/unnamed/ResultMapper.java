/*
 * Contract for turning a SourceValue into a StateResult, extending BaseMapper.
 */
package unnamed;

public interface ResultMapper extends BaseMapper {
    StateResult toState(SourceValue input);
}
