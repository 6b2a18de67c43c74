/*
 * Shows one of two bundled HTML documents in a WebView under a titled top bar, chosen by the
 * integer "type" extra that start() puts on the launching Intent. Once a page finishes loading,
 * two JavaScript calls pass the app name and company name string resources into that page. The
 * back button in the top bar simply finishes the activity.
 */
package com.drarorix.translate.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;
import com.drarorix.translate.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Launch helper: type 0 opens the privacy policy, and any other value opens the user
     * agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initViews() {
        WebSettings webSettings = webView.getSettings();
        //启用javascript
        webSettings.setJavaScriptEnabled(true);

        // The script calls wait for onPageFinished so they run against the loaded document, and
        // their return values are ignored.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });

                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
        // A missing extra defaults to 0, so launching without start() shows the privacy policy.
        if (getIntent().getIntExtra("type", 0) == 0) {
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        } else {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }
}
