/*
 * A stateless converter: all instances are equal with hash 0, and toState ignores its input and
 * returns a new IndexedState(13) on each call.
 */
package unnamed;

public final class SingletonAdapterFactory implements StateConverter {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof SingletonAdapterFactory;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final ConvertedState toState(StateInput stateInput) {
        return new IndexedState(13);
    }
}
