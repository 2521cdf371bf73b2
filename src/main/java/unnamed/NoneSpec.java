package unnamed;

/**
 * A shared single BaseSpec instance that adds no members, used through INSTANCE.
 */
public final class NoneSpec extends BaseSpec {
    public static final NoneSpec INSTANCE = new NoneSpec();
}
