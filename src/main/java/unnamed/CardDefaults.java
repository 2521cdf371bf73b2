/*
 * Holds shared card padding and size constants and builds CardColors sets from the TextStyleValue
 * provided under LocalContentColor.CURRENT. The default and transparent sets are built on first
 * use and cached on that TextStyleValue, so later calls with the same object return the same
 * instance. cardColors and disabledCardColors each take one of these cached sets and copy it with
 * the caller's colors.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class CardDefaults {
    public static final EdgeInsets defaultPadding;
    public static final EdgeInsets contentPadding;
    public static final float minHeight;
    public static final float minWidth;
    public static final float cornerRadius;
    static {
        defaultPadding = new EdgeInsets(24.0f, 8.0f, 24.0f, 8.0f);
        // Padding values are checked to be non-negative before use
        if (16.0f >= 0.0f) {
            if (8.0f >= 0.0f) {
                if (24.0f >= 0.0f) {
                    if (8.0f >= 0.0f) {
                        contentPadding = new EdgeInsets(12.0f, 8.0f, 12.0f, 8.0f);
                        if (12.0f >= 0.0f) {
                            if (8.0f >= 0.0f) {
                                if (16.0f >= 0.0f) {
                                    if (8.0f >= 0.0f) {
                                        // Reached on every class load, since each literal tested
                                        // above is non-negative.
                                        minHeight = 58.0f;
                                        minWidth = 40.0f;
                                        cornerRadius = 8.0f;
                                    } else {
                                        Logger2.invalidArgument("Bottom padding must be non-negative");
                                    }
                                } else {
                                    Logger2.invalidArgument("End padding must be non-negative");
                                }
                            } else {
                                Logger2.invalidArgument("Top padding must be non-negative");
                            }
                        } else {
                            Logger2.invalidArgument("Start padding must be non-negative");
                        }
                    } else {
                        Logger2.invalidArgument("Bottom padding must be non-negative");
                    }
                } else {
                    Logger2.invalidArgument("End padding must be non-negative");
                }
            } else {
                Logger2.invalidArgument("Top padding must be non-negative");
            }
        } else {
            Logger2.invalidArgument("Start padding must be non-negative");
        }
    }

    /**
     * Bits 0x4 and 0x8 of n5 replace the third and fourth colors with Color.UNSPECIFIED; for
     * example n5 = 0xC passes UNSPECIFIED for both, while n and n2 are always passed as given. The
     * result is a copy of the default set.
     */
    public static CardColors cardColors(final long n, final long n2, final long n3, final long n4, final Composer composer, final int n5) {
        final long l = (n5 & 0x4) != 0x0 ? Color.UNSPECIFIED : n3;
        final long l2 = (n5 & 0x8) != 0x0 ? Color.UNSPECIFIED : n4;
        return defaultCardColors((TextStyleValue) composer.consume(LocalContentColor.CURRENT)).copy(n, n2, l, l2);
    }

    public static CardColors defaultCardColors(final TextStyleValue textStyleValue) {
        Object defaultCardColorsCache;
        // Builds the set once per TextStyleValue; after the first call the cached instance is
        // returned without reading any colors again.
        if ((defaultCardColorsCache = textStyleValue.defaultCardColorsCache) == null) {
            // The last two colors both come from slot 18, at alpha 0.12 and 0.38.
            defaultCardColorsCache = new CardColors(LocalContentColor.colorAt(textStyleValue, 26), LocalContentColor.colorAt(textStyleValue, 10), Color.copyWithAlpha(0.12f, LocalContentColor.colorAt(textStyleValue, 18)), Color.copyWithAlpha(0.38f, LocalContentColor.colorAt(textStyleValue, 18)));
            textStyleValue.defaultCardColorsCache = (CardColors)defaultCardColorsCache;
        }
        return (CardColors)defaultCardColorsCache;
    }

    /**
     * Starts from the transparent set and passes n as the second color; the other three are
     * Color.UNSPECIFIED.
     */
    public static CardColors disabledCardColors(final long n, final Composer composer) {
        final long unspecified = Color.UNSPECIFIED;
        return transparentCardColors((TextStyleValue)composer.consume(LocalContentColor.CURRENT)).copy(unspecified, n, unspecified, unspecified);
    }

    public static CardColors transparentCardColors(final TextStyleValue textStyleValue) {
        Object transparentCardColorsCache;
        if ((transparentCardColorsCache = textStyleValue.transparentCardColorsCache) == null) {
            final long transparent = Color.TRANSPARENT;
            // The first and third colors are fully transparent; the fourth uses slot 18 at alpha
            // 0.38, as in the default set.
            transparentCardColorsCache = new CardColors(transparent, LocalContentColor.colorAt(textStyleValue, 26), transparent, Color.copyWithAlpha(0.38f, LocalContentColor.colorAt(textStyleValue, 18)));
            textStyleValue.transparentCardColorsCache = (CardColors)transparentCardColorsCache;
        }
        return (CardColors)transparentCardColorsCache;
    }
}
