package com.calmerel.timchat.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/** Shows a project's status text in the colour of its status. */
public class ProjectStatusHelper {

    /** 60 completed (grey), 50 completion acceptance (green), 40 progress acceptance (orange), 30 suspended (red), others under way (blue). */
    private static int statusColor(int status) {
        switch (status) {
            case 60:
                return 0xFF999999;
            case 50:
                return 0xFF1DB36B;
            case 40:
                return 0xFFFF8A00;
            case 30:
                return 0xFFEE303E;
            default:
                return 0xFF1A6FE8;
        }
    }

    public static void setStatusColor(int status, TextView textView, String statusDesc) {
        textView.setText(statusDesc);
        textView.setTextColor(statusColor(status));
    }

    /** As setStatusColor, on a rounded background in a light shade of the same colour. */
    public static void setStatusColorAndBg(int status, TextView textView, String statusDesc) {
        setStatusColor(status, textView, statusDesc);
        int color = statusColor(status);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.argb(0x1A, Color.red(color), Color.green(color), Color.blue(color)));
        bg.setCornerRadius(4 * textView.getResources().getDisplayMetrics().density);
        textView.setBackground(bg);
    }
}
