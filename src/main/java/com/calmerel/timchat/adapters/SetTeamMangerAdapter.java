/*
 * RecyclerView adapter for team members, used either to mark managers with checkboxes or to pick
 * one person with radio buttons, as chosen by the flag passed in. Each row shows name, roles, work
 * types, score, working years, task count and avatar, and its call icon dials the member's phone
 * through the hosting Activity. Single-choice state is kept as selectId outside the items, so the
 * caller sets it and refreshes the list, while checkbox state is read from each PersonInfo. Row
 * taps are forwarded to an optional OnItemClickListener.
 */
package com.calmerel.timchat.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.utils.IntentUtils;
import com.calmerel.timchat.utils.TextValueUtils;

import java.util.ArrayList;
import java.util.List;

public class SetTeamMangerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    /**
     * The constructor replaces this default with the caller's list, which may be null;
     * getItemCount then reports zero.
     */
    private List<PersonInfo> list = new ArrayList();

    private LayoutInflater inflater;
    /**
     * Only the exact value "setManager" selects checkbox mode; any other value, including null,
     * gives radio-button mode.
     */
    private String flag;//是设置领班啊 还是带班啊
    private OnItemClickListener listener;

    /**
     * The Activity is kept, not just a Context, because the call button hands it to
     * IntentUtils.callPhone.
     */
    public SetTeamMangerAdapter(Activity context, List<PersonInfo> list, String flag) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.flag = flag;
    }

    /**
     * The id of the person whose radio button shows as checked; null leaves every radio unchecked.
     * Changing it does not refresh rows by itself.
     */
    private String selectId;

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent but attachToRoot false gives the row correct layout params
        // while leaving attachment to the RecyclerView.
        return new ViewHolder(inflater.inflate(R.layout.item_team_members, parent,
                false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder itemHolder = (ViewHolder) holder;
        final PersonInfo item = list.get(position);
        itemHolder.buildHolder(item, position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are stable only as long as the list is not reordered.
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public PersonInfo getItem(int position) {
        return list.get(position);
    }

    /**
     * A null argument becomes an empty list; otherwise the caller's list is kept by reference, so
     * later changes to it show up on the next refresh.
     */
    public void setAll(List<PersonInfo> elements) {
        if (elements == null) {
            this.list = new ArrayList();
        } else {
            this.list = elements;
        }
        SetTeamMangerAdapter.this.notifyDataSetChanged();
    }

    /**
     * Appends in place to the current list, which may be the caller's own list object; elements
     * must be non-null.
     */
    public void addAll(List<PersonInfo> elements) {
        if (list == null) {
            list = new ArrayList();
        }
        list.addAll(elements);
        SetTeamMangerAdapter.this.notifyDataSetChanged();
    }


    private class ViewHolder extends RecyclerView.ViewHolder {
        ImageView headIcon;
        TextView name;
        CheckBox checkBox;
        TextView managerFlag;
        RadioButton chooseTagRadio;
        TextView memberTitle, workingYears, taskCount;
        TextView memberScore;


        public ViewHolder(View itemView) {
            super(itemView);

            headIcon = (ImageView) itemView.findViewById(R.id.avatar);
            name = (TextView) itemView.findViewById(R.id.name);
            checkBox = (CheckBox) itemView.findViewById(R.id.chooseTag);
            managerFlag = (TextView) itemView.findViewById(R.id.managerFlag);
            chooseTagRadio = (RadioButton) itemView.findViewById(R.id.chooseTagRadio);
            memberTitle = (TextView) itemView.findViewById(R.id.memberTitle);
            workingYears = (TextView) itemView.findViewById(R.id.workingYears);
            taskCount = (TextView) itemView.findViewById(R.id.taskCount);
            memberScore = (TextView) itemView.findViewById(R.id.memberScore);

        }

        /**
         * Called on every bind, replacing all listeners and texts; the click listener captures the
         * position from bind time.
         */
        public void buildHolder(final PersonInfo personInfo, final int position) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(itemView, position);
                    }
                }
            });
            // A member without a name is shown as "游客".
            if (TextUtils.isEmpty(personInfo.getName())) {
                name.setText("游客");
            } else {
                name.setText(personInfo.getName());
            }
            // getRoleNames() must not be null; a non-empty list shows its names joined with '、',
            // and an empty one hides the tag.
            if (!personInfo.getRoleNames().isEmpty()) {
                managerFlag.setVisibility(View.VISIBLE);//领班，带班等
                managerFlag.setText(TextValueUtils.list2String(personInfo.getRoleNames(),'、'));
            } else {
                managerFlag.setVisibility(View.GONE);
            }
            // Only the control for the active mode is made visible here; both carry the person id
            // as a view tag.
            if ("setManager".equals(flag)) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setTag(personInfo.getId());
                checkBox.setChecked(personInfo.isChecked());
            } else {
                chooseTagRadio.setVisibility(View.VISIBLE);
                chooseTagRadio.setTag(personInfo.getId());
                // Comparing from the person's id means a null selectId simply yields false, while
                // the person's id must not be null.
                chooseTagRadio.setChecked(personInfo.getId().equals(selectId));
            }


            // An empty work type list shows "无"; the work type list must not be null.
            if (personInfo.getWorkTypeList().isEmpty()) {
                memberTitle.setText("无");
            } else {
                memberTitle.setText(TextValueUtils.typeRo2String(personInfo.getWorkTypeList()));
            }
            memberScore.setText(personInfo.getScore());
            // 工龄
            if(null==personInfo.getWorkingYears()){
                workingYears.setText("工龄：未填写");
            }else{
                // Zero or negative years read as under one year; 5 gives "工龄：5年".
                workingYears.setText(personInfo.getWorkingYears() > 0 ? "工龄：" + personInfo.getWorkingYears() + "年" : "工龄：1年以下");
            }

            // 当前任务数
            taskCount.setText("当前任务数:" + personInfo.getCurrentTaskCount());
            PicassoUtils.getInstance().loadCricleImage(personInfo.getHeadImage(), R.drawable.icon_project_user_head, headIcon);
            // Each bind sets a new listener so the call goes to this row's person, not to the
            // person a recycled view showed earlier.
            itemView.findViewById(R.id.iv_call_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.callPhone(mContext, personInfo.getCellPhone());
                }
            });
        }
    }

    /**
     * Optional; when none is set, row taps do nothing.
     */
    public void setOnItemClickListener(SetTeamMangerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
