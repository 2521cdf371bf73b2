/*
 * Two charge modes, Default and Gauge, with no fields or behavior.
 */
package unnamed;

public enum CarChargeMode {
    Default,
    Gauge;
}
