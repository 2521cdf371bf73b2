/*
 * Holds one road tile record as a generated protocol message with ten fields. These are four longs
 * (linkId_, adcode_, tileId_, version_), a boolean flag, a repeated string list, a nested
 * UpdateConfig, two strings and raw bytes. Five fields are exposed through getters. Nothing in the
 * class writes a field after construction, and its Builder has no setters. dynamicMethod gives the
 * runtime construction, schema information, the default instance and the parser, and the static
 * block creates and registers the default instance at class load.
 */
package com.amap.api.col.core;

import unnamed.ErrorThrowers;

public final class RoadTileData
        extends GeneratedMessage<RoadTileData, RoadTileData.Builder>
        implements MessageLiteOrBuilder {
    public static final int ADCODE_FIELD_NUMBER = 2;
    public static final int BYTEDATA_FIELD_NUMBER = 10;
    public static final int FILEMODEL_FIELD_NUMBER = 7;
    public static final int LINKID_FIELD_NUMBER = 1;
    public static final int MODELNAME_FIELD_NUMBER = 9;
    public static final int NOTMODIFIED_FIELD_NUMBER = 4;
    private static final RoadTileData DEFAULT_INSTANCE;
    private static volatile MessageParser<RoadTileData> PARSER;
    public static final int TEXTMODEL_FIELD_NUMBER = 8;
    public static final int TILEID_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 5;
    public static final int YAWREJECTIDLIST_FIELD_NUMBER = 6;
    private long adcode_;
    /**
     * Has no initializer, so fileModel_ is null by default; it is the only field without a
     * non-null default.
     */
    private UpdateConfig fileModel_;
    private long linkId_;
    private boolean notModified_;
    private long tileId_;
    private long version_;
    /**
     * The empty list, empty strings and ByteString.EMPTY mean getTextModel, getModelName and
     * getByteData return empty values, not null, on the default instance.
     */
    private Internal.ProtobufList<String> yawRejectIdList_ = GeneratedMessage.emptyProtobufList();
    private String textModel_ = "";
    private String modelName_ = "";
    private ByteString byteData_ = ByteString.EMPTY;

    public ByteString getByteData() {
        return byteData_;
    }

    private RoadTileData() {
    }

    public String getModelName() {
        return modelName_;
    }

    public boolean isNotModified() {
        return notModified_;
    }

    public static RoadTileData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessage.MethodToInvoke method,
                                      Object arg0,
                                      Object arg1) {
        // Cases come from RoadTileDataMaps' table indexed by method.ordinal(), as in
        // LocationReport; values outside 1 to 7 end in throwUnsupported.
        switch (RoadTileDataMaps.$SwitchMap$com$amap$api$col$jmsl$g9$e[method.ordinal()]) {
            case 1:
                return new RoadTileData();
            case 2:
                return new RoadTileData.Builder(null);
            case 3:
                // The names follow field-number order exactly, from linkId_ at 1 through byteData_
                // at 10, matching the FIELD_NUMBER constants.
                Object[] objValue = new Object[]{
                        "linkId_",
                        "adcode_",
                        "tileId_",
                        "notModified_",
                        "version_",
                        "yawRejectIdList_",
                        "fileModel_",
                        "textModel_",
                        "modelName_",
                        "byteData_"
                };
                return GeneratedMessage.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "", objValue);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazy creation with double-checked locking: the volatile PARSER is re-read under
                // the class lock, so only one parser is ever published.
                MessageParser<RoadTileData> parser = PARSER;
                if (parser == null) {
                    synchronized (RoadTileData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.Parser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                break;
        }
        ErrorThrowers.throwUnsupported();
        return null;
    }

    public long getVersion() {
        return version_;
    }

    public String getTextModel() {
        return textModel_;
    }

    static {
        DEFAULT_INSTANCE = new RoadTileData();
        GeneratedMessage.registerDefaultInstance(
                RoadTileData.class,
                DEFAULT_INSTANCE);
    }

    public static final class Builder
            extends GeneratedMessage.Builder<RoadTileData, RoadTileData.Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(RoadTileData.getDefaultInstance());
        }

        /**
         * dynamicMethod calls this as new Builder(null); the argument is ignored and construction
         * goes to the private constructor.
         */
        public Builder(RoadTileDataMaps switchMaps) {
            this();
        }
    }
}
