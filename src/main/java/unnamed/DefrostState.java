package unnamed;

/** The vehicle's defrost status as the climate page reads it: 1 is Active, any other value Inactive, none Unknown. */
public enum DefrostState {
    Unknown,
    Active,
    Inactive
}
