/*
 * Builds a password text field with a hidden cursor and no background, reading sizes and colors
 * from styled XML attributes over built-in defaults. The constructor prepares an anti-aliased,
 * dithered paint, then loads the attributes before setting the password input type.
 */
package com.fennetix.uauth.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.fennetix.uauth.R;

import android.widget.EditText;

public class PasswordEditText extends EditText {

    public Paint paint;
    public int bgColor = Color.parseColor("#d1d2d6");
    public int bgSize = 1;
    /**
     * Defaults to the background color because field initializers run in order, so bgColor is
     * already parsed here.
     */
    public int divisionLineColor = bgColor;
    public int divisionLineSize = 1;
    public int passwordRadius = 4;

    public final void loadAttributes(Context context, AttributeSet attributeSet) {
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.PasswordEditText);

        // Defaults are given in dp and converted only as the fallback for a missing attribute;
        // getDimension returns pixels as a float and the cast drops the fraction.
        divisionLineSize = (int) ta.getDimension(R.styleable.PasswordEditText_divisionLineSize, dpToPx(divisionLineSize));
        passwordRadius = (int) ta.getDimension(R.styleable.PasswordEditText_passwordRadius, dpToPx(passwordRadius));

        bgSize = (int) ta.getDimension(R.styleable.PasswordEditText_bgSize, dpToPx(bgSize));

        ta.getDimension(R.styleable.PasswordEditText_bgCorner, 0);

        bgColor = ta.getColor(R.styleable.PasswordEditText_bgColor, bgColor);
        divisionLineColor = ta.getColor(R.styleable.PasswordEditText_divisionLineColor, divisionLineColor);
        ta.getColor(R.styleable.PasswordEditText_passwordColor, divisionLineColor);

        // After recycling, the TypedArray goes back to the system and must not be read again.
        ta.recycle();//注意回收
    }

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);

        loadAttributes(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setCursorVisible(false);
        setBackground(null);
    }

    /**
     * dp 转 px
     *
     * @param dpVal dp 值
     * @return 像素值
     */
    public final int dpToPx(int dpVal) {
        // applyDimension multiplies by the screen density and the cast truncates, so 1 dp at
        // density 2.75 gives 2 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }
}
