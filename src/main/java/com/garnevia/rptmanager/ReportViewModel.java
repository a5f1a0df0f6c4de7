package com.garnevia.rptmanager;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.garnevia.rptmanager.sql.SQLDatabase;
import com.garnevia.rptmanager.sql.report.ReportEntity;
import com.garnevia.rptmanager.sql.report.ReportEntityDao;

import java.util.List;

public class ReportViewModel extends AndroidViewModel {

    private ReportEntityDao reportEntityDao;

    LiveData<List<ReportEntity>> all;

    public LiveData<List<ReportEntity>> getAll() {

        return all;
    }

    public ReportViewModel(Application application) {
        super(application);

        SQLDatabase database = SQLDatabase.getInstance(application);
        reportEntityDao = database.getReportDao();
        all = reportEntityDao.getAllEntity();
    }

    Long insertEntity(ReportEntity word) {
        return  0L;
    }

    void deleteEntity(ReportEntity entity){

    }

    void deleteAllEntity(){

    }

}
