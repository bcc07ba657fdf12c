/*
 * Replaces the layout manager's default smooth scroller with a SnappingSmoothScroller, so
 * RecyclerView.smoothScrollToPosition ends with the row placed as that scroller decides.
 */
package com.sydetor.blackhead.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.scroll.SnappingSmoothScroller;

/**
 * A vertical list layout whose smooth scroll brings the target row to the top.
 */
public final class SnappingLinearLayoutManager extends LinearLayoutManager {
    public SnappingLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, int position) {
        // A new scroller on every call; startSmoothScroll stops any scroll still running first.
        SnappingSmoothScroller scroller = new SnappingSmoothScroller(this, recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
