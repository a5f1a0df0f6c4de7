/*
 * Shows the home screen: a menu that opens the report, search and map screens, and a paged list of
 * reports that merges rows from the local report table with pages fetched from the server.
 * onCreate starts BootService, wires the menu and the list, and loads page one. Pull-to-refresh
 * and an OK result from a report screen restart from page one, and reaching the end of the list
 * fetches the next page. getReportList shares mPage, mUnLoadMore and cacheData with its callbacks:
 * a first-page load reads the local rows into cacheData before the request, and the response then
 * either appends to them, replaces them or falls back to them.
 */
package com.garnevia.rptmanager.view.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tencent.mmkv.MMKV;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.appbase.BaseActivity;
import com.garnevia.rptmanager.bean.request.ReportListRequest;
import com.garnevia.rptmanager.bean.response.ReportListResponse;
import com.garnevia.rptmanager.databinding.ActivityLauncherLayoutBinding;
import com.garnevia.rptmanager.manager.AccountManager;
import com.garnevia.rptmanager.network.NetWorkManager;
import com.garnevia.rptmanager.network.RxObserver;
import com.garnevia.rptmanager.services.BootService;
import com.garnevia.rptmanager.sql.SQLDatabase;
import com.garnevia.rptmanager.sql.report.ReportEntityDao;
import com.garnevia.rptmanager.utils.ToastUtils;
import com.garnevia.rptmanager.view.activitys.login.LoginActivity;
import com.garnevia.rptmanager.view.adapter.ReportAdapter;
import com.garnevia.rptmanager.view.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.Collection;
import java.util.List;

/**
 * T only serves to cast the rows from the local table and from the server into one list type for
 * cacheData.
 */
public class LauncherActivity<T> extends BaseActivity implements View.OnClickListener {

    private ActivityLauncherLayoutBinding mViewBinding;
    /**
     * Next server page to request. It is reset to 1 before each first-page load and incremented
     * after every successful response, so once page 1 has loaded it holds 2.
     */
    private int mPage = 1;
    /**
     * Becomes true when the server reports its last page (current equals pages) or an append comes
     * back empty. It decides which load-more state the list is put in after each success.
     */
    private boolean mUnLoadMore = false;
    public ReportAdapter mAdapter;
    /**
     * Local rows read at the start of a first-page load. Server records are appended to this same
     * list, so the adapter shows the local rows first.
     */
    List<T> cacheData = null;
    private SQLDatabase sqlDatabase;
    private ReportEntityDao reportEntityDao;
    /**
     * Kept so that the logout branch can stop the same service that onCreate started.
     */
    private Intent serviceIntent = null;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LauncherActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_launcher_layout);
        mViewBinding.refresh.setColorSchemeResources(R.color.bbt_color_77a0b2, R.color.bbt_color_77a0b2_20);
        sqlDatabase = SQLDatabase.getInstance(this);
        reportEntityDao = sqlDatabase.getReportDao();
        serviceIntent = new Intent(this, BootService.class);
        // BootService is started each time this screen is created.
        startService(serviceIntent);

        mViewBinding.tvTaskTime1.setOnClickListener(this);
        mViewBinding.tvTaskTime2.setOnClickListener(this);
        mViewBinding.tvTaskTime3.setOnClickListener(this);
        mViewBinding.tvTaskTime4.setOnClickListener(this);
        mViewBinding.tvEcoSearch.setOnClickListener(this);
        mViewBinding.tvDiseSearch.setOnClickListener(this);
        mViewBinding.tvResourceDc.setOnClickListener(this);
        mViewBinding.tvBiologyReport.setOnClickListener(this);
        mViewBinding.tvInsectReport.setOnClickListener(this);
        mViewBinding.tvPointLine.setOnClickListener(this);
        mViewBinding.tvEdit.setOnClickListener(this);
        // Binding variable that the four tab clicks below also set; it starts at 1.
        mViewBinding.setIndex(1);

        mViewBinding.tvLocation.setOnClickListener(this);
        mViewBinding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        mAdapter = new ReportAdapter(R.layout.item_report_layout, 1);
        mViewBinding.recyclerView.setAdapter(mAdapter);
        // Reaching the end of the list fetches mPage as it stands, without a reset, and appends
        // the result to what is shown.
        mViewBinding.recyclerView.setOnLoadMoreListener(() -> {
            getReportList(true);
        });
        // A pull restarts at page 1; both callbacks turn the spinner off.
        mViewBinding.refresh.setOnRefreshListener(() -> {
            mPage = 1;
            getReportList(false);
        });
        // The dialog opened here is closed by dissmiss() in the success and error callbacks.
        showDialog();
        mPage = 1;
        getReportList(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvTaskTime1:
                mViewBinding.setIndex(1);
                // Each tab opens the report screen with a category label and the number 51, the
                // same value onActivityResult checks before reloading the list.
                ReportActivity.startActivity(this, "动物", 51);
                break;

            case R.id.tvTaskTime2:
                mViewBinding.setIndex(2);
                ReportActivity.startActivity(this, "病害", 51);
                break;

            case R.id.tvTaskTime3:
                mViewBinding.setIndex(3);
                ReportActivity.startActivity(this, "植物", 51);
                break;

            case R.id.tvTaskTime4:
                mViewBinding.setIndex(4);
                ReportActivity.startActivity(this, "虫害", 51);
                break;

            case R.id.tvDiseSearch:
                SearchActivity.startActivity(this, "病虫害");
                break;

            case R.id.tvEcoSearch:
                SearchActivity.startActivity(this, "生物");
                break;

            case R.id.tvResourceDc:
                ForestResearchActivity.startActivity(this);
                break;

            case R.id.tvBiologyReport:
                // The 1 and 2 are passed to ReportActivity2 as given, again with 51.
                ReportActivity2.startActivity(this, 1, 51);
                break;

            case R.id.tvInsectReport:
                ReportActivity2.startActivity(this, 2, 51);
                break;

            case R.id.tvPointLine:
                PointLineListActivity.startActivity(this);
                break;

            case R.id.tvLocation:
                LocusDetailsActivity.startActivity(this);
                break;

            // Logout stops the background service, deletes every local report row and writes empty
            // strings over each stored user key. It then opens login and finishes this screen, so
            // Back does not return here.
            case R.id.tvEdit:
                stopService(serviceIntent);
                reportEntityDao.deleteAllEntity();
                MMKV.defaultMMKV().encode("key_mmkv_user_id", "");
                MMKV.defaultMMKV().encode("key_mmkv_user_code", "");
                MMKV.defaultMMKV().encode("key_mmkv_user_account", "");
                MMKV.defaultMMKV().encode("key_mmkv_user_phone", "");
                MMKV.defaultMMKV().encode("key_mmkv_user_sysroles", "");
                MMKV.defaultMMKV().encode("key_mmkv_user_token", "");
                MMKV.defaultMMKV().encode("key_mmkv_user_orghierarchy", "");
                MMKV.defaultMMKV().encode("key_mmkv_user_tager_id", "");
                MMKV.defaultMMKV().encode("key_mmkv_user_name", "");
                MMKV.defaultMMKV().encode("key_mmkv_user_password", "");
                MMKV.defaultMMKV().encode("key_mmkv_is_show_phone", "");
                LoginActivity.Companion.show(this);
                finish();
                break;
        }
    }

    /**
     * Loads one page of the signed-in user's reports. false means a first-page load that also
     * rereads the local rows; true appends the page at mPage.
     */
    private void getReportList(boolean isLoadMore) {
        if (!isLoadMore) {
            // Read before the request so that both callbacks can fall back to the local rows.
            cacheData = (List<T>) reportEntityDao.getAllEntity();
        }
        ReportListRequest request = new ReportListRequest();
        request.setCurrent(mPage);
        request.setCreater(AccountManager.getInstance().getUserID());
        NetWorkManager.getInstance().getReportDetailList(request, new RxObserver<ReportListResponse>() {

            @Override
            protected void onRequestSuccess(ReportListResponse reportListResponse) {
                // Append path: a non-empty page goes to the end of the list, and a null or empty
                // response ends paging.
                if (isLoadMore) {
                    if (reportListResponse != null && reportListResponse.getRecords().size() > 0) {
                        mAdapter.addData(reportListResponse.getRecords());
                        // For example, current 3 of 3 pages ends paging, while current 2 of 3
                        // leaves it open.
                        mUnLoadMore = reportListResponse.getCurrent() == reportListResponse.getPages();
                    } else {
                        mUnLoadMore = true;
                    }
                } else {
                    // The first-page path picks one of four cases: local plus server rows (local
                    // first), server rows only, local rows only with paging left open, or nothing,
                    // which shows the empty layout.
                    if (reportListResponse != null && reportListResponse.getRecords().size() > 0 && cacheData != null && cacheData.size() > 0) {
                        cacheData.addAll((Collection<? extends T>) reportListResponse.getRecords());
                        mAdapter.setNewData(cacheData);
                        mUnLoadMore = reportListResponse.getCurrent() == reportListResponse.getPages();
                        mViewBinding.recyclerView.setEmptyViewEnabled(false);
                    } else if (reportListResponse != null && reportListResponse.getRecords().size() > 0) {
                        mAdapter.setNewData(reportListResponse.getRecords());
                        mUnLoadMore = reportListResponse.getCurrent() == reportListResponse.getPages();
                        mViewBinding.recyclerView.setEmptyViewEnabled(false);
                    } else if (cacheData != null && cacheData.size() > 0) {
                        mAdapter.setNewData(cacheData);
                        mUnLoadMore = false;
                        mViewBinding.recyclerView.setEmptyViewEnabled(false);
                    } else {
                        mViewBinding.recyclerView.setEmptyView(R.layout.view_empty_layout);
                        mUnLoadMore = false;
                        mAdapter.setNewData(null);
                    }
                }
                // Incremented after any success, including an empty one, so the next scroll asks
                // for the following page.
                mPage++;
                if (mUnLoadMore) {
                    mViewBinding.recyclerView.loadMoreEnd();
                } else {
                    mViewBinding.recyclerView.loadMore();
                }
                mViewBinding.refresh.setRefreshing(false);
                dissmiss();
            }

            @Override
            protected void onRequestError(Throwable e) {
                dissmiss();
                // On a failed first-page load, cached rows are still shown. A failed append keeps
                // what the list shows.
                if (!isLoadMore && cacheData != null && cacheData.size() > 0) {
                    mAdapter.setNewData(cacheData);
                    mViewBinding.recyclerView.setEmptyViewEnabled(false);
                    mUnLoadMore = false;
                } else if (!isLoadMore) {
                    mAdapter.setNewData(null);
                    mViewBinding.recyclerView.setEmptyView(R.layout.view_empty_layout);
                    mUnLoadMore = false;
                }
                // Ends the current load-more attempt in both cases; for an append, the rows
                // already shown stay in place.
                mViewBinding.recyclerView.loadMoreComplete();
                mViewBinding.refresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent output) {
        super.onActivityResult(requestCode, resultCode, output);
        // Only an OK result reloads. A cancelled report screen leaves the list as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 51) { // 上报界面回传后刷新列表
            // The same reset as pull-to-refresh, and mUnLoadMore is also cleared so that paging
            // opens again.
            showDialog();
            mPage = 1;
            mUnLoadMore = false;
            getReportList(false);
        }
    }

    /**
     * Time of the last Back press that showed the hint; it is 0 until the first press.
     */
    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A second Back press within 2000 ms of the hint finishes the screen. Presses at 0 ms and
        // 1500 ms exit; presses at 0 ms and 2500 ms show the hint again. Back is consumed either
        // way.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // 判断2次点击事件时间
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showShortToast(R.string.text_back_again_exit);
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
