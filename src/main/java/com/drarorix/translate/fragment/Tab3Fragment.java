/*
 * Shows the article list in a single-column RecyclerView and opens the detail screen for the
 * tapped article. initViews creates the adapter, which loadArticles needs. loadArticles fetches
 * every article from ArticleDatabase and gives each a cover URL by cycling through a fixed list of
 * thirty. It then hands the list to the adapter. The click listener looks up the tapped item
 * through the fragment's adapter field and passes that article object to ArticleDetailActivity.
 */
package com.drarorix.translate.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;
import com.drarorix.translate.activty.ArticleDetailActivity;
import com.drarorix.translate.adapter.ArticleAdapter;
import com.drarorix.translate.base.BaseFragment;
import com.drarorix.translate.data.ArticleDatabase;
import com.drarorix.translate.entity.ArticleEntity;
import com.drarorix.translate.widget.SpaceItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 经典好文
 */
public class Tab3Fragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    private ArticleAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    private void loadArticles() {
        // Thirty cover URLs assigned by position. Adding or removing entries shifts which article
        // gets which image. The loop below needs at least one entry.
        String[] imgs = new String[]{
                "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3908713045,1103221063&fm=26&gp=0.jpg",
                "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1872908640,3758630193&fm=15&gp=0.jpg",
                "https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=3615594447,1094684743&fm=26&gp=0.jpg",
                "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=361523176,1775926537&fm=26&gp=0.jpg",
                "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=3568243500,4030035605&fm=26&gp=0.jpg",
                "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=592228913,271202189&fm=26&gp=0.jpg",
                "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1032714363,888343026&fm=26&gp=0.jpg",
                "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=4130532142,2634792111&fm=26&gp=0.jpg",
                "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=1856260138,759718227&fm=15&gp=0.jpg",
                "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=2227859760,1687404116&fm=26&gp=0.jpg",
                "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=2833591736,3742925093&fm=26&gp=0.jpg",
                "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=2042022868,1858560975&fm=26&gp=0.jpg",
                "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1758975353,426649876&fm=26&gp=0.jpg",
                "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1979076443,2483888132&fm=26&gp=0.jpg",
                "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=54403270,4246770979&fm=26&gp=0.jpg",
                "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1179588641,973997748&fm=26&gp=0.jpg",
                "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3132696228,1423636329&fm=26&gp=0.jpg",
                "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=2788390959,2974218495&fm=26&gp=0.jpg",
                "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1581079863,3338476168&fm=26&gp=0.jpg",
                "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1482784827,3405808876&fm=26&gp=0.jpg",
                "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=1429310081,2007066081&fm=26&gp=0.jpg",
                "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=725893165,3456055294&fm=26&gp=0.jpg",
                "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2078037587,1963991003&fm=26&gp=0.jpg",
                "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=2926686769,1549811094&fm=26&gp=0.jpg",
                "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3230218842,427715901&fm=26&gp=0.jpg",
                "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1846644479,3547753136&fm=26&gp=0.jpg",
                "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=997569437,424533720&fm=26&gp=0.jpg",
                "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=628316877,3287008216&fm=26&gp=0.jpg",
                "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=3883954750,2898058555&fm=26&gp=0.jpg",
                "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1546351537,3466108152&fm=26&gp=0.jpg",
        };
        // setImgUrl is called on the objects in this list, and these same objects are then handed
        // to the adapter.
        List<ArticleEntity> articles = ArticleDatabase.getAllArticles();
        int i = 0;
        for (ArticleEntity article : articles
             ) {
            // The covers repeat: article 31 gets the first image again.
            if (i == imgs.length) {
                // The reset is checked before indexing, so i stays within 0 to 29.
                i = 0;
            }
            article.setImgUrl(imgs[i]);
            i++;
        }
        adapter.setList(articles);
    }

    @Override
    protected void initViews() {
        topBar.setTitle("经典好文");
        // Passed to SpaceItemDecoration as given, without the dp-to-pixel conversion that
        // Tab2Fragment applies.
        int gap = 10;
        int spanCount = 1;
        adapter = new ArticleAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // The outer adapter field is named explicitly because the listener's parameter
                // shadows it. The typed field returns an ArticleEntity for position i.
                ArticleEntity article = Tab3Fragment.this.adapter.getItem(i);
                ArticleDetailActivity.start(getActivity(), article);
            }
        });
        list.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        list.addItemDecoration(new SpaceItemDecoration(spanCount, gap, 16));
        list.setAdapter(adapter);
        // Must come after the adapter is created, since loadArticles calls adapter.setList.
        loadArticles();
    }
}
