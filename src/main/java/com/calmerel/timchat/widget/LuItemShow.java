/*
 * Read-only row pairing a left label with a right text above an optional line. Both texts come
 * from XML attributes and can be replaced with the two setters.
 */
package com.calmerel.timchat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmerel.timchat.R;

public class LuItemShow extends ConstraintLayout {

    private TextView tvLeftSth;
    private TextView tvRightSth;
    private View baseLine;

    public LuItemShow(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_lu_item_desc, this, true);
        tvLeftSth = inflate.findViewById(R.id.tv_left_sth);
        tvRightSth = inflate.findViewById(R.id.tv_right_sth);
        baseLine = inflate.findViewById(R.id.v_base_line11);
        // The white background is set in code after the super constructor, so it overrides any
        // background given in XML.
        setBackgroundColor(getResources().getColor(R.color.white));

        // Indices address the LuItemShow styleable array and must match its attribute order.
        final TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.LuItemShow);
        final String leftName = ty.getString(0);
        final String rightName = ty.getString(2);
        final boolean isVisible = ty.getBoolean(1, true);

        ty.recycle();
        tvLeftSth.setText(leftName);
        tvRightSth.setText(rightName);
        // A hidden line uses INVISIBLE, so the row keeps the same height either way.
        baseLine.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    public void setLeftSth(String leftSth) {
        tvLeftSth.setText(leftSth);
    }

    public void setRightSth(String rightSth) {
        tvRightSth.setText(rightSth);
    }
}
