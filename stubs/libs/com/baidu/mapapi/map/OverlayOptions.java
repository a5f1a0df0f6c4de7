// Stand-in for the Baidu map SDK's OverlayOptions (SDK not served): what the app adds to the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
