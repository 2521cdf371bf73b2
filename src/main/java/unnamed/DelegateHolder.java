/*
 * A Gson TypeAdapter whose subclasses must expose another TypeAdapter via getDelegate.
 */
package unnamed;

import com.google.gson.TypeAdapter;

public abstract class DelegateHolder extends TypeAdapter {
    public abstract TypeAdapter getDelegate();
}
