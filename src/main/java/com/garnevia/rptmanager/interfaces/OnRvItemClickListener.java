/*
 * Generic click callback for list items, passing the view, position and item.
 */
package com.garnevia.rptmanager.interfaces;

import android.view.View;

/**
 * rv的item点击
 */
public interface OnRvItemClickListener<T> {

    void onItemClock(View view ,int  pos, T t);
}
