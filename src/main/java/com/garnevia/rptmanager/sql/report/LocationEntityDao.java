/*
 * DAO contract for stored `LocationUploadRequest` rows: insert one, delete one, delete all, and
 * list all.
 */
package com.garnevia.rptmanager.sql.report;

import com.garnevia.rptmanager.bean.request.LocationUploadRequest;

import java.util.List;

public interface LocationEntityDao {
    Long insertEntity(LocationUploadRequest request);

    int deleteEntity(LocationUploadRequest request);

    void deleteAllEntity();

    List<LocationUploadRequest> getAllEntity();
}
