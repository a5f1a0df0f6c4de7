/*
 * Carries one file_id value, set only through the constructor and not exposed by any accessor.
 */
package com.garnevia.rptmanager.bean.request;

public class DeleteFileRequest {
    private String file_id;

    public DeleteFileRequest(String file_id) {
        this.file_id = file_id;
    }
}
