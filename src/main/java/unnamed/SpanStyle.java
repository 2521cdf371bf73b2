/*
 * Holds an immutable set of text span attributes: a color, brush and alpha spec, then font,
 * spacing, shift, transform, locale, background, decoration, shadow, platform and draw style
 * fields. Three constructors feed one primary constructor that stores every field as given. The
 * first builds from a ready spec, the second from a color, and the third from a color plus a
 * bitmask that swaps chosen arguments for defaults. Equality is split across a and b, which
 * together cover all sixteen fields, and hashCode and toString walk those same fields. c combines
 * this style with another through SpanStyles.merge.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpanStyle {
    /**
     * Color, brush and alpha all live in this one spec. c, hashCode and toString read them through
     * its getters with no null check, so it must not be null.
     */
    public final BrushStyleSpec a;
    public final long fontSize;
    public final kw0 fontWeight;
    public final gw0 fontStyle;
    public final hw0 fontSynthesis;
    public final lv0 fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final om baselineShift;
    public final fa3 textGeometricTransform;
    public final mn1 localeList;
    public final long background;
    public final y83 textDecoration;
    public final jx2 shadow;
    public final ma2 platformStyle;
    public final bk0 drawStyle;

    /**
     * Each bit of defaults, from 1 for color up to 8192 for shadow, replaces the matching argument
     * with a default. Color and background become fy.g, fontSize and letterSpacing become kb3.c,
     * and the rest become null. platformStyle has no bit and is always null from this constructor.
     */
    public SpanStyle(long color, long fontSize, kw0 fontWeight, gw0 fontStyle, hw0 fontSynthesis, lv0 fontFamily, String fontFeatureSettings, long letterSpacing, om baselineShift, fa3 textGeometricTransform, mn1 localeList, long background, y83 textDecoration, jx2 shadow, int defaults) {
        // Example: defaults 6 sets bits 2 and 4, so fontSize becomes kb3.c and fontWeight becomes
        // null, while every other argument passes through unchanged. Defaults 0 keeps all
        // arguments.
        this((defaults & 1) != 0 ? fy.g : color, (defaults & 2) != 0 ? kb3.c : fontSize, (defaults & 4) != 0 ? null : fontWeight, (defaults & 8) != 0 ? null : fontStyle, (defaults & 16) != 0 ? null : fontSynthesis, (defaults & 32) != 0 ? null : fontFamily, (defaults & 64) != 0 ? null : fontFeatureSettings, (defaults & 128) != 0 ? kb3.c : letterSpacing, (defaults & 256) != 0 ? null : baselineShift, (defaults & 512) != 0 ? null : textGeometricTransform, (defaults & 1024) != 0 ? null : localeList, (defaults & 2048) != 0 ? fy.g : background, (defaults & 4096) != 0 ? null : textDecoration, (defaults & 8192) != 0 ? null : shadow, null);
    }

    /**
     * Compares every field except the spec, textDecoration, shadow and drawStyle, which b covers.
     */
    public final boolean a(SpanStyle spanStyle) {
        if (this == spanStyle) {
            return true;
        }
        // fontSize and letterSpacing are compared through kb3.a rather than areEqual, while
        // background is boxed and compared by value.
        return kb3.a(this.fontSize, spanStyle.fontSize) && Intrinsics.areEqual(this.fontWeight, spanStyle.fontWeight) && Intrinsics.areEqual(this.fontStyle, spanStyle.fontStyle) && Intrinsics.areEqual(this.fontSynthesis, spanStyle.fontSynthesis) && Intrinsics.areEqual(this.fontFamily, spanStyle.fontFamily) && Intrinsics.areEqual(this.fontFeatureSettings, spanStyle.fontFeatureSettings) && kb3.a(this.letterSpacing, spanStyle.letterSpacing) && Intrinsics.areEqual(this.baselineShift, spanStyle.baselineShift) && Intrinsics.areEqual(this.textGeometricTransform, spanStyle.textGeometricTransform) && Intrinsics.areEqual(this.localeList, spanStyle.localeList) && Intrinsics.areEqual(this.background, spanStyle.background) && Intrinsics.areEqual(this.platformStyle, spanStyle.platformStyle);
    }

    /**
     * Compares the four fields that a skips. It has no identity shortcut and dereferences
     * spanStyle, so a null argument throws.
     */
    public final boolean b(SpanStyle spanStyle) {
        return Intrinsics.areEqual(this.a, spanStyle.a) && Intrinsics.areEqual(this.textDecoration, spanStyle.textDecoration) && Intrinsics.areEqual(this.shadow, spanStyle.shadow) && Intrinsics.areEqual(this.drawStyle, spanStyle.drawStyle);
    }

    /**
     * A null other returns this unchanged. Otherwise other's spec is unpacked into color, brush
     * and alpha, and these go to SpanStyles.merge with all of other's remaining fields and this as
     * the base.
     */
    public final SpanStyle c(SpanStyle other) {
        if (other == null) {
            return this;
        }
        BrushStyleSpec style = other.a;
        return SpanStyles.merge(this, style.getColor(), style.getBrush(), style.getAlpha(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.platformStyle, other.drawStyle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpanStyle)) {
            return false;
        }
        SpanStyle spanStyle = (SpanStyle) obj;
        // Both halves must match, so every field takes part. A new field needs a place in a or b
        // and in hashCode and toString to keep them consistent.
        return a(spanStyle) && b(spanStyle);
    }

    @Override
    public final int hashCode() {
        BrushStyleSpec style = this.a;
        long color = style.getColor();
        int seed = fy.h;
        int colorHash = Long.hashCode(color) * 31;
        DrawableOperation brush = style.getBrush();
        // With a null brush this is (hash(color) * 31 * 31 + hash(alpha)) * 31, so color, brush
        // and alpha count as three separate fields.
        int alphaHash = (Float.hashCode(style.getAlpha()) + ((colorHash + (brush != null ? brush.hashCode() : 0)) * 31)) * 31;
        lb3[] units = kb3.b;
        int fontSizeHash = HashUtils.combine(alphaHash, 31, this.fontSize);
        kw0 fontWeight = this.fontWeight;
        // fontWeight, fontStyle, fontSynthesis, baselineShift, localeList and textDecoration are
        // hashed through an inner field rather than hashCode. This stays consistent with equals
        // only while equal instances of those types share that field's value.
        int fontWeightHash = (fontSizeHash + (fontWeight != null ? fontWeight.a : 0)) * 31;
        gw0 fontStyle = this.fontStyle;
        int fontStyleHash = (fontWeightHash + (fontStyle != null ? Integer.hashCode(fontStyle.a) : 0)) * 31;
        hw0 fontSynthesis = this.fontSynthesis;
        int fontSynthesisHash = (fontStyleHash + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.a) : 0)) * 31;
        lv0 fontFamily = this.fontFamily;
        int fontFamilyHash = (fontSynthesisHash + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String featureSettings = this.fontFeatureSettings;
        int letterSpacingHash = HashUtils.combine((fontFamilyHash + (featureSettings != null ? featureSettings.hashCode() : 0)) * 31, 31, this.letterSpacing);
        om baselineShift = this.baselineShift;
        int baselineShiftHash = (letterSpacingHash + (baselineShift != null ? Float.hashCode(baselineShift.a) : 0)) * 31;
        fa3 textGeometricTransform = this.textGeometricTransform;
        int transformHash = (baselineShiftHash + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        mn1 localeList = this.localeList;
        int backgroundHash = HashUtils.combine((transformHash + (localeList != null ? localeList.a.hashCode() : 0)) * 31, 31, this.background);
        y83 textDecoration = this.textDecoration;
        int decorationHash = (backgroundHash + (textDecoration != null ? textDecoration.a : 0)) * 31;
        jx2 shadow = this.shadow;
        int shadowHash = (decorationHash + (shadow != null ? shadow.hashCode() : 0)) * 31;
        ma2 platformStyle = this.platformStyle;
        int platformStyleHash = (shadowHash + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        bk0 drawStyle = this.drawStyle;
        // The last field is added with no trailing multiply.
        return platformStyleHash + (drawStyle != null ? drawStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output lists the spec's color, brush and alpha first, then the remaining fields in
        // declaration order.
        StringBuilder builder = new StringBuilder("SpanStyle(color=");
        BrushStyleSpec style = this.a;
        builder.append((Object) fy.h(style.getColor()));
        builder.append(", brush=");
        builder.append(style.getBrush());
        builder.append(", alpha=");
        builder.append(style.getAlpha());
        builder.append(", fontSize=");
        builder.append((Object) kb3.d(this.fontSize));
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(", fontStyle=");
        builder.append(this.fontStyle);
        builder.append(", fontSynthesis=");
        builder.append(this.fontSynthesis);
        builder.append(", fontFamily=");
        builder.append(this.fontFamily);
        builder.append(", fontFeatureSettings=");
        builder.append(this.fontFeatureSettings);
        builder.append(", letterSpacing=");
        builder.append((Object) kb3.d(this.letterSpacing));
        builder.append(", baselineShift=");
        builder.append(this.baselineShift);
        builder.append(", textGeometricTransform=");
        builder.append(this.textGeometricTransform);
        builder.append(", localeList=");
        builder.append(this.localeList);
        builder.append(", background=");
        // The textDecoration label is passed into this call along with the background value, so
        // the next append writes the decoration value directly.
        HashUtils.appendField(this.background, ", textDecoration=", builder);
        builder.append(this.textDecoration);
        builder.append(", shadow=");
        builder.append(this.shadow);
        builder.append(", platformStyle=");
        builder.append(this.platformStyle);
        builder.append(", drawStyle=");
        builder.append(this.drawStyle);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Stores each argument without checks. Null object fields compare equal to null in a and b and
     * hash as 0.
     */
    public SpanStyle(BrushStyleSpec style, long fontSize, kw0 fontWeight, gw0 fontStyle, hw0 fontSynthesis, lv0 fontFamily, String fontFeatureSettings, long letterSpacing, om baselineShift, fa3 textGeometricTransform, mn1 localeList, long background, y83 textDecoration, jx2 shadow, ma2 platformStyle, bk0 drawStyle) {
        this.a = style;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    /**
     * drawStyle is always null from this constructor.
     */
    public SpanStyle(long color, long fontSize, kw0 fontWeight, gw0 fontStyle, hw0 fontSynthesis, lv0 fontFamily, String fontFeatureSettings, long letterSpacing, om baselineShift, fa3 textGeometricTransform, mn1 localeList, long background, y83 textDecoration, jx2 shadow, ma2 platformStyle) {
        // A color value of 16L gets the unspecified style instead of a color style.
        this(color != 16L ? new ColorStyleSpec(color) : UnspecifiedStyleSpec.INSTANCE, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, null);
    }
}
