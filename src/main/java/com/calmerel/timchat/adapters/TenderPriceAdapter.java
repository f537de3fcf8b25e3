/*
 * Lets the user enter a price for each work type in a bid and writes every keystroke back into
 * that entry's workTypePrice. The two watchers each bind attaches are kept as an array in the
 * EditText's default tag, so the next bind can detach them before reusing the view.
 */
package com.calmerel.timchat.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.TenderCompanyBean;
import com.calmerel.timchat.widget.MoneyTextWatcher;

public class TenderPriceAdapter extends BaseQuickAdapter<TenderCompanyBean.TenderPriceListBean, BaseViewHolder> {

    public TenderPriceAdapter() {
        super(R.layout.item_bidder_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, TenderCompanyBean.TenderPriceListBean item) {
        helper.setText(R.id.tv_work_type, "工种：" + item.workTypeName);
        EditText ed = helper.getView(R.id.et_price);
        // Uses the default tag slot; anything else storing a plain tag on this field would stop
        // the old watchers from being found and removed.
        Object oldWatchers = ed.getTag();
        if (oldWatchers instanceof TextWatcher[]) {
            for (TextWatcher w : (TextWatcher[]) oldWatchers) {
                ed.removeTextChangedListener(w);
            }
        }
        // Attached before setText so the formatting watcher also applies to the initial price.
        MoneyTextWatcher moneyTextWatcher = new MoneyTextWatcher(ed);
        moneyTextWatcher.setFrontLenght(4);
        ed.addTextChangedListener(moneyTextWatcher);
        // A null price shows as an empty field.
        ed.setText(item.workTypePrice == null ? "" : item.workTypePrice);
        // Copies raw text into the bean on every change. It is attached after setText, so binding
        // alone does not write back into the bean.
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                item.workTypePrice = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ed.addTextChangedListener(priceWatcher);
        // Recording both watchers lets the next bind remove them before setting another entry's
        // price.
        ed.setTag(new TextWatcher[]{moneyTextWatcher, priceWatcher});

    }
}
