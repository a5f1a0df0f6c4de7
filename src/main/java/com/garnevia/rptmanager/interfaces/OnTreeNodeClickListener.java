/*
 * Callback reporting which tree Node was clicked and at which position.
 */
package com.garnevia.rptmanager.interfaces;

import com.garnevia.rptmanager.utils.Node;

/**
 * 树形点击
 */
public interface OnTreeNodeClickListener {

    void onClick(Node node, int pos);
}
