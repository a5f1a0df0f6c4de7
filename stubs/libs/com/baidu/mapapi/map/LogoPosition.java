// Stand-in for the Baidu map SDK's logo positions (SDK not served); the stand-in draws no logo.
package com.baidu.mapapi.map;

public enum LogoPosition {
    logoPostionRightTop
}
