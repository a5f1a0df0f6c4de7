/*
 * Declares the Room database for LocationUploadRequest rows, stored in rpt_location.db.
 * BootService uses its location DAO to store positions whose upload failed and to delete them all
 * when the service stops.
 */
package com.garnevia.rptmanager.sql;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.garnevia.rptmanager.bean.request.LocationUploadRequest;
import com.garnevia.rptmanager.sql.report.LocationEntityDao;

/**
 * description：定位
 */
@Database(entities = LocationUploadRequest.class, version = 1, exportSchema = false)
public abstract class SQLLocationDatabase extends RoomDatabase {
    private static SQLLocationDatabase INSTANCE;

    public abstract LocationEntityDao getLocationDao();

    public static synchronized SQLLocationDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            // The application context keeps the singleton independent of any activity or service
            // lifetime. Main-thread queries are allowed, which lets the DAO be called directly
            // from location callbacks.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), SQLLocationDatabase.class, "rpt_location.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
