/*
 * Two charging modes, Charge and Preheat, with no fields or methods.
 */
package unnamed;

public enum ChargeMode {
    Charge,
    Preheat
}
