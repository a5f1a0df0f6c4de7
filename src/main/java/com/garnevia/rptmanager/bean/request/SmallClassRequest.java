/*
 * Holds one write-only plan id, which stays 0 until setExamineId runs.
 */
package com.garnevia.rptmanager.bean.request;

/**
 * Asks for the small classes (plots) of one survey plan.
 */
public class SmallClassRequest {

    private int examineId;

    public void setExamineId(int examineId) {
        this.examineId = examineId;
    }
}
