/*
 * Form row showing a required marker, a left label, and a right value text next to an arrow. The
 * texts, hint and line come from XML attributes, and the right text can be set, recoloured and
 * read back.
 */
package com.calmerel.timchat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmerel.timchat.R;

public class LuItemPicker extends ConstraintLayout {

    private TextView tvStart;
    private TextView tvLeftSth;
    private TextView tvRightSth;
    private ImageView ivArrow;
    private View baseLine;

    public LuItemPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_lu_item_picker, this, true);
        tvStart = inflate.findViewById(R.id.tv_star1);
        tvLeftSth = inflate.findViewById(R.id.tv_project_size_unit1);
        tvRightSth = inflate.findViewById(R.id.tv_project_size_right);
        ivArrow = inflate.findViewById(R.id.iv_arrow);
        baseLine = inflate.findViewById(R.id.v_base_line11);

        // Indices address the LuItemPicker styleable array and must match its attribute order.
        final TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.LuItemPicker);
        final boolean starVisible = ty.getBoolean(4, true);
        final String leftName = ty.getString(1);
        final String rightName = ty.getString(2);
        final String hint = ty.getString(0);
        final boolean showLine = ty.getBoolean(3, true);

        ty.recycle();

        tvStart.setVisibility(starVisible ? VISIBLE : INVISIBLE);
        tvLeftSth.setText(leftName);
        tvRightSth.setText(rightName);
        // The hint is applied even when the attribute is absent; it is then null and no hint
        // shows.
        tvRightSth.setHint(hint);
        baseLine.setVisibility(showLine ? VISIBLE : GONE);
    }

    public void setLeftSth(String leftSth) {
        tvLeftSth.setText(leftSth);
    }

    /**
     * Takes a CharSequence so that styled text such as spans can be shown.
     */
    public void setRightSth(CharSequence rightSth) {
        tvRightSth.setText(rightSth);
    }

    public void setRightColor(int color) {
        tvRightSth.setTextColor(color);
    }

    /**
     * Returns an empty string when nothing is set, not the hint.
     */
    public String getRightSth() {
        return tvRightSth.getText().toString();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The arrow follows the enabled state both ways, so enabling again shows it. The text
        // views themselves are not disabled.
        ivArrow.setVisibility(enabled ? VISIBLE : GONE);
    }
}
