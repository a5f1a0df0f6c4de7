/*
 * Dropdown popup that lists search entries matching typed text and reports the chosen one.
 * setDatas supplies the full list. notifyDatas filters it by substring into a reused list, hands
 * that list to a UniversalAdapter and shows the popup under an anchor view. Clicking a row sends
 * its name and id to the listener and dismisses the popup.
 */
package com.garnevia.rptmanager.view.widget;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garnevia.rptmanager.BR;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.bean.response.SearchResponse;
import com.garnevia.rptmanager.databinding.PopwindowListLayoutBinding;
import com.garnevia.rptmanager.interfaces.OnSecenceSelectListener;
import com.garnevia.rptmanager.utils.AppUtils;
import com.garnevia.rptmanager.view.activitys.ReportActivity;
import com.garnevia.rptmanager.view.adapter.UniversalAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 场景片搜索热词显示布局
 */
public class SecncePopwindow<T> extends PopupWindow {

    private PopwindowListLayoutBinding mViewBinding;
    public UniversalAdapter mAdapter;
    private OnSecenceSelectListener onSecenceSelectListener;
    private ReportActivity context;
    /**
     * Reused result list; after the first notifyDatas the adapter holds this same instance, so
     * clearing it also clears the adapter's data.
     */
    private List<SearchResponse> earcheName;
    private boolean isDismiss = false;
    private List<SearchResponse> datas;

    public SecncePopwindow(Context context, OnSecenceSelectListener onSecenceSelectListener) {
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.popwindow_list_layout, null, false);
        setContentView(mViewBinding.getRoot());
        // The context must be a ReportActivity or this cast throws ClassCastException; it is kept
        // for the hideIMM call in notifyDatas.
        this.context = (ReportActivity) context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        earcheName = new ArrayList<>();

        mViewBinding.rvSecnce.setLayoutManager(new LinearLayoutManager(context));
        mViewBinding.rvSecnce.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // 5 是 item 布局中数据绑定变量的 BR id
        mAdapter = new UniversalAdapter<SearchResponse>(R.layout.item_report_search_info, BR.nameEntity);

        mViewBinding.rvSecnce.setAdapter(mAdapter);
        // The lambda reads the constructor parameter, not the field assigned below, so it has the
        // listener even though the field is set last; with a null listener a click still
        // dismisses.
        mAdapter.setOnItemClickListener((view, position, data) -> {
            if (onSecenceSelectListener != null) {
                SearchResponse searchResponse = (SearchResponse) data;
                onSecenceSelectListener.onSelectDates(searchResponse.getName(), searchResponse.getId() + "");
            }
            dismiss();
        });
        this.onSecenceSelectListener = onSecenceSelectListener;
    }

    public void notifyDatas(String text, View anchorView) {
        if (datas != null && datas.size() > 0) {
            earcheName.clear();
            for (SearchResponse bean : datas) {
                // Case-sensitive substring match: an empty text matches every named entry, and a
                // null text makes contains throw NullPointerException.
                if (bean.getName() != null && bean.getName().contains(text)) {
                    earcheName.add(bean);
                }
            }
            // The popup is shown only when at least one entry matched.
            if (earcheName.size() > 0) {
                AppUtils.getInstance().hideIMM(context);
                mAdapter.putOrNotifyItemDatas(earcheName);
                showAsDropDown(anchorView);
            }
        }

    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                //兼容 7.0
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                // Places the popup by hand at the anchor's bottom edge in window coordinates with
                // x 0; e.g. an anchor at y 300 with height 120 puts the popup top at 420.
                showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
            } else {
                super.showAsDropDown(anchor);
            }
            isDismiss = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // isDismiss is true only while super.dismiss() runs, so a dismiss call made from within it
        // returns at once instead of dismissing twice.
        if (isDismiss) {
            return;
        }
        isDismiss = true;
        super.dismiss();
        isDismiss = false;
    }

    public void setDatas(List<SearchResponse> datas) {
        this.datas = datas;
    }

    /**
     * 判断是否有数据
     *
     * @return
     */
    public boolean getDatas() {
        if (datas != null && datas.size() > 0) {
            return true;
        }
        return false;
    }
}
