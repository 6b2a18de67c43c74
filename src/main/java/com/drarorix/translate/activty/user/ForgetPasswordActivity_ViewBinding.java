/*
 * Wires ForgetPasswordActivity to its layout by assigning the top bar and the two password
 * EditTexts, with et_pass going to oldPassword and et_pass1 to newPassword. It throws with the
 * field name if a view is missing or has the wrong type.
 */
package com.drarorix.translate.activty.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View view) {
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.oldPassword = Utils.findRequiredViewAsType(view, R.id.et_pass, "field 'oldPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(view, R.id.et_pass1, "field 'newPassword'", EditText.class);
    // The edit button's click is routed to editAction through a debouncing listener, which drops
    // repeat clicks arriving in quick succession.
    Utils.findRequiredView(view, R.id.edit, "method 'editAction'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAction(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
