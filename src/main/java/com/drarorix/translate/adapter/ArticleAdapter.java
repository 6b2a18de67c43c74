package com.drarorix.translate.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarorix.translate.R;
import com.drarorix.translate.entity.ArticleEntity;

public class ArticleAdapter extends e.b.a.a.a.a<ArticleEntity, BaseViewHolder> {
    public ArticleAdapter() {
        super(R.layout.adapter_tab3_item);
    }

    /**
     * Only the title, the article text and the image URL are read from the item. The image view
     * comes from the row layout.
     */
    @Override
    protected void A(BaseViewHolder holder, ArticleEntity item) {
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.desc, item.getArticle());
        com.bumptech.glide.b.u(H())
                .r(item.getImgUrl())
                .n0((ImageView) holder.findView(R.id.iv));
    }
}
