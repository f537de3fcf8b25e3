/*
 * Settings row with a name, a value, an optional arrow and an optional bottom line, all set up
 * from XML attributes. Name and value fall back to empty text when null or empty, both at
 * inflation and through the setters. Their colors default to the app's black_gray color.
 */
package com.calmerel.timchat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.calmerel.timchat.R;

public class LuItemSet extends ConstraintLayout {
    private TextView tvSetItem;
    private TextView tvSetItemValue;
    private View baseLine;
    private ImageView ivArrow;

    public LuItemSet(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_lu_item_set, this, true);
        tvSetItem = inflate.findViewById(R.id.tv_set_item);
        tvSetItemValue = inflate.findViewById(R.id.tv_set_item_value);
        baseLine = inflate.findViewById(R.id.v_base_line11);
        ivArrow = inflate.findViewById(R.id.iv_arrow);

        // Indices refer to positions in the LuItemSet styleable array and must match its attribute
        // order.
        final TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.LuItemSet);
        final String itemName = ty.getString(2);
        final String itemValue = ty.getString(4);
        final boolean hasLine = ty.getBoolean(1, true);
        final boolean hasArrow = ty.getBoolean(0, true);

        // Colors fall back to the black_gray resource when the attribute is missing. Both are read
        // before recycle, since the array cannot be used afterwards.
        final int nameColor = ty.getColor(3, ContextCompat.getColor(context, R.color.black_gray));
        final int valueColor = ty.getColor(5, ContextCompat.getColor(context, R.color.black_gray));
        ty.recycle();

        tvSetItem.setTextColor(nameColor);
        tvSetItemValue.setTextColor(valueColor);
        // Null or empty attribute values become an empty string before being shown.
        tvSetItem.setText(TextUtils.isEmpty(itemName) ? "" : itemName);
        tvSetItemValue.setText(TextUtils.isEmpty(itemValue) ? "" : itemValue);

        baseLine.setVisibility(hasLine ? VISIBLE : GONE);
        ivArrow.setVisibility(hasArrow ? VISIBLE : GONE);
    }

    /**
     * Null and empty both clear the name, so callers can pass unchecked values.
     */
    public void setItemName(String name){
        if(TextUtils.isEmpty(name)){
            tvSetItem.setText("");
        }else {
            tvSetItem.setText(name);
        }
    }

    public void setItemValue(String value){
        if(TextUtils.isEmpty(value)){
            tvSetItemValue.setText("");
        }else {
            tvSetItemValue.setText(value);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling hides the arrow, but enabling again does not bring it back. No other method
        // shows it, so it stays hidden for the life of the view.
        if (!enabled) {
            ivArrow.setVisibility(GONE);
        }
    }
}
