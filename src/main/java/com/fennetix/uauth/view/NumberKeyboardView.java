/*
 * Shows a numeric on-screen keyboard loaded from an XML layout and paints extra artwork on every
 * key whose first code is -12. Construction loads the drawables and icon size, then configures the
 * keyboard and registers the view as its own action listener through the superclass. Key events
 * reaching this view are passed on to the listener supplied through the overridden setter. Drawing
 * lets the base class paint all keys, then overlays a blank background and a centred backspace
 * icon on the -12 keys.
 */
package com.fennetix.uauth.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.fennetix.EmptyCallbackMarker;
import com.fennetix.uauth.R;

public class NumberKeyboardView extends KeyboardView implements KeyboardView.OnKeyboardActionListener {

    public Context context;
    public KeyboardView.OnKeyboardActionListener listener; // 外部设置的键盘事件监听。
    public Drawable blankKeyDrawable; // code为-12的空白鍵的绘图。
    public Drawable backspaceDrawable; // 回退图标，绘制在code为-12的按键上。
    public Rect iconBounds = null;
    public int iconWidth; // drawable宽度。
    public int iconHeight; // drawable高度。

    /**
     * @param context 上下文
     * @param attrs   属性集
     */
    public NumberKeyboardView(Context context, AttributeSet attrs) {
        // The context field must be assigned before loadResources, which reads resources and
        // builds the keyboard through it.
        super(context, attrs);
        this.context = context;
        loadResources();
    }

    /**
     * 载入所需的图片资源。
     */
    public final void loadResources() {
        // Default icon width and height. 图标默认宽和高由24dp转成像素。
        float dp = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.0, 24 * 2 + 0.5
        // = 48.5 gives 48.
        int i = (int) (24 * dp + 0.5f);

        // 准备backspace删除图标和空白键的drawable。
        this.blankKeyDrawable = context.getResources().getDrawable(R.color.colorKeyBlank);
        this.backspaceDrawable = context.getResources().getDrawable(R.mipmap.keyboard_backspace);

        this.iconWidth = i;
        this.iconHeight = i;
        // 设置键盘样式。
        setupKeyboard();
    }

    public final void setupKeyboard() {
        Keyboard keyboard = new Keyboard(context, R.xml.number_keyboard);
        this.setKeyboard(keyboard);
        // 没有预览
        this.setPreviewEnabled(false);
        // 设置可用
        this.setEnabled(true);
        // 设置背景透明
        this.setBackgroundColor(Color.TRANSPARENT);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        // 设置键盘的监听
        super.setOnKeyboardActionListener(this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Keys are painted by the base class first so the overlays below land on top of them.
        super.onDraw(canvas);
        Keyboard keyboard = getKeyboard();

        for (Keyboard.Key key : keyboard.getKeys()) {
            if (key.codes[0] == -12) { // 空白键。
                Drawable drawable = blankKeyDrawable;
                if (drawable != null) {
                    // Set up the drawable's bounds and draw it. 绘图状态设置为按键状态。
                    drawable.setState(key.getCurrentDrawableState());
                    drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                    drawable.draw(canvas);
                }
                // 删除键的drawable。
                drawable = backspaceDrawable;
                if (drawable == null) {
                    continue;
                }
                Rect bounds = iconBounds;
                int drawableWidth = iconWidth;
                int drawableHeight = iconHeight;
                // Bounds are recomputed on each draw unless iconBounds holds a non-empty
                // rectangle, which is then used as-is for every -12 key.
                if (bounds == null || bounds.isEmpty()) {
                    // Compute bounds for the label icon.
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    int intrinsicHeight = drawable.getIntrinsicHeight();
                    // Derive a missing size from the intrinsic aspect ratio.
                    if (drawableWidth <= 0 || drawableHeight <= 0) {
                        if (drawableWidth > 0) {
                            drawableHeight = intrinsicHeight * drawableWidth / intrinsicWidth;
                        } else if (drawableHeight > 0) {
                            drawableWidth = intrinsicWidth * drawableHeight / intrinsicHeight;
                        } else {
                            drawableWidth = intrinsicWidth;
                            drawableHeight = intrinsicHeight;
                        }
                    }
                    // Constrain the drawable to the key's height and width if needed.
                    // 处理宽度超出范围。
                    if (drawableWidth > key.width) {
                        // Shrinking keeps the aspect ratio: a 48x48 icon on a 40-pixel-wide key
                        // becomes 48 * 40 / 48 = 40 high and 40 wide.
                        drawableHeight = drawableHeight * key.width / drawableWidth;
                        drawableWidth = key.width;
                    }
                    if (drawableHeight > key.height) {
                        drawableWidth = drawableWidth * key.height / drawableHeight;
                        drawableHeight = key.height;
                    }

                    // Integer halving centres the icon: a 100-pixel key at x 0 with a 48-pixel
                    // icon gives (100 - 48) / 2 = 26.
                    int drawableX = (key.width - drawableWidth) / 2 + key.x;
                    int drawableY = (key.height - drawableHeight) / 2 + key.y;
                    bounds = new Rect(drawableX, drawableY, drawableX + drawableWidth, drawableY + drawableHeight);
                }

                if (!bounds.isEmpty()) {
                    drawable.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
                    drawable.draw(canvas);
                }
            }
        }
    }

    @Override
    public void setOnKeyboardActionListener(KeyboardView.OnKeyboardActionListener listener) {
        // Only stores the callback target; the view stays registered with the base class as its
        // own listener.
        this.listener = listener;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // With no listener set, key events are dropped silently; the same null check guards every
        // forwarding method below.
        if (listener != null) {
            listener.onKey(primaryCode, keyCodes);
        }
    }

    @Override
    public void onPress(int primaryCode) {
        if (listener != null) {
            listener.onPress(primaryCode);
        }
    }

    @Override
    public void onRelease(int primaryCode) {
        if (listener != null) {
            listener.onRelease(primaryCode);
        }
    }

    @Override
    public void onText(CharSequence text) {
        if (listener != null) {
            listener.onText(text);
        }
    }

    @Override
    public void swipeDown() {
        if (listener != null) {
            listener.swipeDown();
        }
    }

    @Override
    public void swipeLeft() {
        if (listener != null) {
            listener.swipeLeft();
        }
    }

    @Override
    public void swipeRight() {
        if (listener != null) {
            listener.swipeRight();
        }
    }

    @Override
    public void swipeUp() {
        if (listener != null) {
            listener.swipeUp();
        }
    }

    public void setNumberKeyboardListener(EmptyCallbackMarker emptyCallbackMarker) {

    }
}
