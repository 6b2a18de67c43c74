/*
 * Binds each KouyuEntity to a row from adapter_tab2_item, showing its title, an image resource id
 * it carries, and one text built from the names of its KouyuLrcEntity items.
 */
package com.drarorix.translate.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarorix.translate.R;
import com.drarorix.translate.entity.KouyuEntity;
import com.drarorix.translate.entity.KouyuLrcEntity;

import java.util.List;

public class KouyuAdapter extends BaseQuickAdapter<KouyuEntity, BaseViewHolder> {
    public KouyuAdapter() {
        super(R.layout.adapter_tab2_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, KouyuEntity item) {
        holder.setText(R.id.title, item.getTitle());

        List<KouyuLrcEntity> lrcList = item.getLrcList();
        StringBuffer buffer = new StringBuffer();
        // Names are joined with no separator, so entries named "Hi" and "Bye" show as "HiBye"; an
        // empty list leaves the text empty.
        for (KouyuLrcEntity lrc : lrcList) {
            buffer.append(lrc.getName());
        }
        holder.setText(R.id.content, buffer.toString());
        holder.setImageResource(R.id.iv, item.getImgResId());
    }

}
