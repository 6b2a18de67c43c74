/*
 * Collects a feedback text and rejects it when it is empty after trimming; otherwise it hands the
 * text to whatever app the user picks from a share chooser, with a subject built from the app
 * name.
 */
package com.drarorix.translate.activty;

import android.content.Intent;
import android.widget.EditText;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;
import com.drarorix.translate.base.BaseActivity;

/**
 * 意见反馈: the text is handed to a mail or message app in an ACTION_SEND intent.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.content);
        findViewById(R.id.send).setOnClickListener(v -> {
            String text = content.getText().toString().trim();
            // Whitespace-only input counts as empty because trim ran first; the error toast is
            // anchored on the tapped view and nothing is sent.
            if (text.isEmpty()) {
                showErrorToast(v, "请输入反馈内容");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " 意见反馈");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // Wrapping the intent in a chooser asks the user every time instead of going to a
            // remembered default app.
            startActivity(Intent.createChooser(intent, "发送反馈"));
        });
    }
}
