/*
 * Carries one userCode value, set only through the constructor and not exposed by any accessor.
 */
package com.garnevia.rptmanager.bean.request;

public class TelephoneRequest {
    private String userCode;

    public TelephoneRequest(String userCode){
        this.userCode=userCode;
    }
}
