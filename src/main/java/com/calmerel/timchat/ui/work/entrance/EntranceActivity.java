/*
 * Scans a QR code to record a worker's entry under one selected work type, for the project, bid
 * and company passed in by the launching screen. onCreate reads the launcher's extras and wires
 * the capture helper to the surface and viewfinder views. It also builds one radio button per work
 * type. From then on the helper receives every lifecycle and touch event from this activity. A
 * decoded code reaches onResultCallback, which posts it with the current work type. A reply whose
 * entryCode is 0 opens SuccessActivity, any other entryCode opens EnteredActivity, and an error
 * opens FailActivity.
 */
package com.calmerel.timchat.ui.work.entrance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.calmerel.sdk.util.DpUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.EntranceListBean;
import com.calmerel.timchat.model.TypeRO;
import com.calmerel.timchat.ui.base.BaseActivity;

import java.util.ArrayList;

public class EntranceActivity extends BaseActivity implements OnCaptureCallback {


    /**
     * Created in onCreate. It drives the scan preview on surfaceView and viewfinderView, and it
     * must be fed onResume, onPause, onDestroy and touch events from this activity.
     */
    private CaptureHelper mCaptureHelper;

    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.rg_work_type)
    RadioGroup rgWorkType;

    String projectId;
    String projectName;
    String bidId;
    String companyId;
    String companyName;
    ArrayList<TypeRO> workTypes;
    /**
     * The selected entry of workTypes, sent with each scanned code. initRadioButton sets it to the
     * first item, and the change listener replaces it. It stays null when workTypes is empty.
     */
    TypeRO workType;

    /**
     * These keys must match the ones read in onCreate. The ArrayList goes through the Serializable
     * putExtra overload, which is why onCreate reads it back with getSerializableExtra.
     */
    public static void toEntranceActivity(String projectId, String projectName, String bidId, String companyId, String companyName, ArrayList<TypeRO> workTypes, Activity context) {
        Intent intent = new Intent(context, EntranceActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", projectName);
        intent.putExtra("bidId", bidId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        intent.putExtra("workTypes", workTypes);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrance);

        ButterKnife.bind(this);

        bidId = getIntent().getStringExtra("bidId");
        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");
        companyId = getIntent().getStringExtra("companyId");
        companyName = getIntent().getStringExtra("companyName");
        // The cast is unchecked; the list comes back from the Serializable extra written by
        // toEntranceActivity.
        workTypes = (ArrayList<TypeRO>) getIntent().getSerializableExtra("workTypes");

        // Must come after ButterKnife.bind, otherwise surfaceView and viewfinderView would still
        // be null when handed to the helper.
        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView);
        mCaptureHelper.setOnCaptureCallback(this);
        // The callback is set before the helper's onCreate, so every decoded result is delivered
        // to onResultCallback.
        mCaptureHelper.onCreate();
        tvProjectName.setText(projectName);
        tvTeamName.setText(companyName);

        // The first button is checked before it joins the group and before the listener exists, so
        // that default pick never reaches the listener. That is why initRadioButton sets workType
        // and the label itself.
        initRadioButton();
        rgWorkType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is a list index because initRadioButton gives each button setId(i).
                // For example, checking the third button yields id 2 and selects workTypes.get(2).
                workType = workTypes.get(checkedId);
                // The label is the type's name followed by a fixed suffix, the same text
                // initRadioButton writes for the first item.
                tvWorkType.setText(workTypes.get(checkedId).getNameDesc() + "入场");
            }
        });
    }

    /**
     * For each work type this adds a weighted button and then a thin divider, so the group's
     * children alternate button and divider, with a divider after the last button too. Width 0
     * with weight 1 splits the row evenly among the buttons, while the dividers keep their fixed
     * width.
     */
    private void initRadioButton() {
        for (int i = 0; i < workTypes.size(); i++) {
            ViewGroup.LayoutParams lp = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            ((RadioGroup.LayoutParams) lp).weight = 1;

            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(workTypes.get(i).getNameDesc());
            radioButton.setGravity(Gravity.CENTER);
            // Removes the radio circle, so only the text color from the state list shows which
            // button is selected.
            radioButton.setButtonDrawable(null);
            radioButton.setTextColor(ContextCompat.getColorStateList(this, R.color.radio_botton_text_color));
            // The id equals the list index; the change listener relies on this to map a checked id
            // back into workTypes. The dividers get no id.
            radioButton.setId(i);
            radioButton.setLayoutParams(lp);
            if (i == 0) {
                radioButton.setChecked(true);
                workType = workTypes.get(i);
                tvWorkType.setText(workType.getNameDesc() + "入场");
            }
            rgWorkType.addView(radioButton);

            View view = new View(this);
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.line));
            view.setAlpha(0.3f);
            // A divider 0.5dp wide and 20dp tall, converted to pixels and centred vertically in
            // the row.
            ViewGroup.LayoutParams lp1 = new RadioGroup.LayoutParams(DpUtils.dp2px(this, 0.5f), DpUtils.dp2px(this, 20.0f));
            ((RadioGroup.LayoutParams) lp1).gravity = Gravity.CENTER_VERTICAL;
            view.setLayoutParams(lp1);

            rgWorkType.addView(view);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCaptureHelper.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper sees each touch first, and the event is still passed on to the default
        // handler.
        mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onResultCallback(String result) {

        saveEntry(result);
        return true;
    }

    private void saveEntry(String qrCode) {
        // Loading stays visible until one of the two callbacks hides it.
        showLoading();
        RequestManager.saveEntry(projectId, bidId, companyId, workType, qrCode, TAG, new HttpResult<BaseModel<EntranceListBean.UserWorkersBean.EntryExitWorkerListBean>>() {

            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                FailActivity.toFailActivity(EntranceActivity.this);
            }

            @Override
            public void onResponse(BaseModel<EntranceListBean.UserWorkersBean.EntryExitWorkerListBean> response) {
                hideLoading();
                // An entryCode of 0 sends the returned worker record, plus bidId, to the success
                // screen. Any other code sends only the record to EnteredActivity.
                if (response.getData().entryCode == 0) {
                    SuccessActivity.toSuccessActivity(response.getData(), bidId, EntranceActivity.this);
                } else {
                    EnteredActivity.toEnteredActivity(response.getData(), EntranceActivity.this);
                }
            }
        });
    }
}
