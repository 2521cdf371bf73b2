/*
 * Implements the Schema2 hooks for a message's UnknownFieldSet: reading and replacing the
 * unknownFields of a GeneratedMessage, creating empty sets, adding varint values, merging,
 * hashing, sizing and writing. Every hook casts its Object arguments, so callers must pass an
 * UnknownFieldSet or a GeneratedMessage where each is expected. Sizing uses the message-set form,
 * which matches writeTo, while writeUnknownTo writes the plain form.
 */
package com.amap.api.col.core;

class UnknownFieldSchema extends Schema2 {
    public UnknownFieldSchema() {
    }

    @Override
    public void writeTo(Object unknownFields, CodedStream output) throws CodedInput.ParseException {
        UnknownFieldSet unknowns = (UnknownFieldSet) unknownFields;
        unknowns.writeAsMessageSetTo(output);
    }

    @Override
    public void writeUnknownTo(Object unknownFields, CodedStream output) throws CodedInput.ParseException {
        UnknownFieldSet unknowns = (UnknownFieldSet) unknownFields;
        unknowns.writeTo(output);
    }


    /**
     * Decodes nothing: it returns the set already stored on the message, as the same reference.
     */
    @Override
    public Object parse(Object source) {
        GeneratedMessage<?, ?> message = (GeneratedMessage<?, ?>) source;
        return message.unknownFields;
    }

 
    /**
     * Replaces the message's unknown fields with the given set; setBuilder does the same
     * assignment.
     */
    @Override
    public void setMessage(Object message, Object unknownFields) {
        UnknownFieldSet unknowns = (UnknownFieldSet) unknownFields;
        ((GeneratedMessage<?, ?>) message).unknownFields = unknowns;
    }

    @Override
    public Object newBuilder() {
        return UnknownFieldSet.newInstance();
    }

    @Override
    public int sizeOf(Object unknownFields) {
        UnknownFieldSet unknowns = (UnknownFieldSet) unknownFields;
        return unknowns.getSerializedSizeAsMessageSet();
    }

    @Override
    public void makeImmutable(Object message) {
        ((GeneratedMessage<?, ?>) message).unknownFields.makeImmutable();
    }
	
	/**
	 * The value is boxed as a Long and stored under the combined tag, not the raw field number.
	 */
	@Override
    public void putLong(Object unknownFields, int fieldNumber, long value) {
		UnknownFieldSet unknowns = (UnknownFieldSet) unknownFields;
		// 线类型 0 表示 varint
		unknowns.addField(WireFormat.makeTag(fieldNumber, 0), Long.valueOf(value));
	}

    /**
     * An empty second set returns the first unchanged, so merging A with an empty set yields A
     * itself; otherwise UnknownFieldSet.merge builds the result. The first set is not checked for
     * emptiness.
     */
    @Override
    public Object mergeMessages(Object unknownFields,  Object memberUnknownFields) {
		UnknownFieldSet unknowns1 = (UnknownFieldSet) unknownFields;
		UnknownFieldSet unknowns2 = (UnknownFieldSet) memberUnknownFields;
		if (unknowns2.equals(UnknownFieldSet.emptySet())) {
			return unknowns1;
		}
        return UnknownFieldSet.merge(unknowns1, unknowns2);
	}
	
	@Override
    public int hashCodeOf(Object unknownFields) {
		UnknownFieldSet unknowns = (UnknownFieldSet) unknownFields;
		return unknowns.computeHashCode();
	}

    @Override
    public void setBuilder(Object message, Object unknownFields) {
        UnknownFieldSet unknowns = (UnknownFieldSet) unknownFields;
        ((GeneratedMessage<?, ?>) message).unknownFields = unknowns;
    }
}
