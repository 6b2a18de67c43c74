/*
 * Shows one ArticleEntity handed over by start as a Serializable extra under the key "article":
 * title and body go into text views, and Glide loads imgUrl into the cover ImageView.
 */
package com.drarorix.translate.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;
import com.drarorix.translate.base.BaseActivity;
import com.drarorix.translate.entity.ArticleEntity;

/**
 * One article: its title, cover and text.
 */
public class ArticleDetailActivity extends BaseActivity {

    /**
     * The whole entity travels in the Intent, which is why ArticleEntity implements Serializable;
     * initViews reads it back under the same "article" key, so the two keys must change together.
     */
    public static void start(Context context, ArticleEntity article) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("article", article);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        ArticleEntity article = (ArticleEntity) getIntent().getSerializableExtra("article");
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("经典好文");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title)).setText(article.getTitle());
        ((TextView) findViewById(R.id.content)).setText(article.getArticle());
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle,
        // so the text is already shown while the cover arrives.
        Glide.with(this).load(article.getImgUrl()).into((ImageView) findViewById(R.id.iv));
    }
}
