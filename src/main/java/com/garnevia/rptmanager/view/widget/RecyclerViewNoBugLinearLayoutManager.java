/*
 * Lays out a vertical list like LinearLayoutManager but swallows index errors during layout and
 * turns off predictive animations.
 */
package com.garnevia.rptmanager.view.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnevia.rptmanager.utils.LogUtils;

/**
 * A LinearLayoutManager that survives the list's data being swapped during a layout pass
 * ("Inconsistency detected"): the pass is dropped and the next one shows the new data.
 */
public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

    public RecyclerViewNoBugLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is caught and logged; any other exception still
            // propagates.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtils.e("layout dropped: " + e.getMessage());
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Without predictive animations, RecyclerView skips the pre-layout pass that maps old
        // positions.
        return false;
    }
}
