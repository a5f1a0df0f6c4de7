package com.garnevia.rptmanager;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garnevia.rptmanager.sql.SQLDatabase;
import com.garnevia.rptmanager.bean.request.ReportInfoRequest;
import com.garnevia.rptmanager.sql.report.ReportEntityDao;

import java.util.List;

public class ReportViewModel extends AndroidViewModel {

    private ReportEntityDao reportEntityDao;

    LiveData<List<ReportInfoRequest>> all;

    public LiveData<List<ReportInfoRequest>> getAll() {

        return all;
    }

    public ReportViewModel(Application application) {
        super(application);

        SQLDatabase database = SQLDatabase.getInstance(application);
        reportEntityDao = database.getReportDao();
        // the DAO answers a list, not LiveData: the cached reports as they are now
        all = new MutableLiveData<>(reportEntityDao.getAllEntity());
    }

    Long insertEntity(ReportInfoRequest word) {
        return  0L;
    }

    void deleteEntity(ReportInfoRequest entity){

    }

    void deleteAllEntity(){

    }

}
