/*
 * Exposes every stored report as an observable list. The constructor takes the shared database,
 * keeps its report DAO and builds the live list once, and observers read that list through getAll.
 */
package com.garnevia.rptmanager;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.garnevia.rptmanager.sql.SQLDatabase;
import com.garnevia.rptmanager.bean.request.ReportInfoRequest;
import com.garnevia.rptmanager.sql.report.ReportEntityDao;

import java.util.List;

public class ReportViewModel extends AndroidViewModel {

    private ReportEntityDao reportEntityDao;

    /**
     * Assigned once in the constructor; getAll returns this same instance, so all observers share
     * one query.
     */
    LiveData<List<ReportInfoRequest>> all;

    public LiveData<List<ReportInfoRequest>> getAll() {

        return all;
    }

    public ReportViewModel(Application application) {
        super(application);

        SQLDatabase database = SQLDatabase.getInstance(application);
        reportEntityDao = database.getReportDao();
        // the DAO answers a list: Room's tracker reads it again whenever the report table changes
        all = database.getInvalidationTracker().createLiveData(new String[]{"ReportInfoRequest"}, reportEntityDao::getAllEntity);
    }

    Long insertEntity(ReportInfoRequest entity) {
        return  0L;
    }

    void deleteEntity(ReportInfoRequest entity){

    }

    void deleteAllEntity(){

    }

}
