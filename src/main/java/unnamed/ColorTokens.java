/*
 * Named color roles, each a long read from PaletteTokens when the class initializes. Most roles
 * map one-to-one to a palette entry of the same name, while a few reuse another role of this class
 * instead of a palette entry. The class holds only static fields and has no instance members, so
 * it is read through the class name. Because the values are copied at class initialization, a role
 * that aliases another role always holds the same value as its source.
 */
package unnamed;

public abstract class ColorTokens {
    public static final long Primary = PaletteTokens.primary;
    public static final long OnPrimary = PaletteTokens.onPrimary;
    public static final long Secondary = PaletteTokens.secondary;
    public static final long OnSecondary = PaletteTokens.onSecondary;
    public static final long Tertiary = PaletteTokens.tertiary;
    public static final long OnTertiary = PaletteTokens.onTertiary;
    public static final long Surface = PaletteTokens.surface;
    public static final long OnSurface = PaletteTokens.onSurface;
    public static final long Background = PaletteTokens.background;
    public static final long OnBackground = PaletteTokens.onBackground;
    public static final long Error = PaletteTokens.error;
    public static final long OnError = PaletteTokens.onError;
    public static final long Outline = PaletteTokens.outline;
    /**
     * Not a palette entry of its own: container surfaces take the Surface value, so a change to
     * Surface changes both.
     */
    public static final long SurfaceContainer = Surface;
    public static final long SurfaceVariant = PaletteTokens.surfaceVariant;
    public static final long InverseSurface = PaletteTokens.inverseSurface;
    public static final long InverseOnSurface = PaletteTokens.inverseOnSurface;
    public static final long Scrim = PaletteTokens.scrim;
    public static final long Shadow = PaletteTokens.shadow;
    public static final long SurfaceTint = PaletteTokens.surfaceTint;
    public static final long OutlineVariant = PaletteTokens.outlineVariant;
    public static final long PrimaryContainer = PaletteTokens.primaryContainer;
    public static final long OnPrimaryContainer = PaletteTokens.onPrimaryContainer;
    public static final long SecondaryContainer = PaletteTokens.secondaryContainer;
    /**
     * Reuses Primary instead of a palette entry, so content on secondary containers is drawn in
     * the primary color.
     */
    public static final long OnSecondaryContainer = Primary;
    /**
     * Chained alias that resolves through OnSecondaryContainer to Primary; it must stay declared
     * after the field it reads, because Java rejects a static initializer that reads a later
     * static field by simple name.
     */
    public static final long OnSurfaceVariant = OnSecondaryContainer;
    public static final long TertiaryContainer = PaletteTokens.tertiaryContainer;
    public static final long OnTertiaryContainer = PaletteTokens.onTertiaryContainer;
    public static final long ErrorContainer = PaletteTokens.errorContainer;
    public static final long OnErrorContainer = PaletteTokens.onErrorContainer;
    public static final long SurfaceDim = PaletteTokens.surfaceDim;
    public static final long SurfaceBright = PaletteTokens.surfaceBright;
    public static final long InversePrimary = PaletteTokens.inversePrimary;
    public static final long SurfaceContainerLow = PaletteTokens.surfaceContainerLow;
    public static final long SurfaceContainerHigh = PaletteTokens.surfaceContainerHigh;
}
