// Stand-in for com.ihsanbal.logging.Level (library not served): how much LoggingInterceptor logs.
package com.ihsanbal.logging;

public enum Level {
    BASIC
}
