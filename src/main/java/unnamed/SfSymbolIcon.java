/*
 * Maps each named icon choice to an Android drawable resource id, held as a nullable Integer.
 * Every constant except Default carries one R.drawable id whose resource name starts with ic_sf_.
 * Default carries null, so anything reading iconRes must handle the case of no icon. Declaration
 * order fixes each value's ordinal() and its position in values(), so inserting or reordering
 * constants shifts those for every later constant.
 */
package unnamed;

import com.dream.pan3car.R;

public enum SfSymbolIcon {
    /**
     * The only constant without a drawable; its iconRes is null rather than a resource id.
     */
    Default(null),
    /**
     * Gauge uses the needle variant at 33 percent, not a plain gauge drawable.
     */
    Gauge(R.drawable.ic_sf_gauge_with_dots_needle_33percent),
    ArrowDownForward(R.drawable.ic_sf_arrow_down_forward_circle),
    ArrowUpForward(R.drawable.ic_sf_arrow_up_forward_circle),
    Waveform(R.drawable.ic_sf_waveform_path_ecg),
    BoltClock(R.drawable.ic_sf_bolt_badge_clock),
    Pie(R.drawable.ic_sf_chart_pie_fill),
    ArrowDownRight(R.drawable.ic_sf_arrow_down_right_circle_fill),
    ConnectedPoints(R.drawable.ic_sf_point_3_connected_trianglepath_dotted),
    BatteryBolt(R.drawable.ic_sf_battery_100percent_bolt),
    Speedometer(R.drawable.ic_sf_speedometer),
    ArrowTriangleSwap(R.drawable.ic_sf_arrow_triangle_swap),
    ClockBadgeCheckmark(R.drawable.ic_sf_clock_badge_checkmark),
    CarRoadDashed(R.drawable.ic_sf_car_rear_road_lane_dashed),
    RoadLanes(R.drawable.ic_sf_road_lanes),
    Leaf(R.drawable.ic_sf_leaf_fill),
    BoltCar(R.drawable.ic_sf_bolt_car),
    BoltBatteryBlock(R.drawable.ic_sf_bolt_batteryblock_fill),
    CounterclockwiseCircle(R.drawable.ic_sf_arrow_counterclockwise_circle_fill),
    CheckmarkSeal(R.drawable.ic_sf_checkmark_seal_fill),
    Battery75(R.drawable.ic_sf_battery_75percent),
    CarFill(R.drawable.ic_sf_car_fill),
    Hare(R.drawable.ic_sf_hare_fill),
    Stopwatch(R.drawable.ic_sf_stopwatch_fill),
    SteeringWheel(R.drawable.ic_sf_steeringwheel),
    CalendarBadgeClock(R.drawable.ic_sf_calendar_badge_clock),
    PersonTextRectangle(R.drawable.ic_sf_person_text_rectangle),
    SimcardFill(R.drawable.ic_sf_simcard_fill),
    /**
     * The outline and filled question mark variants are separate constants, so each caller picks
     * one explicitly.
     */
    QuestionmarkCircle(R.drawable.ic_sf_questionmark_circle),
    QuestionmarkCircleFill(R.drawable.ic_sf_questionmark_circle_fill),
    RectangleSplit(R.drawable.ic_sf_rectangle_split_2x2),
    Sparkles(R.drawable.ic_sf_sparkles),
    SliderHorizontal3(R.drawable.ic_sf_slider_horizontal_3),
    PersonBadgeXmark(R.drawable.ic_sf_person_crop_circle_badge_xmark),
    BubbleText(R.drawable.ic_sf_bubble_left_and_text_bubble_right),
    BookFill(R.drawable.ic_sf_book_fill),
    EnvelopeFill(R.drawable.ic_sf_envelope_fill),
    Wave3Right(R.drawable.ic_sf_wave_3_right),
    MessageFill(R.drawable.ic_sf_message_fill),
    DocOnDoc(R.drawable.ic_sf_doc_on_doc),
    PersonCropCircle(R.drawable.ic_sf_person_crop_circle),
    PersonCropCircleFill(R.drawable.ic_sf_person_crop_circle_fill),
    PencilOutline(R.drawable.ic_sf_pencil_and_outline),
    Eye(R.drawable.ic_sf_eye),
    /**
     * EyeSlash uses the filled drawable, while Eye above uses the unfilled one.
     */
    EyeSlash(R.drawable.ic_sf_eye_slash_fill),
    SquarePencil(R.drawable.ic_sf_square_and_pencil),
    Checklist(R.drawable.ic_sf_checklist),
    ListNumber(R.drawable.ic_sf_list_number),
    WandStars(R.drawable.ic_sf_wand_and_stars),
    QrCode(R.drawable.ic_sf_qrcode),
    /**
     * Key maps to the key_slash drawable, not to a plain key.
     */
    Key(R.drawable.ic_sf_key_slash),
    LockFill(R.drawable.ic_sf_lock_fill),
    ExclamationmarkCircleFill(R.drawable.ic_sf_exclamationmark_circle_fill),
    EnvelopeCircle(R.drawable.ic_sf_envelope_circle_fill),
    HammerFill(R.drawable.ic_sf_hammer_fill),
    EvCharger(R.drawable.ic_sf_ev_charger),
    LockOpenFill(R.drawable.ic_sf_lock_open_fill),
    Fan(R.drawable.ic_sf_fan),
    FanFill(R.drawable.ic_sf_fan_fill),
    WindowShadeClosed(R.drawable.ic_sf_window_shade_closed),
    WindowShadeOpen(R.drawable.ic_sf_window_shade_open),
    CarFrontWavesUp(R.drawable.ic_sf_car_front_waves_up),
    CheckmarkCircleFill(R.drawable.ic_sf_checkmark_circle_fill),
    InfoCircle(R.drawable.ic_sf_info_circle),
    WarningTriangle(R.drawable.ic_sf_exclamationmark_triangle_fill),
    /**
     * Logout draws the portrait rectangle with an arrow pointing right.
     */
    Logout(R.drawable.ic_sf_rectangle_portrait_and_arrow_right),
    CarWindowLeft(R.drawable.ic_sf_car_window_left),
    CarWindowRight(R.drawable.ic_sf_car_window_right),
    /**
     * CarWindowWarning reuses the right window shape with an exclamation badge, unlike the two
     * plain window constants above.
     */
    CarWindowWarning(R.drawable.ic_sf_car_window_right_badge_exclamationmark),
    CarTopDoorFrontLeftOpen(R.drawable.ic_sf_car_top_door_front_left_open),
    CarTopDoorFrontRightOpen(R.drawable.ic_sf_car_top_door_front_right_open),
    CarTopDoorRearLeftOpen(R.drawable.ic_sf_car_top_door_rear_left_open),
    CarTopDoorRearRightOpen(R.drawable.ic_sf_car_top_door_rear_right_open),
    /**
     * The last constant, so appending new icons after it leaves every existing ordinal unchanged.
     */
    CarSideRearOpen(R.drawable.ic_sf_car_side_rear_open);

    /**
     * Boxed Integer so that Default can hold null; each other constant holds an R.drawable id.
     */
    public final Integer iconRes;

    private SfSymbolIcon(Integer iconRes) {
        this.iconRes = iconRes;
    }
}
