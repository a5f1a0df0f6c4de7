/*
 * Pairs a total count with the plan records, and each record exposes its int id and its name.
 */
package com.garnevia.rptmanager.bean.response;

import java.util.List;

/**
 * The forest survey plans.
 */
public class ExaminePlanResponse {

    /**
     * total is kept as sent; nothing here compares it with getRecords().size().
     */
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * A survey plan.
     */
    public static class RecordsBean {

        private int id;
        private String examineName;

        public int getId() {
            return id;
        }

        public String getExamineName() {
            return examineName;
        }
    }
}
