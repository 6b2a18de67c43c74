package com.drarorix.translate.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * All four rows share viewClick. Adding a row needs a binding here and a case in the switch in
   * viewClick.
   */
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    View view;
    view = c.b(source, R.id.layoutFeedback, "method 'viewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
    view = c.b(source, R.id.layoutPrivacy, "method 'viewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
    view = c.b(source, R.id.layoutPolicy, "method 'viewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
    view = c.b(source, R.id.layoutAbout, "method 'viewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.viewClick(v);
      }
    });
  }
}
