/*
 * Minimal message contract: merge fields from coded input, report the serialized size, convert to
 * a ByteString and create builders of the same type.
 */
package com.amap.api.col.core;

public interface MessageLite extends MessageLiteOrBuilder {
   
	void mergeFrom(CodedInput codedInput) throws CodedInput.ParseException ;

	int getSerializedSize() ;

	ByteString toByteString() ;

	MessageLiteBuilder newBuilder() ;

	MessageLiteBuilder newBuilderForType() ;

	interface MessageLiteBuilder extends MessageLiteOrBuilder, Cloneable {}
}
