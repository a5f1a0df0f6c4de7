/*
 * Static logging helper that, when isDebug is true, tags each message with the calling source file
 * name and prefixes the text with the caller's method name and line, all read from a fresh stack
 * trace. Each level method first stores the caller frame in the shared static fields through
 * getMethodNames, then createLog formats from those fields, so the two calls must stay in that
 * order.
 */
package com.garnevia.rptmanager.utils;

import android.util.Log;

/**
 * desc: Log 统一管理类
 */

/**
 * 通过stack trace检测日志打印所在的类名,方法名以及对应的行号,会使debug有效点击跳转到相关代码位置
 */

public class LogUtils {

    //日志是否可以打印 默认关闭
    private static boolean isDebug;

    /**
     * Log日志tag, 所有的日志均会以次前缀开头,便于开发人员查找和过滤;
     */
    private static final String HEAD_TAG = "liss";

    /**
     * 类名
     */
    private static String className;
    /**
     * 方法名
     */
    private static String methodName;
    /**
     * 行号
     */
    private static int lineNumber;

    /**
     * Example: methodName "onCreate", className "Main.java", lineNumber 42 and log "ok" give "
     * onCreate  (Main.java:42)  ok".
     */
    private static String createLog(String log) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("  " + methodName)
                .append("  (").append(className).append(":").append(lineNumber).append(")  ").append(log);
        return buffer.toString();
    }


    //将stack trace 通过method_name、class_name、line_of_code 以记录执行的方法名 类名 以及出现的行为
    private static void getMethodNames(StackTraceElement[] sElements) {
        // Index 1 is the caller because index 0 is the level method that created the Throwable;
        // calling this from a deeper helper would shift which frame is recorded.
        className = sElements[1].getFileName();
        methodName = sElements[1].getMethodName();
        lineNumber = sElements[1].getLineNumber();
    }

    /**
     * The tag is HEAD_TAG joined to the file name, for example "lissMain.java"; all five level
     * methods write through Log.e.
     */
    public static void v(String msg) {
        if (!isDebug)
            return;
        getMethodNames(new Throwable().getStackTrace());
        Log.e(HEAD_TAG + className, createLog(msg));
    }

    public static void i(String msg) {
        if (!isDebug)
            return;
        getMethodNames(new Throwable().getStackTrace());
        Log.e(HEAD_TAG + className, createLog(msg));
    }

    public static void d(String msg) {
        if (!isDebug)
            return;
        getMethodNames(new Throwable().getStackTrace());
        Log.e(HEAD_TAG + className, createLog(msg));

    }

    public static void w(String msg) {
        if (!isDebug)
            return;
        getMethodNames(new Throwable().getStackTrace());
        Log.e(HEAD_TAG + className, createLog(msg));
    }

    public static void e(String msg) {
        if (!isDebug)
            return;
        getMethodNames(new Throwable().getStackTrace());
        Log.e(HEAD_TAG + className, createLog(msg));
    }
}
