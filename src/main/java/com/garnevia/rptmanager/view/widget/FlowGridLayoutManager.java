/*
 * Stops the grid from scrolling vertically on its own.
 */
package com.garnevia.rptmanager.view.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that lays out all its rows at full height inside a scroll view, which then scrolls it
 * with the rest of the form.
 */
public class FlowGridLayoutManager extends GridLayoutManager {

    public FlowGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // Because vertical scrolling is refused, the grid takes no vertical drags, and the
        // surrounding scroll view receives them.
        return false;
    }
}
