/*
 * Builds a string key for the best current cell in a device fingerprint and wraps native MAC
 * encoding. getCellKey keeps only main cells from the newer API that are recent enough and pass
 * isUsable's per-technology ID range checks. It sorts them with the shared CellComparator (newest
 * update, then strongest signal, then highest rank from cellType) and formats the first one as
 * sid:nid:bid for CDMA or mcc:mnc:area:cell otherwise. The two MAC helpers send a MAC string or
 * long value to the platform native ability's encMac and return -1 when the call is skipped or
 * throws.
 */
package com.amap.location.cellkey;

import com.amap.location.core.LocationConfig;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.cell.AmapCell;
import com.amap.location.support.bean.cell.AmapCellCdma;
import com.amap.location.support.bean.cell.AmapCellGsm;
import com.amap.location.support.bean.cell.AmapCellLte;
import com.amap.location.support.bean.cell.AmapCellNr;
import com.amap.location.support.bean.cell.AmapCellWcdma;
import com.amap.location.support.bean.wifi.AmapWifi;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.util.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 全局cellKey的工具类
 */
public class CellKeys {

    /**
     * One comparator instance is reused by every sort; it keeps no state between comparisons.
     */
    private static CellComparator cellComparator = new CellComparator();

    /**
     * 获取 cellKey
     * @param fps 设备指纹
     * @return cellKey
     */
    public static String getCellKey(AmapFps fps) {
        if (fps != null) {
            AmapCell bestLocationCell = null;
            List<AmapCell> cellList = new ArrayList<>();
            for (AmapCell c : fps.cells) {
                // Age is truncated to whole seconds before the check: a cell updated 4500 ms ago
                // counts as 4 s, so it is kept when the configured maximum age is 5.
                if (c.main && c.newApi &&
                        (int)((AmapContext.getPlatformStatus().getCurrentTimeMillis() - c.lastUpdateUtcMills)/1000L)
                                < LocationConfig.getInstance().getCellMaxAgeSeconds() && isUsable(c)) {
                    cellList.add(c);
                }
            }
            // With no candidate left, bestLocationCell stays null and the method falls through to
            // return an empty string.
            if (cellList.size() > 0) {
                Collections.sort(cellList, cellComparator);
                bestLocationCell = cellList.get(0);
            }
            // 根据排序后首位的基站获取cellKey
            if (bestLocationCell != null) {
                // isUsable judges CDMA cells only by valid(), and only cells passing isUsable
                // entered the list, so a CDMA winner takes this branch.
                if (bestLocationCell instanceof AmapCellCdma && bestLocationCell.valid()) {
                    // sid:nid:bid
                    AmapCellCdma amapCellCdma = (AmapCellCdma) bestLocationCell;
                    return amapCellCdma.sid + ":" + amapCellCdma.nid + ":" + amapCellCdma.bid;
                } else if (isUsable(bestLocationCell)) {
                    // mcc:mnc:lac:cid
                    return bestLocationCell.getMccInt() + ":" + bestLocationCell.getMncInt() + ":"
                            + bestLocationCell.getAreaID() + ":" + bestLocationCell.getCellID();
                }
            }
        }
        // The empty string is also the result for a null fingerprint.
        return "";
    }

    /**
     * Rejects null and accepts a cell only if its area and cell IDs fall in fixed per-technology
     * ranges; CDMA and any other type without a range here are judged by their own valid().
     */
    private static boolean isUsable(AmapCell amapCell) {
        if (amapCell == null) {
            return false;
        }
        if (amapCell instanceof AmapCellLte) {
            AmapCellLte mAmapCellLte = (AmapCellLte) amapCell;
            // LTE accepts tac 1..65534 and ci 1048576..268435455, upper bounds being exclusive.
            return mAmapCellLte.tac >= 1 && mAmapCellLte.tac < 65535
                    && mAmapCellLte.ci >= 1048576 && mAmapCellLte.ci < 268435456;
        } else if (amapCell instanceof AmapCellNr) {
            AmapCellNr mAmapCellNr = (AmapCellNr) amapCell;
            // NR bounds are inclusive for tac (65536..16777215) but exclusive at the top for nci;
            // the long literals keep the nci bounds outside int range.
            return mAmapCellNr.tac >= 65536 && mAmapCellNr.tac <= 16777215
                    && mAmapCellNr.nci >= 2147483648L && mAmapCellNr.nci < 68719476736L;
        } else if (amapCell instanceof AmapCellWcdma) {
            AmapCellWcdma mAmapCellWcdma = (AmapCellWcdma) amapCell;
            return mAmapCellWcdma.lac >= 1 && mAmapCellWcdma.lac < 65535 &&
                    mAmapCellWcdma.cid >= 65536 && mAmapCellWcdma.cid < 268435456;
        } else if (amapCell instanceof AmapCellGsm) {
            AmapCellGsm mAmapCellGsm = (AmapCellGsm) amapCell;
            return mAmapCellGsm.lac >= 1 && mAmapCellGsm.lac < 65535 &&
                    mAmapCellGsm.cid >= 256 && mAmapCellGsm.cid < 65536;
        } else {
            return amapCell.valid();
        }
    }

    /**
     * 比较基站信息最新的优先；若信号时间相同，信号强度>小区类型
     * 排序规则：信号时间最新 > 信号强度 > 小区类型
     */
    public static class CellComparator implements Comparator<AmapCell> {

        /**
         * The private constructor means only CellKeys can create instances, so the static
         * cellComparator is the instance used.
         */
        private CellComparator() {

        }

        @Override
        public int compare(AmapCell o1, AmapCell o2) {
            return compareCells(o1, o2);
        }

        /**
         * Each key is compared with cell2 first, giving descending order so the preferred cell
         * sorts to index 0. Example: equal timestamps with signals -80 and -95 put the -80 cell
         * first; if signals also tie, an NR cell (rank 5) comes before an LTE cell (rank 4).
         */
        public int compareCells(AmapCell cell1, AmapCell cell2) {
            int result = Long.compare(cell2.lastUpdateUtcMills, cell1.lastUpdateUtcMills);
            if (result == 0) {
                result = Integer.compare(getSignal(cell2.signalStrength), getSignal(cell1.signalStrength));
            }
            if (result == 0) {
                result = Integer.compare(getCellType(cell2), getCellType(cell1));
            }
            return result;
        }
    }

    /**
     * Rank used only as the final tie-breaker: NR 5, LTE 4, WCDMA 3, GSM 2, CDMA 1, any other type
     * 0; higher ranks sort first.
     */
    private static int cellType(AmapCell amapCell) {
        if (amapCell instanceof AmapCellWcdma) {
            return 3;
        } else if (amapCell instanceof AmapCellLte) {
            return 4;
        } else if (amapCell instanceof AmapCellCdma) {
            return 1;
        } else if (amapCell instanceof AmapCellGsm) {
            return 2;
        } else if (amapCell instanceof AmapCellNr) {
            return 5;
        }
        return 0;
    }

    /**
     * A signal of 99 is replaced by -999, so in the comparator such a cell ranks after any cell
     * whose signal is above -999.
     */
    private static int fixSignal(int signal) {
        return signal == 99 ? -999 : signal;
    }

    public static int getCellType(AmapCell amapCell) {
        return cellType(amapCell);
    }

    public static int getSignal(int signal) {
        return fixSignal(signal);
    }

    /**
     * {@link com.amap.location.support.security.INativeAbility#encMac(String)}
     */
    public static long encodeMac(String macStr) {
        // -1 is returned for null or empty input and whenever the native call throws; otherwise
        // the native result passes through unchanged.
        long macValue = -1;
        if (!TextUtils.isEmpty(macStr)) {
            try {
                macValue = AmapContext.getNativeAbility().encMac(macStr);
            } catch (Throwable e) {
                ALLog.d(e);
            }
        }
        return macValue;
    }

    /**
     * 加密MAC的long值，先转成string，再进行加密获取long值
     *
     * @param macValue long
     * @return long
     */
    public static long encodeMacValue(long macValue) {
        long encMacValue = -1;
        // The long is first turned back into MAC text because encMac takes a string; unlike
        // encodeMac there is no empty check, so every value reaches the native call.
        String macStr = AmapWifi.longToMac(macValue);
        try {
            encMacValue = AmapContext.getNativeAbility().encMac(macStr);
        } catch (Throwable e) {
            ALLog.d(e);
        }
        return encMacValue;
    }
}
