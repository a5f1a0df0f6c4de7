// Stand-in for the Baidu location SDK's LocationClientOption (SDK not served): how often to fix.
package com.baidu.location;

public class LocationClientOption {

    int scanSpan;

    /** Milliseconds between fixes; 0 takes one fix and stops. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    /** The stand-in always fixes by GPS. */
    public void setOpenGps(boolean openGps) {
    }

    /** The stand-in hands on the coordinates Android reports, unconverted. */
    public void setCoorType(String coorType) {
    }
}
