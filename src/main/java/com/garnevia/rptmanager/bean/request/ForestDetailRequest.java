/*
 * Holds one write-only int id, which stays 0 until setId runs.
 */
package com.garnevia.rptmanager.bean.request;

/**
 * Asks for the forest survey of one small class (id).
 */
public class ForestDetailRequest {

    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
