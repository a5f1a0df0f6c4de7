/*
 * Request object whose only field, configKey, is fixed by its initializer and has no accessor.
 */
package com.garnevia.rptmanager.bean.request;

public class CheckPhoneRequest {
    private String configKey="LoginControls";
}
