/*
 * Maps navigation codes for the cockpit display to Android drawable resource IDs and label strings
 * through one shared singleton. lane looks a lane code up in a fixed table and falls back to an
 * unknown-lane image. trafficLight picks a red, green or yellow image from the light's color
 * ordinal, then swaps in a straight-ahead image for one direction ordinal. electronicEye and
 * electronicEyeLabel turn the same numeric camera codes into an image and a text label. All tables
 * are static and built once when the class loads, so the methods keep no per-call state and can be
 * called in any order.
 */
package com.dream.pan3car;

import java.util.Map;

import unnamed.CockpitNavImage;
import unnamed.Logger2;
import unnamed.SharedHelpers;
import unnamed.TrafficLight;
import unnamed.TurnDirection;
import kotlin.Pair;

/**
 * Singleton holder: with the private constructor below, callers reach these lookups only through
 * INSTANCE.
 */
public final class DrivingCockpitNavigationAssets {
    public static final int $stable = 8;
    public static final DrivingCockpitNavigationAssets INSTANCE = new DrivingCockpitNavigationAssets();
    /**
     * This is the same drawable that electronicEye returns for code 0, offered on its own without
     * a camera code.
     */
    private static final int speedLimitSign = R.drawable.cockpit_edog_limit_speed;
    /**
     * Lists every drawable that a method of this class can return: all edog images, lanes 0-48,
     * 62, 85 and 89, the unknown lane and the six traffic-light images. A caller can use it to
     * load them ahead of use. An image added to any lookup below but not here leaves this list
     * incomplete.
     */
    private static final int[] allImportedResources = {
            R.drawable.cockpit_edog_bicycle_lane,
            R.drawable.cockpit_edog_bus,
            R.drawable.cockpit_edog_camera,
            R.drawable.cockpit_edog_emergency_line,
            R.drawable.cockpit_edog_hov,
            R.drawable.cockpit_edog_lamp,
            R.drawable.cockpit_edog_limit_speed,
            R.drawable.cockpit_edog_line,
            R.drawable.cockpit_edog_measure_speed,
            R.drawable.cockpit_edog_parking,
            R.drawable.cockpit_edog_phone,
            R.drawable.cockpit_edog_railway,
            R.drawable.cockpit_edog_recycle,
            R.drawable.cockpit_edog_reverse,
            R.drawable.cockpit_edog_seatbelt,
            R.drawable.cockpit_edog_sidewalk,
            R.drawable.cockpit_edog_space,
            R.drawable.cockpit_edog_speaker,
            R.drawable.cockpit_edog_speed_etc,
            R.drawable.cockpit_edog_tail,
            R.drawable.cockpit_edog_traffic,
            R.drawable.cockpit_lane_0,
            R.drawable.cockpit_lane_1,
            R.drawable.cockpit_lane_2,
            R.drawable.cockpit_lane_3,
            R.drawable.cockpit_lane_4,
            R.drawable.cockpit_lane_5,
            R.drawable.cockpit_lane_6,
            R.drawable.cockpit_lane_7,
            R.drawable.cockpit_lane_8,
            R.drawable.cockpit_lane_9,
            R.drawable.cockpit_lane_10,
            R.drawable.cockpit_lane_11,
            R.drawable.cockpit_lane_12,
            R.drawable.cockpit_lane_13,
            R.drawable.cockpit_lane_14,
            R.drawable.cockpit_lane_15,
            R.drawable.cockpit_lane_16,
            R.drawable.cockpit_lane_17,
            R.drawable.cockpit_lane_18,
            R.drawable.cockpit_lane_19,
            R.drawable.cockpit_lane_20,
            R.drawable.cockpit_lane_21,
            R.drawable.cockpit_lane_22,
            R.drawable.cockpit_lane_23,
            R.drawable.cockpit_lane_24,
            R.drawable.cockpit_lane_25,
            R.drawable.cockpit_lane_26,
            R.drawable.cockpit_lane_27,
            R.drawable.cockpit_lane_28,
            R.drawable.cockpit_lane_29,
            R.drawable.cockpit_lane_30,
            R.drawable.cockpit_lane_31,
            R.drawable.cockpit_lane_32,
            R.drawable.cockpit_lane_33,
            R.drawable.cockpit_lane_34,
            R.drawable.cockpit_lane_35,
            R.drawable.cockpit_lane_36,
            R.drawable.cockpit_lane_37,
            R.drawable.cockpit_lane_38,
            R.drawable.cockpit_lane_39,
            R.drawable.cockpit_lane_40,
            R.drawable.cockpit_lane_41,
            R.drawable.cockpit_lane_42,
            R.drawable.cockpit_lane_43,
            R.drawable.cockpit_lane_44,
            R.drawable.cockpit_lane_45,
            R.drawable.cockpit_lane_46,
            R.drawable.cockpit_lane_47,
            R.drawable.cockpit_lane_48,
            R.drawable.cockpit_lane_62,
            R.drawable.cockpit_lane_85,
            R.drawable.cockpit_lane_89,
            R.drawable.cockpit_lane_unknown,
            R.drawable.cockpit_traffic_light_left_green,
            R.drawable.cockpit_traffic_light_left_red,
            R.drawable.cockpit_traffic_light_left_yellow,
            R.drawable.cockpit_traffic_light_straight_green,
            R.drawable.cockpit_traffic_light_straight_red,
            R.drawable.cockpit_traffic_light_straight_yellow,
    };
    /**
     * Maps lane codes to drawables. Keys are 0-48 plus 62, 85 and 89; gaps such as 49-61 have no
     * entry, so lane() maps them to the unknown image.
     */
    private static final Map<Integer, Integer> laneAssets = SharedHelpers.linkedMapOf(
            new Pair(0, R.drawable.cockpit_lane_0),
            new Pair(1, R.drawable.cockpit_lane_1),
            new Pair(2, R.drawable.cockpit_lane_2),
            new Pair(3, R.drawable.cockpit_lane_3),
            new Pair(4, R.drawable.cockpit_lane_4),
            new Pair(5, R.drawable.cockpit_lane_5),
            new Pair(6, R.drawable.cockpit_lane_6),
            new Pair(7, R.drawable.cockpit_lane_7),
            new Pair(8, R.drawable.cockpit_lane_8),
            new Pair(9, R.drawable.cockpit_lane_9),
            new Pair(10, R.drawable.cockpit_lane_10),
            new Pair(11, R.drawable.cockpit_lane_11),
            new Pair(12, R.drawable.cockpit_lane_12),
            new Pair(13, R.drawable.cockpit_lane_13),
            new Pair(14, R.drawable.cockpit_lane_14),
            new Pair(15, R.drawable.cockpit_lane_15),
            new Pair(16, R.drawable.cockpit_lane_16),
            new Pair(17, R.drawable.cockpit_lane_17),
            new Pair(18, R.drawable.cockpit_lane_18),
            new Pair(19, R.drawable.cockpit_lane_19),
            new Pair(20, R.drawable.cockpit_lane_20),
            new Pair(21, R.drawable.cockpit_lane_21),
            new Pair(22, R.drawable.cockpit_lane_22),
            new Pair(23, R.drawable.cockpit_lane_23),
            new Pair(24, R.drawable.cockpit_lane_24),
            new Pair(25, R.drawable.cockpit_lane_25),
            new Pair(26, R.drawable.cockpit_lane_26),
            new Pair(27, R.drawable.cockpit_lane_27),
            new Pair(28, R.drawable.cockpit_lane_28),
            new Pair(29, R.drawable.cockpit_lane_29),
            new Pair(30, R.drawable.cockpit_lane_30),
            new Pair(31, R.drawable.cockpit_lane_31),
            new Pair(32, R.drawable.cockpit_lane_32),
            new Pair(33, R.drawable.cockpit_lane_33),
            new Pair(34, R.drawable.cockpit_lane_34),
            new Pair(35, R.drawable.cockpit_lane_35),
            new Pair(36, R.drawable.cockpit_lane_36),
            new Pair(37, R.drawable.cockpit_lane_37),
            new Pair(38, R.drawable.cockpit_lane_38),
            new Pair(39, R.drawable.cockpit_lane_39),
            new Pair(40, R.drawable.cockpit_lane_40),
            new Pair(41, R.drawable.cockpit_lane_41),
            new Pair(42, R.drawable.cockpit_lane_42),
            new Pair(43, R.drawable.cockpit_lane_43),
            new Pair(44, R.drawable.cockpit_lane_44),
            new Pair(45, R.drawable.cockpit_lane_45),
            new Pair(46, R.drawable.cockpit_lane_46),
            new Pair(47, R.drawable.cockpit_lane_47),
            new Pair(48, R.drawable.cockpit_lane_48),
            new Pair(62, R.drawable.cockpit_lane_62),
            new Pair(85, R.drawable.cockpit_lane_85),
            new Pair(89, R.drawable.cockpit_lane_89));

    private DrivingCockpitNavigationAssets() {
    }

    /**
     * Returns the shared array itself, not a copy, so writing into the result changes it for every
     * later caller.
     */
    public final int[] getAllImportedResources() {
        return allImportedResources;
    }

    public final int getSpeedLimitSign() {
        return speedLimitSign;
    }

    /**
     * Example: lane(7) gives cockpit_lane_7, while lane(50) or lane(-1) finds no key and gets
     * cockpit_lane_unknown, so the result is never null.
     */
    public final int lane(int code) {
        Integer resourceId = laneAssets.get(code);
        return resourceId != null ? resourceId : R.drawable.cockpit_lane_unknown;
    }

    /**
     * Returns null, after calling Logger2.noWhenBranchMatched, when either enum's ordinal falls
     * outside the handled cases. A null direction or color throws NullPointerException at
     * ordinal().
     */
    public final CockpitNavImage trafficLight(TurnDirection direction, TrafficLight color) {
        int resourceId;
        // Color is first resolved to a left-turn image: ordinal 0 is red, 1 is green, and 2 and 3
        // both give yellow. Because this runs before the direction switch, an unmatched color
        // returns null whatever the direction.
        switch (color.ordinal()) {
            case 0: resourceId = R.drawable.cockpit_traffic_light_left_red; break;
            case 1: resourceId = R.drawable.cockpit_traffic_light_left_green; break;
            case 2:
            case 3: resourceId = R.drawable.cockpit_traffic_light_left_yellow; break;
            default: Logger2.noWhenBranchMatched(); return null;
        }
        // Ordinals 0, 2, 3 and 4 keep the left-turn image chosen above, so the first switch must
        // always set resourceId before this one runs.
        switch (direction.ordinal()) {
            case 0:
            case 2:
            case 3:
            case 4:
                break;
            case 1: {
                // only this direction has its own straight images; the others reuse the left-turn ones
                switch (color.ordinal()) {
                    case 0: resourceId = R.drawable.cockpit_traffic_light_straight_red; break;
                    case 1: resourceId = R.drawable.cockpit_traffic_light_straight_green; break;
                    case 2:
                    case 3: resourceId = R.drawable.cockpit_traffic_light_straight_yellow; break;
                    default: Logger2.noWhenBranchMatched(); return null;
                }
                break;
            }
            default: Logger2.noWhenBranchMatched(); return null;
        }
        // The second argument is true only when direction is TurnDirection.Right or
        // TurnDirection.Uturn, compared by identity, and false for every other direction,
        // whichever image was chosen.
        return new CockpitNavImage(resourceId, direction == TurnDirection.Right || direction == TurnDirection.Uturn);
    }

    /**
     * Codes for the same kind of check share one image; for example, 2 and 15 both give
     * cockpit_edog_traffic. Any code without a case, such as 1, 3, 7-10, 14 or 23, gets the
     * generic camera image, so every int input maps to an image.
     */
    public final int electronicEye(int code) {
        switch (code) {
            case 0: return R.drawable.cockpit_edog_limit_speed;
            case 2: case 15: return R.drawable.cockpit_edog_traffic;
            case 4: case 16: return R.drawable.cockpit_edog_bus;
            case 5: case 17: return R.drawable.cockpit_edog_emergency_line;
            case 6: case 20: return R.drawable.cockpit_edog_bicycle_lane;
            case 11: return R.drawable.cockpit_edog_speed_etc;
            case 12: return R.drawable.cockpit_edog_line;
            case 13: return R.drawable.cockpit_edog_sidewalk;
            case 18: return R.drawable.cockpit_edog_seatbelt;
            case 19: return R.drawable.cockpit_edog_phone;
            case 21: return R.drawable.cockpit_edog_parking;
            case 22: return R.drawable.cockpit_edog_lamp;
            case 24: return R.drawable.cockpit_edog_speaker;
            case 25: return R.drawable.cockpit_edog_reverse;
            case 26: return R.drawable.cockpit_edog_railway;
            case 27: return R.drawable.cockpit_edog_tail;
            case 28: return R.drawable.cockpit_edog_space;
            case 29: return R.drawable.cockpit_edog_hov;
            case 30: return R.drawable.cockpit_edog_recycle;
            default: return R.drawable.cockpit_edog_camera;
        }
    }

    /**
     * Uses the same code grouping as electronicEye and adds cases. Codes 1, 14 and 23 share one
     * label and 3 has its own, although electronicEye shows the generic camera for all four. Codes
     * 7-10 and all other unlisted codes get the default label.
     */
    public final String electronicEyeLabel(int code) {
        switch (code) {
            case 0: return "测速";
            case 1: case 14: case 23: return "监控";
            case 2: case 15: return "闯红灯";
            case 3: return "违章";
            case 4: case 16: return "公交道";
            case 5: case 17: return "应急车道";
            case 6: case 20: return "非机动车道";
            case 11: return "ETC测速";
            case 12: return "压线";
            case 13: return "人行道";
            case 18: return "安全带";
            case 19: return "手机";
            case 21: return "违停";
            case 22: return "灯光";
            case 24: return "鸣笛";
            case 25: return "逆行";
            case 26: return "铁路";
            case 27: return "不按导向车道";
            case 28: return "车距";
            case 29: return "HOV";
            case 30: return "违章抓拍";
            default: return "电子眼";
        }
    }
}
