/*
 * Exposes one read-only string, fileid, that refers to the uploaded file afterwards.
 */
package com.garnevia.rptmanager.bean.response;

/**
 * The id the server gave an uploaded file.
 */
public class UploadFileResponse {

    private String fileid;

    public String getFileid() {
        return fileid;
    }
}
