/*
 * Swaps the delete key's background while it is pressed: the pressed image on down and move, the
 * normal image on up.
 */
package com.fennetix;

import android.view.MotionEvent;
import android.view.View;

import com.fennetix.uauth.R;
import com.fennetix.uauth.view.PayPassView;

public class PayPassTouchListener implements View.OnTouchListener {
    public final PayPassView.ViewHolder keyHolder;
    public final int keyIndex;

    public PayPassTouchListener(PayPassGridAdapter adapter, int index, PayPassView.ViewHolder holder) {
        this.keyIndex = index;
        this.keyHolder = holder;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only position 11, the delete key, changes its image; other keys are left untouched.
        if (this.keyIndex == 11) {
            int action = motionEvent.getAction();
            if (action == 0) {
                this.keyHolder.keyView.setBackgroundResource(R.mipmap.ic_pin_del1);
            } else if (action == 1) {
                this.keyHolder.keyView.setBackgroundResource(R.mipmap.ic_pin_del0);
            } else if (action != 2) {
                return false;
            } else {
                this.keyHolder.keyView.setBackgroundResource(R.mipmap.ic_pin_del1);
            }
        }
        // Every path returns false, so the touch is never consumed and the click listener still
        // receives the tap.
        return false;
    }
}
