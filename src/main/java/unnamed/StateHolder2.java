/*
 * Abstract hv1 base whose subclasses must supply reading and replacing an iv1 record.
 */
package unnamed;

public abstract class StateHolder2 implements hv1 {
    public abstract iv1 getRecord();

    public abstract void setRecord(iv1 record);
}
