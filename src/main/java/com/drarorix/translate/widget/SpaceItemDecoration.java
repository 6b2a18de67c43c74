/*
 * Sets per-item offsets for a grid RecyclerView from each item's adapter position. The item's
 * column decides its left and right offsets, its row decides the top, and every item gets space
 * below.
 */
package com.drarorix.translate.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the items of a grid: space between items, edge at the outer sides and above the first
 * row.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int space;
    private final int edge;

    public SpaceItemDecoration(int spanCount, int space, int edge) {
        this.spanCount = spanCount;
        this.space = space;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example with spanCount 2, space 20 and edge 30: item 3 falls in column 1 and gets left
        // 10, right 30 (last column), top 0 (not the first row) and bottom 20.
        int column = position % spanCount;
        outRect.left = column == 0 ? edge : space / 2;
        outRect.right = column == spanCount - 1 ? edge : space / 2;
        outRect.top = position < spanCount ? edge : 0;
        outRect.bottom = space;
    }
}
