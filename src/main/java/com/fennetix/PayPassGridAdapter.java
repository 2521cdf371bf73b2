/*
 * Backs the keypad grid of a PayPassView, taking its keys from the view's key list and reusing
 * item views through a ViewHolder stored in each view's tag. Two positions are special: 9 is a
 * blank grey cell, and 11 shows an image whose resource id is the list element and also gets a
 * touch listener. Every cell gets a click listener carrying its position.
 */
package com.fennetix;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fennetix.uauth.R;
import com.fennetix.uauth.view.PayPassView;

public class PayPassGridAdapter extends BaseAdapter {

    public final PayPassView view;

    public PayPassGridAdapter(PayPassView pwdView) {
        view = pwdView;
    }

    @Override
    public int getCount() {
        return PayPassView.getKeyList(view).size();
    }

    @Override
    public Object getItem(int position) {
        return PayPassView.getKeyList(view).get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PayPassView.ViewHolder holder = null;
        // A view is inflated and searched only once; recycled views get their holder back from the
        // tag.
        if (convertView == null) {
            convertView = View.inflate(PayPassView.getViewContext(view), R.layout.view_pwd_gridview_item, null);
            holder = new PayPassView.ViewHolder();

            holder.keyView = (TextView) convertView.findViewById(R.id.btNumber);

            convertView.setTag(holder);
        } else {
            holder = (PayPassView.ViewHolder) convertView.getTag();
        }
        // Text is first set from the element; positions 9 and 11 overwrite it below.
        holder.keyView.setText(PayPassView.getKeyList(view).get(position) + "");
        if (position == 9) {
            holder.keyView.setText("");
            holder.keyView.setBackgroundColor(PayPassView.getViewContext(view).getResources().getColor(R.color.graye3));
        }
        if (position == 11) {
            holder.keyView.setText("");
            // At position 11 the list element must be an Integer resource id, or the cast throws
            // ClassCastException.
            holder.keyView.setBackgroundResource((Integer) PayPassView.getKeyList(view).get(position));
        }
        if (position == 11) {
            holder.keyView.setOnTouchListener(new PayPassTouchListener(this, position, holder));
        }
        holder.keyView.setOnClickListener(new PayPassKeyClickListener(this, position));
        return convertView;
    }

}
