/*
 * Declares the Room database that stores ReportInfoRequest rows in rpt_manager.db. getInstance
 * hands out one shared instance, which exposes the report DAO.
 */
package com.garnevia.rptmanager.sql;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.garnevia.rptmanager.bean.request.ReportInfoRequest;
import com.garnevia.rptmanager.sql.report.ReportEntityDao;

/**
 * description：数据库管理类
 */
@Database(entities = ReportInfoRequest.class, version = 1, exportSchema = false)
public abstract class SQLDatabase extends RoomDatabase {

    private static SQLDatabase INSTANCE;


    public abstract ReportEntityDao getReportDao();

    public static synchronized SQLDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            // The application context keeps the singleton from holding a shorter-lived context.
            // Main-thread queries are allowed, so DAO calls may run on the UI thread.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), SQLDatabase.class, "rpt_manager.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }



}
