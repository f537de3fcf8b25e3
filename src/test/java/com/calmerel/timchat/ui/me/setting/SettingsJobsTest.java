/*
 * Exercises the settings screen and the account flows it opens: logout, bound-phone change,
 * password change, account deletion, customer service, and the agreement and privacy pages.
 * settings() signs in, stores a phone number, chooses a reply folder and starts SetActivity. Tests
 * using me-set expect requests to succeed, and the test using me-set-fail expects refusals. Each
 * flow taps through screens with nextScreen, checks the validation toasts, and reads posted JSON
 * bodies through sent(). Flows that end the session finish in endsAtLogin, which requires the
 * login screen to start and the stored token to be emptied.
 */
package com.calmerel.timchat.ui.me.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.login.PrivacyActivity;
import com.calmerel.timchat.ui.login.RegisterProtocolActivity;
import com.calmerel.timchat.ui.login.SmsLoginActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends JobTest {

    /** The settings screen as the My tab's settings row opens it, phone 13812345678 stored at sign-in. */
    private SetActivity settings(String folder) throws Exception {
        signedIn();
        // This stored phone is what the verification screens show masked and what the password
        // request later sends as loginName.
        SPHelper.putUserSPString(SPHelper.KEY_PHONE, "13812345678");
        answerFrom(folder);
        // setup() takes the activity through create, start and resume, so the screen's views exist
        // when it returns.
        return Robolectric.buildActivity(SetActivity.class).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The method waits for a recorded request to the path and then parses the latest body only. A
     * second request to the same path therefore replaces the first in what callers see.
     */
    private JSONObject sent(String path) throws Exception {
        assertTrue(await(() -> backend.last(path) != null));
        return new JSONObject(backend.last(path).body);
    }

    /** Signed out: the session is forgotten and the login screen opens. */
    private void endsAtLogin() throws Exception {
        // A one-element array lets the lambda, which can capture only effectively final locals,
        // keep the intent it finds.
        Intent[] login = new Intent[1];
        assertTrue(await(() -> {
            // getNextStartedActivity removes each intent as it is read. Intents with other actions
            // are therefore dropped, and polling continues until one with the login action shows
            // up.
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null && "com.lbgj.login".equals(next.getAction())) {
                login[0] = next;
            }
            return login[0] != null;
        }));
        // The login intent names only an action, so it is resolved through the package manager to
        // check that SmsLoginActivity is the activity that answers it.
        assertEquals(SmsLoginActivity.class.getName(), app().getPackageManager().resolveActivity(login[0], 0).activityInfo.name);
        // An empty token is taken as proof that the session was cleared. The refusal test checks
        // the opposite case, where t-123 is still stored.
        assertEquals("", SPHelper.getUserSpString(SPHelper.KEY_TOKEN));
    }

    @Test
    public void logOutFromMyTab() throws Exception {
        signedIn();
        answerFrom("me-set");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The My tab view appears asynchronously and must exist before it can be clicked. The same
        // applies to the settings row after the tab opens.
        assertTrue(await(() -> home.findViewById(R.id.home_my) != null));
        click(home.findViewById(R.id.home_my));
        assertTrue(await(() -> home.findViewById(R.id.tv_set) != null));
        click(home.findViewById(R.id.tv_set));
        SetActivity set = nextScreen(SetActivity.class);
        click(set.findViewById(R.id.logout));
        assertTrue(await(() -> backend.last("/system/logout") != null));
        endsAtLogin();
    }

    @Test
    public void refusedLogOutAndLogOffKeepTheSession() throws Exception {
        SetActivity set = settings("me-set-fail");
        click(set.findViewById(R.id.logout));
        // A refused logout only shows the retry toast; the token check at the end of the test
        // shows that the session survives it.
        assertTrue(await(() -> "退出失败，请重试".equals(ShadowToast.getTextOfLatestToast())));
        click(set.findViewById(R.id.logOff));
        LogOffActivity off = nextScreen(LogOffActivity.class);
        // The empty-code toast is read without waiting, so this refusal happens synchronously on
        // the tap. The wrong code below is refused only after a reply, which is why it is awaited.
        click(off.findViewById(R.id.btn_next));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(off, R.id.et_code, "111111");
        click(off.findViewById(R.id.btn_next));
        assertTrue(await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("t-123", SPHelper.getUserSpString(SPHelper.KEY_TOKEN));
    }

    @Test
    public void changeBoundPhone() throws Exception {
        SetActivity set = settings("me-set");
        click(set.findViewById(R.id.phone_change));
        SetNewPhoneActivity phone = nextScreen(SetNewPhoneActivity.class);
        // The masked number keeps the first three and last four digits of the stored 13812345678
        // and replaces the middle four with asterisks.
        assertEquals("138****5678", text(phone, R.id.tv_phone));
        // Validation goes in order: an empty field gives one toast, a 5-digit number gives the
        // invalid-number toast, and only the 11-digit number leads to a code request.
        click(phone.findViewById(R.id.btn_checkCode_new_phone));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.new_phoneNumber, "12345");
        click(phone.findViewById(R.id.btn_checkCode_new_phone));
        assertEquals("请输入有效手机号", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.new_phoneNumber, "13900001111");
        click(phone.findViewById(R.id.btn_checkCode_new_phone));
        JSONObject code = sent("/common/verificationCode");
        assertEquals("13900001111", code.getString("cellPhone"));
        // Each flow asks for its own code template: cellPhoneChange here, infoChange for the
        // password and logOff for deletion.
        assertEquals("cellPhoneChange", code.getString("codeTemplate"));
        type(phone, R.id.checkCode_new_phone, "123456");
        click(phone.findViewById(R.id.btn_new_phone));
        JSONObject change = sent("/my/updateCellPhone");
        assertEquals("13900001111", change.getString("cellPhone"));
        assertEquals("123456", change.getString("verificationCode"));
        endsAtLogin();
        // The session ends, but the stored phone has already been replaced by the new number.
        assertEquals("13900001111", SPHelper.getUserSpString(SPHelper.KEY_PHONE));
    }

    @Test
    public void changeLoginPassword() throws Exception {
        SetActivity set = settings("me-set");
        click(set.findViewById(R.id.password_change));
        VerificationCodeActivity verify = nextScreen(VerificationCodeActivity.class);
        assertEquals("138****5678", text(verify, R.id.tv_phobe));
        click(verify.findViewById(R.id.btn_get_code));
        assertEquals("infoChange", sent("/common/verificationCode").getString("codeTemplate"));
        type(verify, R.id.et_code, "123456");
        click(verify.findViewById(R.id.btn_next));
        assertEquals("123456", sent("/system/verifyCodeOnly").getString("verificationCode"));
        // Code verification is answered asynchronously, so the next started activity is awaited
        // before nextScreen reads it.
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        SetPasswordActivity password = nextScreen(SetPasswordActivity.class);
        type(password, R.id.et_new_pwd, "abc12345");
        // The confirmation differs only by a missing last character. It is refused with a toast,
        // and backend.last stays null for the password path.
        type(password, R.id.et_new_pwd_two, "abc1234");
        click(password.findViewById(R.id.tv_ok));
        assertEquals("两次密码不一致请重新输入", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/system/updateUserPassword"));
        type(password, R.id.et_new_pwd_two, "abc12345");
        click(password.findViewById(R.id.tv_ok));
        JSONObject sent = sent("/system/updateUserPassword");
        // loginName comes from the phone stored at setup. The verification code is the one entered
        // on the previous screen, carried into this request.
        assertEquals("13812345678", sent.getString("loginName"));
        assertEquals("123456", sent.getString("verificationCode"));
        assertEquals("abc12345", sent.getString("password1"));
        endsAtLogin();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAccount() throws Exception {
        SetActivity set = settings("me-set");
        click(set.findViewById(R.id.logOff));
        LogOffActivity off = nextScreen(LogOffActivity.class);
        assertEquals("138****5678", text(off, R.id.tv_phobe));
        click(off.findViewById(R.id.btn_get_code));
        assertEquals("logOff", sent("/common/verificationCode").getString("codeTemplate"));
        type(off, R.id.et_code, "123456");
        click(off.findViewById(R.id.btn_next));
        assertEquals("123456", sent("/system/logOff").getString("verificationCode"));
        endsAtLogin();
    }

    @Test
    public void customerServiceCallAndMail() throws Exception {
        SetActivity set = settings("me-set");
        click(set.findViewById(R.id.customer_service));
        CustomServiceActivity service = nextScreen(CustomServiceActivity.class);
        assertTrue(text(service, R.id.tv_version).endsWith("3.7.5"));
        click(service.findViewById(R.id.servicePhone));
        // The dial intent is started directly, but the mail intent is wrapped in a chooser. The
        // send intent is therefore read from the chooser's EXTRA_INTENT.
        Intent call = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
        click(service.findViewById(R.id.tv_email));
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("service@company.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void userAgreementAndPrivacyPolicy() throws Exception {
        SetActivity set = settings("me-set");
        click(set.findViewById(R.id.tv_agreement));
        RegisterProtocolActivity agreement = nextScreen(RegisterProtocolActivity.class);
        WebView page = agreement.findViewById(R.id.register_protocol);
        // The agreement arrives as HTML data loaded with a base URL, while the privacy policy
        // below is loaded by URL. Each page is therefore checked through a different shadow
        // getter.
        assertTrue(await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null));
        assertEquals("<h1>用户协议</h1>", shadowOf(page).getLastLoadDataWithBaseURL().data);

        // The settings screen is still usable after the agreement screen started, so the privacy
        // row can be tapped without navigating back.
        click(set.findViewById(R.id.tv_privacy));
        PrivacyActivity privacy = nextScreen(PrivacyActivity.class);
        WebView policy = privacy.findViewById(R.id.register_protocol);
        assertTrue(await(() -> "https://example.com/privacy.html".equals(shadowOf(policy).getLastLoadedUrl())));
        assertEquals(app().getString(R.string.privacy_title), text(privacy.findViewById(R.id.title_bar), R.id.tv_title_bar_title));
    }

    /**
     * This overload takes a View parent and is used for the privacy screen's title bar. Calls that
     * pass an activity resolve to the other text overload.
     */
    private static String text(android.view.View parent, int id) {
        return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
    }
}
