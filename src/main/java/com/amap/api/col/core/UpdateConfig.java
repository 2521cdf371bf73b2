/*
 * Message type with four string fields that GeneratedMessage drives entirely through
 * dynamicMethod: that method creates instances and builders, describes the fields, returns the
 * shared default and lazily creates the parser. Fields start as "" in the private constructor, and
 * the static block builds and registers the default instance. The Builder adds no setters of its
 * own and starts from that default.
 */
package com.amap.api.col.core;

import unnamed.ErrorThrowers;

public final class UpdateConfig extends GeneratedMessage<UpdateConfig, UpdateConfig.Builder> implements MessageLiteOrBuilder {
    private String url_;
    private String crc_;
    private String version_;
    private String sk_;
    public static final int URL_FIELD_NUMBER = 1;
    public static final int CRC_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 3;
    public static final int SK_FIELD_NUMBER = 4;
    private static final  com.amap.api.col.core.UpdateConfig DEFAULT_INSTANCE;
    private static volatile MessageParser< com.amap.api.col.core.UpdateConfig> PARSER;

    /**
     * Fields start as "" so readers never see null on a fresh instance.
     */
    private UpdateConfig() {
        this.url_ = "";
        this.crc_ = "";
        this.version_ = "";
        this.sk_ = "";
    }

    public static  com.amap.api.col.core.UpdateConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessage.MethodToInvoke method, final Object obj, final Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new  com.amap.api.col.core.UpdateConfig();
            }
            case NEW_BUILDER: {
                return new  com.amap.api.col.core.UpdateConfig.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] mi = {"", "", "", ""};
                return GeneratedMessage.newMessageInfo( com.amap.api.col.core.UpdateConfig.DEFAULT_INSTANCE, "", mi);
            }
            case GET_DEFAULT_INSTANCE: {
                return  com.amap.api.col.core.UpdateConfig.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER, so racing threads share a single
                // parser.
                MessageParser< com.amap.api.col.core.UpdateConfig> defaultInstanceBasedParser = UpdateConfig.PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized ( com.amap.api.col.core.UpdateConfig.class) {
                        defaultInstanceBasedParser = UpdateConfig.PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessage.Parser< com.amap.api.col.core.UpdateConfig>( com.amap.api.col.core.UpdateConfig.DEFAULT_INSTANCE);
                            UpdateConfig.PARSER = (MessageParser< com.amap.api.col.core.UpdateConfig>)defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports 1, so no initialisation check is run.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Falls through to the final return null, the same result the LocationRecord
                // version returns directly.
                break;
            }
            default: {
                // Other operations go to ErrorThrowers.throwUnsupported; return null follows only
                // if that call returns.
                ErrorThrowers.throwUnsupported();
                break;
            }
        }
        return null;
    }

    static {
        // Runs once at class initialisation, so DEFAULT_INSTANCE is set before any builder reads
        // it.
        GeneratedMessage.registerDefaultInstance( com.amap.api.col.core.UpdateConfig.class, DEFAULT_INSTANCE = new  com.amap.api.col.core.UpdateConfig());
    }

    /**
     * Private constructor; builders are created through the NEW_BUILDER case in dynamicMethod.
     */
    public static final class Builder extends GeneratedMessage.Builder< com.amap.api.col.core.UpdateConfig, UpdateConfig.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(com.amap.api.col.core.UpdateConfig.DEFAULT_INSTANCE);
        }
    }
}
