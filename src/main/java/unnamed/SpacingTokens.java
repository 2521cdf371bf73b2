/*
 * Holds fifteen sets of static style tokens. Each set has a typography reference, a height, a text
 * size, a border value and a style. The static initializer computes them once, from dp and sp
 * helpers or by copying a value already assigned.
 */
package unnamed;

public abstract class SpacingTokens {
    /**
     * Each component copies the previous typography, so all fifteen reference
     * TypographyDefaults.defaultTypography.
     */
    public static final FontFamilyRef component1Typography;
    /**
     * Heights and borders come from ColorDecoder.getDp with double arguments, and text sizes from
     * getSp with int arguments, so fractional values appear only among the dp tokens.
     */
    public static final long component1Height;
    public static final long component1TextSize;
    public static final long component1Border;
    /**
     * Traced through the copy chain, components 1 to 9 and 13 use ThemeDefaults.normalStyle, while
     * 10, 11, 12, 14 and 15 use emphasisStyle.
     */
    public static final WeightStyle component1Shape;
    public static final FontFamilyRef component2Typography;
    public static final long component2Height;
    public static final long component2TextSize;
    public static final long component2Border;
    public static final WeightStyle component2Shape;
    public static final FontFamilyRef component3Typography;
    public static final long component3Height;
    public static final long component3TextSize;
    public static final long component3Border;
    public static final WeightStyle component3Shape;
    public static final FontFamilyRef component4Typography;
    public static final long component4Height;
    public static final long component4TextSize;
    public static final long component4Border;
    public static final WeightStyle component4Shape;
    public static final FontFamilyRef component5Typography;
    public static final long component5Height;
    public static final long component5TextSize;
    public static final long component5Border;
    public static final WeightStyle component5Shape;
    public static final FontFamilyRef component6Typography;
    public static final long component6Height;
    public static final long component6TextSize;
    public static final long component6Border;
    public static final WeightStyle component6Shape;
    public static final FontFamilyRef component7Typography;
    public static final long component7Height;
    public static final long component7TextSize;
    public static final long component7Border;
    public static final WeightStyle component7Shape;
    public static final FontFamilyRef component8Typography;
    public static final long component8Height;
    public static final long component8TextSize;
    public static final long component8Border;
    public static final WeightStyle component8Shape;
    public static final FontFamilyRef component9Typography;
    public static final long component9Height;
    public static final long component9TextSize;
    public static final long component9Border;
    public static final WeightStyle component9Shape;
    public static final FontFamilyRef component10Typography;
    public static final long component10Height;
    public static final long component10TextSize;
    public static final long component10Border;
    public static final WeightStyle component10Shape;
    public static final FontFamilyRef component11Typography;
    public static final long component11Height;
    public static final long component11TextSize;
    public static final long component11Border;
    public static final WeightStyle component11Shape;
    public static final FontFamilyRef component12Typography;
    public static final long component12Height;
    public static final long component12TextSize;
    public static final long component12Border;
    public static final WeightStyle component12Shape;
    public static final FontFamilyRef component13Typography;
    public static final long component13Height;
    public static final long component13TextSize;
    public static final long component13Border;
    public static final WeightStyle component13Shape;
    public static final FontFamilyRef component14Typography;
    public static final long component14Height;
    public static final long component14TextSize;
    public static final long component14Border;
    public static final WeightStyle component14Shape;
    public static final FontFamilyRef component15Typography;
    public static final long component15Height;
    public static final long component15TextSize;
    public static final long component15Border;
    public static final WeightStyle component15Shape;

    static {
        WeightStyle emphasisStyle = ThemeDefaults.emphasisStyle;
        component1Typography = TypographyDefaults.defaultTypography;
        // Components 1 to 3 step down by 4 dp in height and 2 sp in text size: 24/16, 20/14,
        // 16/12.
        component1Height = ColorDecoder.getDp(24.0);
        component1TextSize = ColorDecoder.getSp(16);
        component1Border = ColorDecoder.getDp(0.5);
        // The shape chain starts here; components 2 to 9 each copy their predecessor, so all nine
        // share normalStyle.
        component1Shape = ThemeDefaults.normalStyle;
        // Each copy reads a field assigned on an earlier line, so a statement cannot move above
        // the one it reads.
        component2Typography = component1Typography;
        component2Height = ColorDecoder.getDp(20.0);
        component2TextSize = ColorDecoder.getSp(14);
        component2Border = ColorDecoder.getDp(0.2);
        component2Shape = component1Shape;
        component3Typography = component2Typography;
        component3Height = ColorDecoder.getDp(16.0);
        component3TextSize = ColorDecoder.getSp(12);
        component3Border = ColorDecoder.getDp(0.4);
        component3Shape = component2Shape;
        component4Typography = component3Typography;
        // Components 4 to 9 form a descending run: heights 64, 52, 44, 40, 36, 32 dp with text
        // sizes 57, 45, 36, 32, 28, 24 sp.
        component4Height = ColorDecoder.getDp(64.0);
        component4TextSize = ColorDecoder.getSp(57);
        // Component 4 is the only one with a negative border. A 0.2 dp value is built, checked and
        // repacked with its raw value negated, so its raw value r becomes -r.
        long border = ColorDecoder.getDp(0.2);
        // An unspecified value would leave nothing meaningful to negate, so that case goes to
        // ErrorHelpers.throwIllegalState before the repack.
        if (ColorDecoder.isUnspecified(border)) {
            ErrorHelpers.throwIllegalState("Cannot perform operation for Unspecified type.");
        }
        // Negated value, keeping the unit type bits.
        component4Border = ColorDecoder.pack(-UnitValues.rawValue(border), border & 0xff00000000L);
        component4Shape = component3Shape;
        component5Typography = component4Typography;
        component5Height = ColorDecoder.getDp(52.0);
        component5TextSize = ColorDecoder.getSp(45);
        // Components 5 to 9 and 13 all have a 0.0 dp border.
        component5Border = ColorDecoder.getDp(0.0);
        component5Shape = component4Shape;
        component6Typography = component5Typography;
        component6Height = ColorDecoder.getDp(44.0);
        component6TextSize = ColorDecoder.getSp(36);
        component6Border = ColorDecoder.getDp(0.0);
        component6Shape = component5Shape;
        component7Typography = component6Typography;
        component7Height = ColorDecoder.getDp(40.0);
        component7TextSize = ColorDecoder.getSp(32);
        component7Border = ColorDecoder.getDp(0.0);
        component7Shape = component6Shape;
        component8Typography = component7Typography;
        component8Height = ColorDecoder.getDp(36.0);
        component8TextSize = ColorDecoder.getSp(28);
        component8Border = ColorDecoder.getDp(0.0);
        component8Shape = component7Shape;
        component9Typography = component8Typography;
        component9Height = ColorDecoder.getDp(32.0);
        component9TextSize = ColorDecoder.getSp(24);
        component9Border = ColorDecoder.getDp(0.0);
        component9Shape = component8Shape;
        component10Typography = component9Typography;
        // Components 10 to 12 restart at smaller sizes: heights 20, 16, 16 dp with text sizes 14,
        // 12, 11 sp.
        component10Height = ColorDecoder.getDp(20.0);
        component10TextSize = ColorDecoder.getSp(14);
        component10Border = ColorDecoder.getDp(0.1);
        // The shape switches here, and 11 and 12 copy it onward.
        component10Shape = ThemeDefaults.emphasisStyle;
        component11Typography = component10Typography;
        component11Height = ColorDecoder.getDp(16.0);
        component11TextSize = ColorDecoder.getSp(12);
        component11Border = ColorDecoder.getDp(0.5);
        component11Shape = component10Shape;
        component12Typography = component11Typography;
        component12Height = ColorDecoder.getDp(16.0);
        component12TextSize = ColorDecoder.getSp(11);
        component12Border = ColorDecoder.getDp(0.5);
        component12Shape = component11Shape;
        component13Typography = component12Typography;
        component13Height = ColorDecoder.getDp(28.0);
        component13TextSize = ColorDecoder.getSp(22);
        component13Border = ColorDecoder.getDp(0.0);
        // Component 13 takes its shape from component 9, not 12, so it falls back to normalStyle.
        component13Shape = component9Shape;
        component14Typography = component13Typography;
        // Components 14 and 15 repeat the heights and text sizes of components 1 and 2 (24/16 and
        // 20/14), but with different borders and the emphasis style.
        component14Height = ColorDecoder.getDp(24.0);
        component14TextSize = ColorDecoder.getSp(16);
        component14Border = ColorDecoder.getDp(0.2);
        component14Shape = component12Shape;
        component15Typography = component14Typography;
        component15Height = ColorDecoder.getDp(20.0);
        component15TextSize = ColorDecoder.getSp(14);
        // With this border, component 15 holds exactly the same values as component 10.
        component15Border = ColorDecoder.getDp(0.1);
        component15Shape = component14Shape;
    }
}
