/*
 * Holds a fixed array of steps as a Stepper implementation.
 */
package unnamed;

public final class StepSet implements Stepper {

    public final Step[] steps;

    public StepSet(Step[] steps) {
        this.steps = steps;
    }

}
