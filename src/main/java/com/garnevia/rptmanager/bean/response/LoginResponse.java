/*
 * Holds a login's result: a user, a token string, a hierarchy string and a list of organisations,
 * all read-only.
 */
package com.garnevia.rptmanager.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A login's answer: the user, a session token, the user's place in the organisation tree and the
 * organisations the user belongs to.
 */
public class LoginResponse {

    private UserBean user;
    private String token;
    /**
     * orghierarchy is kept as one raw string; this class doesn't split it.
     */
    private String orghierarchy;
    private List<OrganizationBean> organization;

    public UserBean getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }

    public String getOrghierarchy() {
        return orghierarchy;
    }

    public List<OrganizationBean> getOrganization() {
        return organization;
    }

    /**
     * The user; sysRoles lists the role ids.
     */
    public static class UserBean {

        private String id;
        /**
         * Gson fills codeX from the JSON key "code". The Java name can change freely, but the
         * annotation's value must match the key the server sends.
         */
        @SerializedName("code")
        private String codeX;
        private String name;
        private String phone;
        /**
         * sysRoles is one string even though it lists several ids, so callers split it themselves.
         */
        private String sysRoles;

        public String getId() {
            return id;
        }

        public String getCodeX() {
            return codeX;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getSysRoles() {
            return sysRoles;
        }
    }

    /**
     * An organisation the user belongs to.
     */
    public static class OrganizationBean {

        /**
         * As in UserBean, the JSON key "code" lands in codeX.
         */
        @SerializedName("code")
        private String codeX;
        private String name;

        public String getCodeX() {
            return codeX;
        }

        public String getName() {
            return name;
        }
    }
}
