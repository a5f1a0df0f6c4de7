/*
 * Searches one of two catalogues, chosen by the "TYPE" extra, and pages the results into a list
 * whose items open a detail screen for the same type. A tap on the search icon resets to page 1
 * and replaces the list, while scrolling to the end increments mPage and appends. Both loaders
 * build a fresh request from the current text box and page, then update mUnLoadMore, the adapter
 * and the list's load-more state from the response.
 */
package com.garnevia.rptmanager.view.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garnevia.rptmanager.BR;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.appbase.BaseActivity;
import com.garnevia.rptmanager.bean.request.SearchRequest;
import com.garnevia.rptmanager.network.coroutine.BaseResponse;
import com.garnevia.rptmanager.bean.response.SearchListResponse;
import com.garnevia.rptmanager.bean.response.SearchResponse;
import com.garnevia.rptmanager.databinding.ActivitySearchLayoutBinding;
import com.garnevia.rptmanager.network.NetWorkManager;
import com.garnevia.rptmanager.network.RxObserver;
import com.garnevia.rptmanager.utils.AppUtils;
import com.garnevia.rptmanager.view.adapter.BaseBindingAdapter;

public class SearchActivity extends BaseActivity {
    private ActivitySearchLayoutBinding mViewBinding;
    /**
     * Becomes true when the last page has arrived, the result is empty or a request fails.
     */
    private boolean mUnLoadMore = false;
    public BaseBindingAdapter mAdapter;
    /**
     * One-based page number sent as the request's current page; reset to 1 by each new search.
     */
    private int mPage = 1;
    private SearchRequest request;
    /**
     * Overwritten in onCreate by the intent extra; a missing extra makes it null, which fails
     * every "生物" check and selects the disease branch.
     */
    private String type = "生物";
    public static void startActivity(FragmentActivity activity,String type) {
        Intent intent = new Intent(activity,SearchActivity.class);
        intent.putExtra("TYPE",type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_layout);
        // Every later branch compares against "生物", so this value fixes the titles, the endpoint
        // and the detail screen for the whole session.
        type = getIntent().getStringExtra("TYPE");
        if ("生物".equals(type)){
            mViewBinding.tvBack.setText("生物查询");
            mViewBinding.etName.setHint("输入动植物名称进行检索");
        }else {
            mViewBinding.tvBack.setText("病虫害查询");
            mViewBinding.etName.setHint("输入病虫害名称进行检索");
        }
        mViewBinding.rlBack.setOnClickListener(v->finish());
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseBindingAdapter(R.layout.item_search_info, BR.nameEntity);
        mViewBinding.recyclerView.setAdapter(mAdapter);
        // The page number is incremented before the request, and taken back if it fails. true
        // means the results are appended to the current list.
        mViewBinding.recyclerView.setOnLoadMoreListener(()->{
            mPage++;
            if ("生物".equals(type)){
                getEcologyInfoList(true);
            }else {
                getDiseasedInfoList(true);
            }
        });
        // Items that are not SearchResponse instances are ignored.
        mViewBinding.recyclerView.setOnItemClickListener((view,position,item)->{
            if (item instanceof SearchResponse){

                if ("生物".equals(type)){
                    EcologyDetailActivity.startActivity(this,(SearchResponse) item);
                }else {
                    DiseasedDetailActivity.startActivity(this,(SearchResponse) item);
                }
            }
        });
        mViewBinding.ivSeach.setOnClickListener(v->{
            AppUtils.getInstance().hideIMM(this);
            // Starting over at page 1 with paging reopened and the list scrolled to the top, since
            // the reply replaces the whole list through setNewData.
            mPage = 1;
            mUnLoadMore = false;
            mViewBinding.recyclerView.scrollToPosition(0);
            // The dialog shown here is dismissed by either loader callback; load-more requests
            // reach dissmiss() too without having shown it.
            showDialog();
            if ("生物".equals(type)){
                getEcologyInfoList(false);
            }else {
                getDiseasedInfoList(false);
            }
        });
    }

    /**
     * Reads the text box at call time, so a load-more after editing the box pages through the new
     * text, not the text of the original search.
     */
    public void getEcologyInfoList(boolean isLoadMore){
        request = new SearchRequest();
        request.setName(mViewBinding.etName.getText().toString().trim());
        request.setCurrent(mPage);
        NetWorkManager.getInstance().getEcologyList(request, new RxObserver<BaseResponse<SearchListResponse>>() {
            @Override
            protected void onRequestSuccess(BaseResponse<SearchListResponse> datas) {
                // Only a positive total counts as results; otherwise the list is cleared even on a
                // load-more, the empty view is shown and paging stops.
                if(datas!=null&& datas.getData().getTotal()>0){
                    mViewBinding.tvNoData.setVisibility(View.GONE);
                    if (isLoadMore){
                        mAdapter.addData(datas.getData().getRecords());
                    }else {
                        mAdapter.setNewData(datas.getData().getRecords());
                    }
                    // A response whose current page equals its page count ends paging, e.g. page 3
                    // of 3 calls loadMoreEnd, while page 2 of 3 calls loadMore to allow the next
                    // request.
                    mUnLoadMore = datas.getData().getCurrent() == datas.getData().getPages();
                    if (mUnLoadMore){
                        mViewBinding.recyclerView.loadMoreEnd();
                    }else {
                        mViewBinding.recyclerView.loadMore();
                    }
                }else {
                    mViewBinding.tvNoData.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(null);
                    mUnLoadMore = true;
                }
                dissmiss();
            }

            @Override
            protected void onRequestError(Throwable e) {
                mUnLoadMore = true;
                if (isLoadMore) {
                    mPage--; // the next load-more asks for the failed page again
                }
                // Clears the loading footer so the list is not left waiting on a request that
                // failed.
                mViewBinding.recyclerView.loadMoreComplete();
                dissmiss();

            }
        });
    }
    /**
     * Same flow as getEcologyInfoList, sent to the disease list endpoint instead; paging, empty
     * results and error handling match it exactly.
     */
    public void getDiseasedInfoList(boolean isLoadMore){
        request = new SearchRequest();
        request.setName(mViewBinding.etName.getText().toString().trim());
        request.setCurrent(mPage);
        NetWorkManager.getInstance().getDiseasedList(request, new RxObserver<BaseResponse<SearchListResponse>>() {
            @Override
            protected void onRequestSuccess(BaseResponse<SearchListResponse> datas) {
                if(datas!=null&& datas.getData().getTotal()>0){
                    mViewBinding.tvNoData.setVisibility(View.GONE);
                    if (isLoadMore){
                        mAdapter.addData(datas.getData().getRecords());
                    }else {
                        mAdapter.setNewData(datas.getData().getRecords());
                    }
                    mUnLoadMore = datas.getData().getCurrent() == datas.getData().getPages();
                    if (mUnLoadMore){
                        mViewBinding.recyclerView.loadMoreEnd();
                    }else {
                        mViewBinding.recyclerView.loadMore();
                    }
                }else {
                    mViewBinding.tvNoData.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(null);
                    mUnLoadMore = true;
                }
                dissmiss();
            }

            @Override
            protected void onRequestError(Throwable e) {
                mUnLoadMore = true;
                if (isLoadMore) {
                    mPage--;
                }
                mViewBinding.recyclerView.loadMoreComplete();
                dissmiss();
            }
        });
    }
}
