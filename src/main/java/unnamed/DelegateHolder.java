package unnamed;

/**
 * JsonAdapter that exposes another adapter through getDelegate.
 */
public abstract class DelegateHolder extends JsonAdapter {
    public abstract JsonAdapter getDelegate();
}
