/*
 * Shows two paged lists, points and lines, under a two-tab bar, with one RecyclerView visible for
 * the active tab. onCreate binds the layout and calls initData. initData builds both adapters,
 * wires load-more and item clicks, sets up the tab bar, and fetches the first page. Every fetch
 * goes through getList, which picks the point or line request by selectPosition and uses that
 * type's page counter. A successful fetch replaces or appends records and advances the counter.
 * Changing tabs resets both counters and reloads from page one.
 */
package com.garnevia.rptmanager.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garnevia.rptmanager.MyApplication;
import com.garnevia.rptmanager.BR;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.appbase.BaseActivity;
import com.garnevia.rptmanager.bean.entity.TabEntity;
import com.garnevia.rptmanager.bean.request.PointLineListRequest;
import com.garnevia.rptmanager.bean.response.LineResponse;
import com.garnevia.rptmanager.bean.response.PointResponse;
import com.garnevia.rptmanager.databinding.ActivityPointLineListBinding;
import com.garnevia.rptmanager.network.NetWorkManager;
import com.garnevia.rptmanager.network.RxObserver;
import com.garnevia.rptmanager.utils.ScreenUtils;
import com.garnevia.rptmanager.view.adapter.LineAdapter;
import com.garnevia.rptmanager.view.adapter.PointAdapter;
import com.garnevia.rptmanager.view.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;

import me.jingbin.library.ByRecyclerView;

/**
 * 描述：点线列表
 */
public class PointLineListActivity<T> extends BaseActivity implements View.OnClickListener {

    /**
     * Created in onCreate before initData runs; every view reference in this class goes through
     * it.
     */
    private ActivityPointLineListBinding mViewBinding;

    private Context mContext;

    /**
     * Tab titles; their order fixes position 0 as points and 1 as lines, which onTabSelect and
     * getList rely on.
     */
    private ArrayList<CustomTabEntity> mTabType = new ArrayList<>();

    /**
     * Active tab index; getList reads it to choose the request, so a load-more from either list
     * fetches for this tab.
     */
    private int selectPosition = 0;

    private PointAdapter mPointAdapter;
    /**
     * Next point page to request: it starts at 1 and becomes 2 after the first successful load, so
     * the next load-more asks for page 2.
     */
    private int mPointPage = 1;
    /**
     * Set from each successful point response; it chooses between loadMoreEnd and loadMore right
     * after.
     */
    private boolean mPointUnLoadMore = false;


    private LineAdapter mLineAdapter;
    /**
     * Line counterpart of mPointPage, kept separately so each tab pages on its own.
     */
    private int mLinePage = 1;
    private boolean mLineUnLoadMore = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_point_line_list);
        mContext = this;
        mViewBinding.rlBack.setOnClickListener(this);

        // Runs after the binding exists, since initData configures views through mViewBinding.
        initData();
    }


    private void initData() {
        mTabType.add(new TabEntity("样点"));
        mTabType.add(new TabEntity("样线"));

        // Lines and points each get their own layout manager and adapter, so both lists keep
        // separate data.
        mViewBinding.rvLine.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        mLineAdapter = new LineAdapter(R.layout.item_line_layout, BR.lineEntity);
        mViewBinding.rvLine.setAdapter(mLineAdapter);
        mViewBinding.rvLine.setOnLoadMoreListener(() -> getList(true));
        mViewBinding.rvLine.setOnItemClickListener(new ByRecyclerView.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object item) {
                // The cast assumes every item in the line list is a LineResponse.RecordsBean, as
                // filled by getList.
                LineDetailsActivity.startActivity(mContext, (LineResponse.RecordsBean) item);
            }
        });


        mViewBinding.rvPoint.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        mPointAdapter = new PointAdapter(R.layout.item_point_layout, BR.pointEntity);
        mViewBinding.rvPoint.setAdapter(mPointAdapter);
        mViewBinding.rvPoint.setOnLoadMoreListener(() -> getList(true));
        mViewBinding.rvPoint.setOnItemClickListener(new ByRecyclerView.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object item) {
                // Same assumption for the point list with PointResponse.RecordsBean.
                PointDetailsActivity.startActivity(mContext, (PointResponse.RecordsBean) item);
            }
        });


        mViewBinding.tabType.setTabData(mTabType);
        // Only the first title is made bold here because position 0 is the tab shown at start.
        mViewBinding.tabType.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        mViewBinding.tabType.setTextSelectColor(ContextCompat.getColor(MyApplication.getInstances(), R.color.bbt_color_ffffff_100));
        mViewBinding.tabType.setTextUnselectColor(ContextCompat.getColor(MyApplication.getInstances(), R.color.bbt_color_333333));
        // Indicator sizes are given in dp, converted to pixels, then turned into a float by way of
        // a string.
        mViewBinding.tabType.setIndicatorHeight(Float.parseFloat("" + ScreenUtils.dip2px(1f)));
        mViewBinding.tabType.setIndicatorWidth(Float.parseFloat("" + ScreenUtils.dip2px(20f)));
        mViewBinding.tabType.setIndicatorCornerRadius(Float.parseFloat("" + ScreenUtils.dip2px(2f)));
        mViewBinding.tabType.setTextBold(2);
        mViewBinding.tabType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Both counters go back to 1, so getList(false) requests page 1 and replaces the
                // list; pages loaded earlier on either tab are not kept.
                selectPosition = position;
                mPointPage = 1;
                mLinePage = 1;
                switch (position) {
                    case 0:
                        selectPosition = 0;
                        mViewBinding.rvPoint.setVisibility(View.VISIBLE);
                        mViewBinding.rvLine.setVisibility(View.GONE);
                        getList(false);
                        break;
                    case 1:
                        selectPosition = 1;
                        mViewBinding.rvPoint.setVisibility(View.GONE);
                        mViewBinding.rvLine.setVisibility(View.VISIBLE);
                        getList(false);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The first load uses selectPosition 0, so it fetches page 1 of points.
        getList(false);
    }


    /**
     * Loads the list for the current tab. isLoadMore true appends the next page for load-more, and
     * false replaces the list contents. The request goes to points or lines based on
     * selectPosition, not on which RecyclerView triggered it.
     */
    private void getList(boolean isLoadMore) {
        PointLineListRequest request = new PointLineListRequest();
        if (selectPosition == 0) {
            request.setPage(mPointPage);
            request.setOrderBy("point_name");
            // The result callback uses the isLoadMore value captured when the request was made.
            NetWorkManager.getInstance().getPointList(request, new RxObserver<PointResponse>() {
                @Override
                protected void onRequestSuccess(PointResponse data) {
                    if (null != data) {
                        // The last page is reached when current reaches pages, e.g. current 3 of 3
                        // pages, or 1 of 0 pages for an empty list, ends load-more.
                        mPointUnLoadMore = data.getCurrent() >= data.getPages();
                        if (isLoadMore) {
                            mPointAdapter.addData(data.getRecords());
                        } else {
                            mPointAdapter.setNewData(data.getRecords());
                        }
                        // The empty view is turned off after every non-null response, even when
                        // records is empty.
                        mViewBinding.rvPoint.setEmptyViewEnabled(false);
                        // The counter only advances on a non-null success; on error it stays put,
                        // so the next load-more asks for the same page again.
                        mPointPage++;
                        if (mPointUnLoadMore) {
                            mViewBinding.rvPoint.loadMoreEnd();
                        } else {
                            mViewBinding.rvPoint.loadMore();
                        }
                    }
                }

                @Override
                protected void onRequestError(Throwable e) {
                    // loadMoreComplete stops the loading indicator without marking the end, so
                    // scrolling can trigger load-more again.
                    mPointUnLoadMore = false;
                    mViewBinding.rvPoint.loadMoreComplete();
                }
            });
        } else {
            // Mirrors the point branch, using the line counter, line adapter and rvLine.
            request.setPage(mLinePage);
            request.setOrderBy("line_name");
            NetWorkManager.getInstance().getLineList(request, new RxObserver<LineResponse>() {
                @Override
                protected void onRequestSuccess(LineResponse data) {
                    if (null != data) {
                        // Same last-page test as for points, e.g. current 2 of 2 pages ends
                        // load-more.
                        mLineUnLoadMore = data.getCurrent() >= data.getPages();
                        if (isLoadMore) {
                            mLineAdapter.addData(data.getRecords());
                        } else {
                            mLineAdapter.setNewData(data.getRecords());
                        }
                        mViewBinding.rvLine.setEmptyViewEnabled(false);
                        mLinePage++;
                        if (mLineUnLoadMore) {
                            mViewBinding.rvLine.loadMoreEnd();
                        } else {
                            mViewBinding.rvLine.loadMore();
                        }
                    }
                }

                @Override
                protected void onRequestError(Throwable e) {
                    mLineUnLoadMore = false;
                    // Like the point error path, the page counter is left unchanged so a retry
                    // asks for the same page.
                    mViewBinding.rvLine.loadMoreComplete();
                }
            });
        }
    }


    @Override
    public void onClick(View view) {
        // rl_back is the only view that registers this listener.
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    public static void startActivity(Context context) {
        // No extras are added, so the screen always opens on the points tab with page 1.
        Intent intent = new Intent(context, PointLineListActivity.class);
        context.startActivity(intent);
    }

}
