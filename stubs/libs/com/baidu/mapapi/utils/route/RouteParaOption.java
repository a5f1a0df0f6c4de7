// Stand-in for the Baidu map SDK's RouteParaOption (SDK not served): a route's end points.
package com.baidu.mapapi.utils.route;

import com.baidu.mapapi.model.LatLng;

public class RouteParaOption {

    public enum EBusStrategyType {
        bus_recommend_way
    }

    LatLng startPoint;
    LatLng endPoint;
    String endName;

    public RouteParaOption startPoint(LatLng startPoint) {
        this.startPoint = startPoint;
        return this;
    }

    public RouteParaOption endPoint(LatLng endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    /** The start is shown by its point; a geo: URI has no place for its name. */
    public RouteParaOption startName(String startName) {
        return this;
    }

    public RouteParaOption endName(String endName) {
        this.endName = endName;
        return this;
    }

    /** The stand-in hands the route to another app, which picks its own way. */
    public RouteParaOption busStrategyType(EBusStrategyType type) {
        return this;
    }
}
