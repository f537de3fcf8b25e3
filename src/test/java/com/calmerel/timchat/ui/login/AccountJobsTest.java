/*
 * Covers signing in by code or password, registering, resetting a password, and being sent back to
 * login when a session expires. Each test picks a response folder and walks the screens by taps.
 * open builds an activity with no extras, type fills an EditText, and body parses the last
 * recorded request to a path. Values stored through SPHelper steer the launch path, and the token
 * is checked there after login.
 */
package com.calmerel.timchat.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.calmerel.sdk.BackendStandIn;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.guide.UserGuideActivity;
import com.calmerel.timchat.ui.me.info.WorkerActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends JobTest {

    private <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private boolean started() {
        // peekNextStartedActivity leaves the intent queued, so a later nextScreen still sees the
        // same launch.
        return shadowOf(app()).peekNextStartedActivity() != null;
    }

    private JSONObject body(String path) throws Exception {
        // If no request to path was recorded, last returns null and this throws, which fails the
        // test.
        return new JSONObject(backend.last(path).body);
    }

    @Test
    public void savedSessionOpensHomeOrTheProfileFormOnLaunch() throws Exception {
        answerFrom("login");
        signedIn();
        open(WelcomeActivity.class);
        // The test has not set the need-update flag at this point, and WelcomeActivity goes to
        // HomeActivity with the company tab checked and its fragment added under the tag
        // CompanyHomeFragment.
        assertTrue(await(this::started));
        HomeActivity home = nextScreen(HomeActivity.class);
        assertTrue(await(() -> home.getSupportFragmentManager().findFragmentByTag("CompanyHomeFragment") != null));
        assertTrue(((CompoundButton) home.findViewById(R.id.home_conmany)).isChecked());

        // Setting the need-update flag makes the same launch go to WorkerActivity instead, so the
        // flag takes precedence over the saved session.
        SPHelper.putUserSpBoolean(SPHelper.KEY_NEED_UPDATE_USERINFO, true);
        open(WelcomeActivity.class);
        assertTrue(await(this::started));
        nextScreen(WorkerActivity.class);
    }

    @Test
    public void smsCodeLoginSendsTheCodeAndOpensTheFirstRunGuideOnce() throws Exception {
        answerFrom("login");
        // The first-open flag is true before login; the login path must show the guide and then
        // clear it.
        SPHelper.putUserSpBoolean(SPHelper.Key_FirstOpen, true);
        SmsLoginActivity login = open(SmsLoginActivity.class);
        type(login, R.id.et_phone, "13800000000");
        click(login.findViewById(R.id.btn_get_code));
        // The code button turning into a seconds countdown shows that the request went out; the
        // body check then confirms the phone number it sent.
        assertTrue(await(() -> text(login, R.id.btn_get_code).endsWith("秒后重新获取")));
        assertEquals("13800000000", body("/common/verificationCode").getString("cellPhone"));

        type(login, R.id.et_code, "1234");
        click(login.findViewById(R.id.ck_agreement));
        click(login.findViewById(R.id.btn_login));
        assertTrue(await(this::started));
        JSONObject sent = body("/system/login");
        // Code login sends loginModel CODE with verificationCode; the password test below sends
        // PASSWORD with a password field.
        assertEquals("CODE", sent.getString("loginModel"));
        assertEquals("1234", sent.getString("verificationCode"));
        nextScreen(UserGuideActivity.class);
        assertFalse(SPHelper.getUserSpBoolean(SPHelper.Key_FirstOpen));
        // The token from the login response is stored under KEY_TOKEN, and the login screen
        // finishes behind the guide.
        assertEquals("t-123", SPHelper.getUserSpString(SPHelper.KEY_TOKEN));
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyPhoneAsksForItAndSendsNothing() throws Exception {
        answerFrom("login");
        SmsLoginActivity login = open(SmsLoginActivity.class);
        click(login.findViewById(R.id.btn_get_code));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // With no phone number, the check happens before any request, so backend recorded no call
        // at all.
        assertTrue(backend.calls().isEmpty());
    }

    @Test
    public void unregisteredPhoneIsToldAndOffersRegistration() throws Exception {
        answerFrom("unregistered");
        SmsLoginActivity login = open(SmsLoginActivity.class);
        type(login, R.id.et_phone, "13700000000");
        type(login, R.id.et_code, "1234");
        click(login.findViewById(R.id.ck_agreement));
        click(login.findViewById(R.id.btn_login));
        assertTrue(await(this::started));
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        // RegisterActivity opens with the phone number already carried over from the login form.
        RegisterActivity register = nextScreen(RegisterActivity.class);
        assertEquals("13700000000", text(register, R.id.et_phone));
    }

    @Test
    public void passwordLoginSendsThePassword() throws Exception {
        answerFrom("login");
        SmsLoginActivity login = open(SmsLoginActivity.class);
        // After switching to password login, et_code serves as the password box, which is why the
        // password is typed there.
        click(login.findViewById(R.id.tv_pwd_login));
        assertEquals("密码登录", text(login, R.id.tv_login_method_text));
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_code, "secret12");
        click(login.findViewById(R.id.ck_agreement));
        click(login.findViewById(R.id.btn_login));
        assertTrue(await(this::started));
        JSONObject sent = body("/system/login");
        assertEquals("PASSWORD", sent.getString("loginModel"));
        assertEquals("secret12", sent.getString("password"));
        nextScreen(HomeActivity.class);
    }

    @Test
    public void registeringVerifiesTheCodeSetsThePasswordAndOpensTheProfileForm() throws Exception {
        answerFrom("login");
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.et_name, "李四");
        // worker_fmale becomes gender F in the register body.
        click(register.findViewById(R.id.worker_fmale));
        type(register, R.id.et_phone, "13900000000");
        click(register.findViewById(R.id.btn_get_code));
        assertTrue(await(() -> backend.last("/common/verificationCode") != null));
        type(register, R.id.et_code, "5678");
        click(register.findViewById(R.id.ck_agreement));
        click(register.findViewById(R.id.btn_next));
        assertTrue(await(this::started));
        // Next only checks the code through verifyCodeOnly. The account is created later by
        // /register from the password screen, and that request also carries the name and phone
        // from this form.
        assertEquals("5678", body("/system/verifyCodeOnly").getString("verificationCode"));

        PasswordActivity password = nextScreen(PasswordActivity.class);
        type(password, R.id.et_new_pwd, "secret12");
        type(password, R.id.et_new_pwd_two, "secret12");
        click(password.findViewById(R.id.tv_register));
        assertTrue(await(this::started));
        JSONObject sent = body("/register");
        assertEquals("李四", sent.getString("name"));
        assertEquals("F", sent.getString("gender"));
        assertEquals("13900000000", sent.getString("loginName"));
        nextScreen(WorkerActivity.class);
        assertEquals("t-456", SPHelper.getUserSpString(SPHelper.KEY_TOKEN));
    }

    @Test
    public void forgottenPasswordIsResetWithTheVerifiedCode() throws Exception {
        answerFrom("login");
        SmsLoginActivity login = open(SmsLoginActivity.class);
        click(login.findViewById(R.id.tv_pwd_login));
        // In password mode, the get-code button opens ForGetActivity instead of requesting a code.
        click(login.findViewById(R.id.btn_get_code));
        ForGetActivity forget = nextScreen(ForGetActivity.class);
        type(forget, R.id.et_phone, "13800000000");
        type(forget, R.id.et_code, "1234");
        click(forget.findViewById(R.id.btn_next));
        assertTrue(await(this::started));

        PasswordActivity password = nextScreen(PasswordActivity.class);
        // PasswordActivity serves both registration and reset. Here its heading shows the reset
        // wording, and submitting calls updateUserPassword and finishes the screen instead of
        // registering.
        assertEquals("设置新密码", text(password, R.id.tv_hello));
        type(password, R.id.et_new_pwd, "newpass1");
        type(password, R.id.et_new_pwd_two, "newpass1");
        click(password.findViewById(R.id.tv_register));
        assertTrue(await(password::isFinishing));
        JSONObject sent = body("/system/updateUserPassword");
        assertEquals("1234", sent.getString("verificationCode"));
        assertEquals("newpass1", sent.getString("password1"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredSessionOpensLogin() throws Exception {
        answerFrom("expired");
        signedIn();
        open(HomeActivity.class);
        assertTrue(await(this::started));
        Intent expired = shadowOf(app()).getNextStartedActivity();
        // Expiry is signalled by an intent with the action com.lbgj.login. Resolving it through
        // the package manager shows that the manifest routes it to SmsLoginActivity.
        assertEquals("com.lbgj.login", expired.getAction());
        String target = app().getPackageManager().resolveActivity(expired, 0).activityInfo.name;
        assertEquals(SmsLoginActivity.class.getName(), target);
        // setClassName gives the intent the resolved component so the activity can be built from
        // it; the screen opens in code-login mode.
        SmsLoginActivity login = Robolectric.buildActivity(SmsLoginActivity.class, expired.setClassName(app(), target)).setup().get();
        assertEquals("验证码登录", text(login, R.id.tv_login_method_text));
    }
}
