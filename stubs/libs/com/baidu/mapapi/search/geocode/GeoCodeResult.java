// Stand-in for the Baidu map SDK's GeoCodeResult (SDK not served); the stand-in only reverse
// geocodes, so none is ever made.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
