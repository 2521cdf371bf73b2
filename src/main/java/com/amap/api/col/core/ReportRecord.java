/*
 * Holds a report record of five int fields and one string field numbered 1 to 6, a long numbered 7
 * and a byte string numbered 12, read through getters. Instance creation, builders, the default
 * instance, the parser and field metadata are all served by dynamicMethod, chosen by a
 * MethodToInvoke value. One default instance is built and registered when the class loads,
 * builders start from it, and the parser is created lazily on first request.
 */
package com.amap.api.col.core;

import unnamed.ErrorThrowers;

public final class ReportRecord extends
        GeneratedMessage<ReportRecord, ReportRecord.ReportRecordBuilder> implements
        MessageLiteOrBuilder {

    /**
     * Private, so outside code gets instances only through this class's static and dynamic
     * factories.
     */
    private ReportRecord() {
    }

    /**
     * Each *_FIELD_NUMBER constant gives the tag number of the field declared right after it;
     * numbers 8 to 11 do not appear in this class.
     */
    public static final int RDESC_FIELD_NUMBER = 1;
    private int rdesc_;

    public int getRdesc() {
        return rdesc_;
    }

    public static final int RETYPE_FIELD_NUMBER = 2;
    private int retype_;

    public int getRetype() {
        return retype_;
    }

    public static final int RESUBTYPE_FIELD_NUMBER = 3;
    private int resubtype_;

    public int getResubtype() {
        return resubtype_;
    }

    public static final int COORD_FIELD_NUMBER = 4;
    private int coord_;

    public int getCoord() {
        return coord_;
    }

    public static final int MCELL_FIELD_NUMBER = 5;
    /**
     * The string defaults to empty and the byte string to ByteString.EMPTY, so the default
     * instance never returns null from these getters.
     */
    private java.lang.String mcell_ = "";

    public java.lang.String getMcell() {
        return mcell_;
    }

    public static final int CONSCENARIO_FIELD_NUMBER = 6;
    private int conScenario_;

    public int getConScenario() {
        return conScenario_;
    }

    public static final int RESPAPITIME_FIELD_NUMBER = 7;
    private long respApiTime_;

    public static final int SERVERCTX_FIELD_NUMBER = 12;
    private ByteString serverCtx_ = ByteString.EMPTY;

    public ByteString getServerCtx() {
        return serverCtx_;
    }

    /**
     * Single dispatch point for the type's generated operations; no case shown reads arg0 or arg1.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReportRecord();
            case NEW_BUILDER:
                return new ReportRecordBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names in declaration order, matching field numbers 1 to 7 and 12;
                // newMessageInfo pairs them with the info string and the default instance.
                Object[] objects = new Object[]{
                        "rdesc_",
                        "retype_",
                        "resubtype_",
                        "coord_",
                        "mcell_",
                        "conScenario_",
                        "respApiTime_",
                        "serverCtx_"
                };
                String info =
                        "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked lazy creation: the unlocked read skips locking once PARSER is set,
            // the re-read under the class lock stops two threads from each creating a parser, and
            // the volatile field makes the finished parser visible to other threads.
            case GET_PARSER:
                MessageParser<ReportRecord> parser = PARSER;
                if (parser == null) {
                    synchronized (ReportRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ReportRecord>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Always reports the message as initialized (1), and a request to store that memo is
            // ignored.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any other operation goes to ErrorThrowers.throwError; the final return null runs
            // only if that call returns normally.
            default:
                ErrorThrowers.throwError();
                break;
        }
        return null;
    }


    private static final ReportRecord DEFAULT_INSTANCE;

    static {
        ReportRecord defaultInstance = new ReportRecord();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ReportRecord.class, defaultInstance);
    }

    public static ReportRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReportRecord getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private static volatile MessageParser<ReportRecord> PARSER;

    public static final class ReportRecordBuilder extends
            GeneratedMessage.Builder<
                    ReportRecord, ReportRecordBuilder> implements
            MessageLiteOrBuilder {
        /**
         * Every builder starts from the shared default instance; the constructor is private, so
         * builders come from NEW_BUILDER.
         */
        private ReportRecordBuilder() {
            super(ReportRecord.getDefaultInstance());
        }

    }
}
