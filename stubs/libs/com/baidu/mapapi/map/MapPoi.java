// Stand-in for the Baidu map SDK's MapPoi (SDK not served): the stand-in map has no points of
// interest, so none is ever handed to a listener.
package com.baidu.mapapi.map;

public class MapPoi {
}
