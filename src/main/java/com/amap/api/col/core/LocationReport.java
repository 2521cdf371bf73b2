/*
 * Holds one location report as a generated protocol message with fifteen fields: eight int, two
 * long and five String. Values reach the private fields only through the static setters, which the
 * nested Builder calls after ensureMutable. The class has no getters. The runtime reaches
 * construction, the builder, schema information, the shared default instance and the parser
 * through dynamicMethod. The static block creates and registers the default instance when the
 * class loads.
 */
package com.amap.api.col.core;

import unnamed.ErrorThrowers;

public final class LocationReport
        extends GeneratedMessage<LocationReport, LocationReport.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Wire field numbers, 1 to 15, one distinct number per field; the names in dynamicMethod's
     * schema array follow this numeric order.
     */
    public static final int ADIU_FIELD_NUMBER = 15;
    public static final int ALTITUDE_FIELD_NUMBER = 9;
    public static final int DIRECTION_FIELD_NUMBER = 8;
    public static final int GPSMOCK_FIELD_NUMBER = 3;
    public static final int GPSTYPE_FIELD_NUMBER = 2;
    public static final int INFTYPE_FIELD_NUMBER = 1;
    public static final int KEY_FIELD_NUMBER = 13;
    public static final int LAT_FIELD_NUMBER = 5;
    public static final int LICENSE_FIELD_NUMBER = 12;
    public static final int LON_FIELD_NUMBER = 4;
    public static final int NETTYPE_FIELD_NUMBER = 11;
    public static final int PRECISION_FIELD_NUMBER = 6;
    public static final int RESPCTRLCODE_FIELD_NUMBER = 10;
    public static final int SPEED_FIELD_NUMBER = 7;
    public static final int SRC_FIELD_NUMBER = 14;
    /**
     * getDefaultInstance returns this one object and newBuilder starts from it, so writing to it
     * through the static setters would change what every later caller sees.
     */
    private static final LocationReport DEFAULT_INSTANCE;
    /**
     * Built lazily in dynamicMethod; volatile so a thread that reads a non-null value outside the
     * lock sees a fully constructed parser.
     */
    private static volatile MessageParser<LocationReport> PARSER;
    /**
     * Numeric fields start at zero and string fields at the empty string, which is what a report
     * holds for any field that is never set.
     */
    private int altitude_;
    private int direction_;
    private int gpsMock_;
    private int gpsType_;
    private int infType_;
    private long lat_;
    private long lon_;
    private int precision_;
    private int respCtrlCode_;
    private int speed_;
    private String netType_ = "";
    private String license_ = "";
    private String key_ = "";
    private String src_ = "";
    private String adiu_ = "";

    private LocationReport() {
    }

    /**
     * The static setters write straight into the given instance with no mutability check; the
     * Builder methods are the callers that run ensureMutable first. Numeric setters take any value
     * with no range check.
     */
    public static void setAltitude(LocationReport instance,
                                   int altitude) {
        instance.altitude_ = altitude;
    }

    public static void setLat(LocationReport instance, long lat) {
        instance.lat_ = lat;
    }

    public static void setDirection(LocationReport instance,
                                    int direction) {
        instance.direction_ = direction;
    }

    public static void setInfType(LocationReport instance,
                                  int infType) {
        instance.infType_ = infType;
    }

    /**
     * The two getClass() calls are there only for their side effect: each throws
     * NullPointerException on null, so a null instance or string is rejected before the assignment
     * and netType_ never holds null. setLicense, setSrc, setAdiu and setKey use the same two
     * checks.
     */
    public static void setNetType(LocationReport instance,
                                  String netType) {
        instance.getClass();
        netType.getClass();
        instance.netType_ = netType;
    }

    public static void setLicense(LocationReport instance,
                                  String license) {
        instance.getClass();
        license.getClass();
        instance.license_ = license;
    }

    public static void setSrc(LocationReport instance, String src) {
        instance.getClass();
        src.getClass();
        instance.src_ = src;
    }

    public static void setAdiu(LocationReport instance, String adiu) {
        instance.getClass();
        adiu.getClass();
        instance.adiu_ = adiu;
    }

    public static void setGpsMock(LocationReport instance, int gpsMock) {
        instance.gpsMock_ = gpsMock;
    }

    public static void setGpsType(LocationReport instance, int gpsType) {
        instance.gpsType_ = gpsType;
    }

    public static void setLon(LocationReport instance,
                              long lon) {
        instance.lon_ = lon;
    }

    public static void setRespCtrlCode(LocationReport instance,
                                       int respCtrlCode) {
        instance.respCtrlCode_ = respCtrlCode;
    }

    public static void setPrecision(LocationReport instance,
                                    int precision) {
        instance.precision_ = precision;
    }

    public static LocationReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKey(LocationReport instance, String key) {
        instance.getClass();
        key.getClass();
        instance.key_ = key;
    }

    /**
     * The cast relies on newBuilderForType returning a LocationReport.Builder; in this class,
     * dynamicMethod's case 2 is where one is created.
     */
    public static LocationReport.Builder newBuilder() {
        return (LocationReport.Builder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setSpeed(LocationReport instance, int speed) {
        instance.speed_ = speed;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessage.MethodToInvoke method,
                                      Object arg0,
                                      Object arg1) {
        // Dispatch goes through LocationReportMaps' table indexed by method.ordinal(), so the case
        // numbers are that table's values, not ordinals; any value outside 1 to 7 falls through to
        // throwUnsupported.
        switch (LocationReportMaps.$SwitchMap$com$amap$api$col$jmsl$g9$e[method.ordinal()]) {
            case 1:
                return new LocationReport();
            case 2:
                return new LocationReport.Builder(null);
            case 3:
                // The field names run in field-number order from gpsType_ (2) to src_ (14), with
                // an empty string at each end, and are passed with the default instance to
                // newMessageInfo.
                Object[] objValue = new Object[]{
                        "", "gpsType_",
                        "gpsMock_",
                        "lon_",
                        "lat_",
                        "precision_",
                        "speed_",
                        "direction_",
                        "altitude_",
                        "respCtrlCode_",
                        "netType_",
                        "license_",
                        "key_",
                        "src_",
                        ""
                };
                return GeneratedMessage.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "", objValue);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: PARSER is read once, the lock is taken only when it is
                // null, and it is read again under the lock so two racing threads still create and
                // publish a single parser.
                MessageParser<LocationReport> parser = PARSER;
                if (parser == null) {
                    synchronized (LocationReport.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.Parser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Cases 6 and 7 ignore arg0 and arg1 and return fixed values, the byte 1 and null.
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                break;
        }
        // The return after throwUnsupported only supplies a value the compiler needs on this path.
        ErrorThrowers.throwUnsupported();
        return null;
    }

    static {
        // Runs at class load, so the default instance exists before any caller can reach
        // getDefaultInstance, newBuilder or dynamicMethod.
        DEFAULT_INSTANCE = new LocationReport();
        GeneratedMessage.registerDefaultInstance(
                LocationReport.class,
                DEFAULT_INSTANCE);
    }

    /**
     * Wraps a LocationReport held in this.instance. Each setter runs ensureMutable, delegates to
     * the matching static setter and returns this so calls can chain, e.g.
     * newBuilder().setLat(lat).setLon(lon). The String setters keep the static setters' null
     * rejection.
     */
    public static final class Builder
            extends GeneratedMessage.Builder<LocationReport, LocationReport.Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            // Every builder starts from the registered default instance.
            super(LocationReport.getDefaultInstance());
        }

        public LocationReport.Builder setSrc(String value) {
            this.ensureMutable();
            LocationReport.setSrc(this.instance, value);
            return this;
        }

        public LocationReport.Builder setLat(long lat) {
            this.ensureMutable();
            LocationReport.setLat(this.instance, lat);
            return this;
        }

        public LocationReport.Builder setLon(long lon) {
            this.ensureMutable();
            LocationReport.setLon(this.instance, lon);
            return this;
        }

        public LocationReport.Builder setSpeed(int speed) {
            this.ensureMutable();
            LocationReport.setSpeed(this.instance, speed);
            return this;
        }

        public LocationReport.Builder setGpsMock(int gpsMock) {
            this.ensureMutable();
            LocationReport.setGpsMock(this.instance, gpsMock);
            return this;
        }

        public LocationReport.Builder setRespCtrlCode(int respCtrlCode) {
            this.ensureMutable();
            LocationReport.setRespCtrlCode(this.instance, respCtrlCode);
            return this;
        }

        public LocationReport.Builder setLicense(String license) {
            this.ensureMutable();
            LocationReport.setLicense(this.instance, license);
            return this;
        }

        public LocationReport.Builder setKey(String key) {
            this.ensureMutable();
            LocationReport.setKey(this.instance, key);
            return this;
        }

        public LocationReport.Builder setDirection(int direction) {
            this.ensureMutable();
            LocationReport.setDirection(this.instance, direction);
            return this;
        }

        public LocationReport.Builder setNetType(String netType) {
            this.ensureMutable();
            LocationReport.setNetType(this.instance, netType);
            return this;
        }

        public LocationReport.Builder setPrecision(int precision) {
            this.ensureMutable();
            LocationReport.setPrecision(this.instance, precision);
            return this;
        }

        public LocationReport.Builder setAdiu(String adiu) {
            this.ensureMutable();
            LocationReport.setAdiu(this.instance, adiu);
            return this;
        }

        public LocationReport.Builder setAltitude(int altitude) {
            this.ensureMutable();
            LocationReport.setAltitude(this.instance, altitude);
            return this;
        }

        public LocationReport.Builder setInfType(int infType) {
            this.ensureMutable();
            LocationReport.setInfType(this.instance, infType);
            return this;
        }

        public LocationReport.Builder setGpsType(int gpsType) {
            this.ensureMutable();
            LocationReport.setGpsType(this.instance, gpsType);
            return this;
        }

        /**
         * dynamicMethod calls this as new Builder(null); the argument is ignored and construction
         * goes to the private no-argument constructor.
         */
        public Builder(LocationReportMaps switchMaps) {
            this();
        }
    }
}
