/*
 * Draws a vehicle widget onto a Canvas. The constructor fits a fixed design area onto the target
 * pixel size and keeps the scale and the centering offsets. drawWidget paints the car bitmap with
 * a blurred shadow, plus a green badge while charging. The bitmap is loaded lazily on first draw,
 * and nothing is drawn when it is null. fillPaint and textPaint are reconfigured on each draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.dream.pan3car.R;
import com.dream.pan3car.VehicleWidgetAppearanceConfig;
import com.dream.pan3car.VehicleWidgetSnapshot;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleWidgetRenderer {
    private static final Companion Companion = new Companion();
    public final Context context;
    public final boolean darkMode;
    public final VehicleWidgetAppearanceConfig config;
    public final Paint fillPaint;
    public final Paint textPaint;
    public final Paint plainPaint;
    public final Paint bitmapPaint;
    public final LazyValue bitmap;
    public final float scale;
    public final float scaledWidth;
    public final float scaledHeight;
    public final float offsetX;
    public final float offsetY;

    public VehicleWidgetRenderer(Context context, boolean darkMode, WidgetRenderSize widgetRenderSize, VehicleWidgetAppearanceConfig vehicleWidgetAppearanceConfig) {
        this.context = context;
        this.darkMode = darkMode;
        this.config = vehicleWidgetAppearanceConfig;
        // Flags 5 are ANTI_ALIAS_FLAG | DITHER_FLAG.
        this.fillPaint = new Paint(5);
        this.textPaint = new Paint(Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        this.plainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // bitmapPaint is the same Paint object as plainPaint.
        this.bitmapPaint = this.plainPaint;
        Unavailable loader = new Unavailable(this, 15);
        // The loader runs on the first getValue in drawCar; a null result makes drawCar draw
        // nothing.
        this.bitmap = new LazyValue(loader);
        float width = widgetRenderSize.widthPx;
        float height = widgetRenderSize.heightPx;
        // The layout is designed for a 676 x 316 canvas and scaled to fit the widget.
        float fitScale = Math.min(width / 676.0f, height / 316.0f);
        this.scale = fitScale;
        this.scaledWidth = 676.0f * fitScale;
        this.scaledHeight = 316.0f * fitScale;
        // The offsets center the scaled area: 1000 x 316 px gives scale 1.0, scaledWidth 676,
        // offsetX 162 and offsetY 0.
        this.offsetX = (width - (676.0f * fitScale)) / 2.0f;
        this.offsetY = (height - (fitScale * 316.0f)) / 2.0f;
    }

    public static boolean hasStatus(VehicleCommandState vehicleCommandState, String status) {
        // A null state counts as having a null status, so it matches only a null status string.
        return Intrinsics.areEqual(vehicleCommandState != null ? vehicleCommandState.status : null, status);
    }

    public static boolean matchesTag(VehicleCommandState vehicleCommandState, String tag) {
        return hasStatus(vehicleCommandState, tag);
    }

    public final void drawWidget(Canvas canvas, VehicleWidgetSnapshot vehicleWidgetSnapshot) {
        drawCar(canvas, vehicleWidgetSnapshot);
    }

    public static void resetPaint(Paint paint) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
    }

    public final void drawCar(Canvas canvas, VehicleWidgetSnapshot vehicleWidgetSnapshot) {
        Bitmap bitmap = (Bitmap) this.bitmap.getValue();
        if (bitmap != null) {
            float scale = this.scale;
            float carHeight = 138.0f * scale;
            // Keeps the bitmap's aspect ratio at a height of 138 design units; a 400 x 200 bitmap
            // at scale 1 gets width 276.
            float carWidth = (bitmap.getWidth() * carHeight) / bitmap.getHeight();
            // The right edge sits at the smaller of scaledWidth minus 34 units and 640 units.
            float carRight = Math.min(this.scaledWidth - (34.0f * scale), 640.0f * scale);
            float carTop = 48.0f * scale;
            RectF carRect = new RectF(carRight - carWidth, carTop, carRight, carHeight + carTop);
            Paint.Style style = Paint.Style.FILL;
            Paint paint = this.fillPaint;
            paint.setStyle(style);
            paint.setColor(Color.argb(this.darkMode ? 95 : 42, 0, 0, 0));
            float blur = 18.0f * scale;
            paint.setMaskFilter(new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL));
            // The shadow oval runs along the car's bottom edge, inset by the blur radius on the
            // left and 10 units on the right, and extends 8 units below.
            canvas.drawOval(new RectF(carRect.left + blur, carRect.bottom - blur, carRect.right - (10.0f * scale), carRect.bottom + (scale * 8.0f)), paint);
            // The mask filter is cleared so the badge drawn with the same paint is not blurred.
            paint.setMaskFilter(null);
            // Flags 3 are ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG, for smooth scaling into carRect.
            canvas.drawBitmap(bitmap, (Rect) null, carRect, new Paint(3));
            if (vehicleWidgetSnapshot.isCharging()) {
                float badgeLeft = carRect.right - (88.0f * scale);
                float badgeTop = (2.0f * scale) + carRect.top;
                // The badge is 78 x 29 units, placed 88 units in from the car's right edge and 2
                // units below its top.
                RectF badgeRect = new RectF(badgeLeft, badgeTop, (78.0f * scale) + badgeLeft, (scale * 29.0f) + badgeTop);
                paint.setStyle(style);
                // The same green in both modes; dark mode only lowers its alpha from 235 to 218.
                paint.setColor(Color.argb(this.darkMode ? 218 : 235, 29, 193, 86));
                float radius = 15.0f * scale;
                canvas.drawRoundRect(badgeRect, radius, radius, paint);
                float iconLeft = (8.0f * scale) + badgeLeft;
                float iconTop = (scale * 7.0f) + badgeTop;
                // Tint -1 is opaque white.
                drawIcon(R.drawable.ic_sf_bolt_fill, -1, canvas, new RectF(iconLeft, iconTop, iconLeft + (scale * 13.0f), (scale * 13.0f) + iconTop));
                Paint text = this.textPaint;
                // The shared text paint is reset first, so settings from earlier draws do not leak
                // into the label.
                resetPaint(text);
                // Style 1 is Typeface.BOLD.
                text.setTypeface(Typeface.create("sans-serif", 1));
                text.setTextSize(17.0f * scale);
                text.setColor(-1);
                canvas.drawText("充电中", (scale * 25.0f) + badgeRect.left, (21.0f * scale) + badgeRect.top, text);
            }
        }
    }

    public final void drawIcon(int resId, int tint, Canvas canvas, RectF rectF) {
        Drawable mutated;
        Drawable drawable = ResourceLoader.getDrawable(this.context, resId);
        // A missing drawable draws nothing; mutate keeps the tint and alpha changes off the shared
        // resource state.
        if (drawable == null || (mutated = drawable.mutate()) == null) {
            return;
        }
        DrawableTint.setTint(mutated, tint);
        int alpha = Color.alpha(tint);
        // Alpha is taken from the tint's alpha byte and capped at 255.
        mutated.setAlpha(alpha >= 255 ? 255 : alpha);
        // Bounds are the RectF edges, each rounded to whole pixels.
        mutated.setBounds(new Rect(FloatMath.roundToInt(rectF.left), FloatMath.roundToInt(rectF.top), FloatMath.roundToInt(rectF.right), FloatMath.roundToInt(rectF.bottom)));
        mutated.draw(canvas);
    }

    private static final class Companion {
    }
}
