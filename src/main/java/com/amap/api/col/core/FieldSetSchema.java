/*
 * Declares what a schema must do for a message type T and its builder type B: hash, size and write
 * a message to a CodedStream, merge two messages, read one from an object, and attach or freeze
 * them on a target. Subclasses supply every step.
 */
package com.amap.api.col.core;

abstract class FieldSetSchema<T, B> {
    public FieldSetSchema() {
    }

    public abstract int hashCodeOf(T t);

    public abstract B newBuilder();

    public abstract T parse(Object obj);

    public abstract void putLong(B b, int i, long j);

    public abstract void writeTo(T t, CodedStream writer) throws CodedInput.ParseException;

    public abstract void setMessage(Object target, T message);

    public abstract void makeImmutable(Object target);

    public abstract void writeUnknownTo(T msg, CodedStream out) throws CodedInput.ParseException;

    public abstract void setBuilder(Object target, B builder);

    public abstract int sizeOf(T msg);

    public abstract T mergeMessages(T existing, T update);
}
