/*
 * Robolectric tests that open MainActivity's 我的 tab, tap each settings row and check what the
 * started screen shows: the about screen's name and version, two web pages loaded from assets, and
 * the feedback form's empty-input tip and send intent. Every test goes through openRow, and every
 * test ends by pressing back and checking that the screen is finishing.
 */
package com.drarorix.translate.fragment;

import static com.drarorix.translate.Ui.back;
import static com.drarorix.translate.Ui.click;
import static com.drarorix.translate.Ui.text;
import static com.drarorix.translate.Ui.tip;
import static com.drarorix.translate.Ui.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.drarorix.translate.R;
import com.drarorix.translate.activty.AboutActivity;
import com.drarorix.translate.activty.FeedbackActivity;
import com.drarorix.translate.activty.MainActivity;
import com.drarorix.translate.activty.PrivacyActivity;
import com.drarorix.translate.data.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rows of 我的 and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /** Taps a row of 我的 and starts the screen it asks for, with that intent. */
    private static <T extends Activity> T openRow(int row, Class<T> screen) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity.findViewById(R.id.tab4));
        click(activity.findViewById(row));
        // This takes the intent recorded by the row's click; it is null when the tap started
        // nothing, and then the next assertion fails with NullPointerException rather than a
        // message.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the captured intent rather than a new one, so the row's extras
        // reach it; that is how one PrivacyActivity shows two different pages below.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity about = openRow(R.id.layoutAbout, AboutActivity.class);
        assertEquals("英语翻译", text(about, R.id.name));
        assertEquals("版本 1.0", text(about, R.id.version));
        back(about);
        assertTrue(about.isFinishing());
    }

    @Test
    public void privacyPolicyAndUserAgreement() {
        // These three arrays run in parallel: index 0 holds the privacy row, its title and its
        // asset, and index 1 holds the agreement's.
        int[] rows = {R.id.layoutPrivacy, R.id.layoutPolicy};
        String[] titles = {"隐私政策", "用户协议"};
        String[] pages = {"privacy_policy.html", "user_agreement.html"};
        for (int i = 0; i < rows.length; i++) {
            PrivacyActivity page = openRow(rows[i], PrivacyActivity.class);
            assertEquals(titles[i], title(page));
            WebView webView = page.findViewById(R.id.webView);
            assertEquals("file:///android_asset/" + pages[i], shadowOf(webView).getLastLoadedUrl());
            String html = CommonUtils.readAssetAsString(page, pages[i]);
            assertTrue(html.contains("function textModify(name)") && html.contains("function setCompany(name)"));
            back(page);
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void feedbackHandsTheTextOn() {
        FeedbackActivity feedback = openRow(R.id.layoutFeedback, FeedbackActivity.class);
        click(feedback.findViewById(R.id.send));
        assertEquals("请输入反馈内容", tip());
        // Sending empty text only shows the tip and starts nothing.
        assertNull(shadowOf(feedback).getNextStartedActivity());
        ((EditText) feedback.findViewById(R.id.content)).setText("很好用");
        click(feedback.findViewById(R.id.send));
        // The send intent is found in EXTRA_INTENT of the started intent, the way a chooser intent
        // carries its target.
        Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("很好用", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).contains("英语翻译"));
        back(feedback);
        assertTrue(feedback.isFinishing());
    }
}
