package unnamed;

/**
 * DrivingCockpitKt's when over the selected gear, by GearPosition ordinal: Park 1 (tire
 * pressure), Reverse 3 and Neutral 4 (map), Drive 2 (map with the navigation HUD).
 */
public final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0 = {1, 3, 4, 2};

    private WhenMappings() {
    }
}
