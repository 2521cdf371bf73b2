/*
 * Interface constant, implicitly static, exposing the single ComposeNodeFns instance as a default
 * value.
 */
package unnamed;

public interface DefaultsHolder {
    ComposeNodeFns defaultValue = ComposeNodeFns.INSTANCE;
}
