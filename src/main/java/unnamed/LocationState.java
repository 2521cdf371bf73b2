package unnamed;

/** Why the cockpit map can or cannot show the phone's position, in the order they are checked. */
public enum LocationState {
    Inactive,
    NeedsLocationService,
    NeedsPermission,
    Ready
}
