/*
 * Each field refers to the SfSymbolIcon constant of the same name, so it is the same enum
 * instance, and == or a when over SfSymbolIcon matches it. A symbol added to SfSymbolIcon is
 * reachable by this name only once a field is added here. The fields are filled when the class is
 * first loaded.
 */
package unnamed;

/** SfSymbolIcon's symbols under the name some screens read them by. */
public final class IconType {
    public static final SfSymbolIcon BoltCar = SfSymbolIcon.BoltCar;
    public static final SfSymbolIcon BookFill = SfSymbolIcon.BookFill;
    public static final SfSymbolIcon CalendarBadgeClock = SfSymbolIcon.CalendarBadgeClock;
    public static final SfSymbolIcon CarFill = SfSymbolIcon.CarFill;
    public static final SfSymbolIcon CarFrontWavesUp = SfSymbolIcon.CarFrontWavesUp;
    public static final SfSymbolIcon CheckmarkSeal = SfSymbolIcon.CheckmarkSeal;
    /**
     * The same instance that HomeCard's shorter constructor uses as its symbol.
     */
    public static final SfSymbolIcon Default = SfSymbolIcon.Default;
    public static final SfSymbolIcon EnvelopeFill = SfSymbolIcon.EnvelopeFill;
    public static final SfSymbolIcon EyeSlash = SfSymbolIcon.EyeSlash;
    public static final SfSymbolIcon Fan = SfSymbolIcon.Fan;
    public static final SfSymbolIcon Gauge = SfSymbolIcon.Gauge;
    public static final SfSymbolIcon LockFill = SfSymbolIcon.LockFill;
    public static final SfSymbolIcon MessageFill = SfSymbolIcon.MessageFill;
    public static final SfSymbolIcon PencilOutline = SfSymbolIcon.PencilOutline;
    public static final SfSymbolIcon PersonCropCircle = SfSymbolIcon.PersonCropCircle;
    public static final SfSymbolIcon QuestionmarkCircle = SfSymbolIcon.QuestionmarkCircle;
    public static final SfSymbolIcon SimcardFill = SfSymbolIcon.SimcardFill;
    public static final SfSymbolIcon SliderHorizontal3 = SfSymbolIcon.SliderHorizontal3;
    public static final SfSymbolIcon Speedometer = SfSymbolIcon.Speedometer;
    public static final SfSymbolIcon SquarePencil = SfSymbolIcon.SquarePencil;
    public static final SfSymbolIcon WarningTriangle = SfSymbolIcon.WarningTriangle;
    public static final SfSymbolIcon Wave3Right = SfSymbolIcon.Wave3Right;
    public static final SfSymbolIcon WindowShadeClosed = SfSymbolIcon.WindowShadeClosed;

    /**
     * The private constructor means the class is used only for its static fields.
     */
    private IconType() {
    }
}
