/*
 * Shows settlement workers in rows whose amount field the user can edit, and writes each edit back
 * into that worker's amountCache. Because rows are recycled, every watcher a bind attaches is
 * recorded in a list stored on the EditText under the R.id.et_price tag key. clearWatchers
 * detaches the previous row's watchers before new text is set, so one worker's edits never reach
 * another worker's bean. The enable flag decides whether the field is editable and whether edits
 * are captured.
 */
package com.calmerel.timchat.adapters;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.SettlmentBean;
import com.calmerel.timchat.widget.MoneyTextWatcher;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SettlementWorkerAdapter extends BaseQuickAdapter<SettlmentBean.WorkersBean, BaseViewHolder> {

    /**
     * Read on every bind; setEnable does not refresh the list, so a change shows only on rows
     * bound afterwards.
     */
    private boolean enable = true;

    public SettlementWorkerAdapter() {
        super(R.layout.item_settlement_worker);

    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlmentBean.WorkersBean item) {
        helper.setText(R.id.tv_name, item.workerName);
        helper.setText(R.id.tv_worktype, item.workType);
        helper.setText(R.id.tv_day_price, (item.workNum));
        EditText ed = helper.getView(R.id.et_price);
        // Must run before setText: a watcher left from the previous bind would otherwise fire on
        // the new text and write into the old worker's amountCache.
        clearWatchers(ed);
        // The initial amount is set before any watcher is attached, so binding alone never changes
        // amountCache.
        helper.setText(R.id.et_price, item.amount.toString());
        MoneyTextWatcher moneyTextWatcher = new MoneyTextWatcher(ed);
        moneyTextWatcher.setFrontLenght(4);
        addWatcher(ed, moneyTextWatcher);
        ed.setEnabled(enable);
        if (enable) {
            helper.setBackgroundRes(R.id.et_price, R.drawable.radius_gray_bg3);
            addWatcher(ed, new MoneyTextWatcher(ed));
            // Keeps amountCache in step with the field after each edit; an emptied field is stored
            // as zero rather than left stale.
            addWatcher(ed, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.amountCache = new BigDecimal(TextUtils.isEmpty(s.toString()) ? "0" : s.toString());
                }
            });
        } else {
            // A disabled field loses its background so it reads as plain text.
            ed.setBackground(null);
        }

    }

    /**
     * Removes every watcher recorded on this view, then stores a fresh empty list, which
     * addWatcher needs to be present.
     */
    private static void clearWatchers(EditText ed) {
        Object tag = ed.getTag(R.id.et_price);
        if (tag instanceof List) {
            for (Object w : (List<?>) tag) {
                ed.removeTextChangedListener((TextWatcher) w);
            }
        }
        ed.setTag(R.id.et_price, new ArrayList<TextWatcher>());
    }

    /**
     * Must come after clearWatchers on the same view, because it casts and appends to the list
     * that clearWatchers stores. Recording the watcher lets the next bind detach it.
     */
    @SuppressWarnings("unchecked")
    private static void addWatcher(EditText ed, TextWatcher watcher) {
        ((List<TextWatcher>) ed.getTag(R.id.et_price)).add(watcher);
        ed.addTextChangedListener(watcher);
    }
}
