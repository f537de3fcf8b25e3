/*
 * Lists team members and the user's own teams together. Types 0 and 1 share a worker layout and
 * type 2 uses a team layout. Each bean wraps either a PersonInfo or a Companies. Type 0 rows show
 * positions and role names, and type 1 rows show work types. Edit mode shows a check icon whose
 * state comes from the OnSelectListener. Left swipe is allowed only when delete is on and edit is
 * off. The setters do not redraw, so the caller must notify the adapter after changing a flag.
 */
package com.calmerel.timchat.adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.utils.TextValueUtils;

public class NewTeamMembersAdapter extends BaseMultiItemQuickAdapter<NewTeamMembersAdapter.MyTeamMemberBean, BaseViewHolder> {

    private boolean isEdit;//是否编辑状态
    private OnSelectListener listener;
    private boolean delete;//左滑删除是否显示
    /**
     * Fixed at construction. It decides whether the phone icon is shown on person rows.
     */
    private boolean isCallPhone;


    public NewTeamMembersAdapter(boolean isCallPhone) {
        // Starts without data. Rows are added later through the base adapter.
        super(null);
        this.isCallPhone = isCallPhone;
        // A bean's itemType must be 0, 1 or 2, because only these are mapped to layouts.
        addItemType(0, R.layout.item_team_members_new_worker);
        addItemType(1, R.layout.item_team_members_new_worker);
        addItemType(2, R.layout.item_own_team);
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamMemberBean item) {
        // Taps on the swipe menu and on the row body are reported for every row type through the
        // child click listener.
        helper.addOnClickListener(R.id.right)
                .addOnClickListener(R.id.content);

        // Swipe is set only when the row root is a swipe layout. With delete on and edit off it
        // can swipe. Any other combination blocks it.
        if (helper.itemView instanceof EasySwipeMenuLayout) {
            if (delete) {
                ((EasySwipeMenuLayout) helper.itemView).setCanLeftSwipe(!isEdit());
            } else {
                ((EasySwipeMenuLayout) helper.itemView).setCanLeftSwipe(false);
            }
        }
        switch (item.getItemType()) {
            case 0:
                // Type 0 needs a non-null PersonInfo. An empty position text is replaced by a
                // not-filled label.
                String postion = TextValueUtils.typeRo2String(item.getPersonInfo().positionList);
                helper.setText(R.id.tv_postion, !TextUtils.isEmpty(postion) ? postion : "当前岗位：未填写");
                helper.setVisible(R.id.tv_group, true);
                // Role names are joined with '、', for example two roles become one line with a
                // single separator.
                helper.setText(R.id.tv_group, TextValueUtils.list2String(item.personInfo.getRoleNames(), '、'));
                break;
            case 1:

                String gongZhong = TextValueUtils.typeRo2String(item.getPersonInfo().getWorkTypeList());
                helper.setText(R.id.tv_postion, !TextUtils.isEmpty(gongZhong) ? gongZhong : "当前工种：未填写");
                // setVisible uses INVISIBLE rather than GONE, so the group line keeps its space
                // when a group member hides it.
                helper.setVisible(R.id.tv_group, !item.getPersonInfo().isGroup());
                break;
            case 2:
                // Type 2 needs a non-null Companies. An empty owner still shows the bare
                // team-leader prefix.
                helper.setText(R.id.tv_team_name, !TextUtils.isEmpty(item.getCompanies().getCompanyName()) ? item.getCompanies().getCompanyName() : "");
                PicassoUtils.getInstance().loadCricleImage(item.getCompanies().getLogoId(), R.drawable.icon_def_company_header, (ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_owner, !TextUtils.isEmpty(item.getCompanies().owner) ? "班组长：" + item.getCompanies().owner : "班组长：");

                break;
        }
        // every type except the team row shows a person
        if (item.getItemType() != 2) {
            helper.setText(R.id.tv_team_name, !TextUtils.isEmpty(item.getPersonInfo().getName()) ? item.getPersonInfo().getName() : "");
            PicassoUtils.getInstance().loadCricleImage(item.getPersonInfo().getHeadImage(), R.drawable.icon_project_user_head,
                    (ImageView) helper.getView(R.id.iv_head));
            helper.setGone(R.id.tv_real_name, item.getPersonInfo().authorized);
            helper.setText(R.id.tv_score, item.getPersonInfo().getScore());
            // A null value shows not filled. A value of 0 or below shows under one year, and 3
            // shows three years.
            if (item.getPersonInfo().getWorkingYears() == null) {
                helper.setText(R.id.tv_worker_years, "工龄：未填写");
            } else {
                helper.setText(R.id.tv_worker_years, item.getPersonInfo().getWorkingYears() > 0 ? "工龄：" + item.getPersonInfo().getWorkingYears() + "年" : "工龄：1年以下");
            }
            helper.setText(R.id.tv_task_count,"当前任务数："+item.getPersonInfo().getCurrentTaskCount());
            // The icon is shown only when the adapter was built with isCallPhone true. Its taps
            // reach the child click listener.
            helper.setGone(R.id.iv_call_phone,isCallPhone);
            helper.addOnClickListener(R.id.iv_call_phone);
        }
        // Without a listener, the check icon is shown but its image is not set, so a recycled row
        // keeps whatever image it had before.
        if (isEdit) {
            helper.setGone(R.id.iv_check, true);
            if (listener != null) {
                helper.setImageResource(R.id.iv_check,
                        listener.isSelect(item) ? R.drawable.selected_icon : R.drawable.default_icon);
            }
        } else {
            helper.setGone(R.id.iv_check, false);
        }
    }

    /**
     * Holds either a person or a company, depending on the constructor used. getName and getId
     * check the company first, then the person, and return an empty string when neither is set.
     */
    public static class MyTeamMemberBean implements MultiItemEntity {
        private int itemType;
        private PersonInfo personInfo;
        private Companies companies;

        /**
         * The caller must pair types 0 and 1 with a PersonInfo and type 2 with a Companies,
         * because convert reads only the field that matches the type.
         */
        public MyTeamMemberBean(int itemType, PersonInfo personInfo) {
            this.itemType = itemType;
            this.personInfo = personInfo;
        }

        public MyTeamMemberBean(int itemType, Companies companies) {
            this.itemType = itemType;
            this.companies = companies;
        }

        public PersonInfo getPersonInfo() {
            return personInfo;
        }

        public Companies getCompanies() {
            return companies;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getName() {
            if (companies != null) {
                return companies.getCompanyName();
            } else if (personInfo != null) {
                return personInfo.getName();
            } else {
                return "";
            }
        }

        public String getId() {
            if (companies != null) {
                return companies.getId();
            } else if (personInfo != null) {
                return personInfo.getId();
            } else {
                return "";
            }
        }

    }

    /**
     * Asked once per bind in edit mode whether the given row is selected. It decides the check
     * icon image.
     */
    public interface OnSelectListener {
        boolean isSelect(MyTeamMemberBean teamMember);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

}
