package com.zenvivik.wechatredpacket.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing is applied on left, right and bottom of every item, and on top only for the first item.
 */
public class LinItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public LinItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;

        // Only the first row gets a top gap; later rows rely on the row above's bottom gap, so
        // gaps are not doubled.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = space;
        } else {
            outRect.top = 0;
        }
    }
}
