/*
 * Looks up Tab3Fragment's RecyclerView and top bar by id, and a missing view fails inside the
 * constructor. unbind nulls both fields. Item taps are handled by the adapter's listener rather
 * than by a binding here.
 */
package com.drarorix.translate.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.drarorix.translate.R;

public class Tab3Fragment_ViewBinding implements Unbinder {
  private final Tab3Fragment target;

  public Tab3Fragment_ViewBinding(final Tab3Fragment target, View source) {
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
