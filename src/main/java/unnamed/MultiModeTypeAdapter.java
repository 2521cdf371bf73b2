/*
 * Works as a Gson type adapter in one of three modes fixed by the constructor. Mode 0 reads and
 * writes maps, mode 1 wraps an adapter and picks a runtime-type adapter when writing, and mode 2
 * maps enum constants to and from strings. The three Object fields change meaning with the mode.
 * For maps, delegateA and delegateB are mode-1 wrappers of the key and value adapters and extra
 * supplies the empty map. For wrappers they hold the Gson, the adapter and the declared type. For
 * enums they hold the name lookup, the toString lookup and the constant-to-name table. read and
 * write switch on mode and cast the fields to match.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import com.google.gson.Gson;

public final class MultiModeTypeAdapter extends JsonCodec2 {
    public final Object extra;
    public final Object delegateA;
    public final Object delegateB;
    public final int mode;

    /**
     * Map-mode constructor. Both adapters are wrapped in mode-1 instances, so each key and value
     * is written by its runtime type.
     */
    public MultiModeTypeAdapter(MapAdapterFactory factory, Gson gsonInstance, Type keyType, JsonCodec2 keyAdapter, Type valueType, JsonCodec2 valueAdapter, ValueProvider valueProvider) {
        this.mode = 0;
        this.delegateA = new MultiModeTypeAdapter(gsonInstance, keyAdapter, keyType);
        this.delegateB = new MultiModeTypeAdapter(gsonInstance, valueAdapter, valueType);
        this.extra = valueProvider;
    }

    @Override
    public final Object read(JsonInput reader) throws MalformedURLException, UnknownHostException, JsonReadException {
        int mode = this.mode;
        Object extra = this.extra;
        Object delegateA = this.delegateA;
        Object delegateB = this.delegateB;
        Object result = null;
        switch (mode) {
            case 1:
                // Mode 1 reads through the declared adapter; the runtime-type choice applies only
                // when writing.
                return ((JsonCodec2) delegateB).read(reader);
            case 2:
                // When peek returns 9, the value is consumed with nextNull and null is returned.
                if (reader.peek() == 9) {
                    reader.nextNull();
                } else {
                    String name = reader.nextString();
                    // The name lookup, which includes alternates, is tried first and the toString
                    // lookup second. An unknown string returns null rather than failing.
                    Enum constant = (Enum) ((Map) delegateA).get(name);
                    result = constant;
                    if (constant == null) {
                        result = (Enum) ((Map) delegateB).get(name);
                    }
                }
                return result;
            default:
                // Reading takes the inner adapters of the two mode-1 wrappers, so keys and values
                // are read by their declared adapters.
                JsonCodec2 valueAdapter = (JsonCodec2) ((MultiModeTypeAdapter) delegateB).delegateB;
                JsonCodec2 keyAdapter = (JsonCodec2) ((MultiModeTypeAdapter) delegateA).delegateB;
                int token = reader.peek();
                if (token == 9) {
                    reader.nextNull();
                } else {
                    // The map is created only for a non-null token, so JSON null returns null
                    // instead of an empty map.
                    Map map = (Map) ((ValueProvider) extra).get();
                    // Peek value 1 selects the array form, where each entry is a nested array of
                    // key then value. Any other non-null token is read as an object.
                    if (token == 1) {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            reader.beginArray();
                            Object key = keyAdapter.read(reader);
                            // put returns the previous value, so a repeated key whose earlier
                            // value was non-null throws DigitalKeyException.
                            if (map.put(key, valueAdapter.read(reader)) != null) {
                                throw new DigitalKeyException("duplicate key: " + String.valueOf(key));
                            }
                            reader.endArray();
                        }
                        reader.endArray();
                    } else {
                        reader.beginObject();
                        while (reader.hasNext()) {
                            ReaderAccess.INSTANCE.getClass();
                            // Turns the pending name into a value so the key adapter can read it.
                            int peeked = reader.peeked;
                            // A zero means no token is buffered yet, so doPeek fills it first.
                            // Each of the three accepted name kinds is retagged as a value kind,
                            // and anything else fails with the expected-name message.
                            if (peeked == 0) {
                                peeked = reader.doPeek();
                            }
                            if (peeked == 13) {
                                reader.peeked = 9;
                            } else if (peeked == 12) {
                                reader.peeked = 8;
                            } else {
                                if (peeked != 14) {
                                    AlignmentSlot.failExpected(HashUtils.describeToken(reader.peek()), "Expected a name but was ", reader.locationString());
                                    return result;
                                }
                                reader.peeked = 10;
                            }
                            Object key = keyAdapter.read(reader);
                            if (map.put(key, valueAdapter.read(reader)) != null) {
                                throw new DigitalKeyException("duplicate key: " + String.valueOf(key));
                            }
                        }
                        reader.endObject();
                    }
                    result = map;
                }
                return result;
        }
    }

    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        switch (this.mode) {
            case 1:
                JsonCodec2 adapter = (JsonCodec2) this.delegateB;
                Type type = (Type) this.extra;
                Type runtimeType;
                // The runtime class replaces the declared type only for a non-null value whose
                // declared type is a plain Class or a type variable. A String value declared as
                // Object therefore switches to the String adapter.
                if (value != null && ((type instanceof Class) || (type instanceof TypeVariable))) {
                    runtimeType = value.getClass();
                } else {
                    runtimeType = type;
                }
                if (runtimeType != type) {
                    JsonCodec2 runtimeAdapter = ((Gson) this.delegateA).getAdapter(new TypeKey(runtimeType));
                    // A reflective runtime adapter is used only if the declared adapter, once
                    // unwrapped, is reflective too. A non-reflective runtime adapter is always
                    // used.
                    if (runtimeAdapter instanceof ReflectiveTypeAdapter) {
                        // Prefer the declared adapter unless it is reflective as well.
                        JsonCodec2 declared = adapter;
                        // Follows the delegate chain until it reaches a non-delegating adapter or
                        // a self-reference. A null delegate means the chain is unresolved, and the
                        // write stops with a failure.
                        while (declared instanceof DelegatingAdapter) {
                            JsonCodec2 next = ((DelegatingAdapter) declared).delegate;
                            if (next == null) {
                                Logger2.failState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
                                return;
                            }
                            if (next == declared) {
                                break;
                            }
                            declared = next;
                        }
                        if (declared instanceof ReflectiveTypeAdapter) {
                            adapter = runtimeAdapter;
                        }
                    } else {
                        adapter = runtimeAdapter;
                    }
                }
                adapter.write(writer, value);
                break;
            case 2:
                // Writes the table's name for the constant, which is its annotated name if present
                // and otherwise name(). A null value writes null.
                writer.value(value == null ? null : (String) ((Map) this.extra).get((Enum) value));
                break;
            default:
                // Keys are always written as object names via String.valueOf, although reading
                // also accepts the array form. Values go through the mode-1 wrapper, so their
                // runtime type picks the adapter.
                Map map = (Map) value;
                MultiModeTypeAdapter multiModeTypeAdapter = (MultiModeTypeAdapter) this.delegateB;
                if (map == null) {
                    writer.nullValue();
                } else {
                    writer.beginObject();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        writer.name(String.valueOf(entry.getKey()));
                        multiModeTypeAdapter.write(writer, entry.getValue());
                    }
                    writer.endObject();
                }
                break;
        }
    }

    public MultiModeTypeAdapter(Gson gsonInstance, JsonCodec2 jsonCodec2, Type type) {
        this.mode = 1;
        this.delegateA = gsonInstance;
        this.delegateB = jsonCodec2;
        this.extra = type;
    }

    /**
     * Enum-mode constructor. Each field returned by the privileged action is read statically and
     * cast to Enum.
     */
    public MultiModeTypeAdapter(Class enumClass) {
        this.mode = 2;
        this.delegateA = new HashMap();
        this.delegateB = new HashMap();
        this.extra = new HashMap();
        try {
            for (Field field : (Field[]) AccessController.doPrivileged(new DeclaredFieldsAction(enumClass, 0))) {
                Enum anEnum = (Enum) field.get(null);
                String name = anEnum.name();
                String string = anEnum.toString();
                JsonName jsonName = field.getAnnotation(JsonName.class);
                // An annotation replaces the lookup name and adds every alternate to the same map.
                // Later puts overwrite earlier ones, so a shared name ends up mapping to the last
                // constant processed.
                if (jsonName != null) {
                    name = jsonName.value();
                    for (String alternate : jsonName.alternate()) {
                        ((Map) this.delegateA).put(alternate, anEnum);
                    }
                }
                ((Map) this.delegateA).put(name, anEnum);
                ((Map) this.delegateB).put(string, anEnum);
                ((Map) this.extra).put(anEnum, name);
            }
        } catch (IllegalAccessException e) {
            Logger2.fail(e);
            throw null;
        }
    }
}
