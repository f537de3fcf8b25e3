/*
 * Lets the user pick a capped number of business-scope entries from one dictionary group and
 * returns the picks to the caller. onCreate reads the group type, the limit, the result code and
 * any earlier picks from the launching intent. It sets up two three-column grids, one for the full
 * dictionary and one for the current picks, and then initData fetches the dictionary and ticks the
 * entries already picked. After every change both grids are refreshed together, which keeps the
 * selected flags on dataList and the contents of mSelectList in step. Confirm turns mSelectList
 * into JSON and passes it back using the code from the intent as the result code.
 */
package com.calmerel.timchat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.okHttp.CommonOkHttpClient;
import com.calmerel.sdk.okHttp.RequestCenter;
import com.calmerel.sdk.okHttp.exception.OkHttpException;
import com.calmerel.sdk.okHttp.listener.DisposeDataHandle;
import com.calmerel.sdk.okHttp.listener.DisposeDataListener;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SekectSphereBusineAdapter;
import com.calmerel.timchat.adapters.SekectSphereSekectSphereBusineAdapter;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.TypeRO;
import com.calmerel.timchat.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择业务范围
 */
public class SelectSphereBusinessActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.select_sphere_back)
    ImageView selectSphereBack;
    @BindView(R.id.select_sphere_confirm)
    TextView selectSphereConfirm;
    @BindView(R.id.recycler_sphere_business)
    RecyclerView recyclerSphereBusiness;
    @BindView(R.id.recycler_business_item)
    RecyclerView recyclerBusinessItem;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Full dictionary for groupType; initData swaps in a new list, so click handlers read it
     * through this field rather than keeping an older reference.
     */
    private List<Dict> dataList = new ArrayList<>();
    /**
     * Current picks; they come in and go out as JSON under the "mSelectedSphereItem" extra, so an
     * earlier selection can be reopened and edited.
     */
    private List<TypeRO> mSelectList;

    private SekectSphereBusineAdapter sekectSphereBusineAdapter;
    private SekectSphereSekectSphereBusineAdapter sekectSphereSekectSphereBusineAdapter;
    private Intent intent;
    private String groupType;
    private int selectCount;
    /**
     * Result code handed to setResult on confirm; when the caller sets none it is -1, the value of
     * Activity.RESULT_OK.
     */
    private int code;
    private Gson gson = new Gson();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sphere_business);
        ButterKnife.bind(this);
        mSelectList = new ArrayList<>();
        intent = getIntent();
        groupType = intent.getStringExtra("groupType");

        // Without a "selectCount" extra, up to 8 entries may be picked.
        selectCount = intent.getIntExtra("selectCount", 8);
        code = intent.getIntExtra("code", -1);
        // A selection passed in replaces the empty list before either adapter is built, so both
        // grids start from it.
        if (intent.getStringExtra("mSelectedSphereItem") != null)
            mSelectList = gson.fromJson(intent.getStringExtra("mSelectedSphereItem"), new TypeToken<List<TypeRO>>() {
            }.getType());
        tvCount.setText("（最多可选" + selectCount + "个）");

        // 初始化
        recyclerBusinessItem.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerBusinessItem.setNestedScrollingEnabled(false);
        sekectSphereBusineAdapter = new SekectSphereBusineAdapter(this, dataList, groupType);
        recyclerBusinessItem.setAdapter(sekectSphereBusineAdapter);
        recyclerSphereBusiness.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerSphereBusiness.setNestedScrollingEnabled(false);
        sekectSphereSekectSphereBusineAdapter = new SekectSphereSekectSphereBusineAdapter(this, mSelectList);
        recyclerSphereBusiness.setAdapter(sekectSphereSekectSphereBusineAdapter);

        // 选择业务范围列表
        sekectSphereBusineAdapter.setSekectOnitemClickListener((dict, position) -> {
            // Tapping a dictionary entry toggles it, and contains relies on the item type's
            // equals. A new pick is added only while fewer than selectCount are chosen: with the
            // default of 8, the ninth tap only shows a toast.
            if (!mSelectList.contains(dict)) {
                if (mSelectList.size() >= selectCount) {
                    ToastUtils.showLong("业务范围最多可选择" + selectCount + "个");
                } else {
                    mSelectList.add(dict);
                    dataList.get(position).setSelected(true);
                    sekectSphereSekectSphereBusineAdapter.settData(mSelectList);
                    sekectSphereBusineAdapter.settData(dataList);
                }
            } else {
                // Deselecting has no cap, so it skips the size check.
                mSelectList.remove(dict);
                dataList.get(position).setSelected(false);
                sekectSphereSekectSphereBusineAdapter.settData(mSelectList);
                sekectSphereBusineAdapter.settData(dataList);
            }
        });

        // 已选择的业务列表
        sekectSphereSekectSphereBusineAdapter.setSekectOnitemClickListener((dict, position) -> {
            // A tap in the picks grid removes that pick by position, then clears the flag on every
            // dictionary entry whose code equals the pick's name, the same name-to-code match
            // initData uses.
            mSelectList.remove(position);
            for (int i = 0; i < dataList.size(); i++) {
                if (dict.getName().equals(dataList.get(i).getCode())) {
                    dataList.get(i).setSelected(false);
                }
            }
            sekectSphereSekectSphereBusineAdapter.settData(mSelectList);
            sekectSphereBusineAdapter.settData(dataList);
        });

        selectSphereBack.setOnClickListener(this);
        selectSphereConfirm.setOnClickListener(this);

        initData();
    }

    public void initData() {
        try {
            // groupType is sent as the typeCodes query parameter, and the reply's "data" object
            // holds one entry for each requested type code.
            CommonOkHttpClient.get(context, RequestCenter.getRequestResult(Constant.getURL() + "/common/dictList?typeCodes=" + groupType), new DisposeDataHandle(new DisposeDataListener() {
                @Override
                public void onSuccess(Object responseObj) {
                    Gson gson = new Gson();
                    JsonObject root = (JsonObject) new JsonParser().parse(responseObj.toString());
                    JsonObject data = root.getAsJsonObject("data");
                    JsonObject certificateObject = data.getAsJsonObject(groupType);
                    // If the reply has no object for groupType, dataList and the grid stay as they
                    // were.
                    if (certificateObject != null) {
                        dataList = gson.fromJson(certificateObject.get("codeVoList"), new TypeToken<List<Dict>>() {
                        }.getType());
                        Log.e(TAG, dataList.toString());
                        // Ticks each dictionary entry whose code equals the name of an existing
                        // pick, so a selection passed in the intent shows as chosen.
                        for (Dict dict : dataList) {
                            for (TypeRO item : mSelectList) {
                                if (dict.getCode().equals(item.getName())) {
                                    dict.setSelected(true);
                                }
                            }
                        }
                        sekectSphereBusineAdapter.settData(dataList);
                    }
                }

                @Override
                public void onFailure(Object responseObj) {
                    // Failures carry an OkHttpException, whose message is both toasted and logged
                    // with its code.
                    OkHttpException errorData = (OkHttpException) responseObj;
                    ToastUtils.showShort(errorData.getEmsg().toString());
                    Log.e(TAG, "code:" + errorData.getEcode() + ",msg:" + errorData.getEmsg());
                }
            }));
        } catch (IllegalAccessException | InstantiationException e) {
            // Only reached if building the request throws; a generic network toast is shown.
            ToastUtils.showShort("网络异常");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_sphere_back:
                finish();
                break;
            case R.id.select_sphere_confirm:
                // Confirm with nothing chosen is refused, so this path never returns an empty
                // list.
                if (mSelectList.size() == 0) {
                    ToastUtils.showShort("请选择业务范围");
                } else {
                    intent = new Intent();
                    // Same key and JSON shape as the incoming extra, so the caller can feed the
                    // result straight back in on the next launch.
                    intent.putExtra("mSelectedSphereItem", gson.toJson(mSelectList));
                    setResult(code, intent);
                    finish();
                }
                break;
        }
    }
}
