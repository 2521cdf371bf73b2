package unnamed;

/** The widget control receiver's companion; it holds nothing. */
public final class VehicleWidgetControlReceiverCompanion {
}
