/*
 * Walks the report flow. A list of four reasons comes first; picking one closes it and opens a
 * second screen showing that reason. There the user types a description, counted by a length
 * label, adds a photo through the gallery library, and saves. Saving uploads the photo as
 * multipart to /attach/batchFileUpload: a full answer closes the screen, an answer without data
 * keeps it open, and nothing is sent without both a description and a photo.
 */
package com.calmerel.timchat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest extends JobTest {

    /** The report's second step, reached by picking the reason at {@code position}. */
    private JvBaoInfoActivity pickReason(int position, String reason) {
        JvbaoActivity reasons = Robolectric.buildActivity(JvbaoActivity.class).setup().get();
        ListView list = reasons.findViewById(R.id.list_view);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals(reason, list.getAdapter().getItem(position));
        // The looper is advanced a full second after the touch so delayed work posted by the tap
        // has run before the list's finishing is asserted.
        touch(list.getChildAt(position));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(reasons.isFinishing());
        JvBaoInfoActivity info = nextScreen(JvBaoInfoActivity.class);
        assertEquals(reason, text(info, R.id.tv_type));
        return info;
    }

    /** A photo the user picks in the gallery the add cell opens. */
    private void pickPhoto(JvBaoInfoActivity info) throws Exception {
        RecyclerView photos = info.findViewById(R.id.rv_photo);
        // The gallery ignores a tap within 600 ms of the device's start or of its last tap, which
        // it keeps across tests.
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // Zeroing the static field and then moving the clock a second on puts the last recorded
        // tap well over the gallery's threshold behind.
        lastTap.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clicking the add cell must start the gallery screen; that start is taken off the queue
        // here, so later checks begin from an empty queue.
        click(photos.getLayoutManager().findViewByPosition(0).findViewById(R.id.image));
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        File file = new File(app().getCacheDir(), "site.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 PNG is written to the cache directory so the picked media points at a real
            // file; its name is what the upload test later finds in the request body.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calling the selector's result listener directly hands the list back as the gallery would
        // on confirm, without driving the gallery screen.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** A report on 色情低俗 with a description and a photo, saved against the answers in {@code folder}. */
    private JvBaoInfoActivity savedWithAPhoto(String folder) throws Exception {
        signedIn();
        answerFrom(folder);
        JvBaoInfoActivity info = pickReason(1, "色情低俗");
        ((EditText) info.findViewById(R.id.et_job_plan)).setText("发布低俗图片");
        // The counter shows characters typed against a 300 limit: the six characters of the
        // description give 6/300.
        assertEquals("6/300", text(info, R.id.tv_job_plan));
        pickPhoto(info);

        click(info.findViewById(R.id.bt_save));
        return info;
    }

    @Test
    public void aReportWithReasonDescriptionAndPhotoUploadsThePhotoAndCloses() throws Exception {
        JvBaoInfoActivity info = savedWithAPhoto("msg-report");
        assertTrue(await(info::isFinishing));
        String sent = backend.last("/attach/batchFileUpload").body;
        assertTrue(sent.contains("name=\"file\""));
        assertTrue(sent.contains("site"));
    }

    @Test
    public void anUploadAnsweredWithoutDataHidesTheLoadingAndStays() throws Exception {
        JvBaoInfoActivity info = savedWithAPhoto("msg-report-nodata");
        // Waiting on both conditions makes sure the upload's answer has been handled, not merely
        // sent, before the screen is checked to still be open.
        assertTrue(await(() -> backend.last("/attach/batchFileUpload") != null && !ShadowDialog.getLatestDialog().isShowing()));
        assertFalse(info.isFinishing());
    }

    @Test
    public void aReportNeedsADescriptionAndAPhoto() throws Exception {
        signedIn();
        answerFrom("msg-report");
        JvBaoInfoActivity info = pickReason(3, "其他");
        click(info.findViewById(R.id.bt_save));
        assertEquals("请填写补充说明", ShadowToast.getTextOfLatestToast());

        ((EditText) info.findViewById(R.id.et_job_plan)).setText("广告骚扰");
        // With a description but no photo, saving must not upload, finish or start any screen.
        click(info.findViewById(R.id.bt_save));
        assertFalse(info.isFinishing());
        assertNull(backend.last("/attach/batchFileUpload"));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
