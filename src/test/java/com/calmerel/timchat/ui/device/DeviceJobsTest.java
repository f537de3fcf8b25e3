/*
 * Walks the face-terminal screens for project p1: the list, adding a terminal, viewing and editing
 * the existing one, then deleting it. Screens are chained with nextScreen. Each save or delete is
 * verified through the JSON body the backend recorded for the add, update and delete endpoints.
 * The detail screen stays open under the edit screen, so the test can return to it and delete.
 */
package com.calmerel.timchat.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;


import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest extends JobTest {

    @Test
    public void faceTerminalsAreListedAddedEditedAndDeleted() throws Exception {
        signedIn();
        answerFrom("site-device");
        // The list opens through the companion factory with the project id, and its title carries
        // the count of one terminal.
        DeviceListActivity devices = open(DeviceListActivity.class, from -> DeviceListActivity.Companion.toDeviceListActivity("p1", from));
        assertTrue(await(() -> "人脸机(1)".equals(text(devices, R.id.tv_title))));
        assertEquals("东门人脸机", rowText(holder(devices, R.id.rv_device, 0), R.id.tv_name));

        click(devices.findViewById(R.id.tv_add_device));
        EditDeviceActivity add = nextScreen(EditDeviceActivity.class);
        // Saving with an empty name is refused with a toast before any request is sent.
        click(add.findViewById(R.id.tv_save));
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("西门人脸机");
        ((EditText) add.findViewById(R.id.et_key)).setText("K-002");
        // Choosing rb_out sends workType "out" for the new terminal, while the edited one keeps
        // "in", matching the 进场 label on its detail page.
        click(add.findViewById(R.id.rb_out));
        click(add.findViewById(R.id.tv_save));
        assertTrue(await(add::isFinishing));
        JSONObject added = new JSONObject(backend.last("/device/manage/add").body);
        assertEquals("p1", added.getString("projectId"));
        assertEquals("K-002", added.getString("deviceKey"));
        assertEquals("out", added.getString("workType"));

        // The existing row d1 is opened here, not the terminal just added.
        click(holder(devices, R.id.rv_device, 0).itemView);
        DeviceInfoActivity info = nextScreen(DeviceInfoActivity.class);
        assertTrue(await(() -> "K-001".equals(text(info, R.id.tv_num))));
        assertEquals("进场", text(info, R.id.tv_in_out));
        click(info.findViewById(R.id.tv_edit));
        EditDeviceActivity edit = nextScreen(EditDeviceActivity.class);
        assertEquals("东门人脸机", text(edit, R.id.et_name));
        ((EditText) edit.findViewById(R.id.et_name)).setText("东门1号");
        click(edit.findViewById(R.id.tv_save));
        assertTrue(await(edit::isFinishing));
        JSONObject updated = new JSONObject(backend.last("/device/manage/update").body);
        assertEquals("d1", updated.getString("id"));
        assertEquals("东门1号", updated.getString("deviceName"));
        assertEquals("in", updated.getString("workType"));

        // Delete asks for confirmation. Confirming sends id d1, toasts, and finishes the detail
        // screen.
        click(info.findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tips_commit));
        assertTrue(await(info::isFinishing));
        assertEquals("d1", new JSONObject(backend.last("/device/manage/delete").body).getString("id"));
        assertEquals("设备删除成功", ShadowToast.getTextOfLatestToast());
    }
}
