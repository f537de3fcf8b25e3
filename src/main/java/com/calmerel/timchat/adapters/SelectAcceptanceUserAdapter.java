/*
 * Binds project members for assigning acceptance check roles. Each row shows the name, positions
 * joined by "、", a head image, and four role toggles: security, quality, composite and budget. A
 * toggle is marked selected when the member's id matches that role's user id in the shared
 * Personnel object. Taps on the toggles are reported through BaseQuickAdapter's child-click
 * callback. Toggles start enabled and are then disabled when the role is locked in
 * canNotUpdateItems or the member lacks the matching permission key. convert reads personnel
 * without a null check, so setPersonnel must run before rows bind.
 */
package com.calmerel.timchat.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.ProjectInfoBean;
import com.calmerel.timchat.ui.work.acceptance.SelectUserActivity;

import java.util.List;

public class SelectAcceptanceUserAdapter extends BaseQuickAdapter<ProjectInfoBean.UserBean, BaseViewHolder> {

    /**
     * Holds the assigned user id per role. The caller updates it, and rows reflect the change when
     * they are rebound.
     */
    SelectUserActivity.Personnel personnel;

    /**
     * Role keys that may not be changed. "quantity" controls the budget toggle. Null or empty
     * means no role is locked.
     */
    List<String> canNotUpdateItems;


    public SelectAcceptanceUserAdapter() {
        super(R.layout.item_select_acceptance_user);
    }

    public SelectUserActivity.Personnel getPersonnel() {
        return personnel;
    }

    public void setPersonnel(SelectUserActivity.Personnel personnel) {
        this.personnel = personnel;
    }

    public List<String> getCanNotUpdateItems() {
        return canNotUpdateItems;
    }

    public void setCanNotUpdateItems(List<String> canNotUpdateItems) {
        this.canNotUpdateItems = canNotUpdateItems;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectInfoBean.UserBean item) {
        helper.setText(R.id.tv_name, item.name);
        StringBuffer stringBuffer = new StringBuffer();
        // Every position is followed by "、", and the last one is cut off, so {"A","B"} shows as
        // "A、B" and an empty set shows nothing.
        for (String s : item.postionListSet) {
            stringBuffer.append(s).append("、");
        }
        if (stringBuffer.length() > 0)
            helper.setText(R.id.tv_postion, stringBuffer.substring(0, stringBuffer.length() - 1));
        else
            helper.setText(R.id.tv_postion, "");

        PicassoUtils.getInstance().loadCricleImage(item.headImage, R.drawable.icon_project_user_head, helper.getView(R.id.iv_head));
        // Selection is equality between the member id and the Personnel field. A null field leaves
        // the toggle unselected, and one member can hold several roles at once.
        if (item.id.equals(personnel.securityUser)) {
            helper.getView(R.id.tv_securityUser).setSelected(true);
        } else {
            helper.getView(R.id.tv_securityUser).setSelected(false);
        }
        if (item.id.equals(personnel.qualityUser)) {
            helper.getView(R.id.tv_qualityUser).setSelected(true);
        } else {
            helper.getView(R.id.tv_qualityUser).setSelected(false);
        }
        if (item.id.equals(personnel.compositeUser)) {
            helper.getView(R.id.tv_compositeUser).setSelected(true);
        } else {
            helper.getView(R.id.tv_compositeUser).setSelected(false);
        }
        if (item.id.equals(personnel.budgetUser)) {
            helper.getView(R.id.tv_budgetUser).setSelected(true);
        } else {
            helper.getView(R.id.tv_budgetUser).setSelected(false);
        }

        // Registering the ids routes taps on these toggles to the adapter's item-child click
        // listener instead of the row click.
        helper.addOnClickListener(R.id.tv_securityUser);
        helper.addOnClickListener(R.id.tv_qualityUser);
        helper.addOnClickListener(R.id.tv_compositeUser);
        helper.addOnClickListener(R.id.tv_budgetUser);

        //权限判断
        helper.getView(R.id.tv_securityUser).setEnabled(true);
        // Together with the line above, this re-enables all four toggles on every bind, so a
        // recycled row does not keep the previous member's disabled state.
        helper.getView(R.id.tv_qualityUser).setEnabled(true);
        helper.getView(R.id.tv_compositeUser).setEnabled(true);
        helper.getView(R.id.tv_budgetUser).setEnabled(true);
        // A locked role disables its toggle for every member, whatever that member's permissions.
        if (null != canNotUpdateItems && canNotUpdateItems.size() > 0) {
            if (canNotUpdateItems.contains("security")) {
                helper.getView(R.id.tv_securityUser).setEnabled(false);
            }
            if (canNotUpdateItems.contains("quality")) {
                helper.getView(R.id.tv_qualityUser).setEnabled(false);
            }
            if (canNotUpdateItems.contains("composite")) {
                helper.getView(R.id.tv_compositeUser).setEnabled(false);
            }
            if (canNotUpdateItems.contains("quantity")) {
                helper.getView(R.id.tv_budgetUser).setEnabled(false);
            }
        }

        // Only a non-empty perms map restricts: an absent key disables that toggle, while a null
        // or empty map leaves the toggles as set above. Neither check can re-enable a toggle.
        if (item.perms != null && item.perms.size() > 0) {
            if (item.perms.get("projectSecurityCheck") == null)
                helper.getView(R.id.tv_securityUser).setEnabled(false);
            if (item.perms.get("projectQualityCheck") == null)
                helper.getView(R.id.tv_qualityUser).setEnabled(false);
            if (item.perms.get("projectSynthesisCheck") == null)
                helper.getView(R.id.tv_compositeUser).setEnabled(false);
            if (item.perms.get("projectAmountCheck") == null)
                helper.getView(R.id.tv_budgetUser).setEnabled(false);
        }

    }
}
