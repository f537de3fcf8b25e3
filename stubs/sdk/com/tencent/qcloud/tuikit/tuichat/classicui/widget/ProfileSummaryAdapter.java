// Stand-in for Tencent TUIChat's ProfileSummaryAdapter: a list row per group member, its first TextView
// showing the member's toString().
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows reuse convertView and fill the first TextView found depth-first. A row with no TextView is
 * left unchanged, and a null member shows as "null".
 */
public class ProfileSummaryAdapter extends ArrayAdapter<Object> {
    private final int layoutRes;

    public ProfileSummaryAdapter(Context context, int layoutRes, List<?> members) {
        super(context, layoutRes, new ArrayList<Object>(members));
        this.layoutRes = layoutRes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
        TextView text = firstTextView(view);
        if (text != null) {
            text.setText(String.valueOf(getItem(position)));
        }
        return view;
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView text = firstTextView(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
