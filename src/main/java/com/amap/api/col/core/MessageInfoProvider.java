/*
 * Gives access to a message type's initialization state, its schema and its default message.
 */
package com.amap.api.col.core;

interface MessageInfoProvider {
    public boolean isInitialized();

    public MessageSchema2 getSchema();

    public MessageLite getDefaultMessage();
}
