/*
 * Static helpers for the Robolectric tests: taps that flush the main looper, a bounded wait for
 * asynchronous results, and readers for the newest dialog's words, the QMUI top bar title and a
 * TextView's text. Tests use click instead of performClick when the handler posts work, so its
 * effects are visible when click returns.
 */
package com.drarorix.translate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** What the tests read off the screens. */
public final class Ui {

    /** A tap, then the main looper runs what it posted (ButterKnife's debounce among it). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for answers that come from OkHttp's thread. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 100 rounds of a 50 ms sleep plus a looper run, about 5 seconds. It returns
        // quietly on timeout, so callers must assert on the outcome themselves.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The words of the newest dialog, while it shows; null otherwise or when it has none. */
    public static String tip() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String words = dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "";
        return words.isEmpty() ? null : words;
    }

    public static String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTitleView().getText().toString();
    }

    /** Taps the top bar's back button. */
    public static void back(Activity activity) {
        QMUITopBarLayout topBar = activity.findViewById(R.id.topbar);
        // The left back button is looked up inside the bar by QMUI's own view id, because
        // addLeftBackImageButton creates it at run time rather than in the layout.
        click(topBar.getTopBar().findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String texts(View view) {
        // Depth-first: a TextView returns its own text and its children are not visited; a
        // ViewGroup joins its children's texts in child order with no separator; any other view
        // adds nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
