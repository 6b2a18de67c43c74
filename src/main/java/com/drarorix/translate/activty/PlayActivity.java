/*
 * Opens one lesson chosen by its row position. It lists assets/lrc, sorts the names with
 * CommonUtils.sortByNumericPrefix, and reads the file at that index. The title suffix is the name
 * up to its first dot, and the text is shown with every bracketed tag removed.
 */
package com.drarorix.translate.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;
import com.drarorix.translate.base.BaseActivity;
import com.drarorix.translate.data.CommonUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * One lesson of assets/lrc: its title and every line, the time tags removed. The position is the
 * row of the lessons list, which sorts the files the same way.
 */
public class PlayActivity extends BaseActivity {

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, PlayActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("常用口语");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        try {
            List<String> fs = Arrays.asList(getAssets().list("lrc"));
            CommonUtils.sortByNumericPrefix(fs);
            // Without the extra the position falls back to 0, the first lesson after sorting.
            String f = fs.get(getIntent().getIntExtra("position", 0));
            // Example from the tests: a name beginning with "10-travel." gives the title
            // 常用英语口语10-travel. The pattern deletes every [...] span anywhere in the text, and trim
            // then drops the whitespace left at both ends.
            String content = CommonUtils.readAssetAsString(this, "lrc/" + f);
            ((TextView) findViewById(R.id.title)).setText("常用英语口语" + f.substring(0, f.indexOf(".")));
            ((TextView) findViewById(R.id.content)).setText(content.replaceAll("\\[[^\\]]*\\]", "").trim());
        } catch (IOException e) {
            // If listing or reading fails, both text views keep their layout text.
            e.printStackTrace();
        }
    }
}
