/*
 * Implements the native-ability interface by forwarding each call to the static method of
 * NativeCore with the same name. Most methods catch any Throwable, log it under TAG and return a
 * fixed fallback (0, -1 or null), so callers must treat those values as possible failure results;
 * getPcd and initPcd catch nothing and let errors reach the caller. Methods that set up or feed
 * IOD processing, plus sendGnssStatus and the eight-argument sendChipGps, share one static lock
 * and so run one at a time across all instances. The two IOD queries also pass a scene flag
 * resolved from cloud config.
 */
package com.amap.location.nativeability;

import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.cloud.AmapCloudManager;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.security.INativeAbility;
import com.amap.location.support.security.gnssrtk.GnssObservation;
import com.amap.location.support.security.gnssrtk.LinkInfo;
import com.amap.location.support.security.gnssrtk.RtkSolM;
import com.autonavi.jni.location.security.NativeCore;

import java.util.List;

import org.json.JSONObject;

public class NativeCoreAbility implements INativeAbility {

    private static final String TAG = "a";

    /**
     * Static, so the serialisation spans every instance of this class rather than each one
     * separately.
     */
    private static Object lock = new Object();

    /**
     * 命中链路场景控制的云控配置
     */
    private String controlScene;

    /**
     * 判断是否命中链路场景控制
     * @return 是否命中
     */
    private boolean isTargetScene() {
        // The cloud value is read once and cached in controlScene; later calls reuse it even if
        // the cloud config changes. A missing key caches the default rather than null, so the
        // lookup is not repeated. If the lookup throws, nothing is cached, false is returned and
        // the next call tries again.
        try {
            String scene = controlScene;
            if (scene == null) {
                JSONObject cloudObj = AmapCloudManager.getInstance().getCloud("inout", new JSONObject());
                scene = cloudObj.optString("controlscene", "");
                controlScene = scene;
            }
            // The match itself is recomputed on every call; only the scene text is cached.
            return MessageCenter.matchTargetScene(scene);
        } catch (Exception e) {
            ALLog.d(e);
        }
        return false;
    }

    @Override
    public int cd(int input) {
        // A native failure yields 0, which the caller cannot tell apart from a genuine 0 result.
        try {
            return NativeCore.cd(input);
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
        return 0;
    }

    @Override
    public String ce(double value, int mode) {
        try {
            return NativeCore.ce(value, mode);
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
        return null;
    }

    @Override
    public void destroy3DMA() {
        try {
            NativeCore.destroy3DMA();
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
    }

    @Override
    public long encMac(String mac) {
        try {
            // Failure yields 0L here, not the -1 used by the CellKeys helpers.
            return NativeCore.encMac(mac);
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
        return 0L;
    }

    @Override
    public String gcl(int code, int area, int id) {
        try {
            return NativeCore.gcl(code, area, id);
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
        return null;
    }

    @Override
    public int get3DMA(GnssObservation observation, long time, int[] outInts, double[] outDoubles) {
        try {
            return NativeCore.get3DMA(observation, time, outInts, outDoubles);
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
        return 0;
    }

    @Override
    public int get3DMA1(GnssObservation ob, long mFreeSpeedRaining, List<AmapSatellite> list, long sLastAction, AmapLocation scanCache, long lastGnssUsedSats, int[] pd, double[] originPosition) {
        try {
            return NativeCore.get3DMA1(ob, mFreeSpeedRaining, list, sLastAction, scanCache, lastGnssUsedSats, pd, originPosition);
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
        return 0;
    }

    @Override
    public void getIod(List<AmapSatellite> satellites, long time, int[] result) {
        // The lock covers both the scene lookup and the native call, so IOD queries never overlap
        // initIod, inset_iod_2_hmm, sendGnssStatus or the eight-argument sendChipGps.
        synchronized (lock) {
            try {
                NativeCore.getIod(satellites, time, result, isTargetScene());
            } catch (Throwable e) {
                ALLog.e(TAG, e);
            }
        }
    }

    @Override
    public void getIodByRgm(List<AmapGnssMeasurement> measurements, AmapGnssClock clock, long time, double x, double y, double z, int[] result) {
        synchronized (lock) {
            try {
                NativeCore.getIodByRgm(measurements, clock, time, x, y, z, result, isTargetScene());
            } catch (Throwable e) {
                ALLog.e(TAG, e);
            }
        }
    }

    @Override
    public int getPcd(int type) {
        // No try/catch: any error from the native side, including a link error when the native
        // method cannot be resolved, propagates to the caller.
        return NativeCore.getPcd(type);
    }

    @Override
    public String gwl(String text, int flag, int count, String extra, int type) {
        try {
            return NativeCore.gwl(text, flag, count, extra, type);
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
        return null;
    }

    @Override
    public int init3DMA(String config) {
        // -1 marks failure here, unlike the 0 fallback used by most other int-returning methods.
        try {
            return NativeCore.init3DMA(config);
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
        return -1;
    }

    @Override
    public int initIod(String config, double[] params) {
        // On failure -1 is returned while still holding the lock, after logging.
        synchronized (lock) {
            try {
                return NativeCore.initIod(config, params);
            } catch (Throwable e) {
                ALLog.e(TAG, e);
            }
            return -1;
        }
    }

    @Override
    public void initPcd(String[] paths) {
        // Like getPcd, errors from the native call propagate instead of being logged.
        NativeCore.initPcd(paths);
    }

    @Override
    public int initState() {
        try {
            return NativeCore.initState();
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
        return 0;
    }

    @Override
    public void inset_iod_2_hmm(long time, int value, int type) {
        synchronized (lock) {
            try {
                NativeCore.inset_iod_2_hmm(time, value, type);
            } catch (Throwable e) {
                ALLog.e(TAG, e);
            }
        }
    }

    @Override
    public int rtkNativeInit() {
        try {
            return NativeCore.rtkNativeInit();
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
        return 0;
    }

    @Override
    public void rtkNativeUnInit() {
        try {
            NativeCore.rtkNativeUnInit();
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
    }

    @Override
    public int rtknchip(GnssObservation observation, long time, double[] position, double[] velocity, int[] flags, double[] output, RtkSolM solution, LinkInfo linkInfo) {
        try {
            // The arrays and the solution and link objects are passed straight through to the
            // native call; on failure only the return value is replaced, with 0.
            return NativeCore.rtknchip(observation, time, position, velocity, flags, output, solution, linkInfo);
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
        return 0;
    }

    @Override
    public String saos(String input, String key, String extra) {
        try {
            return NativeCore.saos(input, key, extra);
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
        return null;
    }

    @Override
    public int sendChipGps(long time, long elapsed, double latitude, double longitude, double altitude, float accuracy, float speed, float bearing) {
        // Taken under the shared lock, so chip positions are not fed in while IOD setup or queries
        // are running.
        synchronized (lock) {
            try {
                return NativeCore.sendChipGps(time, elapsed, latitude, longitude, altitude, accuracy, speed, bearing);
            } catch (Throwable e) {
                ALLog.e(TAG, e);
            }
            return -1;
        }
    }

    @Override
    public int sendGnssStatus(List<AmapSatellite> satellites, long time) {
        synchronized (lock) {
            try {
                return NativeCore.sendGnssStatus(satellites, time);
            } catch (Throwable e) {
                ALLog.e(TAG, e);
            }
            return -1;
        }
    }

    @Override
    public int setupRTKnav(String config) {
        try {
            return NativeCore.setupRTKnav(config);
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
        return 0;
    }

    @Override
    public byte[] xxt(byte[] data, int mode) {
        try {
            return NativeCore.xxt(data, mode);
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
        return null;
    }

    @Override
    public String xxtAos(String data, String key, int mode) {
        try {
            return NativeCore.xxtAos(data, key, mode);
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
        return null;
    }

    @Override
    public void sendChipGps(long timestamp, double pdrtimestamp, double Elapsedtime, float bearing, List<String> List) {
        try {
            NativeCore.sendChipGps(timestamp, pdrtimestamp, Elapsedtime, bearing, List);
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
    }
}
