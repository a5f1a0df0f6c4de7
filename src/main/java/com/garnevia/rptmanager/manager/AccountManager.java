/*
 * Reads the signed-in user's details from the default MMKV key-value store through one shared
 * instance. Every getter decodes a fixed key on each call, so a value written under that key is
 * seen on the next call, with no caching here. Most string getters turn a missing or empty value
 * into an empty string or a fixed fallback literal, and isLogin and isAutoLogin are built on top
 * of those getters.
 */
package com.garnevia.rptmanager.manager;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class AccountManager {

    private AccountManager() {
    }

    /**
     * Created on first call, since the JVM initializes the nested Factory holder only when it is
     * first touched.
     */
    public static AccountManager getInstance() {
        return AccountManager.Factory.instance;
    }


    /**
     * 用户id
     *
     * @return
     */
    public String getUserID() {
        String userid = MMKV.defaultMMKV().decodeString("key_mmkv_user_id");
        if (TextUtils.isEmpty(userid)) {
            return "";
        }
        return userid;
    }

    /**
     * 用户code
     *
     * @return
     */
    public String getUserCode() {
        String usercode = MMKV.defaultMMKV().decodeString("key_mmkv_user_code");
        if (TextUtils.isEmpty(usercode)) {
            return "";
        }
        return usercode;
    }

    /**
     * 用户电话
     *
     * @return
     */
    public String getUserPhone() {
        String phone = MMKV.defaultMMKV().decodeString("key_mmkv_user_phone");
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        return phone;
    }

    public String getUserTargetId() {
        String targetId = MMKV.defaultMMKV().decodeString("key_mmkv_user_tager_id");
        if (TextUtils.isEmpty(targetId)) {
            return "";
        }
        return targetId;
    }

    /**
     * This getter and the two below return a fixed literal, not an empty string, when the stored
     * value is missing or empty.
     */
    public String getOrghierarchy() {
        String orghierarchy = MMKV.defaultMMKV().decodeString("key_mmkv_user_orghierarchy");
        if (TextUtils.isEmpty(orghierarchy)) {
            return "巡检人员";
        }
        return orghierarchy;
    }

    public String getUserAccount() {
        String account = MMKV.defaultMMKV().decodeString("key_mmkv_user_account");
        if (TextUtils.isEmpty(account)) {
            return "admin";
        }
        return account;
    }

    public String getName() {
        String username = MMKV.defaultMMKV().decodeString("key_mmkv_user_name");
        if (TextUtils.isEmpty(username)) {
            return "涉及网格";
        }
        return username;
    }


    /**
     * 是否显示输入手机号
     *
     * @return
     */
    public boolean isShowPhone() {
        return MMKV.defaultMMKV().decodeInt("key_mmkv_is_show_phone", 0) != 0;
    }

    /**
     * Substring test on the stored roles string: '1' or '2,1' gives true, and an absent key
     * decodes as '' and gives false.
     */
    public boolean isSysRoles() {
        return MMKV.defaultMMKV().decodeString("key_mmkv_user_sysroles", "").contains("1");
    }

    /**
     * 是否登录了
     *
     * @return
     */
    public boolean isLogin() {
        // Both the user ID and the code must be non-empty; either getter returning '' makes this
        // false.
        if (TextUtils.isEmpty(getUserID())) {
            return false;
        }
        if (TextUtils.isEmpty(getUserCode())) {
            return false;
        }
        return true;
    }

    /**
     * 未显示电话
     *
     * @return
     */
    public boolean unShowPhone() {

        // Exact complement of isShowPhone, including the default of 0 when the key is absent.
        return MMKV.defaultMMKV().decodeInt("key_mmkv_is_show_phone", 0) == 0;
    }


    /**
     * 获取密码
     *
     * @return
     */
    public String getUserPassword() {

        // Returned as decoded, with no fallback; isAutoLogin treats an absent or empty password
        // the same way.
        return MMKV.defaultMMKV().decodeString("key_mmkv_user_password");
    }

    /**
     * 获取用户名
     *
     * @return
     */
    public String getUserName() {

        // Same key as getName, but without its fallback literal.
        return MMKV.defaultMMKV().decodeString("key_mmkv_user_name");
    }

    /**
     * 是否自动登录
     *
     * @return
     */
    public boolean isAutoLogin() {
        return !TextUtils.isEmpty(getUserPassword());
    }


    private static final class Factory {
        private static final AccountManager instance = new AccountManager();

        private Factory() {
        }
    }
}
