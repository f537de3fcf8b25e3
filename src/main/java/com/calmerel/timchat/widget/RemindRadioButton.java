package com.calmerel.timchat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.calmerel.sdk.util.DpUtils;
import com.calmerel.timchat.R;

/**
 * Radio button that can draw a red dot and a count badge at the top right of a fixed-width label
 * area centred in the button.
 */
public class RemindRadioButton extends AppCompatRadioButton {
    private Paint paint = new Paint();
    private float strWidth;
    private boolean showRemind;
    private int showCount;
    public RemindRadioButton(Context context) {
        this(context, null);
    }
    public RemindRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public RemindRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setAntiAlias(true);
        // Text size is read once here, so the badge text keeps the size the button had at
        // construction.
        paint.setTextSize(this.getTextSize());
        paint.setColor(Color.WHITE);
        // Badge and dot are placed from this width of a fixed four-character string, not the real
        // label.
        strWidth = paint.measureText("占位符。");
        // Both attributes default to off and 0 when absent from the layout.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RemindRadioButton, 0, 0);
        try {
            showRemind = ta.getBoolean(R.styleable.RemindRadioButton_showRemind,false);
            showCount = ta.getInteger(R.styleable.RemindRadioButton_showCount,0);
        } finally {
            ta.recycle();
        }
    }
    public boolean isShowRemind() {
        return showRemind;
    }
    public void setShowRemind(boolean showRemind) {
        this.showRemind = showRemind;
        invalidate();
    }
    public void setShowCount(int showCount) {
        this.showCount = showCount;
        invalidate();
    }

    public int getShowCount() {
        return showCount;
    }

    private String getCountStr(){
        // Over 99 shows "99+". Only zero hides the badge.
        return (showCount>99?"99+":(showCount==0?"":String.valueOf(showCount)));
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showRemind) {
            int width = (int) (getWidth() / 2 + strWidth / 2);
            // The paint is shared, so its colour is set before each shape.
            paint.setColor(Color.parseColor("#ff0000"));
            canvas.drawCircle(width - DpUtils.dp2px(getContext(), 3), getPaddingTop() + DpUtils.dp2px(getContext(), 3), DpUtils.dp2px(getContext(), 3), paint);
        }
        String countStr = getCountStr();
        if(!TextUtils.isEmpty(countStr)) {
            int width = (int) (getWidth() / 2 + strWidth / 2);

            Drawable drawable = getResources().getDrawable(R.drawable.circle_red_message_bg1);
            int offy = DpUtils.dp2px(getContext(), 4);
            // Badge is at least 17dp wide and grows to text width plus 6dp. At 1x density with
            // width 100 and 10px text: min(84, 83) = 83, so it is 17 wide.
            int drawableStart = Math.min((int) (width - (paint.measureText(countStr)+ DpUtils.dp2px(getContext(), 6))), (int) (width - DpUtils.dp2px(getContext(), 17)));
            drawable.setBounds(drawableStart, getTop()+offy, width, getTop() + offy + DpUtils.dp2px(getContext(), 17));
            drawable.draw(canvas);
            // Centres the text in the badge: 100 - (17 + 10) / 2 = 86.5, truncated to 86.
            int textStart = (int) (width - ((width - drawableStart + paint.measureText(countStr)) / 2));
            // count text is drawn white on the red badge
            paint.setColor(Color.WHITE);
            canvas.drawText(getCountStr(),textStart , offy + getTextSize() + DpUtils.dp2px(getContext(), 1), paint);
        }
    }

}
