/*
 * Carries a boolean selected flag that subclasses inherit and can read directly; it defaults to
 * false.
 */
package com.garnevia.rptmanager.bean.entity;

public class SelectEntity {
    protected boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
