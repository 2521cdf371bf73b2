/*
 * Abstract base that declares six lifecycle callbacks plus createNode, each taking a
 * DatabaseConnection. One constructor starts with state 0, the given Owner and a new Registry; the
 * other takes a state and string values for owner and registry, which is why both fields are typed
 * Object.
 */
package unnamed;

public abstract class ViewHandler {

    public int state;
    public final Object owner;
    public final Object registry;

    public ViewHandler(Owner owner) {
        this.state = 0;
        this.registry = new Registry();
        this.owner = owner;
    }

    public ViewHandler(int state, String owner, String registry) {
        this.state = state;
        this.owner = owner;
        this.registry = registry;
    }

    public abstract void onStart(DatabaseConnection connection);

    public abstract void onStop(DatabaseConnection connection);

    public abstract void onResume(DatabaseConnection connection);

    public abstract void onPause(DatabaseConnection connection);

    public abstract void onDestroy(DatabaseConnection connection);

    public abstract void onDetach(DatabaseConnection connection);

    public abstract JsonWriter createNode(DatabaseConnection connection);
}
