/*
 * DAO contract for stored `ForestReportRequest` rows: insert one, delete one, delete all, and list
 * all.
 */
package com.garnevia.rptmanager.sql.report;

import com.garnevia.rptmanager.bean.request.ForestReportRequest;

import java.util.List;

public interface ForestReportEntityDao {
    Long insertEntity(ForestReportRequest request);

    int deleteEntity(ForestReportRequest request);

    void deleteAllEntity();

    List<ForestReportRequest> getAllEntity();
}
