/*
 * Binds each ArticleEntity to a row inflated from adapter_tab3_item: the title and article text go
 * into two text views, and Glide loads the entity's image URL into the image view using the
 * adapter's context.
 */
package com.drarorix.translate.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarorix.translate.R;
import com.drarorix.translate.entity.ArticleEntity;

public class ArticleAdapter extends BaseQuickAdapter<ArticleEntity, BaseViewHolder> {
    public ArticleAdapter() {
        super(R.layout.adapter_tab3_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleEntity item) {
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.desc, item.getArticle());
        com.bumptech.glide.Glide.with(getContext())
                .load(item.getImgUrl())
                .into((ImageView) holder.findView(R.id.iv));
    }
}
