/*
 * Binds contract summary rows with the project name and the counts of users who must sign, have
 * signed and have not signed. The isInfo flag chosen at construction picks which extra views are
 * shown and what decides them.
 */
package com.calmerel.timchat.adapters;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.ContractBean;

public class ContractListAdapter extends BaseQuickAdapter<ContractBean, BaseViewHolder> {

    /**
     * Fixed per adapter: when true, rows also show the company name and a divider.
     */
    private boolean isInfo = false;
    /**
     * Used only when isInfo is true, where it decides the arrow's visibility for every row at
     * once.
     */
    private boolean exportContract;
    public ContractListAdapter(int layoutResId, boolean isInfo) {
        super(layoutResId);
        this.isInfo = isInfo;
    }

    public void setExportContract(boolean exportContract) {
        this.exportContract = exportContract;
    }

    public boolean isExportContract() {
        return exportContract;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractBean item) {
        // A null or empty project name is shown as an empty string.
        helper.setText(R.id.tv_content, !TextUtils.isEmpty(item.projectName) ? item.projectName : "");
        helper.setText(R.id.tv_allUser, new StringBuffer("应签：").append(item.allUser).append("人"));
        helper.setText(R.id.tv_signUser, new StringBuffer("已签：").append(item.signUser).append("人"));
        helper.setText(R.id.tv_notSignUser, new StringBuffer("未签：").append(item.notSignUser).append("人"));
        if (isInfo) {
            helper.setGone(R.id.iv_arrow, exportContract);
            helper.setText(R.id.tv_name, item.companyName);
            // Hides the divider on the last row only.
            helper.setGone(R.id.v_line, mData.size() - 1 == helper.getAdapterPosition() ? false : true);
        } else {
            // Outside info mode, the arrow is shown per row when the contract has sub-items or can
            // be exported.
            helper.setGone(R.id.iv_arrow, item.hasSub     || item.exportContract);
        }
    }
}
