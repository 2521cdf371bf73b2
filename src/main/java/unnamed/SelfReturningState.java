/*
 * Transformer whose transform ignores both its scope and input and always returns this same
 * instance.
 */
package unnamed;

public final class SelfReturningState extends BaseNode2 implements Transformer {
    public Config config;
    public boolean enabled;

    @Override
    public final Object transform(DensityScope $this$map, Object input) {
        return this;
    }
}
