/*
 * Switches between four tab fragments created once with the activity. Each tap runs showTab, which
 * marks the tapped tab view selected and, in one transaction, shows its fragment and hides the
 * others. The fragments array and the tabs array must stay in the same order, because showTab
 * indexes both with the same i.
 */
package com.drarorix.translate.activty;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.drarorix.translate.R;
import com.drarorix.translate.base.BaseActivity;
import com.drarorix.translate.fragment.HomeFragment;
import com.drarorix.translate.fragment.SettingFragment;
import com.drarorix.translate.fragment.Tab2Fragment;
import com.drarorix.translate.fragment.Tab3Fragment;

/**
 * The launcher: four tabs, 翻译, 常用口语, 经典好文 and 我的. A tab's fragment is added on its
 * first tap and hidden, not destroyed, when another tab is shown.
 */
public class MainActivity extends BaseActivity {
    private final Fragment[] fragments = {new HomeFragment(), new Tab2Fragment(), new Tab3Fragment(), new SettingFragment()};
    private View[] tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        tabs = new View[]{findViewById(R.id.tab1), findViewById(R.id.tab2), findViewById(R.id.tab3), findViewById(R.id.tab4)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        showTab(0);
    }

    /**
     * Example: the first tap on the third tab (index 2) adds and shows fragment 2 and hides
     * fragment 0, which was added at start; fragments 1 and 3, never added, are skipped.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setSelected(i == index);
            if (i == index) {
                if (!fragments[i].isAdded()) {
                    transaction.add(R.id.container, fragments[i]);
                }
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow applies the change synchronously, so the fragment is attached and shown before
        // the click handler returns.
        transaction.commitNow();
    }
}
