/*
 * Base for a navigation bar that wraps an already inflated view and configures its children by id.
 * The constructor stores the params' view and calls the subclass's applyView only when that view
 * is present, and applyView uses the protected setters below. With no view, every setter returns
 * early. A zero colour, size or icon, or empty text, leaves the child as it is.
 */
package com.garnevia.rptmanager.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BaseNavigationBar<P extends BaseNavigationBar.Builder.BaseNavigationParams> {

    private View mNavigationView;

    public BaseNavigationBar(P p) {
        if (p != null && p.navigationView != null) {
            this.mNavigationView = p.navigationView;
            //设置参数
            applyView(p);
        }

    }

    /**
     * 设置文字相关属性
     * @param viewId    View的Id
     * @param text      text文本
     * @param textColor TextColor 颜色
     * @param textSize  Text文字大小
     */
    protected void setText(int viewId, String text, int textColor, int textSize) {
        if (mNavigationView == null)
            return;
        // With empty text the view is neither made visible nor styled, so colour and size are
        // skipped too; setTextSize(float) reads the size in sp.
        TextView textView = findViewById(viewId);
        //是否文本为 null
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        } else {
            return;
        }
        if (textColor != 0) {
            //设置Text文本颜色
            textView.setTextColor(textColor);
        }
        if (textSize != 0) {
            //设置文本大小
            textView.setTextSize(textSize);
        }
    }

    protected void setIconResource(int viewId, int iconResource) {
        if (mNavigationView == null)
            return;
        ImageView imageView = findViewById(viewId);
        if (iconResource != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(iconResource);
        }
    }

    protected void setBackgroundColor(int viewId, int color) {
        if (mNavigationView == null)
            return;
        // The found view must be a ViewGroup, since the result is assigned to that type.
        ViewGroup group = findViewById(viewId);
        if (color != 0) {
            group.setVisibility(View.VISIBLE);
            group.setBackgroundColor(color);
        }
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        if (mNavigationView == null)
            return;
        View view = findViewById(viewId);
        view.setOnClickListener(listener);
    }


    //设置参数
    protected abstract void applyView(P p);

    /**
     * 根据控件 ID 获取对应的控件
     *
     * @param viewId
     * @param <T>
     * @return
     */
    public <T extends View> T findViewById(int viewId) {
        // T is chosen by the assignment target, so a mismatched type fails with ClassCastException
        // at the call site; with no navigation view this call throws.
        return mNavigationView.findViewById(viewId);
    }

    public static abstract class Builder {
        public abstract BaseNavigationBar builder();

        public static class BaseNavigationParams {
            public Context context;
            public View navigationView;

            public BaseNavigationParams(Context context) {
                this.context = context;
            }
        }

    }
}
