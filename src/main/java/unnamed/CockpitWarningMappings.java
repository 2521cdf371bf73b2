package unnamed;

/**
 * CockpitOverlay's when over the selected gear, by GearPosition ordinal: Reverse 1, Neutral 2 and
 * Drive 3 let the map follow the phone's location, Park 4 does not.
 */
public final class CockpitWarningMappings {
    public static final int[] $SwitchMap$unnamed$CockpitWarning = {4, 1, 2, 3};

    private CockpitWarningMappings() {
    }
}
