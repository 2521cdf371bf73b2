/*
 * Holds key identifiers for keyboard shortcuts. Each one is computed once in the static
 * initializer by passing a key code to i44.c, and none changes after class initialization.
 */
package unnamed;

public abstract class ItemIdentifiers {
    public static final long keyA;
    public static final long keyC;
    public static final long keyH;
    public static final long keyV;
    public static final long keyY;
    public static final long keyX;
    public static final long keyZ;
    public static final long keyBackslash;
    public static final long keyDirectionLeft;
    public static final long keyDirectionRight;
    public static final long keyDirectionUp;
    public static final long keyDirectionDown;
    public static final long keyPageUp;
    public static final long keyPageDown;
    public static final long keyMoveHome;
    public static final long keyMoveEnd;
    public static final long keyInsert;
    public static final long keyEnter;
    public static final long keyBackspace;
    public static final long keyDelete;
    public static final long keyPaste;
    public static final long keyCut;
    public static final long keyCopy;
    public static final long keyTab;

    // Values are Android key codes.
    static {
        // C, V and X (31, 50, 52) are the usual copy, paste and cut letters. A, H, Y, Z and
        // backslash cover the remaining shortcuts.
        keyA = i44.c(29);
        keyC = i44.c(31);
        keyH = i44.c(36);
        keyV = i44.c(50);
        keyY = i44.c(53);
        keyX = i44.c(52);
        keyZ = i44.c(54);
        keyBackslash = i44.c(73);
        // The arrow keys use four consecutive codes, 19 to 22, in the order up, down, left, right.
        keyDirectionLeft = i44.c(21);
        keyDirectionRight = i44.c(22);
        keyDirectionUp = i44.c(19);
        keyDirectionDown = i44.c(20);
        keyPageUp = i44.c(92);
        keyPageDown = i44.c(93);
        // Home, end and insert use the consecutive codes 122, 123 and 124.
        keyMoveHome = i44.c(122);
        keyMoveEnd = i44.c(123);
        keyInsert = i44.c(124);
        keyEnter = i44.c(66);
        keyBackspace = i44.c(67);
        keyDelete = i44.c(112);
        // The dedicated clipboard keys run 277 (cut), 278 (copy), 279 (paste), so their order here
        // differs from numeric order.
        keyPaste = i44.c(279);
        keyCut = i44.c(277);
        keyCopy = i44.c(278);
        keyTab = i44.c(61);
    }

}
