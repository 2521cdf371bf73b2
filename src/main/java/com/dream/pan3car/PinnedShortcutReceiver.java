/*
 * Shows a short toast confirming that a pinned shortcut was added, labelled with the
 * shortcut_title extra from the broadcast.
 */
package com.dream.pan3car;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import unnamed.StringBlankChecks;
import unnamed.ShortcutReceiverCompanion;
import kotlin.text.StringsKt;

public final class PinnedShortcutReceiver extends BroadcastReceiver {
    public static final ShortcutReceiverCompanion Companion = new ShortcutReceiverCompanion();

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        String shortcutTitle = intent.getStringExtra("shortcut_title");
        // A missing title becomes empty, and an empty or whitespace-only title falls back to the
        // fixed default label below.
        if (shortcutTitle == null) {
            shortcutTitle = "";
        }

        CharSequence label = shortcutTitle;
        if (StringsKt.isBlank(label)) {
            label = "快捷方式";
        }

        Toast.makeText(context, "已添加「" + label + "」", Toast.LENGTH_SHORT).show();
    }
}
