package unnamed;

public interface SlotProvider {
   /**
    * Implementations derive the slot's value from the locals they are given.
    */
   Object provide(h92 locals);
}
