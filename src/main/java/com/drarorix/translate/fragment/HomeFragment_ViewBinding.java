/*
 * Wires HomeFragment to its inflated layout. The constructor looks up the four view fields by id
 * and attaches click listeners to five buttons, all forwarding to onViewClick. unbind clears the
 * view fields. Every lookup uses the required-view helpers, so a layout missing any of these ids
 * fails inside the constructor rather than later.
 */
package com.drarorix.translate.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorix.translate.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private final HomeFragment target;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    // tvTrans is bound to the etTrans id, while tv1 and tv2 use their own ids.
    target.tvTrans = Utils.findRequiredViewAsType(source, R.id.etTrans, "field 'tvTrans'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnTrans, "method 'onViewClick'");
    // The debouncing listener drops further clicks until its posted reset runs on the main thread,
    // so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwitch, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delContent, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delTrans, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyTrans, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Only the view fields are cleared; the click listeners stay on the views. Any code that runs
    // after unbind, such as a late network callback, finds these fields null.
    target.etContent = null;
    target.tvTrans = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
