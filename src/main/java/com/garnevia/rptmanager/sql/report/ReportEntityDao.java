/*
 * Declares the storage operations for ReportInfoRequest rows: insert one, delete one, delete all,
 * and list all.
 */
package com.garnevia.rptmanager.sql.report;

import com.garnevia.rptmanager.bean.request.ReportInfoRequest;

import java.util.List;

public interface ReportEntityDao {

    //保存事件
    Long insertEntity(ReportInfoRequest request);

    //删除事件
    int deleteEntity(ReportInfoRequest request);

    //删除所有事件
    void deleteAllEntity();

    //获取所有事件
    List<ReportInfoRequest> getAllEntity();
}
