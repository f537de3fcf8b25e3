/*
 * Drives the worker-profile form under Robolectric. loaded() signs in, answers requests from the
 * profile folder and starts WorkerActivity with navFlag set to insert, then waits until the loaded
 * name is shown. One test edits the name, takes an intro from the template screen and saves from
 * the title bar. It then checks the JSON posted to /system/updateUserInfo, the toast and the
 * HomeActivity launch. The other test clears the name and expects a refusal with no update
 * request.
 */
package com.calmerel.timchat.ui.me.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.IntrTemplateActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WorkerActivityTest extends JobTest {

    /** The first-time profile form, as started after sign-in, once the saved profile has loaded. */
    private WorkerActivity loaded() throws Exception {
        signedIn();
        answerFrom("profile");
        Intent start = new Intent(app(), WorkerActivity.class).putExtra("navFlag", "insert");
        WorkerActivity form = Robolectric.buildActivity(WorkerActivity.class, start).setup().get();
        // The tests start only after the saved name has reached the name field, so every edit is
        // made to the loaded profile and not to an empty form.
        assertTrue(await(() -> "张三".equals(text(form, R.id.worker_basic_name))));
        return form;
    }

    @Test
    public void loadedProfileIsEditedAndSaved() throws Exception {
        WorkerActivity form = loaded();
        ((EditText) form.findViewById(R.id.worker_basic_name)).setText("张小三");
        click(form.findViewById(R.id.item_intro));
        IntrTemplateActivity intro = nextScreen(IntrTemplateActivity.class);
        click(intro.findViewById(R.id.use_intr));
        click(intro.findViewById(R.id.tv_right_btn));
        // The intro must be back in the form before the save tap, because the sent intro is
        // compared below with the template screen's template_tv text.
        returnTo(form, intro);
        click(form.titleBar.findViewById(R.id.tv_right_btn));
        assertTrue(await(form::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/system/updateUserInfo").body);
        assertEquals("张小三", sent.getString("name"));
        // Gender and nation are never typed by the test, so these values must be carried over
        // unchanged from the loaded profile.
        assertEquals("M", sent.getString("gender"));
        assertEquals("01", sent.getString("nation"));
        assertEquals(text(intro, R.id.template_tv), sent.getString("intro"));
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        nextScreen(HomeActivity.class);
    }

    @Test
    public void emptyNameIsRefusedAndNothingIsSent() throws Exception {
        WorkerActivity form = loaded();
        ((EditText) form.findViewById(R.id.worker_basic_name)).setText("");
        click(form.titleBar.findViewById(R.id.tv_right_btn));
        assertEquals("姓名输入不合法", ShadowToast.getTextOfLatestToast());
        // A null from backend.last means no request to that path was recorded, so the empty name
        // is refused before anything is sent.
        assertNull(backend.last("/system/updateUserInfo"));
    }
}
