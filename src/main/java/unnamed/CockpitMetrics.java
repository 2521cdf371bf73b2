package unnamed;

/**
 * The landscape cockpit's layout in dp, as CockpitOverlay computes it from the space it gets and the
 * safe-drawing insets: the two gauges and their dials, the gear label, the navigation panel, the
 * trip stats, the clock and the tire-pressure card.
 */
public final class CockpitMetrics {
    public final float width, height, gaugeWidth, gaugeHeight, speedDialSize, energyDialSize, leadingOffset, trailingOffset;
    public final float labelTop, labelOffsetY, navStart, navEnd, navTop, navBottom, statsStart, statsBottom, statsWidth;
    public final float clockBottom, tireWidth, tireHeight;

    public CockpitMetrics(float width, float height, float gaugeWidth, float gaugeHeight, float speedDialSize, float energyDialSize,
            float leadingOffset, float trailingOffset, float labelTop, float labelOffsetY, float navStart, float navEnd, float navTop,
            float navBottom, float statsStart, float statsBottom, float statsWidth, float clockBottom, float tireWidth, float tireHeight) {
        this.width = width;
        this.height = height;
        this.gaugeWidth = gaugeWidth;
        this.gaugeHeight = gaugeHeight;
        this.speedDialSize = speedDialSize;
        this.energyDialSize = energyDialSize;
        this.leadingOffset = leadingOffset;
        this.trailingOffset = trailingOffset;
        this.labelTop = labelTop;
        this.labelOffsetY = labelOffsetY;
        this.navStart = navStart;
        this.navEnd = navEnd;
        this.navTop = navTop;
        this.navBottom = navBottom;
        this.statsStart = statsStart;
        this.statsBottom = statsBottom;
        this.statsWidth = statsWidth;
        this.clockBottom = clockBottom;
        this.tireWidth = tireWidth;
        this.tireHeight = tireHeight;
    }
}
