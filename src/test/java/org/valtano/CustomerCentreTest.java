/*
 * Drives the customer centre end to end under Robolectric, starting from the game's float icon.
 * Helpers from PlatformRun launch the game, register a player, type into fields and wait for
 * conditions. They cover the contact tab and its dialogs, the VIP form, the question form and the
 * recommended game list. Each test asserts on views, toasts and started intents; the expected
 * values are the answers the test platform gives.
 */
package org.valtano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galneza.common.Sjyx;
import com.galneza.floatPoat.CustomerActivity;
import com.galneza.user.Vipactivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomerCentreTest extends PlatformRun {

    /**
     * Clicking the icon must hide it and start an activity. The test builds CustomerActivity from
     * that intent and lets pending work settle.
     */
    private static CustomerActivity openCentre(AppActivity game) throws InterruptedException {
        Sjyx.icon.performClick();
        assertFalse(Sjyx.isShow);
        assertEquals(View.GONE, Sjyx.icon.getVisibility());
        Intent intent = Shadows.shadowOf(game).getNextStartedActivity();
        CustomerActivity centre = Robolectric.buildActivity(CustomerActivity.class, intent).setup().get();
        settle();
        return centre;
    }

    /**
     * Reads a TextView's text by resource name.
     */
    private static String text(Activity activity, String id) {
        return ((TextView) activity.findViewById(res(activity, id))).getText().toString();
    }

    /**
     * Waits until the latest toast matches, then asserts it, so a timeout fails with expected and
     * actual text.
     */
    private static void toastAfter(String expected) throws InterruptedException {
        await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFloatIconOpensTheContactTabWithTheServersServiceInfoAndBackBringsItBack() throws Exception {
        AppActivity game = launch();
        CustomerActivity centre = openCentre(game);
        // The contact fields fill in only when the server answers, so the test waits for the QQ
        // field before comparing.
        await(() -> text(centre, "kefuqq2").length() > 0);
        assertEquals("800012345", text(centre, "kefuqq2"));
        assertEquals("400-1234567", text(centre, "kefumoblie2"));
        assertEquals("http://bbs.valtano.example", text(centre, "bbs2"));
        // Once the answer has arrived, the latest dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Going to the question tab and popping back must keep the contact values without showing
        // a dialog again.
        centre.findViewById(res(centre, "tv_userinfo")).performClick();
        settle();
        centre.getSupportFragmentManager().popBackStackImmediate();
        assertEquals("800012345", text(centre, "kefuqq2"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The phone field opens a dialog holding the QQ line and the phone line together; cancel
        // must close it.
        centre.findViewById(res(centre, "kefumoblie2")).performClick();
        Dialog phone = ShadowDialog.getLatestDialog();
        assertEquals("QQ: 800012345\n400-1234567", ((TextView) phone.findViewById(res(centre, "dialog_text"))).getText().toString());
        phone.findViewById(res(centre, "dialog_cancel")).performClick();
        assertFalse(phone.isShowing());

        // The back button must both finish the centre and bring the float icon back, undoing what
        // openCentre checked.
        centre.findViewById(res(centre, "recharge_bill_back_btn")).performClick();
        assertTrue(centre.isFinishing());
        assertTrue(Sjyx.isShow);
        assertEquals(View.VISIBLE, Sjyx.icon.getVisibility());
    }

    @Test
    public void leavingTheContactTabBeforeItsAnswerClosesItsTipDialog() throws Exception {
        AppActivity game = launch();
        Sjyx.icon.performClick();
        // Only create and start are run, with no settle, so the contact answer has not arrived
        // when the tab is switched.
        CustomerActivity centre = Robolectric.buildActivity(CustomerActivity.class,
                Shadows.shadowOf(game).getNextStartedActivity()).create().start().get();
        Dialog tip = ShadowDialog.getLatestDialog();
        centre.findViewById(res(centre, "tv_userinfo")).performClick();
        centre.getSupportFragmentManager().executePendingTransactions();
        // Switching tabs must close the dialog that was left waiting for the answer.
        assertFalse(tip.isShowing());
    }

    @Test
    public void theVipScreenSendsItsForm() throws Exception {
        AppActivity game = launch();
        // A registered player is needed, since the VIP form sends SjyxSDK.uid.
        register(game, "vip1");
        CustomerActivity centre = openCentre(game);
        await(() -> text(centre, "kefuqq2").length() > 0);
        // This image must start Vipactivity, checked by class name before the screen is built.
        centre.findViewById(res(centre, "img_concatright")).performClick();
        Intent intent = Shadows.shadowOf(centre).getNextStartedActivity();
        assertEquals(Vipactivity.class.getName(), intent.getComponent().getClassName());
        Vipactivity vip = Robolectric.buildActivity(Vipactivity.class, intent).setup().get();
        // Only two fields are filled; the rest go out empty.
        type(vip, null, "vip_qq", "123456");
        type(vip, null, "vip_phone", "13800000000");
        vip.findViewById(res(vip, "vip_submit")).performClick();
        toastAfter("VIP资料已提交");
        vip.findViewById(res(vip, "vip_back")).performClick();
        assertTrue(vip.isFinishing());
    }

    @Test
    public void theQuestionTabSendsAQuestionAndRefusesAnEmptyOne() throws Exception {
        AppActivity game = launch();
        register(game, "asker");
        CustomerActivity centre = openCentre(game);
        centre.findViewById(res(centre, "tv_userinfo")).performClick();
        settle();
        // The empty send is checked with no wait, so the refusal must come before any request.
        centre.findViewById(res(centre, "question_send")).performClick();
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast());
        type(centre, null, "question_text", "我的宠物叫什么？");
        type(centre, null, "question_answer", "小白");
        type(centre, null, "question_password", "wrong");
        centre.findViewById(res(centre, "question_send")).performClick();
        // A wrong password must be refused before the right one is accepted with the same question
        // and answer.
        toastAfter("密码错误");
        type(centre, null, "question_password", "secret");
        centre.findViewById(res(centre, "question_send")).performClick();
        toastAfter("问题已提交");
    }

    @Test
    public void recommendedGamesAreListedWithWorkingDownloadButtons() throws Exception {
        AppActivity game = launch();
        CustomerActivity centre = openCentre(game);
        centre.findViewById(res(centre, "tv_userinfo")).performClick();
        settle();
        ListView games = (ListView) centre.findViewById(res(centre, "question_games"));
        await(() -> games.getAdapter() != null);
        // Three games are listed, and row 1 is the second of them.
        assertEquals(3, games.getAdapter().getCount());
        View row = games.getAdapter().getView(1, null, games);
        assertEquals("剑影江湖", ((TextView) row.findViewById(res(centre, "icon_game_name"))).getText().toString());
        // The download button must start an intent for the game's apk link and show the
        // downloading toast.
        row.findViewById(res(centre, "icon_game_button")).performClick();
        Intent download = Shadows.shadowOf(centre).getNextStartedActivity();
        assertEquals("https://api.sdk-platform.example/apk/jianying.apk", download.getDataString());
        assertEquals("正在下载", ShadowToast.getTextOfLatestToast());

        // The third row's button uses a different link form, with the game number as a query
        // parameter.
        games.getAdapter().getView(2, null, games).findViewById(res(centre, "icon_game_button")).performClick();
        assertEquals("https://api.sdk-platform.example/down?game=7",
                Shadows.shadowOf(centre).getNextStartedActivity().getDataString());
    }
}
