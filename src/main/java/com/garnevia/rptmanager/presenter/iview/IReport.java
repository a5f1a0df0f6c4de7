/*
 * Defines four callbacks that each receive one loaded result and return nothing: a list of
 * small-class records, a list of search results, a prepared grid image adapter, or one forest
 * detail response.
 */
package com.garnevia.rptmanager.presenter.iview;

import com.garnevia.rptmanager.bean.response.ForestDetailResponse;
import com.garnevia.rptmanager.bean.response.SearchResponse;
import com.garnevia.rptmanager.bean.response.SmallClassResponse;
import com.garnevia.rptmanager.view.adapter.GridImageAdapter;

import java.util.List;

public interface IReport {

    void getSmallClassSuccess(List<SmallClassResponse.RecordsBean> records);

    void getNameSuccess(List<SearchResponse> names);

    void initAdapterSuccess(GridImageAdapter adapter);

    void getDetailSuccess(ForestDetailResponse response);

}
