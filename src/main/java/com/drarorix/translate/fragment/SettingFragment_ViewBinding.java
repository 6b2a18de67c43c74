/*
 * Binds SettingFragment's top bar field and attaches debouncing click listeners to the feedback,
 * privacy, policy and about rows. Each listener forwards the clicked view to viewClick. A missing
 * id in the layout fails inside the constructor through the required-view lookups. unbind clears
 * only topbar, because the rows have no fields; their listeners stay attached.
 */
package com.drarorix.translate.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private final SettingFragment target;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    View view;
    // The order in which rows are wired does not matter, since viewClick switches on the id of the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.layoutFeedback, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPolicy, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAbout, "method 'viewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    target.topbar = null;
  }
}
