/*
 * Binds UserActivity's top bar and its loginState and vipState labels, then attaches the same
 * btnClick handler to seven buttons: login, register, forget, logout, vip, fetch and checkVip.
 * Each button gets its own debouncing listener, and btnClick tells them apart by view id, so the
 * ids used here must match the cases in that switch. Any required view missing from the layout
 * raises an exception naming the field or method.
 */
package com.drarorix.translate.activty.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;

public class UserActivity_ViewBinding implements Unbinder {
  public UserActivity_ViewBinding(UserActivity target, View view) {
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.loginState = Utils.findRequiredViewAsType(view, R.id.loginState, "field 'loginState'", TextView.class);
    target.vipState = Utils.findRequiredViewAsType(view, R.id.vipState, "field 'vipState'", TextView.class);
    // Adding a button means binding it here and also adding a matching case in btnClick, because a
    // click from an id with no case does nothing there.
    Utils.findRequiredView(view, R.id.login, "method 'btnClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    Utils.findRequiredView(view, R.id.register, "method 'btnClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    Utils.findRequiredView(view, R.id.forget, "method 'btnClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    Utils.findRequiredView(view, R.id.logout, "method 'btnClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    Utils.findRequiredView(view, R.id.vip, "method 'btnClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    Utils.findRequiredView(view, R.id.fetch, "method 'btnClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    Utils.findRequiredView(view, R.id.checkVip, "method 'btnClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
