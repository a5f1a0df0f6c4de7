package com.garnevia.rptmanager.view.widget;

/**
 * Title:shape类型
 */
public enum ShapeType {
    /**
     * 长方形
     */
    Rect,
    /**
     * 圆角矩形
     */
    RoundRect,
    /**
     * 圆形
     */
    Oval
}
