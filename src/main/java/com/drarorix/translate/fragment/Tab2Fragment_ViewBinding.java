/*
 * Binds Tab2Fragment's RecyclerView and top bar by id, failing inside the constructor if either is
 * missing from the layout. unbind nulls both fields. There are no click bindings, because item
 * taps go through the adapter's listener.
 */
package com.drarorix.translate.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;

public class Tab2Fragment_ViewBinding implements Unbinder {
  private final Tab2Fragment target;

  public Tab2Fragment_ViewBinding(final Tab2Fragment target, View source) {
    this.target = target;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    target.list = null;
    target.topBar = null;
  }
}
