/*
 * Checks SettlementOtherAdapter inside a real RecyclerView. Two other-cost rows are bound on a
 * 1080x1920 layout, and their texts are compared with the expected formatting. A tap on the second
 * row's delete icon must then reach the item-child listener with the icon's id and the row's
 * position.
 */
package com.calmerel.timchat.adapters;

import static com.calmerel.timchat.JobTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.model.SettlementBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettlementOtherAdapterTest {

    /**
     * Quantity and price may be null to build a row that lacks them. The amount may not be null,
     * since new BigDecimal(null) throws.
     */
    private static SettlementBean.OtherCostBean cost(String type, String quantity, String price, String amount) {
        SettlementBean.OtherCostBean bean = new SettlementBean.OtherCostBean();
        bean.costTypeDesc = type;
        bean.quantity = quantity == null ? null : new BigDecimal(quantity);
        bean.priceDesc = price == null ? null : new BigDecimal(price);
        bean.amountDesc = new BigDecimal(amount);
        return bean;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCostsAndReportsADeleteTapWithItsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        SettlementOtherAdapter adapter = new SettlementOtherAdapter(true);
        adapter.bindToRecyclerView(list);
        List<SettlementBean.OtherCostBean> costs = new ArrayList<>();
        costs.add(cost("材料费", "3.50", "20", "70"));
        costs.add(cost("人工费", null, null, "123456"));
        adapter.setNewData(costs);
        // An array lets the lambda record values despite Java's effectively-final rule for
        // captured locals.
        final Object[] clicked = new Object[2];
        adapter.setOnItemChildClickListener((a, view, position) -> {
            clicked[0] = view.getId();
            clicked[1] = position;
        });
        // Explicit measure and layout make the list create and bind both rows before
        // findViewHolderForAdapterPosition looks them up; otherwise it can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("材料费", text(first, R.id.tv_node_name));
        // Quantity "3.50" is expected as "3.5", with the trailing zero dropped.
        assertEquals("数量：3.5", text(first, R.id.tv_count));
        assertEquals("单价：20元", text(first, R.id.tv_price));
        // A null quantity leaves the count text empty.
        assertEquals("", text(second, R.id.tv_count));
        // The amount 123456 is expected in units of ten thousand to two places: 12.3456 becomes
        // "12.35万".
        assertEquals("12.35万", text(second, R.id.tv_total_worth));
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_delete).getVisibility());

        // JobTest.click first requires the icon to be shown, sized above 0 px and drawing
        // something.
        click(second.findViewById(R.id.iv_delete));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.iv_delete, clicked[0]);
        assertEquals(1, clicked[1]);
        // The reported position must lead back to the very bean passed to setNewData.
        assertSame(costs.get(1), adapter.getItem((Integer) clicked[1]));
    }
}
