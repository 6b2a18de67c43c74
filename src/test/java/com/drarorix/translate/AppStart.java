/*
 * Starts a TranslationServer on a local port and points the app at it through the translate.api
 * system property. It then drives MainActivity: types a Chinese phrase, taps translate and waits
 * for a result, then taps each of the four tabs in turn and saves a PNG of the whole window. The
 * server is stopped in finally, so a failing step does not leave it running.
 */
package com.drarorix.translate;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarorix.translate.activty.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import translation.TranslationServer;

/**
 * The start, not a test (README: mvn -B test -Dtest=AppStart): App and the launcher MainActivity
 * under Robolectric, with the translation stand-in on 127.0.0.1; a picture of each tab goes to
 * target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        TranslationServer server = new TranslationServer("YOUR_APP_ID", "YOUR_SECRET_KEY");
        // start returns the value the app reads from translate.api; it is set before the activity
        // is built, as the tests also do.
        System.setProperty("translate.api", server.start());
        try {
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            ((EditText) activity.findViewById(R.id.etContent)).setText("你好世界");
            Ui.click(activity.findViewById(R.id.btnTrans));
            // Waits at most about 5 seconds (100 rounds of 50 ms). waitFor returns without
            // failing, so the screenshots are taken even if no translation arrived.
            Ui.waitFor(() -> ((TextView) activity.findViewById(R.id.etTrans)).length() > 0);
            int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4};
            File dir = new File("target/screens");
            dir.mkdirs();
            for (int i = 0; i < tabs.length; i++) {
                Ui.click(activity.findViewById(tabs[i]));
                View root = activity.getWindow().getDecorView();
                // The size comes from the laid-out decor view under the configured
                // w360dp-h640dp-xhdpi qualifiers, 720 by 1280 pixels at the xhdpi factor of 2. The
                // NATIVE graphics mode on the class is what makes draw render real pixels.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(new File(dir, "tab" + (i + 1) + ".png"))) {
                    // PNG is lossless, so the quality argument 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        } finally {
            server.stop();
        }
    }
}
