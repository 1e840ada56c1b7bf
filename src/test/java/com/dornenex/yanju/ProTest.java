package com.dornenex.yanju;

import static com.dornenex.yanju.ProfileTest.click;
import static com.dornenex.yanju.ProfileTest.get;
import static com.dornenex.yanju.ProfileTest.idle;
import static com.dornenex.yanju.ProfileTest.menuRows;
import static com.dornenex.yanju.ProfileTest.signIn;
import static com.dornenex.yanju.ProfileTest.startMain;
import static com.dornenex.yanju.ProfileTest.topFragment;
import static com.dornenex.yanju.ProfileTest.topFragmentOf;
import static com.dornenex.yanju.ProfileTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.dornenex.yanju.app.pro.ProFragment;
import com.dornenex.yanju.main.MainActivity;
import com.dornenex.yanju.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import stubserver.StubServer;
import unnamed.AuthRepository;
import unnamed.CoroutineUtils;
import unnamed.ProfileState;
import unnamed.ServiceLocator2;

/**
 * The pro purchase, reached from the profile menu's pro entry: the stand-in's products,
 * sign-in first when the server asks for it, the pay sheet's order (order/create with the chosen
 * payType), and the pay result, which makes nobody pro unless the server says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ProTest {

    @BeforeClass
    public static void startServer() throws IOException {
        ProfileTest.server = StubServer.start(0);
        System.setProperty("yanju.base_url", ProfileTest.server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        ProfileTest.server.stop();
    }

    /**
     * Each test is a fresh start of the app: the pro and sign-in screens an earlier test left open
     * (Robolectric destroys no activity) stay on the static EventBus and would answer this test's
     * pay or sign-in result too.
     */
    @Before
    public void freshEventBus() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void proPageListsProductsAndAFailedPayLeavesProOff() throws Exception {
        String token = signIn("wx-artist", 2, "画画的阿七");
        MainActivity main = openPro();
        // order/vip/product of the stand-in has three products: three cards.
        assertTrue(main.findViewById(R.id.pro_subscribe_card_first).isShown());
        assertTrue(main.findViewById(R.id.pro_subscribe_card_second).isShown());
        assertTrue(main.findViewById(R.id.pro_subscribe_card_third).isShown());
        // Each card shows its product's name, price and old price; the badge marks a discount.
        JSONArray products = new JSONArray(get("order/vip/product", token));
        int[] cards = {R.id.pro_subscribe_card_first, R.id.pro_subscribe_card_second, R.id.pro_subscribe_card_third};
        for (int i = 0; i < cards.length; i++) {
            View card = main.findViewById(cards[i]);
            JSONObject product = products.getJSONObject(i);
            assertEquals(product.getString("productName"), text(card, R.id.title_view));
            assertEquals(product.getString("price"), text(card, R.id.text_name));
            assertEquals(product.getString("originPrice"), text(card, R.id.subtitle_view));
            assertEquals(product.getInt("isDiscount") == 1, card.findViewById(R.id.badge_view).isShown());
        }
        assertFalse(text(main.getWindow().getDecorView(), R.id.pro_subscribe_text_view).isEmpty());
        assertFalse(text(main.getWindow().getDecorView(), R.id.pro_terms_text_view).isEmpty());
        assertFalse(text(main.getWindow().getDecorView(), R.id.pro_privacy_text_view).isEmpty());

        // The privacy link: the privacy policy in the app's web view.
        click(main.findViewById(R.id.pro_privacy_text_view));
        android.content.Intent privacy = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("com.dornenex.yanju.ui.WebViewActivity", privacy.getComponent().getClassName());
        assertEquals("https://app.example/privacy-policy.html", privacy.getStringExtra("url"));

        click(main.findViewById(R.id.pro_subscribe_card_second));
        JsonObject order = pay(main, R.id.wechat_pay);
        assertEquals(2, order.get("productId").getAsInt());
        assertEquals("WeChat", 2, order.get("payType").getAsInt());

        // WeChat answers that the payment failed.
        payResult(BaseResp.ErrCode.ERR_COMM);
        assertEquals(main.getString(R.string.pay_failed), ShadowToast.getTextOfLatestToast());
        assertEquals("com.dornenex.yanju.app.pro.ProFragment", topFragment(main));
        assertEquals(0, new JSONObject(get("user/vip", token)).getInt("isVip"));
        assertFalse(preferences(main).getBoolean("skip_launch_ad_for_pro", false));
    }

    @Test
    public void notSignedInSignsInFirst() throws Exception {
        MainActivity main = openPro();
        // config/launch of the stand-in turns auth_before_payment on.
        assertTrue(preferences(main).getBoolean("auth_before_payment", false));
        ProFragment pro = (ProFragment) topFragmentOf(main);
        int orders = ProfileTest.server.orders().size();
        click(main.findViewById(R.id.pro_subscribe_text_view));
        assertEquals(Boolean.TRUE, pro.getViewModel().savedStateHandle.get("subscribe_after_signing_in"));
        assertEquals("com.dornenex.yanju.app.third.auth.AuthFragment", topFragment(main));
        assertEquals("no order before the sign-in", orders, ProfileTest.server.orders().size());

        // The sign-in ends as the app's sign-in ends it (token and user kept): the sign-in page
        // leaves, and subscribe is tapped again by itself: the pay sheet.
        String token = new JSONObject(ProfileTest.post("user/login", "openId=qq-late&accountSource=1")).getString("token");
        preferences(main).edit().putString("app_token", token).commit();
        AuthRepository accounts = ((ServiceLocator2) CoroutineUtils.getComponent(main)).authRepository.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> accounts.updateUser(new ProfileState("qq-late", 1, "晚到的人", null, 0), continuation));
        idle();
        assertEquals("com.dornenex.yanju.app.pro.ProFragment", topFragment(main));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("the pay sheet", sheet != null && sheet.isShowing() && sheet.findViewById(R.id.wechat_pay) != null);
        assertEquals(Boolean.FALSE, pro.getViewModel().savedStateHandle.get("subscribe_after_signing_in"));
    }

    @Test
    public void qqPayOrdersTypeThreeAndEndsUnpaid() throws Exception {
        String token = signIn("qq-fan", 1, "路人甲");
        MainActivity main = openPro();
        JsonObject order = pay(main, R.id.qq_pay);
        assertEquals("the first card is chosen at the start", 1, order.get("productId").getAsInt());
        assertEquals("QQ", 3, order.get("payType").getAsInt());
        // The QQ wallet is not on the device: the user is told, and nothing is paid.
        assertEquals("没有安装QQ", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new JSONObject(get("user/vip", token)).getInt("isVip"));
        assertFalse(preferences(main).getBoolean("skip_launch_ad_for_pro", false));
    }

    @Test
    public void onlyAPaymentTheServerRecordedMakesTheUserPro() throws Exception {
        String token = signIn("wx-new-buyer", 2, "新用户");
        MainActivity main = openPro();
        JsonObject first = pay(main, R.id.wechat_pay);
        // WeChat reports success, but the server has no payment for the order: not pro.
        payResult(BaseResp.ErrCode.ERR_OK);
        waitFor(() -> topFragment(main).endsWith("ProfileFragment"));
        ProfileTest.idleFor(3000);
        assertFalse(preferences(main).getBoolean("skip_launch_ad_for_pro", false));
        assertEquals(0, new JSONObject(get("user/vip", token)).getInt("isVip"));

        // Now test code marks the order paid on the stand-in; the next success refreshes pro on.
        // The pro page was left for the profile; its menu leads there again.
        MainActivity again = main;
        assertEquals("com.dornenex.yanju.app.profile.ProfileFragment", topFragment(main));
        click(menuRows(main).get(3));
        JsonObject second = pay(again, R.id.wechat_pay);
        assertNotEquals(first.get("orderId"), second.get("orderId"));
        ProfileTest.server.markPaid(second.get("orderId").getAsString());
        payResult(BaseResp.ErrCode.ERR_OK);
        waitFor(() -> preferences(again).getBoolean("skip_launch_ad_for_pro", false));
        assertEquals(1, new JSONObject(get("user/vip", token)).getInt("isVip"));
        // The pro page is left once the purchase went through.
        assertEquals("com.dornenex.yanju.app.profile.ProfileFragment", topFragment(again));
    }

    @Test
    public void aFailedProRefreshIsRetriedInTheBackground() throws Exception {
        YanJu app = (YanJu) RuntimeEnvironment.getApplication();
        // The app's own worker factory, with work run when the test says its constraints are met.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, new Configuration.Builder()
                .setWorkerFactory(app.getWorkManagerConfiguration().getWorkerFactory())
                .setExecutor(new SynchronousExecutor())
                .build());
        String token = signIn("qq-new-buyer", 1, "新买家");
        MainActivity main = openPro();
        JsonObject order = pay(main, R.id.wechat_pay);
        ProfileTest.server.markPaid(order.get("orderId").getAsString());
        // The session breaks before the pay result arrives: user/vip refuses the refresh.
        preferences(main).edit().putString("app_token", "expired").commit();
        payResult(BaseResp.ErrCode.ERR_OK);
        WorkManager workManager = WorkManager.getInstance(app);
        waitFor(() -> !workManager.getWorkInfosForUniqueWork("refreshProState").get().isEmpty());
        assertFalse(preferences(main).getBoolean("skip_launch_ad_for_pro", false));

        // Back with a good session, the queued refresh runs: the server's pro state comes in.
        preferences(main).edit().putString("app_token", token).commit();
        WorkInfo work = workManager.getWorkInfosForUniqueWork("refreshProState").get().get(0);
        WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(work.getId());
        waitFor(() -> preferences(main).getBoolean("skip_launch_ad_for_pro", false));
        waitFor(() -> workManager.getWorkInfoById(work.getId()).get().getState() == WorkInfo.State.SUCCEEDED);
    }

    /** The app's way to the pro page: the profile tab, then the menu's pro entry (jumpType 4). */
    private static MainActivity openPro() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.tab_profile));
        List<View> rows = menuRows(main);
        click(rows.get(3));
        assertEquals("com.dornenex.yanju.app.pro.ProFragment", topFragment(main));
        return main;
    }

    /** Subscribe, then the pay method in the sheet: the order the stand-in created for it. */
    private static JsonObject pay(MainActivity main, int method) throws Exception {
        int before = ProfileTest.server.orders().size();
        click(main.findViewById(R.id.pro_subscribe_text_view));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("the pay sheet", sheet.isShowing());
        click(sheet.findViewById(method));
        waitFor(() -> ProfileTest.server.orders().size() > before);
        idle();
        List<JsonObject> orders = ProfileTest.server.orders();
        return orders.get(orders.size() - 1);
    }

    /** The pay app's answer, as WeChat hands it to the app's WXPayEntryActivity. */
    private static void payResult(int errCode) {
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static SharedPreferences preferences(MainActivity main) {
        return ((YanJu) main.getApplication()).preferences;
    }
}
