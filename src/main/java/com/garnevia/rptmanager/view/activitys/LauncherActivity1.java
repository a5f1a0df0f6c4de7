/*
 * Main menu screen that shows the descriptions of all stored reports and sends four buttons to the
 * search, report-entry and report-detail screens. On create it builds the report view model and
 * observes its live list, rewriting the text view with one description per line whenever the list
 * changes. The report-list button fetches the signed-in user's first page of reports over the
 * network and opens the detail screen for one record of it.
 */
package com.garnevia.rptmanager.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.ReportViewModel;
import com.garnevia.rptmanager.bean.request.ReportInfoRequest;
import com.garnevia.rptmanager.bean.request.ReportListRequest;
import com.garnevia.rptmanager.bean.response.ReportListResponse;
import com.garnevia.rptmanager.bean.response.ReportResponse;
import com.garnevia.rptmanager.manager.AccountManager;
import com.garnevia.rptmanager.network.NetWorkManager;
import com.garnevia.rptmanager.network.RxObserver;
import com.garnevia.rptmanager.sql.SQLDatabase;
import com.garnevia.rptmanager.sql.report.ReportEntityDao;

import java.util.List;

public class LauncherActivity1 extends AppCompatActivity {

    ReportViewModel reportViewModel;

    int num = 0;

    private SQLDatabase sqlDatabase;
    private ReportEntityDao reportEntityDao;

    private Button mBtnEcologySearch;
    private Button mBtnReportList;
    private Button mBtnAnimalReport;
    private Button mBtnDiseasedSearch;
    TextView textView;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LauncherActivity1.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Created directly through the factory rather than fetched from a provider, so each
        // onCreate builds a fresh view model.
        reportViewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(ReportViewModel.class);

        mBtnEcologySearch = findViewById(R.id.button);
        mBtnReportList = findViewById(R.id.button2);
        mBtnAnimalReport = findViewById(R.id.button3);
        mBtnDiseasedSearch = findViewById(R.id.button5);
        textView = findViewById(R.id.textView);

        sqlDatabase = SQLDatabase.getInstance(this);
        reportEntityDao = sqlDatabase.getReportDao();

        // Every change to the report table delivers the whole list again and the text is rebuilt
        // from scratch; two reports described "a" and "b" give "a\nb\n", and an empty list clears
        // the view.
        reportViewModel.getAll().observe(this, reportEntities -> {
            String descriptions = "";
            for (ReportInfoRequest entity : reportEntities) {
                descriptions += entity.getDes() + "\n";
            }
            textView.setText(descriptions);
        });


        // Both search buttons open the same screen and differ only in the category string they
        // pass.
        mBtnEcologySearch.setOnClickListener(v -> SearchActivity.startActivity(this, "生物"));

        mBtnDiseasedSearch.setOnClickListener(v -> SearchActivity.startActivity(this, "病虫害"));

        mBtnReportList.setOnClickListener(v -> {
            getReportList();


        });

        mBtnAnimalReport.setOnClickListener(v -> {
            ReportActivity.startActivity(this, "动物", 51);
        });


    }

    /**
     * Asks for page 1 of the reports whose creator is the signed-in user's ID, and hands the reply
     * to the observer below.
     */
    private void getReportList() {
        ReportListRequest request = new ReportListRequest();
        request.setCurrent(1);
        request.setCreater(AccountManager.getInstance().getUserID());
        NetWorkManager.getInstance().getReportDetailList(request,
                new RxObserver<ReportListResponse>() {
                    @Override
                    protected void onRequestSuccess(ReportListResponse page) {
                        List<ReportResponse> records = page.getRecords();
                        // records.get(6) needs at least seven entries, so it shows the seventh
                        // record; a null list or one of six or fewer leaves the user on this
                        // screen.
                        if (null != records && records.size() > 6) {
                            ReportDetailActivity.startActivity(LauncherActivity1.this,
                                    records.get(6));
                        }
                    }

                    @Override
                    protected void onRequestError(Throwable e) {

                    }
                });
    }

}
