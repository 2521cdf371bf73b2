/*
 * Message type that bundles one location sample: base report, cell, Wi-Fi and Bluetooth scans,
 * sensor series, client and trace info, plus navigation ids and timestamps. Builder methods call
 * copyOnWrite and then hand this.instance to matching static setters, which write the private
 * fields directly. dynamicMethod is the single entry point GeneratedMessage uses to create
 * instances and builders, describe the fields, hand out the shared default and lazily create the
 * parser. The static block builds and registers the default instance, which newBuilder and the
 * Builder constructor both depend on.
 */
package com.amap.api.col.core;

import unnamed.ErrorThrowers;

/**
 * 定位数据
 */
public final class LocationRecord extends GeneratedMessage<LocationRecord, LocationRecord.Builder> implements MessageLiteOrBuilder {
    private int pressureMemoizedSerializedSize = -1;
    private int lightMemoizedSerializedSize = -1;
    private int compassMemoizedSerializedSize = -1;
    private LocationReport baseInfo_;
    /**
     * Repeated fields start as the empty lists supplied by GeneratedMessage; the addAll methods
     * swap in a mutable copy before their first write.
     */
    private Lists.ObjectList<CellInfo> cell_ = GeneratedMessage.emptyObjectList();
    private Lists.ObjectList<WifiInfo> wifi_ = GeneratedMessage.emptyObjectList();
    private Lists.ObjectList<BluetoothInfo> bluetooth_ = GeneratedMessage.emptyObjectList();
    private SensorInfo sensor_;
    private ContentInfo content_;
    private ClientInfo clientInfo_;
    private SatelliteStatus satStatus_;
    private Lists.ObjectList<SensorSample> acc_ = GeneratedMessage.emptyObjectList();
    private Lists.ObjectList<SensorSample> gyr_ = GeneratedMessage.emptyObjectList();
    private Lists.ObjectList<SensorSample> mag_ = GeneratedMessage.emptyObjectList();
    private Lists.NumberList pressure_ = GeneratedMessage.emptyNumberList();
    private Lists.NumberList light_ = GeneratedMessage.emptyNumberList();
    private Lists.NumberList compass_ = GeneratedMessage.emptyNumberList();
    /**
     * Byte and string fields start as ByteString.EMPTY and "" rather than null.
     */
    private ByteString extField_ = ByteString.EMPTY;
    private TraceInfo trace_;
    private int lifeid_;
    private String naviid_ = "";
    private int pathid_;
    private long utcTick_;
    private long ltt_;
    private int naviType_;

    /**
     * Private; instances come only from the NEW_MUTABLE_INSTANCE case and the static default.
     */
    private LocationRecord() {
    }

    /**
     * Wire field numbers, 1 to 22; ltt is number 20 and utcTick is number 21.
     */
    public static final int BASEINFO_FIELD_NUMBER = 1;
    public static final int CELL_FIELD_NUMBER = 2;
    public static final int WIFI_FIELD_NUMBER = 3;
    public static final int BLUETOOTH_FIELD_NUMBER = 4;
    public static final int SENSOR_FIELD_NUMBER = 5;
    public static final int CONTENT_FIELD_NUMBER = 6;
    public static final int CLIENTINFO_FIELD_NUMBER = 7;
    public static final int SAT_STATUS_FIELD_NUMBER = 8;
    public static final int ACC_FIELD_NUMBER = 9;
    public static final int GYR_FIELD_NUMBER = 10;
    public static final int MAG_FIELD_NUMBER = 11;
    public static final int PRESSURE_FIELD_NUMBER = 12;
    public static final int LIGHT_FIELD_NUMBER = 13;
    public static final int COMPASS_FIELD_NUMBER = 14;
    public static final int EXTFIELD_FIELD_NUMBER = 15;
    public static final int TRACE_FIELD_NUMBER = 16;
    public static final int LIFEID_FIELD_NUMBER = 17;
    public static final int NAVIID_FIELD_NUMBER = 18;
    public static final int PATHID_FIELD_NUMBER = 19;
    public static final int LTT_FIELD_NUMBER = 20;
    public static final int UTC_TICK_FIELD_NUMBER = 21;
    public static final int NAVI_TYPE_FIELD_NUMBER = 22;
    /**
     * Assigned once in the static block at class initialisation.
     */
    private static final LocationRecord DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; volatile so a parser published under the lock is visible to
     * readers that skip the lock.
     */
    private static volatile MessageParser<LocationRecord> PARSER;

    /**
     * Starts from DEFAULT_INSTANCE; each setter calls copyOnWrite before changing this.instance
     * and returns this, so calls can be chained, e.g. newBuilder().setLtt(5).setUtcTick(7).
     */
    public static final class Builder extends GeneratedMessage.Builder<LocationRecord, LocationRecord.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public LocationRecord.Builder setLtt(long ltt) {
            this.copyOnWrite();
            LocationRecord.setLtt(this.instance, ltt);
            return this;
        }

        public LocationRecord.Builder setUtcTick(long utcTick) {
            this.copyOnWrite();
            LocationRecord.setUtcTick(this.instance, utcTick);
            return this;
        }

        /**
         * A null argument throws NullPointerException from the static setter's check.
         */
        public LocationRecord.Builder setBaseInfo(LocationReport baseInfo_) {
            this.copyOnWrite();
            LocationRecord.setBaseInfo(this.instance, baseInfo_);
            return this;
        }

        public LocationRecord.Builder setContent(ContentInfo content) {
            this.copyOnWrite();
            LocationRecord.setContent(this.instance, content);
            return this;
        }

        public LocationRecord.Builder setClientInfo(ClientInfo clientInfo) {
            this.copyOnWrite();
            LocationRecord.setClientInfo(this.instance, clientInfo);
            return this;
        }

        public LocationRecord.Builder setTrace(TraceInfo trace) {
            this.copyOnWrite();
            LocationRecord.setTrace(this.instance, trace);
            return this;
        }

        /**
         * Appends to any cells already present; two calls with 2 and then 3 cells leave 5.
         */
        public LocationRecord.Builder addAllCell(Iterable<? extends CellInfo> cell) {
            this.copyOnWrite();
            LocationRecord.addAllCell(this.instance, cell);
            return this;
        }

        public LocationRecord.Builder addAllWifi(Iterable<? extends WifiInfo> wifi) {
            this.copyOnWrite();
            LocationRecord.addAllWifi(this.instance, wifi);
            return this;
        }

        public LocationRecord.Builder addAllBluetooth(Iterable<? extends BluetoothInfo> bluetooth) {
            this.copyOnWrite();
            LocationRecord.addAllBluetooth(this.instance, bluetooth);
            return this;
        }
    }

    /**
     * Primitive fields take the value as given, with no range check and no null check needed.
     */
    public static void setLtt(LocationRecord locationRecord, long ltt) {
        locationRecord.ltt_ = ltt;
    }

    public static void setUtcTick(LocationRecord locationRecord, long utcTick) {
        locationRecord.utcTick_ = utcTick;
    }

    public static void setBaseInfo(LocationRecord locationRecord, LocationReport baseInfo) {
        // getClass() throws NullPointerException on null before the assignment, so a null is never
        // stored and the old value stays in place.
        baseInfo.getClass();
        locationRecord.baseInfo_ = baseInfo;
    }

    public static void setContent(LocationRecord locationRecord, ContentInfo content) {
        content.getClass();
        locationRecord.content_ = content;
    }

    public static void setClientInfo(LocationRecord locationRecord, ClientInfo clientInfo) {
        clientInfo.getClass();
        locationRecord.clientInfo_ = clientInfo;
    }

    public static void setTrace(LocationRecord locationRecord, TraceInfo trace) {
        trace.getClass();
        locationRecord.trace_ = trace;
    }

    public static void addAllCell(LocationRecord locationRecord, Iterable<? extends com.amap.api.col.core.CellInfo> cell) {
        // The list may be the shared empty default or otherwise unmodifiable, so it is replaced by
        // a mutable copy that keeps the existing elements before anything is added.
        if (!locationRecord.cell_.isModifiable()) {
            locationRecord.cell_ = GeneratedMessage.mutableCopy((Lists.ObjectList) locationRecord.cell_);
        }
        // Appends the given cells to the now-modifiable list.
        TypeUtil.addAll((Iterable) cell, locationRecord.cell_);
    }

    public static void addAllWifi(LocationRecord locationRecord, Iterable<? extends com.amap.api.col.core.WifiInfo> wifi) {
        if (!locationRecord.wifi_.isModifiable()) {
            locationRecord.wifi_ = GeneratedMessage.mutableCopy((Lists.ObjectList) locationRecord.wifi_);
        }
        TypeUtil.addAll((Iterable) wifi, locationRecord.wifi_);
    }


    public static void addAllBluetooth(LocationRecord locationRecord, Iterable<? extends com.amap.api.col.core.BluetoothInfo> bluetooth) {
        if (!locationRecord.bluetooth_.isModifiable()) {
            // Same copy-before-append step as for cells and Wi-Fi.
            locationRecord.bluetooth_ = GeneratedMessage.mutableCopy(locationRecord.bluetooth_);
        }
        TypeUtil.addAll(bluetooth, (Lists.ObjectList) locationRecord.bluetooth_);
    }

    /**
     * Each call asks the shared default instance for a new builder.
     */
    public static LocationRecord.Builder newBuilder() {
        return (LocationRecord.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Shared instance with every field at its default; the static setters are not meant for it.
     */
    public static com.amap.api.col.core.LocationRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Dispatches on the requested operation; obj and obj2 are not read in any case handled here.
     */
    @Override
    public final Object dynamicMethod(final GeneratedMessage.MethodToInvoke method, final Object obj, final Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.amap.api.col.core.LocationRecord();
            }
            case NEW_BUILDER: {
                return new LocationRecord.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names in field-number order, with the element class listed directly after
                // each repeated message field, e.g. cell_ followed by CellInfo.class.
                final Object[] mi = {"baseInfo_", "cell_", com.amap.api.col.core.CellInfo.class, "wifi_", com.amap.api.col.core.WifiInfo.class, "bluetooth_", com.amap.api.col.core.BluetoothInfo.class, "sensor_", "content_", "clientInfo_", "satStatus_", "", com.amap.api.col.core.SensorSample.class, "", com.amap.api.col.core.SensorSample.class, "", com.amap.api.col.core.SensorSample.class, "pressure_", "light_", "compass_", "extField_", "trace_", "lifeid_", "naviid_", "pathid_", "", "utcTick_", "naviType_"};
                return GeneratedMessage.newMessageInfo(LocationRecord.DEFAULT_INSTANCE, "", mi);
            }
            case GET_DEFAULT_INSTANCE: {
                return LocationRecord.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: read the volatile field once, then lock and re-read, so
                // racing threads end up sharing a single parser.
                MessageParser<com.amap.api.col.core.LocationRecord> defaultInstanceBasedParser = LocationRecord.PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (com.amap.api.col.core.LocationRecord.class) {
                        defaultInstanceBasedParser = LocationRecord.PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessage.Parser<com.amap.api.col.core.LocationRecord>(LocationRecord.DEFAULT_INSTANCE);
                            LocationRecord.PARSER = (MessageParser<com.amap.api.col.core.LocationRecord>) defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports 1, so no initialisation check is run for this type.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing is stored; the request just returns null.
                return null;
            }
            default: {
                // Other operations go to ErrorThrowers.throwUnsupported; the trailing return null
                // is reached only if that call returns.
                ErrorThrowers.throwUnsupported();
                break;
            }
        }
        return null;
    }

    static {
        // Runs once at class initialisation, so DEFAULT_INSTANCE is set before newBuilder or the
        // Builder constructor can read it.
        GeneratedMessage.registerDefaultInstance(com.amap.api.col.core.LocationRecord.class, DEFAULT_INSTANCE = new com.amap.api.col.core.LocationRecord());
    }
}
