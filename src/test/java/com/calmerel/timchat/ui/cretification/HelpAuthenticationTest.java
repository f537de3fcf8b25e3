/*
 * Walks from the My tab of HomeActivity to the help-authentication web page. It checks the URL the
 * page loads, the close label, and the page's share and close actions. Both actions are called
 * directly on the activity. Sharing is expected to end in the toast asking the user to check that
 * WeChat is installed.
 */
package com.calmerel.timchat.ui.cretification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.calmerel.sdk.Constant;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpAuthenticationTest extends JobTest {

    @Test
    public void myTabOpensTheHelpPageWhichSharesOnlyWithWechatAndClosesOnRequest() throws Exception {
        signedIn();
        answerFrom("home");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The help entry is awaited before switching to the My tab, since home content loads after
        // setup.
        assertTrue(await(() -> home.findViewById(R.id.tv_help_authentication) != null));
        click(home.findViewById(R.id.home_my));
        click(home.findViewById(R.id.tv_help_authentication));
        HelpAuthentication help = nextScreen(HelpAuthentication.class);

        WebView web = help.findViewById(R.id.webView);
        // The URL is the H5 base from Constant plus a fixed path with type=android.
        assertEquals(Constant.getWebH5_URL() + "/act/auth/mobile?type=android", shadowOf(web).getLastLoadedUrl());
        assertEquals("关闭", text(help, R.id.tv_left_btn));

        help.shareAuthPage();
        assertEquals("请检查手机上是否安装微信", ShadowToast.getTextOfLatestToast());
        help.closeAuthPage();
        // The main looper is idled before checking isFinishing, so any posted close work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(help.isFinishing());
    }
}
