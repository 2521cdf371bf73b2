/*
 * Defines six CodecEntry constants that are built once when the class initializes. The first three
 * wrap newly created CodecFactory objects numbered 1 to 3. The last three wrap the
 * ActionButtonContent constants of the same names. Every entry passes false as its third argument.
 */
package unnamed;

public abstract class CodecDefaults {
   public static final CodecEntry FIELD_ONE;
   public static final CodecEntry FIELD_TWO;
   public static final CodecEntry FIELD_THREE;
   public static final CodecEntry FIELD_FOUR;
   public static final CodecEntry FIELD_FIVE;
   public static final CodecEntry FIELD_SIX;

   static {
      CodecFactory first = new CodecFactory(1);
      FIELD_ONE = new CodecEntry(1313699282, first, false);
      CodecFactory second = new CodecFactory(2);
      FIELD_TWO = new CodecEntry(-1206798152, second, false);
      CodecFactory third = new CodecFactory(3);
      FIELD_THREE = new CodecEntry(1864505564, third, false);
      // From the fourth entry on, the content is an existing ActionButtonContent constant rather
      // than a new factory.
      ActionButtonContent content = ActionButtonContent.FIELD_FOUR;
      FIELD_FOUR = new CodecEntry(-705936394, content, false);
      content = ActionButtonContent.FIELD_FIVE;
      FIELD_FIVE = new CodecEntry(991892383, content, false);
      content = ActionButtonContent.FIELD_SIX;
      FIELD_SIX = new CodecEntry(-910423749, content, false);
   }
}
