/*
 * Form row with a required marker, a left label, an editable field with optional unit text, and a
 * bottom line. All parts are set from XML attributes at inflation and can be changed through
 * setters. The constructor reads the styled attributes once and then applies them. Input type, max
 * length and enabled state act on the edit field alone.
 */
package com.calmerel.timchat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmerel.timchat.R;

public class LuItemEdit extends ConstraintLayout {

    private TextView tvStart;
    private TextView tvLeftSth;
    private EditText tvRightSth;
    private View baseLine;
    private TextView rightUnit;

    public LuItemEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_lu_item_edit, this, true);
        tvStart = inflate.findViewById(R.id.tv_edit_start);
        tvLeftSth = inflate.findViewById(R.id.tv_left_sth);
        tvRightSth = inflate.findViewById(R.id.et_input_sth);
        baseLine = inflate.findViewById(R.id.v_base_line11);
        rightUnit = inflate.findViewById(R.id.tv_right_unit);

        // Indices are positions in the LuItemEdit styleable array, so they must stay in step with
        // that array's attribute order.
        final TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.LuItemEdit);
        final boolean starVisible = ty.getBoolean(6, true);
        // The sense is inverted: true, the default, hides the unit view.
        final boolean unitGoneOrNot = ty.getBoolean(7, true);
        final String leftName = ty.getString(3);
        final String rightName = ty.getString(2);
        final String hint = ty.getString(1);
        final String unitString = ty.getString(8);
        // default input type is plain text
        final int inputType = ty.getInt(0, 1);
        // With no attribute the limit is Integer.MAX_VALUE, which still installs a length filter,
        // just one that never cuts text in practice.
        final int maxLength = ty.getInt(5, Integer.MAX_VALUE);
        final boolean lineShow = ty.getBoolean(4, true);

        // Recycled once every value is copied into locals; the TypedArray must not be read past
        // this point.
        ty.recycle();

        baseLine.setVisibility(lineShow ? VISIBLE : GONE);
        // INVISIBLE rather than GONE keeps the marker's space, so labels line up whether or not it
        // shows.
        tvStart.setVisibility(starVisible ? VISIBLE : INVISIBLE);
        tvLeftSth.setText(leftName);
        tvRightSth.setText(rightName);
        tvRightSth.setInputType(inputType);
        rightUnit.setVisibility(unitGoneOrNot ? GONE : VISIBLE);
        rightUnit.setText(unitString);
        setMaxLength(maxLength);

        if (hint != null) {
            tvRightSth.setHint(hint);
        }
    }

    public void setLeftSth(String leftSth) {
        tvLeftSth.setText(leftSth);
    }

    public void setRightSth(String rightSth) {
        tvRightSth.setText(rightSth);
    }

    public void setInputType(int inputType) {
        tvRightSth.setInputType(inputType);
    }

    /**
     * A value of zero or more replaces all filters with a single length filter, dropping any
     * filter set on the field earlier. A negative value removes every filter. For example,
     * setMaxLength(11) blocks the twelfth character, while setMaxLength(-1) allows any length.
     */
    public void setMaxLength(int maxLength) {
        if (maxLength >= 0) {
            tvRightSth.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        } else {
            tvRightSth.setFilters(NO_FILTERS);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The child field is disabled too, because disabling the container alone does not stop the
        // field taking input.
        tvRightSth.setEnabled(enabled);
    }

    private static final InputFilter[] NO_FILTERS = new InputFilter[] {};

    public String getText() {
        return tvRightSth.getText().toString();
    }
}
