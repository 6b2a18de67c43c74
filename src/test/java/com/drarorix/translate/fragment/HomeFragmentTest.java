/*
 * Tests the translate tab against a local TranslationServer reached through the translate.api
 * property. It covers a padded Chinese phrase, the direction switch, blank input, failures from a
 * different secret and from a stopped server, repeated loading dialogs, CommonUtils.md5, clearing
 * and copying. Each test gets a fresh server and activity; tearDown stops the server and clears
 * the property.
 */
package com.drarorix.translate.fragment;

import static com.drarorix.translate.Ui.click;
import static com.drarorix.translate.Ui.tip;
import static com.drarorix.translate.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.drarorix.translate.R;
import com.drarorix.translate.activty.MainActivity;
import com.drarorix.translate.data.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import translation.TranslationServer;

/** Translate, switch direction, clear, copy, on MainActivity's first tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * One toast text serves both failure paths: an answer without a translation and an unreachable
     * server.
     */
    private static final String FAILED = "翻译失败，请稍后重试！";
    private TranslationServer server;
    private MainActivity activity;
    private TextView input;
    private TextView result;

    @Before
    public void setUp() throws Exception {
        useServer(new TranslationServer("YOUR_APP_ID", "YOUR_SECRET_KEY"));
        activity = Robolectric.setupActivity(MainActivity.class);
        input = activity.findViewById(R.id.etContent);
        result = activity.findViewById(R.id.etTrans);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("translate.api");
    }

    /**
     * Swapping servers requires stopping the previous one first, as failuresShowTheFailureToast
     * does.
     */
    private void useServer(TranslationServer next) throws Exception {
        server = next;
        System.setProperty("translate.api", server.start());
    }

    private String translate(String text) throws InterruptedException {
        // Advancing the looper clock one second first lets delayed work from the previous tap,
        // such as the click debounce, expire, so this tap is not swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        input.setText(text);
        click(activity.findViewById(R.id.btnTrans));
        // Stops on either a result or a shown toast, so failures return quickly with an empty
        // result.
        waitFor(() -> result.length() > 0 || tip() != null);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            boolean toast = dialog == ShadowDialog.getLatestDialog() && tip() != null;
            assertFalse("the loading dialog closes", dialog.isShowing() && !toast);
        }
        return result.getText().toString();
    }

    @Test
    public void translatesChineseToEnglish() throws Exception {
        assertEquals("hello world", translate("  你好世界 "));
    }

    @Test
    public void switchSwapsLabelsAndDirection() throws Exception {
        click(activity.findViewById(R.id.ivSwitch));
        assertEquals("英文", ((TextView) activity.findViewById(R.id.tv1)).getText().toString());
        assertEquals("中文", ((TextView) activity.findViewById(R.id.tv2)).getText().toString());
        assertEquals("你好世界", translate("hello world"));
        click(activity.findViewById(R.id.ivSwitch));
        assertEquals("中文", ((TextView) activity.findViewById(R.id.tv1)).getText().toString());
        // The result is emptied so that the wait cannot stop on the previous answer.
        result.setText("");
        assertEquals("good morning", translate("早上好"));
    }

    @Test
    public void blankInputSendsNothing() throws Exception {
        input.setText("   ");
        click(activity.findViewById(R.id.btnTrans));
        // No dialog at all means blank input is rejected before the loading dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failuresShowTheFailureToast() throws Exception {
        server.stop();
        // A server built with another secret, and later a stopped server, must each leave the
        // result empty and show the failure toast.
        useServer(new TranslationServer("YOUR_APP_ID", "another secret"));
        assertEquals("", translate("你好"));
        assertEquals(FAILED, tip());
        server.stop();
        assertEquals("", translate("你好"));
        assertEquals(FAILED, tip());
    }

    @Test
    public void loadingDialogShownTwiceClosesOnDismiss() {
        // Two shows and one dismiss must leave no dialog showing, on the fragment and on the
        // activity alike. Index 0 is HomeFragment because showTab(0) added it first.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        home.showLoadingDialog("");
        home.showLoadingDialog("");
        home.dismissLoadingDialog();
        activity.showLoadingDialog("");
        activity.showLoadingDialog("");
        activity.dismissLoadingDialog();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void md5KeepsLeadingZeros() {
        // The expected digest contains bytes written as 00, 04 and 09, so a hex formatting that
        // drops a byte's leading zero would yield a shorter string and fail.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", CommonUtils.md5(""));
    }

    @Test
    public void clearsInputAndResult() {
        input.setText("你好");
        result.setText("hello");
        // Each clear button empties only its own field.
        click(activity.findViewById(R.id.delContent));
        assertEquals("", input.getText().toString());
        assertEquals("hello", result.getText().toString());
        click(activity.findViewById(R.id.delTrans));
        assertEquals("", result.getText().toString());
    }

    @Test
    public void copiesTheResult() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // With an empty result, copy does nothing: no clip and no toast.
        click(activity.findViewById(R.id.copyTrans));
        assertFalse(clipboard.hasPrimaryClip());
        assertNull(tip());
        result.setText("hello");
        click(activity.findViewById(R.id.copyTrans));
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", tip());
    }
}
