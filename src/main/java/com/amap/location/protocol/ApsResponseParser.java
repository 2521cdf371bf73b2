/*
 * Decodes a location server's binary HTTP response into an AmapLocationNetwork. The constructor
 * reads the body once and picks the APS or Wanxiang parse path from the protocol type in
 * HeaderConfig. It stores the result, which getLocation later returns. An empty body, a
 * non-success status or any exception leaves that result null. Both paths fill the same kinds of
 * fields and stamp the local time, and both may overwrite the static
 * ServerContextHolder.serverContext, so a successful parse changes state shared beyond this
 * object.
 */
package com.amap.location.protocol;

import com.amap.api.col.core.qb;
import com.amap.api.col.core.rb;
import com.amap.api.col.core.tb;
import com.amap.api.col.core.vb;
import com.amap.api.col.core.wb;
import com.amap.api.col.core.yb;
import com.amap.api.col.core.z8;
import com.amap.api.col.core.zb;
import com.amap.location.protocol.request.ApsProtocolClientUtil;
import com.amap.location.protocol.request.ServerContextHolder;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.network.HttpResponse;
import com.amap.location.support.util.TextUtils;
import com.autonavi.aps.protocol.aps.common.enums.Status;
import com.autonavi.aps.protocol.aps.response.model.a.a;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Semantics;

import java.util.List;

public class ApsResponseParser {

    private static final String TAG = "LocationResponseV59";

    private static final String PROTOCOL_TYPE_WANXIANG = "WANXIANG";

    /**
     * Null until a parse succeeds; it is assigned only inside the constructor.
     */
    private AmapLocationNetwork location;

    public ApsResponseParser(HttpResponse response) {
        try {
            byte[] bytes = response.getResponseBodyBytesFromStream(response.stream, true);

            // A null or zero-length body skips decoding entirely and only logs, leaving location
            // null.
            if (bytes != null && bytes.length > 0) {
                String protocolVersion = HeaderConfig.getProtocolVersionType();
                // Any protocol type other than WANXIANG, including an unrecognised one, goes down
                // the APS path.
                if (!protocolVersion.equals(PROTOCOL_TYPE_WANXIANG)) {
                    // APS protocol
                    a apsResponse = ApsProtocolClientUtil.getInstance().decodeApsResponseToBean(bytes);
                    location = parseApsResponse(apsResponse);
                } else {
                    // Wanxiang protocol
                    rb wxResponse = rb.a(bytes);
                    location = parseWanxiangResponse(wxResponse);
                }
            } else {
                ALLog.w(TAG, "response is null");
            }
        } catch (Exception e) {
            // Catching Exception keeps a malformed body from escaping the constructor, so callers
            // must check getLocation for null rather than expect a throw.
            ALLog.e(TAG, "Failed to parse PB response", e);
        }
    }

    private static AmapLocationNetwork parseApsResponse(a apsResponse) {
        // Returns null for a missing bean or any status other than SUCCESS, so a failed request
        // yields no location rather than a partial one.
        if (apsResponse == null || apsResponse.a() != Status.SUCCESS) {
            return null;
        }

        AmapLocationNetwork result = new AmapLocationNetwork();
        if (apsResponse.b() != null) {
            // String concatenation converts whatever value comes back into text before storing it
            // as retype.
            result.setRetype(apsResponse.b().d() + "");
        }
        // Only logs when retype wasn't filled; the parse carries on regardless.
        if (TextUtils.isEmpty(result.getRetype())) {
            ALLog.w(
                    TAG,
                    "get retype is null:"
                            + TextUtils.getLocationLog(result));
        }

        if (apsResponse.b() != null) {
            result.setRdesc(apsResponse.b().c() + "");
        }

        // address
        if (apsResponse.f() != null) {
            // Each address field is copied only when non-empty, so blank server values leave that
            // field at its default.
            if (!TextUtils.isEmpty(apsResponse.f().b())) {
                result.setAdcode(apsResponse.f().b());
            }

            if (!TextUtils.isEmpty(apsResponse.f().e())) {
                result.setCitycode(apsResponse.f().e());
            }

            if (!TextUtils.isEmpty(apsResponse.f().a())) {
                result.setCountry(apsResponse.f().a());
            }

            if (!TextUtils.isEmpty(apsResponse.f().f())) {
                result.setProvince(apsResponse.f().f());
            }

            if (!TextUtils.isEmpty(apsResponse.f().c())) {
                result.setCity(apsResponse.f().c());
            }

            if (!TextUtils.isEmpty(apsResponse.f().d())) {
                result.setDistrict(apsResponse.f().d());
            }

            if (apsResponse.f().h() != null) {
                if (!TextUtils.isEmpty(apsResponse.f().h().a())) {
                    result.setRoad(apsResponse.f().h().a());
                }
            }

            if (!TextUtils.isEmpty(apsResponse.f().k())) {
                result.setStreet(apsResponse.f().k());
            }

            if (!TextUtils.isEmpty(apsResponse.f().j())) {
                result.setNumber(apsResponse.f().j());
            }

            if (!TextUtils.isEmpty(apsResponse.f().l())) {
                result.setAoiname(apsResponse.f().l());
            }

            // Only the first entry of the list supplies the POI name; later entries are ignored.
            if (apsResponse.f().i() != null && apsResponse.f().i().size() > 0) {
                if (!TextUtils.isEmpty(((com.autonavi.aps.protocol.aps.response.model.vo.fields.a) apsResponse.f().i().get(0)).a())) {
                    result.setPoiname(((com.autonavi.aps.protocol.aps.response.model.vo.fields.a) apsResponse.f().i().get(0)).a());
                }
            }

            if (!TextUtils.isEmpty(apsResponse.f().g())) {
                result.setDesc(apsResponse.f().g());
            }
        }

        // Each coordinate is read in its own try, so one failing getter doesn't stop the others. A
        // failure stores the fixed fallback (3891 for accuracy, -9999999 for longitude or
        // latitude) and flags the result as an error.
        if (apsResponse.g() != null && apsResponse.g().size() > 0) {
            try {
                result.setAccuracy(((com.autonavi.aps.protocol.aps.response.model.vo.fields.b) apsResponse.g().get(0)).c());
            } catch (Exception e) {
                result.setAccuracy(3891.0f);
                result.setError(true);
            }

            try {
                result.setLongitude(((com.autonavi.aps.protocol.aps.response.model.vo.fields.b) apsResponse.g().get(0)).b());
            } catch (Exception e) {
                result.setLongitude(-9999999.0d);
                result.setError(true);
            }

            try {
                result.setLatitude(((com.autonavi.aps.protocol.aps.response.model.vo.fields.b) apsResponse.g().get(0)).a());
            } catch (Exception e) {
                result.setLatitude(-9999999.0d);
                result.setError(true);
            }
        }
        if (!TextUtils.isEmpty(apsResponse.j())) {
            result.setPoiid(apsResponse.j());
        }
        if (!TextUtils.isEmpty(apsResponse.h())) {
            try {
                // Strips every "F" before parsing: "3F" gives 3 and "-1F" gives -1. "B1F" becomes
                // "B1", fails to parse and is only logged, leaving floor unset.
                result.setFloor(Integer.parseInt(apsResponse.h().replace("F", "")));
            } catch (Exception e) {
                ALLog.d(e);
            }
        }
        if (apsResponse.d() != null) {
            // Static shared state: each successful response that carries a context replaces the
            // previous one.
            ServerContextHolder.serverContext = apsResponse.d();
        }
        if (!TextUtils.isEmpty(apsResponse.i())) {
            result.setMainCell(apsResponse.i());
        }

        byte[] parkInfo = apsResponse.o();
        if (parkInfo != null) {
            // Raw bytes are stored under the "parkInfo" key, the same key the Wanxiang path uses.
            result.putOptAttr("parkInfo", parkInfo);
        }

        List<Semantics> semanticsList = apsResponse.n();
        if (semanticsList != null) {
            String semanticsStr;
            semanticsStr = ApsSemanticsJsonUtil.toJsonArray(semanticsList);
            if (!TextUtils.isEmpty(semanticsStr)) {
                result.setSemantics(semanticsStr);
            }
        }

        // A true flag maps to "0" and false to "1".
        result.setCoord((apsResponse.e()) ? "0" : "1");
        result.setServerError(apsResponse.c() ? 1 : 0);

        result.setScenarioConfidence(apsResponse.l());
        result.setResubtype(apsResponse.m() + "");

        // control type
        if (apsResponse.k() != null) {
            result.setControlType(apsResponse.k());
        }

        // The timestamp comes from the local platform clock at parse time.
        result.setLocationUtcTime(AmapContext.getPlatformStatus().getCurrentTimeMillis());
        return result;
    }

    private static AmapLocationNetwork parseWanxiangResponse(rb wanxiangResponse) {
        // 1 means success
        if (wanxiangResponse.r() != 1) {
            ALLog.e(TAG, "Failed to code" + wanxiangResponse.r());
            return null;
        }

        AmapLocationNetwork result = new AmapLocationNetwork();

        qb reportRecord = wanxiangResponse.q();
        if (reportRecord != null) {
            result.setRetype(String.valueOf(reportRecord.w()));
            result.setRdesc(String.valueOf(reportRecord.u()));
            result.setResubtype(String.valueOf(reportRecord.v()));
            // May be overwritten further down by the control info, which is read later.
            result.setCoord(String.valueOf(reportRecord.r()));
            result.setScenarioConfidence(reportRecord.q());
            z8 serverCtx = reportRecord.x();
            // Only a non-empty context replaces ServerContextHolder.serverContext; an empty one
            // keeps the previous value.
            if (serverCtx != null && serverCtx.size() != 0) {
                ServerContextHolder.serverContext = serverCtx.g();
            }
            if (!TextUtils.isEmpty(reportRecord.t())) {
                result.setMainCell(reportRecord.t());
            }
        }

        // Only the first location entry is used, and only when at least one exists.
        if (wanxiangResponse.v() > 0) {
            wb locationItem = wanxiangResponse.b(0);
            try {
                // Coordinates arrive as integers scaled by a million: 116397000 / 1e6 gives
                // 116.397.
                result.setLongitude(locationItem.t() / 1e6);
                result.setLatitude(locationItem.s() / 1e6);
                result.setAccuracy(locationItem.u());
                // The raw speed is divided by 100 and then by 3.6, so 3600 becomes 36.0 and then
                // 10.0.
                result.setSpeed(locationItem.v() / 100.0f / 3.6f);
                result.setBearing(locationItem.r());
                // Altitude
                result.setAltitude(locationItem.q());

            } catch (Exception e) {
                ALLog.w(TAG, "Parse location error", e);
                // On failure only accuracy gets the fallback value. Any coordinates set before the
                // throw stay in place.
                result.setAccuracy(3891.0f);
                result.setError(true);
            }
        }

        yb addressInfo = wanxiangResponse.w();
        if (addressInfo != null) {
            // Unlike the APS path, address fields are copied without emptiness checks.
            result.setAdcode(addressInfo.q());
            result.setCitycode(addressInfo.s());
            result.setCountry(addressInfo.u());
            result.setProvince(addressInfo.z());
            result.setCity(addressInfo.t());
            result.setDistrict(addressInfo.w());
            result.setRoad(addressInfo.A());
            result.setStreet(addressInfo.B());
            result.setNumber(addressInfo.C());
            result.setAoiname(addressInfo.r());
            result.setDesc(addressInfo.x());
            if (addressInfo.y() > 0) {
                result.setPoiname(addressInfo.b(0).q());
            }
        }

        vb floorInfo = wanxiangResponse.u();
        if (floorInfo != null) {
            if (!TextUtils.isEmpty(floorInfo.s())) {
                result.setPoiid(floorInfo.s());
            }
            if (!TextUtils.isEmpty(floorInfo.r())) {
                try {
                    // Same "F" stripping as the APS path; only NumberFormatException is caught,
                    // and a bad value leaves floor unset.
                    result.setFloor(Integer.parseInt(floorInfo.r().replace("F", "")));
                } catch (NumberFormatException e) {
                    ALLog.d(TAG, "Invalid floor: " + e);
                }
            }
        }
        tb controlInfo = wanxiangResponse.s();
        if (controlInfo != null) {
            // Whenever control info is present, this replaces the coord set from the report record
            // above.
            result.setCoord(controlInfo.s() ? "0" : "1");
            if (!TextUtils.isEmpty(controlInfo.q())) {
                result.setControlType(controlInfo.q());
            }
        }
        List<zb> semanticsList = wanxiangResponse.x();

        // An empty list is skipped, so semantics stays unset rather than becoming "[]".
        if (semanticsList != null && !semanticsList.isEmpty()) {
            String semanticsStr = LocationJsonUtil.toJsonArray(semanticsList);
            if (!TextUtils.isEmpty(semanticsStr)) {
                result.setSemantics(semanticsStr);
            }
        }

        z8 parkInfoByteString = wanxiangResponse.t();
        // The size check skips an empty byte string, so parkInfo is only attached when it has
        // content.
        if (parkInfoByteString != null && parkInfoByteString.size() != 0) {
            result.putOptAttr("parkInfo", wanxiangResponse.t().g());
        }

        result.setLocationUtcTime(AmapContext.getPlatformStatus().getCurrentTimeMillis());
        // Always 0 here, whereas the APS path copies a flag from the response.
        result.setServerError(0);
        return result;
    }

    /**
     * Returns null when the constructor found no body, hit an exception or the response reported
     * failure.
     */
    public AmapLocationNetwork getLocation() {
        return this.location;
    }
}
