/*
 * Builds all its child views once, in the constructor. The close key is handled by
 * PayPassClickListener and the keypad cells by PayPassGridAdapter; both receive this view and use
 * the static accessors to read and change its state. password holds the digits typed so far,
 * passwordViews show them, and reset clears both.
 */
package com.fennetix.uauth.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennetix.PayPassClickListener;
import com.fennetix.PayPassGridAdapter;
import com.fennetix.uauth.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The PIN sheet: a close key, the hint, six masked boxes and a 3x4 keypad (digits, a blank cell at
 * 9, 0, and delete at 11). The sixth digit hands the PIN to the input finish listener.
 */
public class PayPassView extends LinearLayout {
    public interface OnInputFinishListener {
    }

    public static class ViewHolder {
        public TextView keyView;
    }

    public final Context viewContext;
    /**
     * Eleven text keys fill grid cells 0 to 10, with the empty string as the blank cell at 9. The
     * constructor appends the delete icon's resource id as cell 11, which is why the element type
     * is Object.
     */
    public final List<Object> keyList = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0"));
    public final TextView[] passwordViews = new TextView[6];
    public final TextView hintView;
    /**
     * Digits typed so far; the field starts empty, and reset returns it to empty.
     */
    public String password = "";
    public OnInputFinishListener inputFinishListener;

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewContext = context;
        // Appended before the keypad's adapter is created below, so the list already holds its
        // twelfth entry when the adapter receives this view.
        keyList.add(R.mipmap.ic_pin_del0);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        TextView close = new TextView(context);
        close.setText("\u00d7");
        close.setTextSize(24);
        close.setPadding(32, 16, 32, 0);
        close.setOnClickListener(new PayPassClickListener(this));
        addView(close);
        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER);
        addView(hintView);
        LinearLayout boxes = new LinearLayout(context);
        boxes.setGravity(Gravity.CENTER);
        for (int i = 0; i < passwordViews.length; i++) {
            passwordViews[i] = new TextView(context);
            passwordViews[i].setGravity(Gravity.CENTER);
            passwordViews[i].setMinWidth(96);
            passwordViews[i].setTextSize(24);
            boxes.addView(passwordViews[i]);
        }
        addView(boxes);
        GridView keypad = new GridView(context);
        keypad.setNumColumns(3);
        keypad.setAdapter(new PayPassGridAdapter(this));
        // The height fits four rows of 56 dp: 4 * 56 = 224 dp, so at density 2.0 the grid is 448
        // px tall.
        keypad.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) (4 * 56 * getResources().getDisplayMetrics().density)));
        addView(keypad);
    }

    public static List<Object> getKeyList(PayPassView view) {
        return view.keyList;
    }

    public static Context getViewContext(PayPassView view) {
        return view.viewContext;
    }

    public static String getPassword(PayPassView view) {
        return view.password;
    }

    public static void setPassword(PayPassView view, String password) {
        view.password = password;
    }

    public static TextView[] getPasswordViews(PayPassView view) {
        return view.passwordViews;
    }

    public static OnInputFinishListener getInputFinishListener(PayPassView view) {
        return view.inputFinishListener;
    }

    public void setPayClickListener(OnInputFinishListener listener) {
        inputFinishListener = listener;
    }

    public void setHintText(String hint) {
        hintView.setText(hint);
    }

    /**
     * Clears the stored digits and all six boxes together, so what is shown matches what is held;
     * the listener and the hint are left unchanged.
     */
    public void reset() {
        password = "";
        for (TextView box : passwordViews) {
            box.setText("");
        }
    }
}
