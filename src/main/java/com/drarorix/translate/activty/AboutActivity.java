/*
 * Fills a screen with the app name and the installed versionName read from PackageManager; the top
 * bar's back button only finishes the activity.
 */
package com.drarorix.translate.activty;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;
import com.drarorix.translate.base.BaseActivity;

/**
 * 关于: the app's name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("关于");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.name)).setText(R.string.app_name);
        try {
            // Flags 0 fetch only the basic PackageInfo, which already carries versionName. On
            // NameNotFoundException the version label keeps whatever text the layout gave it, and
            // the rest of the screen is already set.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.version)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
