/*
 * Implements Schema for messages whose content is held only as unknown fields and extensions,
 * using the message set wire layout. parseInto walks the bytes item by item and files each item's
 * payload as an unknown field keyed by its type id. writeTo emits each extension as one entry and
 * then the unknown fields. Merge, size, equality, hashing and freezing all work on these same two
 * parts through unknownFieldSchema and extensionSchema. Size, merge, equality and hash skip
 * extensions when hasExtensions is false.
 */
package com.amap.api.col.core;

import java.util.Iterator;
import java.util.Map;
import unnamed.Logger2;

final class MessageSchema<T> implements Schema<T> {
    private final Schema2<?, ?> unknownFieldSchema;
    /**
     * Fixed at construction from the default instance; getSerializedSize, mergeMessages,
     * messagesEqual and computeHashCode skip the extension set when it is false.
     */
    private final boolean hasExtensions;
    private final ExtensionSchema<?> extensionSchema;
    private final MessageLite defaultInstance;

    private MessageSchema(
            Schema2<?, ?> unknownFieldSchema,
            ExtensionSchema<?> extensionSchema,
            MessageLite defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    /**
     * Parses message set items from {@code data}, keeping their payloads as unknown fields.
     */
    @Override
    public void parseInto(T message, byte[] data, int position, int limit, ParseContext ctx) {
        try {
            GeneratedMessage proto = (GeneratedMessage) message;
            UnknownFieldSet unknownFields = proto.unknownFields;
            // The empty set is compared by identity and replaced with a fresh mutable set attached
            // to the message before anything is added, so parsing never writes into the instance
            // returned by emptyInstance().
            if (unknownFields == UnknownFieldSet.emptyInstance()) {
                unknownFields = UnknownFieldSet.newMutableInstance();
                proto.unknownFields = unknownFields;
            }

            ((GeneratedMessage.ExtendableMessage) message).ensureExtensionsAreMutable();

            GeneratedMessage.ExtensionDescriptor extension = null;

            int pos = position;
            while (pos < limit) {
                // readVarint leaves the decoded value in ctx.tag and returns the position after
                // it; every read below returns the new position and passes its value through ctx
                // in this way.
                pos = WireDecoder.READER.readVarint(data, pos, ctx);
                final int tag = ctx.tag;
                if (tag == WireFormat.MESSAGE_SET_ITEM_TAG) {
                    // Per-item state: typeId stays 0 and rawData stays null until fields 2 and 3
                    // are seen. The two may come in either order because the payload is filed only
                    // after the item ends.
                    int typeId = 0;
                    ByteString rawData = null;
                    while (pos < limit) {
                        pos = WireDecoder.READER.readVarint(data, pos, ctx);
                        int fieldTag = ctx.tag;
                        // Splits the tag into field number and wire type. For example, tag 26
                        // gives number 3 (26 >>> 3) and wire type 2 (26 & 7), the length-delimited
                        // payload case read below.
                        int number = fieldTag >>> 3;
                        int wireType = fieldTag & 7;
                        if (number != 2) {
                            if (number == 3) {
                                if (extension != null) {
                                    LiteChecks.checkIsLite();
                                    throw null;
                                }
                                if (wireType == 2) {
                                    pos = WireDecoder.READER.readBytes(data, pos, ctx);
                                    rawData = (ByteString) ctx.value;
                                    continue;
                                }
                            }
                        } else if (wireType == 0) {
                            // Field 2 with wire type 0 is the type id; it is also looked up as an
                            // extension number in ctx.extensionRegistry.
                            pos = WireDecoder.READER.readVarint(data, pos, ctx);
                            typeId = ctx.tag;
                            extension = (GeneratedMessage.ExtensionDescriptor) extensionSchema.findExtensionByNumber(ctx.extensionRegistry, defaultInstance, typeId);
                            continue;
                        }
                        // A field that matches neither case, including field 2 or 3 with another
                        // wire type, ends the item if it is the item end tag and is otherwise
                        // skipped.
                        if (fieldTag == WireFormat.MESSAGE_SET_ITEM_END_TAG) {
                            break;
                        }
                        pos = WireDecoder.READER.skipField(fieldTag, data, pos, limit, ctx);
                    }
                    // An item without a payload leaves nothing behind. A payload is stored as a
                    // length-delimited unknown field numbered by typeId; e.g. stored tag 42 splits
                    // by the same >>> 3 and & 7 into number 5 and wire type 2.
                    if (rawData != null) {
                        unknownFields.addField(WireFormat.makeTag(typeId, 2), rawData);
                    }
                } else {
                    // Outside an item, a length-delimited field with no registered extension is
                    // kept in unknownFields through mergeField; fields of any other wire type are
                    // skipped and not kept.
                    if ((tag & 7) == 2) {
                        extension = (GeneratedMessage.ExtensionDescriptor) extensionSchema.findExtensionByNumber(ctx.extensionRegistry, defaultInstance, (tag >>> 3));
                        if (extension != null) {
                            LiteChecks.checkIsLite();
                            throw null;
                        } else {
                            pos = WireDecoder.READER.mergeField(tag, data, pos, limit, unknownFields, ctx);
                            continue;
                        }
                    }
                    pos = WireDecoder.READER.skipField(tag, data, pos, limit, ctx);
                }
            }

            // Reading must stop exactly at limit; ending at any other position is reported as a
            // malformed message.
            if (pos != limit) {
                throw ProtocolErrors.malformedMessage();
            }
        } catch (Throwable thrown) {
            // Rethrows checked parse errors without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Merges {@code other} into {@code message}.
     *
     * @param message The message to merge the other message to.
     * @param other   The message to get merged from.
     */
    @Override
    public void mergeMessages(T message, T other) {
        // Unknown fields.
        Schema2<?, ?> unknownFieldSchema = this.unknownFieldSchema;
        int fieldOffset = UnsafeUtil.FIELD_OFFSET;
        ((Schema2) unknownFieldSchema).setMessage((Object) message, ((Schema2) unknownFieldSchema).mergeMessages(
                unknownFieldSchema.parse(message),
                unknownFieldSchema.parse(other)));

        // Extensions.
        if (hasExtensions) {
            ExtensionSchema extensionSchema = this.extensionSchema;
            FieldSet otherExtensions = extensionSchema.getExtensions(other);
            // getMutableExtensions is only called on message when other has extensions to merge.
            if (!otherExtensions.isEmpty()) {
                extensionSchema.getMutableExtensions(message).mergeFrom(otherExtensions);
            }
        }
    }

    @Override
    public final boolean isInitialized(T message) {
        ExtensionSchema extensionSchema = this.extensionSchema;
        FieldSet extensions = extensionSchema.getExtensions(message);
        // Only the extension set decides the result; unknown fields are not consulted, and this
        // runs whether or not hasExtensions is set.
        return extensions.isInitialized();
    }

    @Override
    public void makeImmutable(T message) {
        unknownFieldSchema.makeImmutable(message);
        extensionSchema.markImmutable(message);
    }

    @Override
    public int getSerializedSize(T message) {
        int size = 0;

        // Size is the unknown fields' size plus, when hasExtensions holds, the extension set's
        // size; e.g. 12 bytes of unknown fields and 30 of extensions give 42.
        int unknownSize = ((Schema2) unknownFieldSchema).sizeOf(unknownFieldSchema.parse(message));
        size += unknownSize;
        if (hasExtensions) {
            FieldSet<?> extensions = extensionSchema.getExtensions(message);
            size += extensions.getSerializedSize();
        }

        return size;
    }

    @Override
    public T newInstance() {
        // The new message comes from a builder of the default instance, taken with buildPartial so
        // no initialization check runs.
        return (T) ((GeneratedMessage.Builder) defaultInstance.newBuilder()).buildPartial();
    }

    @Override
    public boolean messagesEqual(T first, T second) {
        // Compare UnknownFieldSets
        if (!unknownFieldSchema.parse(first).equals(unknownFieldSchema.parse(second))) {
            return false;
        }

        if (hasExtensions) {
            FieldSet<?> firstExtensions = extensionSchema.getExtensions(first);
            FieldSet<?> secondExtensions = extensionSchema.getExtensions(second);
            return firstExtensions.equals(secondExtensions);
        }

        return true;
    }

    @Override
    public int computeHashCode(T message) {
        int hashCode = unknownFieldSchema.parse(message).hashCode();
        if (hasExtensions) {
            FieldSet<?> extensions = extensionSchema.getExtensions(message);
            // The factor 53 mixes the two parts, e.g. unknown hash 2 and extension hash 7 give 2 *
            // 53 + 7 = 113. It uses the same parts under the same hasExtensions test as
            // messagesEqual, so messages equal there hash alike.
            hashCode = (hashCode * 53) + extensions.hashCode();
        }
        return hashCode;
    }

    @Override
    public void writeTo(T message, CodedStream writer) throws CodedInput.ParseException {
        // Extensions are written first, in iterator order, then all unknown fields. Every
        // extension must be a singular, unpacked message field, or the warning is logged and
        // IllegalStateException stops the write, with earlier entries already in writer.
        Iterator<?> extensionIterator = extensionSchema.getExtensions(message).iterator();
        while (extensionIterator.hasNext()) {
            Map.Entry<?, ?> extension = (Map.Entry<?, ?>) extensionIterator.next();
            FieldSet.FieldDescriptor fd = (FieldSet.FieldDescriptor) extension.getKey();

            if (fd.getLiteJavaType() != WireFormat.JavaType.MESSAGE
                    || fd.isRepeated()
                    || fd.isPacked()) {
                Logger2.warning("Found invalid MessageSet item.");
                throw new IllegalStateException("Found invalid MessageSet item.");
            }

            // A lazy entry is written as its serialized ByteString rather than as a message
            // object; other entries are written from their value.
            if (extension instanceof LazyField.LazyEntry) {
                int fieldNumber = fd.getNumber();
                ByteString bytes = ((LazyField.LazyEntry) extension).getField().toByteString();
                ((CodedStreamWriter) writer).writeField(fieldNumber, (Object) bytes);
            } else {
                int fieldNumber = fd.getNumber();
                Object value = extension.getValue();
                ((CodedStreamWriter) writer).writeField(fieldNumber, value);
            }
        }

        Schema2<?, ?> unknownFieldsSchema = unknownFieldSchema;
        ((Schema2) unknownFieldsSchema).writeUnknownTo(unknownFieldsSchema.parse(message), writer);
    }

    /**
     * The only way to build a schema, since the constructor is private; hasExtensions is worked
     * out inside from defaultInstance.
     */
    public static <T> MessageSchema<T> create(
            Schema2<?, ?> unknownFieldSchema,
            ExtensionSchema<?> extensionSchema,
            MessageLite defaultInstance) {
        return new MessageSchema<T>(unknownFieldSchema, extensionSchema, defaultInstance);
    }

    /**
     * The cast to T is erased, so the throw compiles for any Throwable, checked ones included,
     * with no throws clause at call sites. The RuntimeException return type lets callers write
     * throw sneakyThrow(x); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
