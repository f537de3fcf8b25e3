/*
 * Builds a column of inflated rows from a list of strings. Each row is indented one step further
 * than the row before, so the rows form a staircase. Each row gets a level icon and connector
 * lines: the first row has only the line below it, the last row has only the line above it, and
 * the last row also gets a final icon and gray text. The constructor runs init on an empty list,
 * which only measures the indent step. setStrings swaps in the list and rebuilds every row.
 */
package com.calmerel.timchat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calmerel.sdk.util.DpUtils;
import com.calmerel.timchat.R;

import java.util.ArrayList;
import java.util.List;

public class MyTaskView extends LinearLayout {
    List<String> strings = new ArrayList<>();

    /**
     * Row icons in order. Rows past the fifth wrap around to the start by index modulo five.
     */
    int[] levelIcons = {R.drawable.arrow_open_level1, R.drawable.arrow_open_level2, R.drawable.arrow_open_level3, R.drawable.arrow_open_level4, R.drawable.arrow_open_level5};

    /**
     * Indent step in pixels, measured again on every init.
     */
    int left;
    private int size=30;

    public MyTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MyTaskView(Context context) {
        this(context, null);
    }

    public MyTaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * init adds rows without removing existing children, so the rows already shown are removed
     * first and each call shows only the new set.
     */
    public void setStrings(List<String> strings, Context context) {
        this.strings = strings;
        removeAllViews();
        init(context);
    }

    /**
     * Step = 10dp in pixels + half the first icon's minimum width. For example, 30px + 48/2 =
     * 54px, so row 2 is padded 108px.
     */
    private void init(Context context) {

        left = DpUtils.dp2px(context, 10);


        Drawable drawable = getResources().getDrawable(levelIcons[0]);

        left += drawable.getMinimumWidth() / 2;

        if (strings.size() > 0) {
            for (int i = 0; i < strings.size(); i++) {

                View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_task_item, null);
                ImageView image = inflate.findViewById(R.id.iv_level);


                image.setImageResource(levelIcons[i % levelIcons.length]);

                TextView textView = inflate.findViewById(R.id.tv_task);

                textView.setText(strings.get(i));

                // For a single-item list, only the i == 0 branch runs. That row still gets the
                // last-row icon and colour below.
                if (i == 0) {
                    inflate.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
                    inflate.findViewById(R.id.view_lineh).setVisibility(View.INVISIBLE);
                } else if (i == strings.size() - 1) {
                    inflate.findViewById(R.id.view_line).setVisibility(View.INVISIBLE);
                    inflate.findViewById(R.id.view_lineh).setVisibility(View.VISIBLE);
                } else {
                    inflate.findViewById(R.id.view_line).setVisibility(View.VISIBLE);
                    inflate.findViewById(R.id.view_lineh).setVisibility(View.VISIBLE);

                }


                // This overrides the icon set above, so the last row always shows icon_level6 in
                // place of its cycled icon.
                if (i == strings.size() - 1) {
                    image.setImageResource(R.drawable.icon_level6);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.black_gray));
                } else {
                    image.setImageResource(levelIcons[i % levelIcons.length]);
                }

                // Row i is indented i steps, so the first row has no indent.
                inflate.setPadding(left * i, 0, 0, 0);

                addView(inflate);
            }

        }
    }
}
