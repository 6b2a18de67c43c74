/*
 * Assigns RegisterActivity's top bar, account field and both password fields from the inflated
 * layout, with et_pass going to password and et_pass1 to password1. It throws an exception naming
 * the field when a view is missing or of the wrong type.
 */
package com.drarorix.translate.activty.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity_ViewBinding(RegisterActivity target, View view) {
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.account = Utils.findRequiredViewAsType(view, R.id.et_account, "field 'account'", EditText.class);
    target.password = Utils.findRequiredViewAsType(view, R.id.et_pass, "field 'password'", EditText.class);
    target.password1 = Utils.findRequiredViewAsType(view, R.id.et_pass1, "field 'password1'", EditText.class);
    // The register button's clicks reach registerAction through a debouncing listener that ignores
    // repeat clicks in quick succession.
    Utils.findRequiredView(view, R.id.register, "method 'registerAction'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.registerAction(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
