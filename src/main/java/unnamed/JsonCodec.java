package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class JsonCodec {
    public static final JsonImpl DEFAULT_JSON;
    public final JsonConfiguration configuration;
    public final SerializersModule module;
    public final ValueHolder2 decodeBuffer;

    public JsonCodec(JsonConfiguration jsonConfiguration, SerializersModule serializersModule) {
        this.configuration = jsonConfiguration;
        this.module = serializersModule;
        this.decodeBuffer = new ValueHolder2(13, (byte) 0);
    }

    static {
        JsonConfiguration jsonConfiguration = new JsonConfiguration(false, false, false, true, "    ", false, "type", true, ClassDiscriminatorMode.POLYMORPHIC);
        DEFAULT_JSON = new JsonImpl(jsonConfiguration, EmptySerializersModule.INSTANCE);
    }

    public final Object decodeFromJsonElement(KSerializer deserializer, kotlinx.serialization.json.b element) {
        kotlinx.serialization.json.internal.a arrayDecoder;
        deserializer.getClass();
        if (element instanceof JsonObject) {
            arrayDecoder = new JsonObjectDecoder(this, (JsonObject) element, null, 12);
        } else if (element instanceof kotlinx.serialization.json.a) {
            arrayDecoder = new JsonArrayDecoder(this, (kotlinx.serialization.json.a) element);
        } else if ((element instanceof JsonLiteralPrimitive) || element.equals(kotlinx.serialization.json.c.INSTANCE)) {
            arrayDecoder = new PrimitiveJsonDecoder(this, (JsonPrimitive) element, null);
        } else {
            Logger2.reportUnsupported();
            return null;
        }
        return arrayDecoder.s(deserializer);
    }

    public final Object decodeFromString(String str, KSerializer deserializer) {
        deserializer.getClass();
        str.getClass();
        StringLexer stringLexer = new StringLexer(str);
        Object s = new kotlinx.serialization.json.internal.b(this, WriteMode.OBJ, stringLexer, deserializer.getDescriptor()).s(deserializer);
        if (stringLexer.peekChar() == '\n') {
            return s;
        }
        StringLexer.failWith(stringLexer, "Expected EOF after parsing, but had " + str.charAt(stringLexer.position - 1) + " instead", 0, null, 6);
        throw null;
    }

    public final kotlinx.serialization.json.b encodeToJsonElement(KSerializer serializer, Object value) {
        serializer.getClass();
        SerializableHolder serializableHolder = new SerializableHolder();
        new JsonTreeEncoder(this, new ResultSetter(serializableHolder, 20), 1).encodeSerializableValue(serializer, value);
        Object value2 = serializableHolder.value;
        if (value2 != null) {
            return (kotlinx.serialization.json.b) value2;
        }
        ObjectsUtil.requireNotNull("result");
        throw null;
    }

    public final String encodeToString(KSerializer serializer, Object value) {
        serializer.getClass();
        LogSink writer = new LogSink('\u0000', 2);
        CharArrayPool pool = CharArrayPool.INSTANCE;
        char[] allocate;
        synchronized (pool) {
            OperationQueue buffers = pool.buffers;
            allocate = null;
            char[] removeLast = (char[]) (buffers.isEmpty() ? null : buffers.removeLast());
            if (removeLast != null) {
                pool.totalSize -= removeLast.length;
                allocate = removeLast;
            }
        }
        if (allocate == null) {
            allocate = new char[128];
        }
        writer.buffer = allocate;
        try {
            WriteMode obj = WriteMode.OBJ;
            SerializableEncoder[] serializableEncoderArr = new SerializableEncoder[WriteMode.ENTRIES.size()];
            new kotlinx.serialization.json.internal.c(new JsonWriter(writer), this, obj, serializableEncoderArr).x(serializer, value);
            return writer.toString();
        } finally {
            writer.release();
        }
    }
}
