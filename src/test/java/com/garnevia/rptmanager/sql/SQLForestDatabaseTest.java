package com.garnevia.rptmanager.sql;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garnevia.rptmanager.bean.request.ForestReportRequest;
import com.garnevia.rptmanager.sql.report.ForestReportEntityDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The phone's cache of surveys that could not be sent: kept, listed newest first, removed once sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SQLForestDatabaseTest {

    @Test
    public void keepsSurveysNewestFirstAndDeletesOneSent() {
        ForestReportEntityDao dao = SQLForestDatabase.getInstance(RuntimeEnvironment.getApplication()).getReportDao();
        ForestReportRequest first = new ForestReportRequest();
        first.setAltitude("1200");
        ForestReportRequest second = new ForestReportRequest();
        second.setAltitude("1350");
        dao.insertEntity(first);
        dao.insertEntity(second);

        List<ForestReportRequest> kept = dao.getAllEntity();
        assertEquals(2, kept.size());
        assertEquals("1350", kept.get(0).getAltitude());

        assertEquals(1, dao.deleteEntity(kept.get(0)));
        assertEquals("1200", dao.getAllEntity().get(0).getAltitude());
        assertEquals(1, dao.getAllEntity().size());
    }
}
