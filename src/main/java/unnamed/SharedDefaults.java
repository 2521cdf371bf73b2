package unnamed;

public abstract class SharedDefaults {
   /**
    * A single y72 instance, created when the class loads and shared by every caller.
    */
   public static final y72 defaultInstance = new y72(6);
}
