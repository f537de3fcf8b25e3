/*
 * Robolectric tests that drive the wallet screens against a canned backend: opening a wallet, the
 * real-name gate, balance and cards, unbinding and binding a card, top-up, withdrawal, changing
 * and resetting the payment password, bills, and a refused password change. Each test signs in,
 * points the backend at a fixture folder with answerFrom, reaches its first screen, then follows
 * each started intent screen by screen. Along the way it checks the shown text and the JSON bodies
 * or query parameters the backend last received. Password entry always goes through
 * WebPasswordActivity. keyboard checks the page it loads, a callback method supplies random and
 * encrypted values, and answer hands the result back to the screen that opened it before the next
 * click.
 */
package com.calmerel.timchat.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.sdk.Constant;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends JobTest {

    /**
     * Signs in, loads the fixture folder and builds HomeActivity, then opens the My tab. It
     * returns only after the profile name shows the fixture user, so later clicks hit a loaded
     * page. With "me-home" the wallet row leads to UnWalletActivity; with "me-wallet" it leads to
     * WalletActivity.
     */
    private HomeActivity myTab(String folder) throws Exception {
        signedIn();
        answerFrom(folder);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(await(() -> home.findViewById(R.id.home_my) != null));
        click(home.findViewById(R.id.home_my));
        assertTrue(await(() -> home.findViewById(R.id.my_name) != null && "张三".equals(text(home, R.id.my_name))));
        return home;
    }

    /** The wallet as the My tab opens it, balance loaded. */
    private WalletActivity wallet() throws Exception {
        signedIn();
        answerFrom("me-wallet");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The balance from the me-wallet fixture is the readiness signal; callers read the card
        // list right after this without waiting again.
        assertTrue(await(() -> "1234.56".equals(text(wallet, R.id.wallet_balance))));
        return wallet;
    }

    /**
     * The next screen is started only after a backend answer comes back, so this waits for an
     * intent to be queued before nextScreen takes it.
     */
    private <T extends Activity> T open(Class<T> type) throws Exception {
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        return nextScreen(type);
    }

    /**
     * setText still fires the field's TextWatchers, so screens that react to typing, such as the
     * withdrawal tip, update as they would for a user.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Waits until the backend has recorded a request on the path, then parses the body of the
     * latest one as JSON; if a flow sends twice, the second body is returned.
     */
    private JSONObject sent(String path) throws Exception {
        assertTrue(await(() -> backend.last(path) != null));
        return new JSONObject(backend.last(path).body);
    }

    /** The bank's keyboard page opened by the screen: checks its page and answers as the page does. */
    private WebPasswordActivity keyboard(Activity opener, String page) throws Exception {
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        // getNextStartedActivity consumes the intent, so the next nextScreen or open call sees the
        // screen started after the keyboard.
        Intent started = shadowOf(app()).getNextStartedActivity();
        // The page is built from the exact intent the screen started, so the extras that screen
        // chose decide which page loads.
        WebPasswordActivity web = Robolectric.buildActivity(WebPasswordActivity.class, started).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The expected page is the H5 base plus a kb1, kb2 or kb3 path, where bn names the flow;
        // for example, opening a wallet uses kb2 with bn=OPEN_ACCT.
        assertEquals(Constant.getH5_URL() + page, url);
        return web;
    }

    /**
     * Passes the code and intent that the page set to the opener's onActivityResult, using the
     * original request intent. Idling the main looper lets the opener store the values before the
     * test clicks submit. For example, after callback1 with r-1 and e-1, the later request carries
     * tradePasswd e-1.
     */
    private static void answer(Activity opener, WebPasswordActivity web) {
        Intent result = shadowOf(web).getResultIntent();
        shadowOf(opener).receiveResult(web.getIntent(), shadowOf(web).getResultCode(), result);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View item(RecyclerView list, int position) {
        // The list is never attached to a real window, so it is measured and laid out at a fixed
        // 1000 by 2000 size. Without this, findViewHolderForAdapterPosition returns null and
        // itemView throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View row(RecyclerView list, int position, int id) {
        return item(list, position).findViewById(id);
    }

    @Test
    public void openWalletFromMyTab() throws Exception {
        // The me-home user has no wallet, so the wallet row starts the opening flow.
        HomeActivity home = myTab("me-home");
        click(home.findViewById(R.id.my_wallet_group));
        UnWalletActivity un = nextScreen(UnWalletActivity.class);
        click(un.findViewById(R.id.submit));
        OpeningWalletInpuptCodeActivity code = nextScreen(OpeningWalletInpuptCodeActivity.class);
        assertTrue(await(() -> "张三".equals(text(code, R.id.card_userNmae))));
        // The supported-bank list loads two entries from the fixture, and row 1 must be the same
        // bank that the card lookup later reports.
        click(code.findViewById(R.id.card_support_list));
        WalletSupportListActivity banks = nextScreen(WalletSupportListActivity.class);
        RecyclerView list = banks.findViewById(R.id.support_list);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2));
        assertEquals("建设银行", ((TextView) row(list, 1, R.id.card_name)).getText().toString());
        type(code, R.id.card_cardCode, "6217000012345678");
        // Next sends the card number to /wallet/cardBinQuery, and the info screen opens only after
        // that answer, hence open rather than nextScreen.
        click(code.findViewById(R.id.card_next));
        OpeningWalletInpuptInfoActivity info = open(OpeningWalletInpuptInfoActivity.class);
        assertEquals("6217000012345678", backend.last("/wallet/cardBinQuery").queryParameter("cardNo"));
        assertTrue(await(() -> "110101199001011234".equals(text(info, R.id.card_IDCode))));
        assertEquals("建设银行", text(info, R.id.card_type));
        // Only the last four digits of 6217000012345678 are shown, as 5678 after three masked
        // groups.
        assertEquals("**** **** **** 5678", text(info, R.id.card_code));

        type(info, R.id.card_phone, "13812345678");
        click(info.findViewById(R.id.crad_verification_get));
        JSONObject sms = sent("/wallet/sendMessage");
        // The code request names the OPEN_ACCT business type and the card typed on the earlier
        // screen.
        assertEquals("OPEN_ACCT", sms.getString("type"));
        assertEquals("6217000012345678", sms.getString("bindingAcctNo"));
        type(info, R.id.crad_verification, "123456");
        click(info.findViewById(R.id.opening_pay_password));
        WebPasswordActivity web = keyboard(info, "/keyboard/kb2.html?sr=key%2B1&bn=OPEN_ACCT");
        // callback2 supplies the random value r-1 and the encrypted password e-1, and the openAcct
        // body must echo both.
        web.callback2("OPEN_ACCT", "r-1", "e-1");
        answer(info, web);
        click(info.findViewById(R.id.opening_wallet_submit));
        JSONObject open = sent("/wallet/openAcct");
        assertEquals("123456", open.getString("captcha"));
        assertEquals("13812345678", open.getString("cellPhone"));
        assertEquals("r-1", open.getString("randomClient"));
        assertEquals("e-1", open.getString("tradePasswd"));
        // The success tips dialog is waited for before the latest dialog is read; otherwise an
        // older dialog could be returned.
        shownDialog();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("钱包开通成功", ((TextView) tips.findViewById(R.id.tips_message)).getText().toString());
        click(tips.findViewById(R.id.tips_commit));
        // Confirming the tips dialog starts WalletActivity.
        assertEquals(WalletActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openingNeedsRealNameFirst() throws Exception {
        // No fixture folder is chosen here. Submitting shows the real-name prompt instead of
        // starting a screen, which the null check below confirms.
        signedIn();
        UnWalletActivity un = Robolectric.buildActivity(UnWalletActivity.class).setup().get();
        click(un.findViewById(R.id.submit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("亲，请完成实名认证确认您的身份，提升找活、找人的可信度。", ((TextView) dialog.findViewById(R.id.textView2)).getText().toString());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // The agreement link opens the shared web screen on the wallet terms page under the H5
        // base.
        click(un.findViewById(R.id.wallet_agreement));
        com.calmerel.timchat.ui.WebViewActivity terms = nextScreen(com.calmerel.timchat.ui.WebViewActivity.class);
        assertEquals("钱包使用须知", text(terms.findViewById(R.id.title_bar), R.id.tv_title_bar_title));
        assertEquals(Constant.getH5_URL() + "/api/wallet/service/protocol",
                shadowOf((WebView) terms.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void balanceAndCardsFromMyTab() throws Exception {
        HomeActivity home = myTab("me-wallet");
        click(home.findViewById(R.id.my_wallet_group));
        WalletActivity wallet = nextScreen(WalletActivity.class);
        assertTrue(await(() -> "1234.56".equals(text(wallet, R.id.wallet_balance))));
        RecyclerView cards = wallet.findViewById(R.id.wallet_cardList);
        // Two rows come back for one bound card: row 0 is the card, and row 1 opens the add-card
        // flow, as bindAnotherCard shows.
        assertEquals(2, cards.getAdapter().getItemCount());
        assertEquals("工商银行", ((TextView) row(cards, 0, R.id.item_wallet_card_type)).getText().toString());
        assertEquals("**** **** **** 1234", ((TextView) row(cards, 0, R.id.item_wallet_card_number)).getText().toString());
        click(item(cards, 0));
        CardInfoActivity card = nextScreen(CardInfoActivity.class);
        assertEquals("工商银行", text(card, R.id.wallet_card_name));
        assertEquals("储蓄卡", text(card, R.id.wallet_card_type));
        // The title's right button opens a popup menu. With a single bound card, choosing unbind
        // is refused with the at-least-one-card dialog.
        click(card.findViewById(R.id.title_bar).findViewById(R.id.tv_right_btn));
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.untying));
        assertEquals("亲，钱包至少要绑定一张银行卡", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tips_message)).getText().toString());
    }

    @Test
    public void unbindACardWhenAnotherStays() throws Exception {
        WalletActivity wallet = wallet();
        RecyclerView cards = wallet.findViewById(R.id.wallet_cardList);
        click(item(cards, 0));
        // The intent that the card row started is taken, and cardSize 3 is put into it. The card
        // screen then believes more cards remain and lets the unbind flow start.
        Intent shown = shadowOf(app()).getNextStartedActivity().putExtra("cardSize", 3);
        CardInfoActivity card = Robolectric.buildActivity(CardInfoActivity.class, shown).setup().get();
        click(card.findViewById(R.id.title_bar).findViewById(R.id.tv_right_btn));
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.untying));
        UntyingCardActivity untying = nextScreen(UntyingCardActivity.class);
        assertEquals("工商银行 储蓄卡（尾号1234）", text(untying, R.id.tv_card));
        // The phone from the fixture is shown with its middle four digits masked.
        assertEquals("验证码将发送至138****5678", text(untying, R.id.tv_phone));
        click(untying.findViewById(R.id.tv_get_code));
        JSONObject sms = sent("/wallet/sendMessage");
        // k1 is the bound card's id from the fixture, and both the code request and the unbind
        // request carry it.
        assertEquals("k1", sms.getString("bindBankCardId"));
        assertEquals("UNBINDING_CARD", sms.getString("type"));
        type(untying, R.id.et_code, "123456");
        click(untying.findViewById(R.id.tv_password));
        WebPasswordActivity web = keyboard(untying, "/keyboard/kb1.html?sr=key%2B1&bn=UNBINDING_CARD");
        web.callback1("UNBINDING_CARD", "r-1", "e-1");
        answer(untying, web);
        click(untying.findViewById(R.id.tv_commit));
        JSONObject unbind = sent("/wallet/unbindBankCard");
        assertEquals("k1", unbind.getString("bindBankCardId"));
        assertEquals("e-1", unbind.getString("tradePasswd"));
        // After a successful unbind, both the unbinding screen and the card screen under it
        // finish.
        assertTrue(await(untying::isFinishing));
        assertTrue(card.isFinishing());
    }

    @Test
    public void bindAnotherCard() throws Exception {
        WalletActivity wallet = wallet();
        RecyclerView cards = wallet.findViewById(R.id.wallet_cardList);
        // Row 1 is the add-card row, so the bind flow starts here instead of the card details.
        click(item(cards, 1));
        WalletBindCardInputCodeActivity code = nextScreen(WalletBindCardInputCodeActivity.class);
        assertTrue(await(() -> "张三".equals(text(code, R.id.card_userNmae))));
        type(code, R.id.card_cardCode, "6217000012345678");
        click(code.findViewById(R.id.card_next));
        WalletBindCardInputInfoActivity info = open(WalletBindCardInputInfoActivity.class);
        // The label combines the bank, the card type and the last four digits of the typed number.
        assertEquals("建设银行 储蓄卡（尾号5678）", text(info, R.id.tv_card));
        assertEquals("13812345678", text(info, R.id.et_phone));
        click(info.findViewById(R.id.tv_get_code));
        assertEquals("BINDING_CARD", sent("/wallet/sendMessage").getString("type"));
        type(info, R.id.et_code, "123456");
        click(info.findViewById(R.id.tv_password));
        WebPasswordActivity web = keyboard(info, "/keyboard/kb1.html?sr=key%2B1&bn=BINDING_CARD");
        web.callback1("BINDING_CARD", "r-1", "e-1");
        answer(info, web);
        click(info.findViewById(R.id.tv_commit));
        JSONObject bind = sent("/wallet/bindBankCard");
        assertEquals("6217000012345678", bind.getString("bankCardNo"));
        // m-1 is not typed anywhere; it comes from a fixture answer earlier in the flow and is
        // sent back with the bind request.
        assertEquals("m-1", bind.getString("bindBankCardId"));
        assertEquals("123456", bind.getString("messageCaptcha"));
        assertEquals("e-1", bind.getString("tradePasswd"));
        assertTrue(await(info::isFinishing));
        assertEquals("绑卡成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topUp() throws Exception {
        WalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.wallet_chongzhi));
        RechargeInputMoneyActivity input = nextScreen(RechargeInputMoneyActivity.class);
        assertTrue(await(() -> "工商银行(1234)".equals(text(input, R.id.card))));
        click(input.findViewById(R.id.recharge_input_commit));
        // An empty amount only raises a toast and opens nothing.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        type(input, R.id.recharge_money, "100.5");
        click(input.findViewById(R.id.recharge_input_commit));
        RechargeConfirmActivity confirm = nextScreen(RechargeConfirmActivity.class);
        // The typed 100.5 is shown with two decimals, but the SMS request below sends the amount
        // exactly as typed.
        assertEquals("100.50元", text(confirm, R.id.recharge_money));
        assertEquals("138****5678", text(confirm, R.id.verification_phone));
        click(confirm.findViewById(R.id.verification_code_get));
        JSONObject sms = sent("/wallet/pay/sendMessageTopUp");
        assertEquals("100.5", sms.getString("amount"));
        assertEquals("k1", sms.getString("bindCardId"));
        type(confirm, R.id.verification_code, "123456");
        click(confirm.findViewById(R.id.verification_pay_password));
        WebPasswordActivity web = keyboard(confirm, "/keyboard/kb1.html?sr=key%2B1&bn=TOPUP");
        web.callback1("TOPUP", "r-1", "e-1");
        answer(confirm, web);
        click(confirm.findViewById(R.id.recharge_commit));
        JSONObject order = sent("/wallet/pay/topUpOrder");
        // o-1 is an order id from the fixture, and the order request pairs it with the encrypted
        // password e-1 from the keyboard.
        assertEquals("o-1", order.getString("orderId"));
        assertEquals("e-1", order.getString("tradePassword"));
        BillInfoActivity done = open(BillInfoActivity.class);
        assertEquals("充值完成", ((com.calmerel.ui.TitleBar) done.findViewById(R.id.title_bar)).getTitle().getText().toString());
        // The status waits because the bill screen loads its detail after it opens.
        assertTrue(await(() -> "充值成功".equals(text(done, R.id.tv_status))));
    }

    @Test
    public void withdraw() throws Exception {
        WalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.wallet_tixian));
        WalletWithdrawalActivity out = nextScreen(WalletWithdrawalActivity.class);
        assertTrue(await(() -> "可提现余额1234.56元".equals(text(out, R.id.withdrawal_tips))));
        // The fee label comes from the fixture, shown with two decimals.
        assertEquals("提现金额(服务费2.00元)", text(out, R.id.withdrawal_money_charge));
        type(out, R.id.withdrawal_money, "2000");
        // 2000 exceeds the 1234.56 balance, so the tip text is replaced as soon as the amount is
        // typed.
        assertEquals("输入金额已超过可提现余额", text(out, R.id.withdrawal_tips));
        type(out, R.id.withdrawal_money, "100");
        click(out.findViewById(R.id.withdrawal_password));
        WebPasswordActivity web = keyboard(out, "/keyboard/kb1.html?sr=key%2B1&bn=WITHDRAW");
        web.callback1("WITHDRAW", "r-1", "e-1");
        answer(out, web);
        type(out, R.id.withdrawal_money, "2000");
        // Even with a password entered, an over-balance amount keeps commit disabled; the amount
        // is set back to 100 before submitting.
        assertFalse(out.findViewById(R.id.withdrawal_commit).isEnabled());
        type(out, R.id.withdrawal_money, "100");
        click(out.findViewById(R.id.withdrawal_commit));
        JSONObject order = sent("/wallet/pay/withdrawOrder");
        // The withdrawal amount is sent as typed ("100", not "100.00"), with the fixture card id.
        assertEquals("100", order.getString("amount"));
        assertEquals("k1", order.getString("bindCardId"));
        BillInfoActivity done = open(BillInfoActivity.class);
        assertEquals("提现完成", ((com.calmerel.ui.TitleBar) done.findViewById(R.id.title_bar)).getTitle().getText().toString());
        // The completed bill screen closes itself on commit.
        click(done.findViewById(R.id.commit));
        assertTrue(done.isFinishing());
    }

    @Test
    public void changeAndResetPaymentPassword() throws Exception {
        WalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.title_bar).findViewById(R.id.tv_right_btn));
        PopupWindow menu = shadowOf(app()).getLatestPopupWindow();
        click(menu.getContentView().findViewById(R.id.wallet_menu_updataPassword));
        // Choosing change password first requests a server key tagged MODIFY_PASSWORD, and only
        // then opens the kb3 page.
        assertEquals("MODIFY_PASSWORD", sent("/wallet/createServerKey").getString("xwTranType"));
        WebPasswordActivity web = keyboard(wallet, "/keyboard/kb3.html?sr=key%2B1&bn=MODIFY_PASSWORD");
        // callback3 returns four values, the old random and encrypted password and the new ones;
        // the body sends ne as the new password and or as the old random.
        web.callback3("MODIFY_PASSWORD", "or", "oe", "nr", "ne");
        answer(wallet, web);
        JSONObject modify = sent("/wallet/modifyPasswd");
        assertEquals("ne", modify.getString("newPasswd"));
        assertEquals("or", modify.getString("oldRandomClient"));
        shownDialog();
        assertEquals("支付密码修改成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tips_message)).getText().toString());
        // The tips dialog is dismissed so that the menu can be reached again for the reset flow.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tips_commit));

        click(wallet.findViewById(R.id.title_bar).findViewById(R.id.tv_right_btn));
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.wallet_menu_retrievePassword));
        RetrievePasswordActivity reset = nextScreen(RetrievePasswordActivity.class);
        assertEquals("验证码将发送至138****5678", text(reset, R.id.tv_phone));
        click(reset.findViewById(R.id.tv_get_code));
        // Asking for a code before a card number is entered only shows a toast.
        assertEquals("请输入正确的卡号", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_card, "6222000012341234");
        type(reset, R.id.et_id_card, "110101199001011234");
        click(reset.findViewById(R.id.tv_get_code));
        // Once the card and ID numbers are filled in, the code request is tagged RESET_PASSWORD.
        assertEquals("RESET_PASSWORD", sent("/wallet/sendMessage").getString("type"));
        type(reset, R.id.et_code, "654321");
        click(reset.findViewById(R.id.tv_password));
        web = keyboard(reset, "/keyboard/kb2.html?sr=key%2B1&bn=RESET_PASSWORD");
        web.callback2("RESET_PASSWORD", "r-2", "e-2");
        answer(reset, web);
        click(reset.findViewById(R.id.tv_commit));
        JSONObject sentReset = sent("/wallet/resetPasswd");
        // The reset request carries the typed card and ID numbers and the e-2 value from the kb2
        // page, and the screen finishes with a success toast.
        assertEquals("6222000012341234", sentReset.getString("bindingAcctNo"));
        assertEquals("110101199001011234", sentReset.getString("idcardNo"));
        assertEquals("e-2", sentReset.getString("newPasswd"));
        assertTrue(await(reset::isFinishing));
        assertEquals("支付密码重置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void billsAndOneBill() throws Exception {
        WalletActivity wallet = wallet();
        click(wallet.findViewById(R.id.wallet_bill));
        BillListActivity bills = nextScreen(BillListActivity.class);
        RecyclerView list = bills.findViewById(R.id.rv_data);
        // At least three rows are needed: row 0 is a month header with its income total, and rows
        // 1 and 2 are entries, one succeeded and one still pending.
        assertTrue(await(() -> list.getAdapter().getItemCount() >= 3));
        assertEquals("2026-12", ((TextView) row(list, 0, R.id.tv_time)).getText().toString());
        assertEquals("100.50", ((TextView) row(list, 0, R.id.tv_income)).getText().toString());
        assertEquals("余额充值-到工商银行(1234)", ((TextView) row(list, 1, R.id.tv_title)).getText().toString());
        assertEquals("充值成功", ((TextView) row(list, 1, R.id.tv_status)).getText().toString());
        assertEquals("处理中", ((TextView) row(list, 2, R.id.tv_status)).getText().toString());
        // The list asks for the first page as page=1.
        assertEquals("1", backend.last("/wallet/pay/tranQuery").queryParameter("page"));
        click(item(list, 1));
        BillInfoActivity bill = nextScreen(BillInfoActivity.class);
        assertEquals("账单详情", ((com.calmerel.ui.TitleBar) bill.findViewById(R.id.title_bar)).getTitle().getText().toString());
        assertTrue(await(() -> "充值成功".equals(text(bill, R.id.tv_status))));
        // The detail is fetched by the clicked entry's id, o-1.
        assertEquals("o-1", backend.last("/wallet/pay/tranDetail").queryParameter("id"));
        // The amount sits in a settings-style row, so its value view is looked up inside the
        // tv_tranAmt row.
        assertEquals("100.50元", text(bill.findViewById(R.id.tv_tranAmt), R.id.tv_set_item_value));
    }

    @Test
    public void refusedPasswordChangeOffersReset() throws Exception {
        signedIn();
        // me-wallet-fail answers the password change with a failure, while the balance still
        // loads.
        answerFrom("me-wallet-fail");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        assertTrue(await(() -> "1234.56".equals(text(wallet, R.id.wallet_balance))));
        click(wallet.findViewById(R.id.title_bar).findViewById(R.id.tv_right_btn));
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.wallet_menu_updataPassword));
        WebPasswordActivity web = keyboard(wallet, "/keyboard/kb3.html?sr=key%2B1&bn=MODIFY_PASSWORD");
        web.callback3("MODIFY_PASSWORD", "or", "oe", "nr", "ne");
        answer(wallet, web);
        shownDialog();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("支付密码错误", ((TextView) tips.findViewById(R.id.tips_message)).getText().toString());
        // On failure, the dialog's cancel button becomes the forgot-password action.
        assertEquals("忘记密码", ((TextView) tips.findViewById(R.id.tips_cancel)).getText().toString());
        click(tips.findViewById(R.id.tips_cancel));
        RetrievePasswordActivity reset = nextScreen(RetrievePasswordActivity.class);
        // The reset screen receives the user's phone number through the phoneCode extra.
        assertEquals("13812345678", reset.getIntent().getStringExtra("phoneCode"));
    }

    /**
     * The id must name a TextView under parent; otherwise the cast or getText fails and the test
     * errors.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
