/*
 * Concrete navigation bar configured through a fluent Builder: with(context) creates a Builder,
 * its setters fill a CommonNavigationParams object, and builder() passes that object to the
 * constructor, which through the base class calls applyView once. applyView maps each set field
 * onto a fixed child id, so the view given to setNavigationView must contain those ids.
 * setNavigationView has to be called before builder(), otherwise no setting is applied.
 */
package com.garnevia.rptmanager.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.appbase.BaseActivity;

public class CommonNavigationBar extends BaseNavigationBar<CommonNavigationBar.Builder.CommonNavigationParams> {
    public CommonNavigationBar(Builder.CommonNavigationParams commonNavigationParams) {
        super(commonNavigationParams);
    }

    /**
     * 外部调用方法
     *
     * @param context
     * @return
     */
    public static Builder with(Context context) {
        return new Builder(context);
    }

    @Override
    public void applyView(Builder.CommonNavigationParams p) {
        // Each text field is applied only when non-empty and each icon or colour only when
        // non-zero; children left unset keep whatever visibility the layout gives them.
        if (!TextUtils.isEmpty(p.tvTitle))
            setText(R.id.tvTitle, p.tvTitle, p.tvTitleColor, p.tvTitleSize);
        if (!TextUtils.isEmpty(p.tvBack))
            setText(R.id.tvBack, p.tvBack, p.tvBackColor, p.tvBackSize);

        if (!TextUtils.isEmpty(p.tvRightOne))
            setText(R.id.tvRightOne, p.tvRightOne, p.tvRightOneColor, p.tvRightOneSize);

        if (!TextUtils.isEmpty(p.tvRightTwo))
            setText(R.id.tvRightTwo, p.tvRightTwo, p.tvRightTwoColor, p.tvRightTwoSize);

        if (p.ivBackResource != 0)
            setIconResource(R.id.ivBack, p.ivBackResource);

        if (p.ivLeftResource != 0)
            setIconResource(R.id.ivLeft, p.ivLeftResource);

        if (p.ivRightOneResource != 0)
            setIconResource(R.id.ivRightOne, p.ivRightOneResource);

        if (p.ivRightTwoResource != 0)
            setIconResource(R.id.ivRightTwo, p.ivRightTwoResource);

        if (p.barLayoutColor != 0)
            setBackgroundColor(R.id.action_bar, p.barLayoutColor);

        if (p.backLayoutColor != 0)
            setBackgroundColor(R.id.rlBackLayout, p.backLayoutColor);

        if (p.titleLayoutColor != 0)
            setBackgroundColor(R.id.tvTitle, p.titleLayoutColor);

        // Both listeners are attached even when null; the back layout gets the default finishing
        // listener unless setIvLeftClickListener replaced it, while tvRightOne gets null when none
        // was set.
        setOnClickListener(R.id.rlBackLayout, p.mLeftClickListener);
        setOnClickListener(R.id.tvRightOne, p.mTvRightOneClickListener);
    }

    public static class Builder extends BaseNavigationBar.Builder {
        /**
         * One params object is filled in place by every setter, and each builder() call passes
         * that same instance to a new bar.
         */
        CommonNavigationParams P;

        public Builder(Context context) {
            P = new CommonNavigationParams(context);
        }

        /**
         * Settings made after this call do not reach the returned bar, since applyView runs only
         * inside its constructor.
         */
        @Override
        public CommonNavigationBar builder() {
            //最终返回初始好参数的UI组件
            return new CommonNavigationBar(P);
        }

        //导航栏UI相关的接口方法
        public Builder setNavigationView(View navigationView) {
            // Without this view the constructor skips applyView entirely, and every later setter
            // call on the bar returns early.
            P.navigationView = navigationView;
            return this;
        }

        public Builder setTvTitle(String tvTitle) {
            P.tvTitle = tvTitle;
            return this;
        }

        /**
         * The value goes straight to setTextColor, so it must be a resolved ARGB colour int rather
         * than a colour resource id; 0 keeps the layout's colour.
         */
        public Builder setTvTitleColor(int tvTitleColor) {
            P.tvTitleColor = tvTitleColor;
            return this;
        }

        /**
         * Size in sp, applied through TextView.setTextSize(float); 0 keeps the layout's size.
         */
        public Builder setTvTitleSize(int tvTitleSize) {
            P.tvTitleSize = tvTitleSize;
            return this;
        }

        public Builder setTvBack(String tvBack) {
            P.tvBack = tvBack;
            return this;
        }

        public Builder setTvBackColor(int tvBackColor) {
            P.tvBackColor = tvBackColor;
            return this;
        }

        public Builder setTvBackSize(int tvBackSize) {
            P.tvBackSize = tvBackSize;
            return this;
        }

        public Builder setTvRightOne(String tvRightOne) {
            P.tvRightOne = tvRightOne;
            return this;
        }

        public Builder setTvRightOneColor(int tvRightOneColor) {
            P.tvRightOneColor = tvRightOneColor;
            return this;
        }

        public Builder setTvRightOneSize(int tvRightOneSize) {
            P.tvRightOneSize = tvRightOneSize;
            return this;
        }

        public Builder setTvRightTwo(String tvRightTwo) {
            P.tvRightTwo = tvRightTwo;
            return this;
        }

        public Builder setTvRightTwoColor(int tvRightTwoColor) {
            P.tvRightTwoColor = tvRightTwoColor;
            return this;
        }

        public Builder setTvRightTwoSize(int tvRightTwoSize) {
            P.tvRightTwoSize = tvRightTwoSize;
            return this;
        }

        public Builder setIvBackResource(int ivBackResource) {
            P.ivBackResource = ivBackResource;
            return this;
        }

        public Builder setIvLeftResource(int ivLeftResource) {
            P.ivLeftResource = ivLeftResource;
            return this;
        }

        public Builder setIvRightOneResource(int ivRightOneResource) {
            P.ivRightOneResource = ivRightOneResource;
            return this;
        }

        public Builder setIvRightTwoResource(int ivRightTwoResource) {
            P.ivRightTwoResource = ivRightTwoResource;
            return this;
        }


        public Builder setBarLayoutColor(int barLayoutColor) {
            P.barLayoutColor = barLayoutColor;
            return this;
        }


        //***Click事件监听****//
        public Builder setTvRightOneClickListener(View.OnClickListener mTvRightOneClickListener) {
            P.mTvRightOneClickListener = mTvRightOneClickListener;
            return this;
        }

        /*** 设置左侧View 点击监听*/
        public Builder setIvLeftClickListener(View.OnClickListener mLeftClickListener) {
            // Passing null replaces the default back behaviour, and clicks on the back layout then
            // do nothing.
            P.mLeftClickListener = mLeftClickListener;
            return this;
        }


        /**
         * Colours and sizes are plain ints where 0 means unset, and icon fields hold drawable
         * resource ids where 0 means none.
         */
        public static class CommonNavigationParams extends BaseNavigationParams {
            private String tvTitle;
            private int tvTitleColor;
            private int tvTitleSize;

            private String tvBack;
            private int tvBackColor;
            private int tvBackSize;

            private String tvRightOne;
            private int tvRightOneColor;
            private int tvRightOneSize;

            private String tvRightTwo;
            private int tvRightTwoColor;
            private int tvRightTwoSize;

            private int ivBackResource;
            private int ivLeftResource;
            private int ivRightOneResource;
            private int ivRightTwoResource;
            private int barLayoutColor;
            private int titleLayoutColor;
            private int backLayoutColor;
            //设置右侧点击事件
            public View.OnClickListener mTvRightOneClickListener;

            /**
             * 点击监听返回上一个页面
             */
            public View.OnClickListener mLeftClickListener = view -> {
                // Only a BaseActivity context is finished; with any other context the default back
                // click does nothing. The context is the one passed to with().
                if (context instanceof BaseActivity) {
                    BaseActivity activity = (BaseActivity) context;
                    if (activity != null)
                        activity.finish();
                }

            };

            public CommonNavigationParams(Context context) {
                super(context);
            }
        }
    }
}
