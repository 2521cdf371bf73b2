/*
 * Draws the vehicle home-screen widget as one bitmap per widget instance and pushes it to the
 * launcher through RemoteViews. refreshWidgets gathers instance ids for every provider class
 * through getWidgetIds, initializes AppStrings and hands off to drawWidgets. drawWidgets reads the
 * shared inputs once: the stored snapshot, any in-flight command state, the global refresh flag,
 * the direct-control preference and the night mode. For each id it then sizes a bitmap and paints
 * these layers in order: gradient, watermark, lower panel, then either placeholder text or the
 * live readout with four control buttons, an optional refresh overlay and a border. Finally it
 * attaches click PendingIntents, built by createOpenAppIntent and createActionIntent, and
 * accessibility text to the layout's hotspots.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.widget.RemoteViews;

import com.dream.pan3car.ExternalVehicleAction;
import com.dream.pan3car.MainActivity;
import com.dream.pan3car.R;
import com.dream.pan3car.VehicleMediumWidgetProvider;
import com.dream.pan3car.VehicleWidgetAppearanceConfig;
import com.dream.pan3car.VehicleWidgetControlReceiver;
import com.dream.pan3car.VehicleWidgetSnapshot;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class VehicleWidgetKt {

    /**
     * Returns true when at least one provider class listed in
     * VehicleMediumWidgetProvider.widgetProviderClasses has a placed instance; the lookup always
     * goes through the application context.
     */
    public static boolean hasWidgets(Context context) {
        Context applicationContext = context.getApplicationContext();
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(applicationContext);
        return !(getWidgetIds(applicationContext, widgetManager).length == 0);
    }

    /**
     * Gives exactly the same answer as hasWidgets; both names resolve to one id lookup.
     */
    public static boolean hasActiveWidgets(Context context) {
        return hasWidgets(context);
    }

    /**
     * Delegates to refreshWidgets, so nothing is drawn and AppStrings is not initialized when no
     * widget instances exist.
     */
    public static void refreshAllWidgets(Context context) {
        refreshWidgets(context);
    }

    /**
     * Draws the given ids directly, skipping both the empty-id check and the AppStrings
     * initialization that refreshWidgets performs. With an empty array the per-widget loop never
     * runs, but the snapshot, command state and preference are still read.
     */
    public static void updateWidgets(Context appContext, AppWidgetManager widgetManager, int[] widgetIds) {
        drawWidgets(appContext, widgetManager, widgetIds);
    }

    /**
     * SINGLE_TOP together with CLEAR_TOP brings an existing MainActivity to the front instead of
     * stacking a new copy. Because the request code is fixed and FLAG_UPDATE_CURRENT is set, every
     * call yields the same PendingIntent identity. The header, image and root hotspots therefore
     * share one target.
     */
    public static PendingIntent createOpenAppIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, 7100, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The early return keeps string initialization and bitmap rendering from running when no
     * widget is placed. When there are ids, initialization always happens before drawWidgets.
     */
    public static void refreshWidgets(Context context) {
        Context applicationContext = context.getApplicationContext();
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(applicationContext);
        int[] widgetIds = getWidgetIds(applicationContext, widgetManager);
        if (widgetIds.length == 0) {
            return;
        }
        AppStrings.initialize(applicationContext);
        drawWidgets(applicationContext, widgetManager, widgetIds);
    }

    /**
     * The inputs read before the loop apply to every instance. A null snapshot switches to
     * placeholder drawing. A non-null commandState means a command is in flight, and its tag marks
     * which control is busy. The direct-control preference defaults to false when it was never
     * written.
     */
    public static void drawWidgets(Context appContext, AppWidgetManager widgetManager, int[] widgetIds) {
        VehicleWidgetSnapshot snapshot = VehicleWidgetStore.readSnapshot(appContext);
        VehicleCommandState commandState = CoroutineDispatchers.instance.commandStateFor(appContext);
        boolean refreshInProgress = RefreshFlag.flag.get();
        boolean directControlEnabled = appContext.getApplicationContext()
                .getSharedPreferences("pan3_replica_state", 0)
                .getBoolean("widget_direct_control_enabled", false);
        // Masks uiMode with the night bits (0x30) and compares against the night-yes value (0x20),
        // so any other night setting renders the light palette.
        boolean darkMode = (appContext.getResources().getConfiguration().uiMode & 48) == 32;

        for (int widgetId : widgetIds) {
            BaseBundle options = widgetManager.getAppWidgetOptions(widgetId);
            float density = appContext.getResources().getDisplayMetrics().density;
            // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE.
            boolean landscape = appContext.getResources().getConfiguration().orientation == 2;
            // These option sizes are in dp. A host that never reported a bound leaves 0 here,
            // which the fallbacks below handle.
            int minWidth = options.getInt("appWidgetMinWidth", 0);
            int maxWidth = options.getInt("appWidgetMaxWidth", 0);
            int minHeight = options.getInt("appWidgetMinHeight", 0);
            int maxHeight = options.getInt("appWidgetMaxHeight", 0);
            // Landscape uses the wide/short bounds, portrait the narrow/tall ones
            int widthDp;
            int heightDp;
            // Example: with min 300×110 and max 380×180 dp, landscape picks 380×110 and portrait
            // picks 300×180. The other bound of a pair is used only when the preferred one is 0.
            if (landscape) {
                widthDp = maxWidth > 0 ? maxWidth : minWidth;
                heightDp = minHeight > 0 ? minHeight : maxHeight;
            } else {
                widthDp = minWidth > 0 ? minWidth : maxWidth;
                heightDp = maxHeight > 0 ? maxHeight : minHeight;
            }
            // This fixed 676×316 px size stays in effect whenever either dp dimension is still 0
            // after the fallbacks.
            WidgetRenderSize renderSize = new WidgetRenderSize(676, 316);
            if (widthDp > 0 && heightDp > 0) {
                // Example: 300 dp at density 2.75 gives 825 px and 180 dp gives 495 px. The
                // product, 408,375, is under the pixel cap, so no shrinking happens. The clamp to
                // 1 keeps tiny results from producing a zero-size bitmap.
                int widthPx = NumberRounding.roundToInt(widthDp * density);
                if (widthPx < 1) {
                    widthPx = 1;
                }
                int heightPx = NumberRounding.roundToInt(heightDp * density);
                if (heightPx < 1) {
                    heightPx = 1;
                }
                int pixelCount = widthPx * heightPx;
                // Keep the bitmap within one million pixels
                if (pixelCount > 1000000) {
                    // Multiplying both sides by sqrt(1,000,000 / count) keeps the aspect ratio
                    // while bringing the area to about one million. For example, 1500×1000 gives a
                    // factor of about 0.8165, so the bitmap becomes 1225×816, which is 999,600
                    // pixels.
                    float shrink = (float) Math.sqrt(1E06f / pixelCount);
                    widthPx = NumberRounding.roundToInt(widthPx * shrink);
                    if (widthPx < 1) {
                        widthPx = 1;
                    }
                    heightPx = NumberRounding.roundToInt(heightPx * shrink);
                    if (heightPx < 1) {
                        heightPx = 1;
                    }
                }
                renderSize = new WidgetRenderSize(widthPx, heightPx);
            }
            VehicleWidgetAppearanceConfig appearanceConfig = VehicleWidgetAppearanceStore.loadConfig(appContext);
            // A new renderer is built for every widget id. Its scale, scaledWidth/Height and
            // offsetX/Y place the design inside the bitmap, and every design coordinate below is
            // multiplied by scale. Its fillPaint, textPaint and bitmapPaint are reused for all
            // layers, which is why each block resets them.
            VehicleWidgetRenderer renderer = new VehicleWidgetRenderer(appContext, darkMode, renderSize, appearanceConfig);
            Bitmap bitmap = Bitmap.createBitmap(renderSize.widthPx, renderSize.heightPx, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Clearing to transparent leaves the area outside the rounded card see-through on the
            // launcher.
            canvas.drawColor(0);
            float width = renderer.scaledWidth;
            float height = renderer.scaledHeight;
            RectF bounds = new RectF(0.0f, 0.0f, width, height);
            float scale = renderer.scale;
            float cornerRadius = 42.0f * scale;
            Path clipPath = new Path();
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
            // Two saves are nested on purpose. The outer one holds the translation to the renderer
            // offset, and the inner one adds the rounded clip. The inner restore comes before the
            // border stroke so the border is not clipped, and the outer restore closes the
            // translation.
            canvas.save();
            canvas.translate(renderer.offsetX, renderer.offsetY);
            canvas.save();
            canvas.clipPath(clipPath);
            // The gradient runs diagonally from the top-left to the bottom-right corner of the
            // scaled card, with the middle color at 54% of the way.
            int[] gradientColors = darkMode ? new int[]{Color.parseColor("#07171C"), Color.parseColor("#13202A"), Color.parseColor("#161423")} : new int[]{Color.parseColor("#EAF7F4"), Color.parseColor("#D8EDF1"), Color.parseColor("#F7F1E7")};
            float[] gradientStops = {0.0f, 0.54f, 1.0f};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            LinearGradient gradient = new LinearGradient(0.0f, 0.0f, renderer.scaledWidth, renderer.scaledHeight, gradientColors, gradientStops, tileMode);
            Paint paint = renderer.fillPaint;
            paint.setShader(gradient);
            canvas.drawRect(0.0f, 0.0f, renderer.scaledWidth, renderer.scaledHeight, paint);
            // The shader is cleared right after the background fill; otherwise every later fill
            // with this paint would repeat the gradient instead of its flat color.
            paint.setShader(null);
            Paint textPaint = renderer.textPaint;
            // textPaint carries the typeface, size and alpha of the previous text block, so each
            // block starts from a reset.
            VehicleWidgetRenderer.resetPaint(textPaint);
            textPaint.setTypeface(Typeface.create("sans-serif-black", 1));
            textPaint.setColor(darkMode ? -1 : -16777216);
            // The watermark alpha is only 17 (dark) or 20 (light) out of 255, so the large text
            // stays faint behind the readout.
            textPaint.setAlpha(darkMode ? 17 : 20);
            String effectiveWatermarkText = appearanceConfig.getEffectiveWatermarkText();
            float maxWatermarkWidth = 1.1f * width;
            float watermarkSize = 228.0f * scale;
            float minWatermarkSize = 72.0f * scale;
            textPaint.setTextSize(watermarkSize);
            // The size starts at 228×scale and drops in 2 px steps until the text fits within 110%
            // of the card width or reaches the 72×scale floor. At the floor, long text can still
            // be wider than the card.
            while (textPaint.measureText(effectiveWatermarkText) > maxWatermarkWidth && watermarkSize > minWatermarkSize) {
                watermarkSize -= 2.0f;
                textPaint.setTextSize(watermarkSize);
            }
            textPaint.setTextSize(watermarkSize);
            // The watermark is centered horizontally, nudged 4×scale to the right, with its
            // baseline at 174×scale.
            canvas.drawText(effectiveWatermarkText, 4.0f * scale + (width - textPaint.measureText(effectiveWatermarkText)) / 2.0f, 174.0f * scale, textPaint);
            // Full alpha is restored here so later text drawn with this paint is not faint.
            textPaint.setAlpha(255);
            // The panel's top edge starts at the left edge at y 205, curves up to y 184 at x 88,
            // runs straight across, and mirrors the curve on the right. The path then drops to the
            // bottom corners and closes, and the shape is filled with a translucent tint.
            Path panelPath = new Path();
            float curveStartY = 205.0f * scale;
            float curveControlY = 190.0f * scale;
            float curveTopY = 184.0f * scale;
            float curveInset = 88.0f * scale;
            panelPath.moveTo(0.0f, curveStartY);
            panelPath.cubicTo(0.0f, curveControlY, cornerRadius, curveTopY, curveInset, curveTopY);
            float curveEndX = width - curveInset;
            panelPath.lineTo(curveEndX, curveTopY);
            float rightEdge = renderer.scaledWidth;
            panelPath.cubicTo(rightEdge - cornerRadius, curveTopY, rightEdge, curveControlY, rightEdge, curveStartY);
            panelPath.lineTo(width, height);
            panelPath.lineTo(0.0f, height);
            panelPath.close();
            Paint.Style style = Paint.Style.FILL;
            paint.setStyle(style);
            paint.setColor(darkMode ? Color.argb(28, 5, 9, 17) : Color.argb(34, 255, 255, 245));
            canvas.drawPath(panelPath, paint);
            // This path repeats only the curved top edge and is not closed, so the stroke draws a
            // single line along the panel's top rather than around the whole shape.
            Path panelOutline = new Path();
            panelOutline.moveTo(0.0f, curveStartY);
            panelOutline.cubicTo(0.0f, curveControlY, cornerRadius, curveTopY, curveInset, curveTopY);
            panelOutline.lineTo(curveEndX, curveTopY);
            float outlineRightEdge = renderer.scaledWidth;
            panelOutline.cubicTo(outlineRightEdge - cornerRadius, curveTopY, outlineRightEdge, curveControlY, outlineRightEdge, curveStartY);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2.5f * scale);
            paint.setColor(Color.parseColor(darkMode ? "#30404B" : "#BFD6D3"));
            paint.setAlpha(darkMode ? 190 : 210);
            canvas.drawPath(panelOutline, paint);
            // The alpha and FILL style are restored so later fills with the shared paint are
            // neither translucent nor stroked.
            paint.setAlpha(255);
            paint.setStyle(style);
            // Without a snapshot, two fixed prompt lines are drawn. Their x is 72×scale, the same
            // value as minWatermarkSize, at baselines 108 and 146.
            if (snapshot == null) {
                VehicleWidgetRenderer.resetPaint(textPaint);
                textPaint.setTypeface(Typeface.create("sans-serif", 1));
                textPaint.setTextSize(32.0f * scale);
                textPaint.setColor(darkMode ? -1 : Color.parseColor("#101B20"));
                canvas.drawText("开启您的胖3之旅", minWatermarkSize, 108.0f * scale, textPaint);
                textPaint.setTypeface(Typeface.create("sans-serif", 0));
                textPaint.setTextSize(21.0f * scale);
                textPaint.setColor(darkMode ? Color.argb(190, 255, 255, 255) : Color.parseColor("#4B5A5F"));
                canvas.drawText("打开 App 同步车辆数据", minWatermarkSize, 146.0f * scale, textPaint);
                // Placeholder snapshot built through the default-argument constructor
                renderer.drawWidget(canvas, new VehicleWidgetSnapshot("preview", 0L, 268, 76, 0, null, false, null, true, false, true));
            } else {
                // The primary color serves the range number, and the slightly dimmer secondary
                // color serves units, the percentage, the timestamp and the control labels.
                int primaryColor = darkMode ? -1 : Color.parseColor("#101B20");
                int secondaryColor = darkMode ? Color.argb(230, 255, 255, 255) : Color.parseColor("#15242A");
                String rangeText = String.valueOf(snapshot.getAvailableRangeKm());
                // While charging, the range text starts smaller (54 instead of 76) and its
                // baseline moves up 2 units, leaving room for the remaining-time line at y 50.
                float rangeTextSize = (snapshot.isCharging() ? 54.0f : 76.0f) * scale;
                float rangeBaseline = (snapshot.isCharging() ? 104.0f : 106.0f) * scale;
                if (snapshot.isCharging()) {
                    Integer chargeRemainingMinutes = snapshot.getChargeRemainingMinutes();
                    // The remaining-time line is drawn only when the charging snapshot reports a
                    // positive minute count.
                    if ((chargeRemainingMinutes != null ? chargeRemainingMinutes.intValue() : 0) > 0) {
                        VehicleWidgetRenderer.resetPaint(textPaint);
                        textPaint.setTypeface(Typeface.create("sans-serif", 1));
                        textPaint.setTextSize(22.0f * scale);
                        textPaint.setColor(Color.parseColor(darkMode ? "#9CF9B3" : "#077B3A"));
                        Integer remainingMinutesValue = snapshot.getChargeRemainingMinutes();
                        int remainingMinutes = remainingMinutesValue != null ? remainingMinutesValue : 0;
                        String remainingText;
                        if (remainingMinutes <= 0) {
                            remainingText = "已完成";
                        } else {
                            // Example: 135 minutes gives 2 and 15, so both units are shown. 120
                            // minutes shows hours only, and 45 minutes shows minutes only, both
                            // through formatWithUnit.
                            int hours = remainingMinutes / 60;
                            int minutes = remainingMinutes % 60;
                            if (hours > 0 && minutes > 0) {
                                remainingText = hours + "小时" + minutes + "分钟";
                            } else {
                                remainingText = hours > 0 ? HashAndBuildHelper.formatWithUnit(hours, "小时") : HashAndBuildHelper.formatWithUnit(minutes, "分钟");
                            }
                        }
                        canvas.drawText("剩余 ".concat(remainingText), 78.0f * scale, 50.0f * scale, textPaint);
                    }
                }
                VehicleWidgetRenderer.resetPaint(textPaint);
                textPaint.setTypeface(Typeface.create("sans-serif", 1));
                float maxRangeWidth = 170.0f * scale;
                float minRangeTextSize = 44.0f * scale;
                textPaint.setTextSize(rangeTextSize);
                // The range number shrinks in 2 px steps from its start size until it fits within
                // 170×scale or reaches the 44×scale floor.
                while (textPaint.measureText(rangeText) > maxRangeWidth && rangeTextSize > minRangeTextSize) {
                    rangeTextSize -= 2.0f;
                    textPaint.setTextSize(rangeTextSize);
                }
                textPaint.setTextSize(rangeTextSize);
                textPaint.setColor(primaryColor);
                float rangeX = 74.0f * scale;
                canvas.drawText(rangeText, rangeX, rangeBaseline, textPaint);
                // The unit is placed 10×scale after the number's width at its final shrunk size,
                // on a baseline 2×scale higher.
                float unitX = 10.0f * scale + (textPaint.measureText(rangeText) + rangeX);
                textPaint.setTextSize(29.0f * scale);
                textPaint.setTypeface(Typeface.create("sans-serif", 1));
                textPaint.setColor(secondaryColor);
                canvas.drawText("km", unitX, rangeBaseline - 2.0f * scale, textPaint);
                // The battery bar is a 150×14 pill at (78, 129). The track is drawn first in a
                // translucent neutral color and the fill is drawn over it.
                float barLeft = 78.0f * scale;
                float barTop = 129.0f * scale;
                float barWidth = 150.0f * scale;
                float barHeight = 14.0f * scale;
                paint.setStyle(style);
                paint.setColor(darkMode ? Color.argb(86, 255, 255, 255) : Color.argb(74, 16, 30, 34));
                float barBottom = barTop + barHeight;
                RectF barTrack = new RectF(barLeft, barTop, barLeft + barWidth, barBottom);
                float barRadius = barHeight / 2.0f;
                canvas.drawRoundRect(barTrack, barRadius, barRadius, paint);
                // A charge below 10 turns the fill red, below 20 orange, and otherwise green.
                paint.setColor(snapshot.getSoc() < 10 ? Color.parseColor("#FF453A") : snapshot.getSoc() < 20 ? Color.parseColor("#FF9F0A") : Color.parseColor("#30D158"));
                // The fill width is the charge clamped to 0..100 times 150/100, but never less
                // than the bar height, so a near-empty pill still shows as a full round cap.
                // Example: a charge of 50 fills 75×scale, and a charge of 3 gives 4.5, which is
                // raised to 14×scale.
                float barFillRight = Math.max(barHeight, barWidth * ClampUtil.clamp(snapshot.getSoc(), 0, 100) / 100.0f) + barLeft;
                canvas.drawRoundRect(new RectF(barLeft, barTop, barFillRight, barBottom), barRadius, barRadius, paint);
                VehicleWidgetRenderer.resetPaint(textPaint);
                textPaint.setTypeface(Typeface.create("sans-serif", 1));
                textPaint.setTextSize(30.0f * scale);
                textPaint.setColor(secondaryColor);
                // The percentage uses the same clamped value as the bar, so out-of-range charge
                // readings show as 0% or 100%.
                canvas.drawText(HashAndBuildHelper.formatWithUnit(ClampUtil.clamp(snapshot.getSoc(), 0, 100), "%"), 246.0f * scale, 144.0f * scale, textPaint);
                VehicleWidgetRenderer.resetPaint(textPaint);
                textPaint.setTypeface(Typeface.create("sans-serif-medium", 0));
                textPaint.setTextSize(18.0f * scale);
                textPaint.setColor(secondaryColor);
                long updatedAtMs = snapshot.getUpdatedAtMs();
                DateTimeFormatter formatter = TimeFormatHolder.formatter;
                ZoneId zoneId = ZoneId.systemDefault();
                String updatedText = "--:--";
                // A timestamp of zero or less keeps the "--:--" placeholder. A formatting
                // exception is caught into Result.Failure and also leaves the placeholder, so the
                // widget never fails on a bad time.
                if (updatedAtMs > 0L) {
                    Object formatResult;
                    try {
                        formatResult = formatter.withZone(zoneId).format(Instant.ofEpochMilli(updatedAtMs));
                    } catch (Throwable error) {
                        formatResult = new Result.Failure(error);
                    }
                    if (!(formatResult instanceof Result.Failure)) {
                        updatedText = (String) formatResult;
                    }
                }
                canvas.drawText(TextConcat.concat("更新时间 ", updatedText), barLeft, 176.0f * scale, textPaint);
                // The renderer gets the canvas after the readout text, so whatever it draws is
                // layered above that text and below the control row.
                renderer.drawWidget(canvas, snapshot);
                // The four controls are kept in a fixed order: lock, climate, window, find. When
                // the command tag matches a control, it is busy: its label becomes the processing
                // text and its icon the hourglass. Lock counts as active when the car is unlocked,
                // climate when the AC is on and window when the windows are open; find is never
                // active.
                WidgetControlItem[] controlItems = new WidgetControlItem[4];
                String lockLabel = VehicleWidgetRenderer.matchesTag(commandState, "lock") ? "处理中" : snapshot.getLockText();
                Integer lockIcon = VehicleWidgetRenderer.matchesTag(commandState, "lock") ? Integer.valueOf(R.drawable.ic_sf_hourglass) : snapshot.isLocked() ? Integer.valueOf(R.drawable.ic_sf_lock_fill) : Integer.valueOf(R.drawable.ic_sf_lock_open_fill);
                int lockColor = Color.parseColor("#2EC95D");
                boolean unlocked = !snapshot.isLocked();
                boolean lockBusy = VehicleWidgetRenderer.matchesTag(commandState, "lock");
                controlItems[0] = new WidgetControlItem(lockLabel, lockIcon, lockColor, unlocked, lockBusy);
                controlItems[1] = new WidgetControlItem(VehicleWidgetRenderer.matchesTag(commandState, "ac") ? "处理中" : snapshot.getClimateText(), VehicleWidgetRenderer.matchesTag(commandState, "ac") ? Integer.valueOf(R.drawable.ic_sf_hourglass) : snapshot.isAirConditioningOn() ? Integer.valueOf(R.drawable.ic_sf_fan_fill) : Integer.valueOf(R.drawable.ic_sf_fan), Color.parseColor("#248BFF"), snapshot.isAirConditioningOn(), VehicleWidgetRenderer.matchesTag(commandState, "ac"));
                controlItems[2] = new WidgetControlItem(VehicleWidgetRenderer.matchesTag(commandState, "window") ? "处理中" : snapshot.getWindowText(), VehicleWidgetRenderer.matchesTag(commandState, "window") ? Integer.valueOf(R.drawable.ic_sf_hourglass) : snapshot.getAreWindowsClosed() ? Integer.valueOf(R.drawable.ic_sf_window_shade_closed) : Integer.valueOf(R.drawable.ic_sf_window_shade_open), Color.parseColor("#28B8C9"), !snapshot.getAreWindowsClosed(), VehicleWidgetRenderer.matchesTag(commandState, "window"));
                // Find keeps a null icon unless busy, which sends it to the hand-drawn glyph
                // branch below.
                controlItems[3] = new WidgetControlItem(VehicleWidgetRenderer.matchesTag(commandState, "honk") ? "处理中" : "寻车", VehicleWidgetRenderer.matchesTag(commandState, "honk") ? Integer.valueOf(R.drawable.ic_sf_hourglass) : null, Color.parseColor("#FF9F0A"), false, VehicleWidgetRenderer.matchesTag(commandState, "honk"));
                List controls = CollectionFunctions.listOf(controlItems);
                // The column centers are spaced 159 design units apart starting at 112. The index
                // into this array comes from the control's position in the four-item list.
                float[] columnCenters = {112.0f * scale, 271.0f * scale, 430.0f * scale, 589.0f * scale};
                int index = 0;
                // The negative-index check only guards against counter overflow during indexed
                // iteration; with four items the index stays between 0 and 3.
                for (Object element : controls) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionFunctions.throwIndexOverflow();
                        throw null;
                    }
                    WidgetControlItem control = (WidgetControlItem) element;
                    float centerX = columnCenters[index];
                    float circleRadius = 35.0f * scale;
                    float centerY = 238.0f * scale;
                    paint.setStyle(Paint.Style.FILL);
                    // The circle takes the control's accent color when busy or active, and a
                    // neutral gray otherwise.
                    paint.setColor(control.busy || control.active ? control.color : darkMode ? Color.parseColor("#3A4652") : Color.parseColor("#D6E1DF"));
                    canvas.drawCircle(centerX, centerY, circleRadius, paint);
                    if (control.busy) {
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(3.5f * scale);
                        paint.setStrokeCap(Paint.Cap.ROUND);
                        paint.setColor(Color.argb(232, 255, 255, 255));
                        float arcRadius = circleRadius - 5.0f * scale;
                        // The busy ring is a 282° open arc starting at the top (-90°), drawn
                        // 5×scale inside the circle with round caps. The missing part of the
                        // circle leaves a visible gap.
                        canvas.drawArc(new RectF(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius), -90.0f, 282.0f, false, paint);
                        paint.setStyle(Paint.Style.FILL);
                    }
                    int iconColor = (control.busy || control.active) ? -1 : darkMode ? Color.argb(232, 255, 255, 255) : Color.parseColor("#26373B");
                    // Busy controls draw a smaller 27-unit icon so it fits inside the ring; other
                    // controls use 41.
                    float iconHalfSize = (control.busy ? 27.0f : 41.0f) * scale / 2.0f;
                    RectF iconBounds = new RectF(centerX - iconHalfSize, centerY - iconHalfSize, centerX + iconHalfSize, centerY + iconHalfSize);
                    Integer icon = control.icon;
                    if (icon == null) {
                        // Magnifying-glass glyph drawn by hand
                        Paint bitmapPaint = renderer.bitmapPaint;
                        bitmapPaint.reset();
                        bitmapPaint.setAntiAlias(true);
                        bitmapPaint.setStyle(Paint.Style.STROKE);
                        bitmapPaint.setStrokeCap(Paint.Cap.ROUND);
                        bitmapPaint.setStrokeJoin(Paint.Join.ROUND);
                        bitmapPaint.setStrokeWidth(5.5f * scale);
                        bitmapPaint.setColor(iconColor);
                        // The lens is centered at 43% across and down the icon box, with a radius
                        // of 27% of the shorter side. The handle starts 0.68×radius down and right
                        // of that center and runs to the box's bottom-right corner, inset by
                        // 3×scale.
                        float lensX = iconBounds.width() * 0.43f + iconBounds.left;
                        float lensY = iconBounds.height() * 0.43f + iconBounds.top;
                        float lensRadius = Math.min(iconBounds.width(), iconBounds.height()) * 0.27f;
                        canvas.drawCircle(lensX, lensY, lensRadius, bitmapPaint);
                        float handleOffset = 0.68f * lensRadius;
                        float handleInset = 3.0f * scale;
                        canvas.drawLine(lensX + handleOffset, lensY + handleOffset, iconBounds.right - handleInset, iconBounds.bottom - handleInset, bitmapPaint);
                        bitmapPaint.setStyle(Paint.Style.FILL);
                        // The four-point filled shape uses coordinates relative to the lens center
                        // and radius, so it scales with the icon box.
                        Path glintPath = new Path();
                        glintPath.moveTo(0.52f * lensRadius + lensX, lensY - 0.63f * lensRadius);
                        glintPath.lineTo(0.08f * lensRadius + lensX, 0.62f * lensRadius + lensY);
                        glintPath.lineTo(lensX - 0.16f * lensRadius, 0.1f * lensRadius + lensY);
                        glintPath.lineTo(lensX - 0.72f * lensRadius, lensRadius * 0.02f + lensY);
                        glintPath.close();
                        canvas.drawPath(glintPath, bitmapPaint);
                    } else {
                        renderer.drawIcon(icon, iconColor, canvas, iconBounds);
                    }
                    VehicleWidgetRenderer.resetPaint(textPaint);
                    textPaint.setTypeface(Typeface.create("sans-serif", 1));
                    textPaint.setTextSize(24.0f * scale);
                    textPaint.setColor(darkMode ? Color.argb(232, 255, 255, 255) : Color.parseColor("#314044"));
                    String label = control.label;
                    // Each label is centered under its circle by subtracting half its measured
                    // width, on a common baseline at 294.
                    canvas.drawText(label, centerX - textPaint.measureText(label) / 2.0f, 294.0f * scale, textPaint);
                    index = nextIndex;
                }
            }
            // The refresh overlay is nearly opaque and is drawn inside the clip, covering every
            // layer drawn so far with a spinner badge and two centered lines.
            if (refreshInProgress) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(darkMode ? Color.argb(240, 7, 18, 24) : Color.argb(242, 237, 247, 245));
                canvas.drawRect(0.0f, 0.0f, renderer.scaledWidth, renderer.scaledHeight, paint);
                float overlayCenterX = width / 2.0f;
                float overlayCenterY = 105.0f * scale;
                float overlayRadius = 43.0f * scale;
                paint.setColor(Color.argb(darkMode ? 100 : 54, 0, 0, 0));
                // The blur mask draws a soft shadow 7×scale below the badge. It is cleared
                // straight after, because fillPaint is reused for the solid badge and the border.
                paint.setMaskFilter(new BlurMaskFilter(18.0f * scale, BlurMaskFilter.Blur.NORMAL));
                canvas.drawCircle(overlayCenterX, 7.0f * scale + overlayCenterY, overlayRadius, paint);
                paint.setMaskFilter(null);
                paint.setColor(Color.parseColor("#248BFF"));
                canvas.drawCircle(overlayCenterX, overlayCenterY, overlayRadius, paint);
                float refreshIconHalf = 48.0f * scale / 2.0f;
                renderer.drawIcon(R.drawable.ic_sf_arrow_clockwise, -1, canvas, new RectF(overlayCenterX - refreshIconHalf, overlayCenterY - refreshIconHalf, overlayCenterX + refreshIconHalf, overlayCenterY + refreshIconHalf));
                VehicleWidgetRenderer.resetPaint(textPaint);
                textPaint.setTypeface(Typeface.create("sans-serif", 1));
                textPaint.setTextSize(34.0f * scale);
                textPaint.setColor(darkMode ? -1 : Color.parseColor("#102127"));
                canvas.drawText("正在刷新", overlayCenterX - (textPaint.measureText("正在刷新") / 2.0f), 194.0f * scale, textPaint);
                textPaint.setTypeface(Typeface.create("sans-serif", 0));
                textPaint.setTextSize(20.0f * scale);
                textPaint.setColor(darkMode ? Color.argb(194, 255, 255, 255) : Color.parseColor("#52646A"));
                canvas.drawText("正在获取最新车辆状态", overlayCenterX - (textPaint.measureText("正在获取最新车辆状态") / 2.0f), 231.0f * scale, textPaint);
            }
            // Removing the clip here lets the border stroke sit on the card edge without being cut
            // in half.
            canvas.restore();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1.5f * scale);
            paint.setColor(Color.argb(darkMode ? 58 : 110, 255, 255, 255));
            // The inset equals half the 1.5×scale stroke width, so the whole stroke lies inside
            // the card bounds.
            float borderInset = 0.75f * scale;
            canvas.drawRoundRect(new RectF(bounds.left + borderInset, bounds.top + borderInset, bounds.right - borderInset, bounds.bottom - borderInset), cornerRadius, cornerRadius, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.restore();
            // A new RemoteViews is built for each widget; the image, root and header all open the
            // app through the same PendingIntent.
            RemoteViews remoteViews = new RemoteViews(appContext.getPackageName(), R.layout.vehicle_medium_widget);
            remoteViews.setImageViewBitmap(R.id.vehicle_widget_image, bitmap);
            remoteViews.setOnClickPendingIntent(R.id.vehicle_widget_image, createOpenAppIntent(appContext));
            remoteViews.setOnClickPendingIntent(R.id.vehicle_widget_root, createOpenAppIntent(appContext));
            remoteViews.setOnClickPendingIntent(R.id.vehicle_widget_header_hotspot, createOpenAppIntent(appContext));
            Context applicationContext = appContext.getApplicationContext();
            // The refresh hotspot sends an explicit, package-restricted broadcast to the provider.
            // Its request code 7106 keeps it apart from the other PendingIntents created here.
            PendingIntent broadcast = PendingIntent.getBroadcast(applicationContext, 7106, new Intent(applicationContext, VehicleMediumWidgetProvider.class).setAction("com.dream.pan3car.action.FORCE_REFRESH_VEHICLE_WIDGET_FROM_NETWORK").setPackage(applicationContext.getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.vehicle_widget_refresh_hotspot, broadcast);
            // Without a snapshot, the defaults are Unlock, AirConditionerOn and WindowOpen. Each
            // hotspot uses its own request code (7101–7104), so their PendingIntents stay separate
            // even when the intents look alike.
            ExternalVehicleAction lockAction = snapshot != null ? snapshot.lockWidgetAction() : null;
            if (lockAction == null) {
                lockAction = ExternalVehicleAction.Unlock;
            }
            remoteViews.setOnClickPendingIntent(R.id.vehicle_widget_lock_hotspot, createActionIntent(appContext, lockAction, 7101, directControlEnabled));
            ExternalVehicleAction climateAction = snapshot != null ? snapshot.climateWidgetAction() : null;
            if (climateAction == null) {
                climateAction = ExternalVehicleAction.AirConditionerOn;
            }
            remoteViews.setOnClickPendingIntent(R.id.vehicle_widget_climate_hotspot, createActionIntent(appContext, climateAction, 7102, directControlEnabled));
            ExternalVehicleAction windowAction = snapshot != null ? snapshot.windowWidgetAction() : null;
            if (windowAction == null) {
                windowAction = ExternalVehicleAction.WindowOpen;
            }
            remoteViews.setOnClickPendingIntent(R.id.vehicle_widget_window_hotspot, createActionIntent(appContext, windowAction, 7103, directControlEnabled));
            remoteViews.setOnClickPendingIntent(R.id.vehicle_widget_find_hotspot, createActionIntent(appContext, ExternalVehicleAction.FindCar, 7104, directControlEnabled));
            // All four control hotspots are disabled while any command is in flight or a refresh
            // is running. This covers every control, not just the busy one.
            boolean controlsEnabled = commandState == null && !refreshInProgress;
            remoteViews.setBoolean(R.id.vehicle_widget_lock_hotspot, "setEnabled", controlsEnabled);
            remoteViews.setBoolean(R.id.vehicle_widget_climate_hotspot, "setEnabled", controlsEnabled);
            remoteViews.setBoolean(R.id.vehicle_widget_window_hotspot, "setEnabled", controlsEnabled);
            remoteViews.setBoolean(R.id.vehicle_widget_find_hotspot, "setEnabled", controlsEnabled);
            // Each accessibility description uses the processing text when the command tag
            // matches. Otherwise it uses the snapshot's text, and it falls back to a fixed phrase
            // when there is no snapshot.
            String lockDescription = Intrinsics.areEqual(commandState != null ? commandState.tag : null, "lock") ? "锁车操作处理中" : snapshot != null ? snapshot.getLockText() : null;
            if (lockDescription == null) {
                lockDescription = "解锁汽车";
            }
            remoteViews.setContentDescription(R.id.vehicle_widget_lock_hotspot, lockDescription);
            String climateDescription = Intrinsics.areEqual(commandState != null ? commandState.tag : null, "ac") ? "空调操作处理中" : snapshot != null ? snapshot.getClimateText() : null;
            if (climateDescription == null) {
                climateDescription = "打开空调";
            }
            remoteViews.setContentDescription(R.id.vehicle_widget_climate_hotspot, climateDescription);
            String windowDescription = Intrinsics.areEqual(commandState != null ? commandState.tag : null, "window") ? "车窗操作处理中" : snapshot != null ? snapshot.getWindowText() : null;
            if (windowDescription == null) {
                windowDescription = "打开车窗";
            }
            remoteViews.setContentDescription(R.id.vehicle_widget_window_hotspot, windowDescription);
            remoteViews.setContentDescription(R.id.vehicle_widget_find_hotspot, Intrinsics.areEqual(commandState != null ? commandState.tag : null, "honk") ? "寻车操作处理中" : "寻车");
            remoteViews.setContentDescription(R.id.vehicle_widget_header_hotspot, "打开胖3");
            remoteViews.setContentDescription(R.id.vehicle_widget_refresh_hotspot, refreshInProgress ? "正在刷新车辆状态" : "强制刷新车辆状态");
            String imageDescription = refreshInProgress ? "正在刷新车辆状态" : appContext.getString(R.string.vehicle_widget_name);
            remoteViews.setContentDescription(R.id.vehicle_widget_image, imageDescription);
            // Visibility 0 is View.VISIBLE, so both hotspot layers are shown on every update.
            remoteViews.setViewVisibility(R.id.vehicle_widget_top_hotspots, 0);
            remoteViews.setViewVisibility(R.id.vehicle_widget_control_hotspots, 0);
            // The RemoteViews fully replaces whatever the host held for this widget id.
            widgetManager.updateAppWidget(widgetId, remoteViews);
        }
    }

    /**
     * Without direct control, the tap launches the activity intent built for the action, or opens
     * the app when no such intent is built. With direct control, it broadcasts to
     * VehicleWidgetControlReceiver and carries the action as its enum name string in the
     * "vehicle_action" extra.
     */
    public static PendingIntent createActionIntent(Context context, ExternalVehicleAction externalVehicleAction, int requestCode, boolean directControl) {
        if (!directControl) {
            Intent vehicleIntent = CommonUtils.buildVehicleIntent(context, externalVehicleAction);
            if (vehicleIntent == null) {
                return createOpenAppIntent(context);
            }
            return PendingIntent.getActivity(context, requestCode, vehicleIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        Intent controlIntent = new Intent(context, VehicleWidgetControlReceiver.class).setAction("com.dream.pan3car.action.EXECUTE_VEHICLE_WIDGET_CONTROL").setPackage(context.getPackageName()).putExtra("vehicle_action", externalVehicleAction.name());
        return PendingIntent.getBroadcast(context, requestCode, controlIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Concatenates the instance ids of every listed provider class in list order. The 0, 1 and
     * many branches only differ in how each array becomes a list, and no instances at all yields
     * an empty array.
     */
    public static int[] getWidgetIds(Context context, AppWidgetManager widgetManager) {
        Iterable providerClasses = (Iterable) VehicleMediumWidgetProvider.widgetProviderClasses;
        ArrayList allIds = new ArrayList<>();
        for (Class providerClass : (Iterable<Class>) providerClasses) {
            int[] appWidgetIds = widgetManager.getAppWidgetIds(new ComponentName(context, providerClass));
            int length = appWidgetIds.length;
            List providerIds;
            if (length != 0) {
                if (length != 1) {
                    ArrayList boxedIds = new ArrayList<>(appWidgetIds.length);
                    providerIds = boxedIds;
                    for (int i = 0; i < appWidgetIds.length; i++) {
                        boxedIds.add(Integer.valueOf(appWidgetIds[i]));
                    }
                } else {
                    providerIds = CollectionFunctions.listOfSingle(appWidgetIds[0]);
                }
            } else {
                providerIds = EmptyListSingleton.instance;
            }
            CollectionsKt.addAll(allIds, (Iterable) providerIds);
        }
        return CollectionConversions.toIntArray(allIds);
    }
}
