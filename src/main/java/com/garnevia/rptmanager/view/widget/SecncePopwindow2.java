/*
 * Shows a drop-down list of search results under an anchor view, filtered by a keyword. setDatas
 * supplies the full list. notifyDatas or notifyAllDatas copies the matching entries, or all of
 * them, into a shared match list, hands that list to the adapter and shows the popup. Tapping a
 * row reports the row's name and id to the listener and then closes the popup.
 */
package com.garnevia.rptmanager.view.widget;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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
import com.garnevia.rptmanager.view.activitys.ReportActivity2;
import com.garnevia.rptmanager.view.adapter.UniversalAdapter;

import java.util.ArrayList;
import java.util.List;

public class SecncePopwindow2<T> extends PopupWindow {
    /**
     * The constructor casts its Context to this type, so the popup must be created from a
     * ReportActivity2 or the constructor throws ClassCastException. It is used to hide the soft
     * keyboard before the list is shown.
     */
    private ReportActivity2 context;
    /**
     * True only while super.dismiss() runs, so a dismiss() call made from inside it returns at
     * once.
     */
    private boolean isDismiss = false;
    public UniversalAdapter mAdapter;
    private OnSecenceSelectListener onSecenceSelectListener;
    private PopwindowListLayoutBinding mViewBinding;
    /**
     * The full list from setDatas. The match list below is cleared and refilled in place on each
     * notify call and then passed to the adapter.
     */
    private List<SearchResponse> datas;
    private List<SearchResponse> earcheName;

    public SecncePopwindow2(Context context, OnSecenceSelectListener onSecenceSelectListener) {
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popwindow_list_layout, null, false);
        setContentView(mViewBinding.getRoot());
        this.context = (ReportActivity2) context;
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        earcheName = new ArrayList<>();
        mViewBinding.rvSecnce.setLayoutManager(new LinearLayoutManager(context));
        mViewBinding.rvSecnce.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        mAdapter = new UniversalAdapter<>(R.layout.item_report_search_info, BR.nameEntity);
        mViewBinding.rvSecnce.setAdapter(mAdapter);
        // The handler uses the listener passed to the constructor, which the lambda captures. The
        // id becomes text by string concatenation, so id 42 is sent as "42". The popup closes even
        // when no listener was given.
        this.mAdapter.setOnItemClickListener((view, position, item) -> {
            if (onSecenceSelectListener != null) {
                SearchResponse response = (SearchResponse) item;
                onSecenceSelectListener.onSelectDates(response.getName(), response.getId() + "");
            }
            dismiss();
        });
        this.onSecenceSelectListener = onSecenceSelectListener;
    }


    /**
     * Keeps each entry whose non-null name contains the keyword as a case-sensitive substring.
     * With names "Alpha" and "Beta", the keyword "ta" keeps only "Beta", and an empty keyword
     * keeps every named entry. With no data or no match, nothing is shown and the adapter keeps
     * its previous rows. A null keyword throws at the first named entry.
     */
    public void notifyDatas(String keyword, View anchorView) {
        if (datas != null && datas.size() > 0) {
            this.earcheName.clear();
            for (int i = 0; i < datas.size(); i++) {
                SearchResponse response = datas.get(i);
                if (response.getName() != null) {
                    if (response.getName().contains(keyword)) {
                        this.earcheName.add(response);
                    }
                }
            }
            if (earcheName.size() > 0) {
                //隐藏软件盘
                AppUtils.getInstance().hideIMM(context);
                mAdapter.putOrNotifyItemDatas(this.earcheName);
                showAsDropDown(anchorView);
            }
        }
    }


    /**
     * Works like notifyDatas but copies every entry, including entries with a null name. The popup
     * is therefore shown whenever the stored list is non-empty.
     */
    public void notifyAllDatas(View anchorView) {
        if (datas != null && datas.size() > 0) {
            this.earcheName.clear();
            for (int i = 0; i < datas.size(); i++) {
                SearchResponse response = datas.get(i);
                this.earcheName.add(response);
            }
            if (earcheName.size() > 0) {
                //隐藏软件盘
                AppUtils.getInstance().hideIMM(context);
                mAdapter.putOrNotifyItemDatas(this.earcheName);
                showAsDropDown(anchorView);
            }
        }
    }


    /**
     * On API 24 only, the popup is placed by hand at the window's left edge just below the anchor.
     * An anchor whose top is at y 300 in its window and is 120 px tall puts the popup at y 420.
     * Other versions use the normal drop-down. Any exception is printed and swallowed, so callers
     * see no error and the popup stays hidden.
     */
    @Override
    public void showAsDropDown(View anchor) {
        try {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                int[] locations = new int[2];
                anchor.getLocationInWindow(locations);
                showAtLocation(anchor, Gravity.NO_GRAVITY, 0, locations[1] + anchor.getHeight());
            } else {
                super.showAsDropDown(anchor);
            }
            isDismiss = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is reset after super.dismiss() returns, so later dismiss calls work again.
     */
    @Override
    public void dismiss() {
        if (isDismiss) {
            return;
        }
        isDismiss = true;
        super.dismiss();
        isDismiss = false;
    }


    public void setDatas(List<SearchResponse> data) {
        this.datas = data;
    }

    /**
     * Reports only whether a non-empty list has been set; it does not return the list.
     */
    public boolean getDatas() {
        if (datas != null && datas.size() > 0) {
            return true;
        } else {
            return false;
        }
    }
}
