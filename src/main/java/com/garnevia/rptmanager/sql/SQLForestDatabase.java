/*
 * Declares a separate Room database for ForestReportRequest rows, kept in forest_manager.db so
 * they stay apart from the other report and location databases. getInstance hands out one shared
 * instance, which exposes the forest report DAO.
 */
package com.garnevia.rptmanager.sql;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.garnevia.rptmanager.bean.request.ForestReportRequest;
import com.garnevia.rptmanager.sql.report.ForestReportEntityDao;

/**
 * description：上传森林信息的数据库管理类【数据库名称区分下】
 */
@Database(entities = ForestReportRequest.class, version = 1, exportSchema = false)
public abstract class SQLForestDatabase extends RoomDatabase {

    private static SQLForestDatabase INSTANCE;


    public abstract ForestReportEntityDao getReportDao();

    /**
     * Because the method is synchronized, concurrent first calls still build only one instance.
     * Main-thread queries are allowed on that instance.
     */
    public static synchronized SQLForestDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), SQLForestDatabase.class, "forest_manager.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }

}
