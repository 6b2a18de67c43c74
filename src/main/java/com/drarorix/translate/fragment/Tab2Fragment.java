/*
 * Builds the spoken-phrase list from text files in the lrc assets folder and shows it in a
 * single-column RecyclerView. initViews creates the adapter first, then calls loadLrcList. That
 * method reads each file synchronously on the calling thread and turns its first lines into
 * preview entries. It gives each item a cover from a rotating set of ten drawables and hands the
 * list to the adapter. A tap passes the item position to PlayActivity.start, so positions follow
 * the sorted file order.
 */
package com.drarorix.translate.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;
import com.drarorix.translate.activty.PlayActivity;
import com.drarorix.translate.adapter.KouyuAdapter;
import com.drarorix.translate.base.BaseFragment;
import com.drarorix.translate.data.CommonUtils;
import com.drarorix.translate.entity.KouyuEntity;
import com.drarorix.translate.entity.KouyuLrcEntity;
import com.drarorix.translate.widget.SpaceItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 常用口语
 */
public class Tab2Fragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    private KouyuAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2_ui;
    }

    private void loadLrcList() {
        showLoadingDialog("");
        try {
            // Arrays.asList gives a fixed-size list backed by the array. Sorting it in place is
            // allowed, but adding or removing would throw.
            List<String> fs = Arrays.asList(getActivity().getAssets().list("lrc"));
            CommonUtils.sortByNumericPrefix(fs);
            ArrayList<KouyuEntity> kouyuEntities = new ArrayList<>();
            int[] imgs = new int[]{
                    R.mipmap.iv1_0,
                    R.mipmap.iv1_1,
                    R.mipmap.iv1_2,
                    R.mipmap.iv1_3,
                    R.mipmap.iv1_4,
                    R.mipmap.iv1_5,
                    R.mipmap.iv1_6,
                    R.mipmap.iv1_7,
                    R.mipmap.iv1_8,
                    R.mipmap.iv1_9,
            };
            int i = 0;
            for (String f:fs
                 ) {
                String content = CommonUtils.readAssetAsString(getActivity(), "lrc/" + f);
                // Splitting on '[' yields one segment per timestamped line, plus whatever comes
                // before the first '['.
                String[] lrcs = content.split("\\[");
                ArrayList<KouyuLrcEntity> kouyuLrcEntities = new ArrayList<>();
                // keep only the first few lines as a preview
                for (String l : lrcs
                ) {
                    // Keeps the text after the first ']', which drops the tag: "00:01.20]Hello"
                    // becomes "Hello". A segment without ']' gives idx -1, and substring(0) keeps
                    // it whole.
                    int idx = l.indexOf("]");
                    l = l.substring(idx + 1);
                    kouyuLrcEntities.add(new KouyuLrcEntity(l));
                    // The check runs after adding, so each preview holds at most six entries.
                    if (kouyuLrcEntities.size() > 5) {
                        break;
                    }
                }
                // Wraps before indexing: with ten images, the eleventh file gets index 0 again.
                if (i >= imgs.length) {
                    i = 0;
                }
                KouyuEntity kouyuEntity = new KouyuEntity();
                // The title suffix is the file name up to its first dot, so "3.lrc" gives "3".
                // Each asset name must contain a dot, because an indexOf of -1 would make
                // substring throw.
                kouyuEntity.setTitle("常用英语口语" + f.substring(0, f.indexOf(".")));
                kouyuEntity.setLrcList(kouyuLrcEntities);
                kouyuEntity.setImgResId(imgs[i]);
                kouyuEntities.add(kouyuEntity);
                i++;
            }
            adapter.setList(kouyuEntities);
            dismissLoadingDialog();
        } catch (IOException e) {
            // Listing or reading the assets failed. The adapter is left unchanged and the dialog
            // is still closed.
            e.printStackTrace();
            dismissLoadingDialog();
        }
    }

    @Override
    protected void initViews() {
        topBar.setTitle("常用口语");
        int gap = 16;
        int spanCount = 1;
        // 16 dp is converted to pixels for SpaceItemDecoration; the third argument stays 16 as
        // given.
        gap = CommonUtils.dpToPx(getActivity(), gap);
        adapter = new KouyuAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // i is the adapter position, which matches the order built in loadLrcList.
                PlayActivity.start(getActivity(), i);
            }
        });
        list.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        list.addItemDecoration(new SpaceItemDecoration(spanCount, gap, 16));
        list.setAdapter(adapter);
        // Runs after the adapter is created and attached, because loadLrcList writes into it.
        loadLrcList();
    }
}
