/*
 * Callback reporting a tree Node, its position and its new checked state.
 */
package com.garnevia.rptmanager.interfaces;

import com.garnevia.rptmanager.utils.Node;

/**
 * 树形选中
 */
public interface OnTreeNodeCheckedChangeListener {

    void onCheckChange(Node node, int pos, boolean checked);
}
