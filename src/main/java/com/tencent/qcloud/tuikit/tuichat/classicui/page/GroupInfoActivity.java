/*
 * Shows a project group's members in a list. The group id comes from the launching or new intent
 * and is used to fetch members over HTTP with the stored user token. The response's data object is
 * turned into an adapter for the ListView. Each intent that arrives triggers a fresh request, and
 * each successful response replaces the adapter.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.bean.GroupMember;
import com.calmerel.sdk.okHttp.CommonOkHttpClient;
import com.calmerel.sdk.okHttp.RequestCenter;
import com.calmerel.sdk.okHttp.exception.OkHttpException;
import com.calmerel.sdk.okHttp.listener.DisposeDataHandle;
import com.calmerel.sdk.okHttp.listener.DisposeDataListener;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.Utils;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ProfileSummaryAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupInfoActivity extends BaseLightActivity {

    private static final String TAG = GroupInfoActivity.class.getSimpleName();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "onCreate " + this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_info);
        listView = findViewById(R.id.list_view);
        // The first load uses the intent that created the activity.
        getGroupId(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        TUIChatLog.i(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // This uses the delivered intent directly, because getIntent() would still return the
        // original one.
        getGroupId(intent);
    }

    private void getGroupId(Intent intent) {
        // A missing extra yields null, which string concatenation writes into the URL as the text
        // "null".
        String groupId = intent.getStringExtra("group_id");
        getGroupMembersData(groupId);
    }

    private void getGroupMembersData(String groupId) {

        try {
            String url = Constant.getURL() + "/business/project/group/members?projectId=" + groupId;

            // The request is built with the value stored under the "token" user preference.
            CommonOkHttpClient.get(Utils.getContext(),
                    RequestCenter.getRequestResult(url, SPHelper.getUserSpString("token")), new DisposeDataHandle(new DisposeDataListener() {
                        @Override
                        public void onSuccess(Object responseObj) {

                            JsonParser parser = new JsonParser();
                            JsonObject jsonObject = (JsonObject) parser.parse(responseObj.toString());

                            Gson gson = new Gson();
                            // A TypeToken keeps the generic Map type that Gson needs to decode
                            // each value as a GroupMember.
                            Type type = new TypeToken<Map<String, GroupMember>>() {
                            }.getType();
                            Map<String, GroupMember> map = gson.fromJson(jsonObject.get("data"), type);
                            // The map keys are discarded, and the list keeps the map's iteration
                            // order.
                            List<GroupMember> data = new ArrayList<>(map.values());

                            ProfileSummaryAdapter adapter = new ProfileSummaryAdapter(GroupInfoActivity.this, R.layout.item_profile_summary, data);
                            listView.setAdapter(adapter);
                        }

                        @Override
                        public void onFailure(Object responseObj) {
                            // Failure responses are expected to carry an OkHttpException, whose
                            // code and message are logged.
                            OkHttpException okHttpException = (OkHttpException) responseObj;
                            Log.e(TAG, "code:" + okHttpException.getEcode() + ",msg:" + okHttpException.getEmsg());
                        }
                    }));
        } catch (Exception e) {
            // This catch only covers exceptions thrown while building and sending the request from
            // this method.
            Log.e(TAG, e.getMessage());
        }
    }
}
