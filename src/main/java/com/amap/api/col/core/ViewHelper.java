/*
 * A plain view that fills its whole area with an opaque light gray, using an antialiased paint set
 * up once in the constructor.
 */
package com.amap.api.col.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class ViewHelper extends View {
    public static final int BACKGROUND_COLOR = Color.argb(255, 235, 235, 235);
    private static final int LINE_COLOR = Color.argb(255, 21, 21, 21);
    private Paint paint;

    public ViewHelper(Context context) {
        super(context);
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        this.paint.setColor(BACKGROUND_COLOR);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The size is read on every draw, so the fill follows layout changes without extra state.
        canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.paint);
    }
}
