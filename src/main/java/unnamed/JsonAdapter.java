/*
 * Base for reading and writing one type as JSON: subclasses supply read and write, and the final
 * helpers adapt strings, readers, writers and in-memory trees to them. The string and tree
 * variants rethrow IOException as JsonIoException, which must be unchecked since those methods
 * declare nothing.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import com.google.gson.stream.JsonReader;

public abstract class JsonAdapter {
    public abstract Object read(JsonReader reader) throws MalformedURLException, UnknownHostException, JsonReadException;

    public abstract void write(com.google.gson.stream.JsonWriter writer, Object obj) throws IOException;

    public final Object fromJson(Reader reader) throws MalformedURLException, UnknownHostException, JsonReadException {
        JsonReader jsonReader = new JsonReader(reader);
        return read(jsonReader);
    }

    public final Object fromJsonTree(JsonTreeElement jsonTree) {
        try {
            // A tree reader needs no character source, so it is built over a placeholder reader
            // and given fresh 32-slot path stacks before the tree root is pushed as the first
            // value to read.
            TreeJsonReader jsonReader = new TreeJsonReader(TreeJsonReader.UNREADABLE_READER);
            jsonReader.stack = new Object[32];
            jsonReader.stackSize = 0;
            jsonReader.pathNames = new String[32];
            jsonReader.pathIndices = new int[32];
            jsonReader.push(jsonTree);
            return read(jsonReader);
        } catch (IOException e) {
            throw new JsonIoException(e);
        }
    }

    public final JsonAdapter nullSafe() {
        return new AdapterWrapper(this, 2);
    }

    public final String toJson(Object value) {
        StringWriter stringWriter = new StringWriter();
        try {
            toJson(stringWriter, value);
            return stringWriter.toString();
        } catch (IOException e) {
            throw new JsonIoException(e);
        }
    }

    public final JsonTreeElement toJsonTree(Object value) {
        try {
            TreeJsonWriter jsonWriter = new TreeJsonWriter();
            write(jsonWriter, value);
            return jsonWriter.get();
        } catch (IOException e) {
            throw new JsonIoException(e);
        }
    }

    public final Object fromJson(String content) throws MalformedURLException, UnknownHostException, JsonReadException {
        StringReader stringReader = new StringReader(content);
        return fromJson(stringReader);
    }

    /**
     * The JsonWriter is neither flushed nor closed here; the caller owns the Writer and its
     * buffering.
     */
    public final void toJson(Writer writer, Object value) throws IOException {
        com.google.gson.stream.JsonWriter jsonWriter = new com.google.gson.stream.JsonWriter(writer);
        write(jsonWriter, value);
    }
}
