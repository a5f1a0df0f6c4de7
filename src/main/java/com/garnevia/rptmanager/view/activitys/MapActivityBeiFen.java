/*
 * Shows the plots of one plan on a map and lets the user tap a plot to see its details, start a
 * report for it or navigate to it. onCreate wires the buttons, starts a one-shot location fix and
 * fetches the plot records. The response draws each plot's polygon and label and fills allLatLng.
 * The map-tap handler searches allLatLng to set classId, endPoint and the info panel, and the
 * reverse geocoder fills endAddress for the tapped point. Navigation starts from the last valid
 * fix kept in Constants.sDefaultLatLng, and a measure toggle switches taps from plot selection to
 * dropping markers into lengthLists.
 */
package com.garnevia.rptmanager.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.garnevia.rptmanager.Constants;
import com.garnevia.rptmanager.MyApplication;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.appbase.BaseActivity;
import com.garnevia.rptmanager.bean.LatLngBean;
import com.garnevia.rptmanager.bean.request.SmallClassRequest;
import com.garnevia.rptmanager.bean.response.SmallClassResponse;
import com.garnevia.rptmanager.databinding.ActivityMapLayoutBinding;
import com.garnevia.rptmanager.manager.LocationOnceManager;
import com.garnevia.rptmanager.network.NetWorkManager;
import com.garnevia.rptmanager.network.RxObserver;
import com.garnevia.rptmanager.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 样地上报地图
 */
public class MapActivityBeiFen extends BaseActivity implements View.OnClickListener {

        /**
         * Marker icon loaded once in onCreate and reused for the device-position marker placed on
         * the first valid fix.
         */
        private BitmapDescriptor bitmap;

        private ActivityMapLayoutBinding mViewBinding;

        /**
         * Plan id from the launching intent, or -1 when the extra is missing; it is sent as the
         * examine id when requesting the plot list.
         */
        private int planId = -1;
        /**
         * Stays -1 until a tap lands inside a drawn polygon. A later tap outside every polygon
         * hides the panel but leaves this value unchanged, so the write button still passes the
         * last matched id.
         */
        private int classId = -1;//getSmallClassList的id

        /**
         * Address from the latest successful reverse geocode of a tapped point, used as the
         * destination name for navigation; null until one succeeds.
         */
        private String endAddress;

        private BaiduMap mBaiduMap;
        private LocationOnceManager locService;
        /**
         * Cleared on the first valid fix so the camera animation and position marker run only
         * once.
         */
        private boolean isFirst = true;
        /**
         * Set from the matched record's own latitude and longitude, not from the tapped point;
         * null until a plot is matched.
         */
        private LatLng endPoint;
        private GeoCoder mCoder;
        private String mFildPoi;
        /**
         * Counts failure toasts so that at most three are shown per screen.
         */
        private int showNum = 0;

        private List<SmallClassResponse.RecordsBean> list;
        /**
         * Maps plot id to polygon vertices, holding only records whose coordinates parsed to three
         * or more points; a duplicate id keeps the later record's polygon.
         */
        private Map<Integer,List<LatLng>> allLatLng;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Every view reference below goes through this binding, so it must be set before
                // anything else touches the views.
                mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_map_layout);
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_location_mark);
                planId = getIntent().getIntExtra("planId", -1);
                mBaiduMap = mViewBinding.bmapView.getMap();
                // One geocoder per screen; its listener writes endAddress and the location label,
                // and onDestroy destroys it.
                mCoder = GeoCoder.newInstance();
                mCoder.setOnGetGeoCodeResultListener(geoCoderListener);
                mViewBinding.rlBack.setOnClickListener(this);
                mViewBinding.btnTwo.setOnClickListener(this);
                mViewBinding.btnThree.setOnClickListener(this);
                mViewBinding.ivNav.setOnClickListener(this);
                mViewBinding.tvWrite.setOnClickListener(this);
                mViewBinding.btnArea.setOnClickListener(this);
                mViewBinding.btnLength.setOnClickListener(this);
                // init runs before the fetch, so the tap handler is installed before any polygon
                // exists; the handler copes with allLatLng still being null until the response
                // arrives.
                init();
                getSmallClassList();
        }

        /**
         * Enables the location layer, starts the shared application location service with this
         * screen's listener, and installs the map tap handler.
         */
        private void init() {
                mViewBinding.bmapView.getMap().setMyLocationEnabled(true);
                //---LocationOnce相关---
                locService = ((MyApplication) MyApplication.getInstances()).locationService;
                //注册监听
                locService.registerListener(listener);
                //开始定位
                locService.start();

                BaiduMap.OnMapClickListener onMapClickListener = new BaiduMap.OnMapClickListener() {
                        @Override
                        public void onMapClick(LatLng latLng) {
                                // In measure mode a tap only records the point and drops a marker;
                                // plot matching is skipped entirely.
                                if (isMeasurLength){
                                        lengthLists.add(latLng);
                                        if (lengthLists.size() > 2){
                                                DistanceUtil.getDistance(lengthLists.get(0), lengthLists.get(1));
                                                DistanceUtil.getDistance(lengthLists.get(1), lengthLists.get(2));
                                        }
                                        BitmapDescriptor bitmap = BitmapDescriptorFactory
                                                .fromResource(R.mipmap.icon_location_mark);
                                        OverlayOptions option = new MarkerOptions()
                                                .position(latLng)
                                                .icon(bitmap);
                                        mBaiduMap.addOverlay(option);
                                }else {
                                        // Polygons are tested in HashMap order and the first one
                                        // containing the tap wins, so with overlapping plots the
                                        // choice does not follow draw order.
                                        boolean contained = false;
                                        //小班列表未加载时没有可判断的范围
                                        if (allLatLng != null) {
                                        for (Map.Entry<Integer,List<LatLng>> entry : allLatLng.entrySet()){
                                                List<LatLng> pointList = entry.getValue();
                                                contained = SpatialRelationUtil.isPolygonContainsPoint(pointList, latLng);
                                                if (contained){
                                                        classId = entry.getKey();
                                                        // Looks the matched id up in list to fill the panel
                                                        // and the destination; reverse geocoding uses the
                                                        // tapped point, so the shown address is where the
                                                        // user tapped, not the record's stored position.
                                                        for (int i = 0; i < list.size(); i++) {
                                                                SmallClassResponse.RecordsBean recordsBean = list.get(i);
                                                                if (classId == recordsBean.getId()){
                                                                        endPoint = new LatLng(recordsBean.getLatitude(), recordsBean.getLongitude());//设置终点位置
                                                                        mViewBinding.rlInfo.setVisibility(View.VISIBLE);
                                                                        mViewBinding.setEventEntity(recordsBean);
                                                                        //反查点击位置的地址
                                                                        mCoder.reverseGeoCode(new ReverseGeoCodeOption()
                                                                                .location(latLng)
                                                                                .newVersion(1)
                                                                                .radius(500));
                                                                }
                                                        }
                                                        // Stops at the first containing polygon so that
                                                        // contained stays true and the panel stays visible.
                                                        break;
                                                }
                                        }
                                        }
                                        // Covers both a tap outside every polygon and a plot list
                                        // that has not loaded yet.
                                        if (!contained){
                                                mViewBinding.rlInfo.setVisibility(View.GONE);
                                        }
                                }
                        }

                        @Override
                        public void onMapPoiClick(MapPoi mapPoi) {

                        }
                };
                mBaiduMap.setOnMapClickListener(onMapClickListener);
        }

        /**
         * Failed fixes return early and keep the listener registered, so the service keeps trying
         * until the screen closes. Only the first valid fix is used, after which the listener
         * removes itself.
         */
        BDAbstractLocationListener listener = new BDAbstractLocationListener() {
                // A fix counts as failed when either coordinate prints as 4.9E-324, the string
                // form of Double.MIN_VALUE. A latitude such as 43.89 passes and is stored as the
                // app-wide default position, and as "longitude,latitude" in mFildPoi.
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                        if (bdLocation == null||"4.9E-324".equals(String.valueOf(bdLocation.getLatitude()))
                                ||"4.9E-324".equals(String.valueOf(bdLocation.getLongitude()))){
                                //判断百度定位是否失败 失败将不再进行下面的操作
                                if (showNum < 3){
                                        Toast.makeText(MapActivityBeiFen.this, "定位失败，请确保网络及权限以开启", Toast.LENGTH_SHORT).show();
                                        ++showNum;
                                }
                                return;
                        }
                        double latitude = bdLocation.getLatitude();
                        double longitude = bdLocation.getLongitude();
                        Constants.sDefaultLatLng = new LatLng(latitude, longitude);
                        mFildPoi = longitude + "," + latitude;
                        if (isFirst) {
                                isFirst = false;
                                // The camera centres on this fixed coordinate at zoom 15 with a
                                // 5000 ms animation, while the marker goes at the device fix, so
                                // the two differ unless the device is at that point.
                                LatLng latLng = new LatLng(43.894334307687, 88.14662892456263);
                                MapStatus mapStatus = new MapStatus.Builder()
                                        .zoom(15f)//缩放级别
                                        .target(latLng)//中心点
                                        .overlook(-35)//地图的俯仰角度
                                        .build();

                                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
                                mViewBinding.bmapView.getMap().animateMapStatus(mapStatusUpdate,5000);//动画的时间
                                OverlayOptions option = new MarkerOptions().position(Constants.sDefaultLatLng).icon(bitmap);
                                mViewBinding.bmapView.getMap().addOverlay(option);
                        }
                        // Once past this check the listener is removed and the service stopped, so
                        // no later fixes reach this callback.
                        if (locService == null) {
                                return;
                        }
                        locService.unregisterListener(this); //注销掉监听
                        locService.stop(); //停止定位服务
                }

        };

        /**
         * Shows the progress dialog, requests the plot records for planId and, on success,
         * rebuilds allLatLng and draws the overlays. Both callbacks dismiss the dialog, and an
         * error on this first request leaves allLatLng unset, so taps never select a plot.
         */
        private void getSmallClassList() {
                showDialog();
                SmallClassRequest request = new SmallClassRequest();
                request.setExamineId(planId);
                NetWorkManager.getInstance().getSmallClassList(request, new RxObserver<SmallClassResponse>() {
                        @Override
                        protected void onRequestSuccess(SmallClassResponse entity) {
                                dissmiss();
                                list = entity.getRecords();
                                // A fresh map replaces any earlier one before it is refilled.
                                allLatLng = new HashMap<>();
                                for (int i = 0; i < list.size(); i++) {
                                        SmallClassResponse.RecordsBean recordsBean = list.get(i);
                                        List<LatLng> pointList = new ArrayList<>();
                                        String examineRange = recordsBean.getCoordinates();
                                        // Records with empty coordinates or fewer than three
                                        // points get no polygon, label or map entry, so taps over
                                        // them never match.
                                        if (!TextUtils.isEmpty(examineRange)) {
                                                String pointPairs = "";
                                                Gson gson = new Gson();
                                                JsonParser parser = new JsonParser();
                                                // The coordinates must be a JSON array of objects
                                                // that Gson maps to LatLngBean; a non-array value
                                                // makes getAsJsonArray throw inside this callback.
                                                JsonArray jsonArray = parser.parse(examineRange).getAsJsonArray();
                                                if (jsonArray.size() >= 3){
                                                        List<LatLngBean> latLngBeanList = new ArrayList<>();
                                                        for (JsonElement jsonElement : jsonArray) {
                                                                LatLngBean bean = gson.fromJson(jsonElement, new TypeToken<LatLngBean>() {
                                                                }.getType());
                                                                latLngBeanList.add(bean);
                                                                pointList.add(new LatLng(bean.getLat(), bean.getLng()));
                                                                // Builds one "lat,lng;" entry per vertex; for
                                                                // example, two vertices give "43.9,88.1;43.8,88.2;",
                                                                // which getCenterPoint splits back apart.
                                                                pointPairs+= bean.getLat() + "," + bean.getLng() + ";";
                                                        }
                                                        allLatLng.put(recordsBean.getId(), pointList);
                                                        // 绘制小班范围
                                                        PolygonOptions polygonOptions = new PolygonOptions().points(pointList)
                                                                .fillColor(0xAAFFFF00)
                                                                .stroke(new Stroke(5, 0xAA00FF00));
                                                        mBaiduMap.addOverlay(polygonOptions);
                                                        //显示文本
                                                        Map<String, Double> pointMap = getCenterPoint(pointPairs);
                                                        // getCenterPoint's "lng" entry carries the averaged
                                                        // first value of each pair, which is the latitude,
                                                        // and its "lat" entry carries the second, so this
                                                        // order yields latitude then longitude.
                                                        LatLng latLng = new LatLng(pointMap.get("lng"), pointMap.get("lat"));//经纬度
                                                        //构建文字Option对象，用于在地图上添加文字
                                                        OverlayOptions textOption = new TextOptions()
                                                                .text(recordsBean.getClazzNo())
                                                                .fontSize(30) //设置字体大小
                                                                .fontColor(0xFFFF00FF) //设置字体颜色
                                                                .position(latLng);
                                                        mBaiduMap.addOverlay(textOption);
                                                }
                                        }
                                }
                        }
                        @Override
                        protected void onRequestError(Throwable e) {
                                dissmiss();
                        }
                });

        }

        /**
         * Averages the vertices as unit vectors and converts the mean back to angles. For the
         * single pair "43.9,88.1;", x=cos88.1°·cos43.9°, y=cos88.1°·sin43.9° and z=sin88.1°, so
         * 43.9 comes back under "lng" and 88.1 under "lat": the values return in input order under
         * swapped keys. The caller always passes at least three pairs.
         */
        private Map<String,Double> getCenterPoint(String pointPairs){
                // split drops the trailing empty string left by the final ';', so pairs.length
                // equals the point count.
                String[] pairs = pointPairs.split(";");
                double pointCount = pairs.length;
                double X=0.0,Y=0.0,Z=0.0;
                for (int i = 0; i < pairs.length; i++) {
                        //经纬度*π/180
                        double lat = Double.parseDouble(pairs[i].split(",")[0]) * Math.PI / 180;
                        double lon = Double.parseDouble(pairs[i].split(",")[1]) * Math.PI / 180;
                        //空间直角坐标计算
                        double x = Math.cos(lon) * Math.cos(lat);
                        double y = Math.cos(lon) * Math.sin(lat);
                        double z = Math.sin(lon);
                        //空间直角坐标系X轴方向、Y轴、Z轴方向的总坐标数
                        X += x;
                        Y += y;
                        Z += z;
                }
                //求出X轴、Y轴、Z轴的平均坐标。
                X = X / pointCount;
                Y = Y / pointCount;
                Z = Z / pointCount;
                //求出经纬度
                double Lon = Math.atan2(Y, X);
                double Lat = Math.atan2(Z, Math.sqrt(X * X + Y * Y));
                Map<String,Double> latLngMap = new HashMap<>();
                latLngMap.put("lng",Lon * 180 / Math.PI);
                latLngMap.put("lat",Lat * 180 / Math.PI);
                return latLngMap;
        }

        /**
         * 地址解析监听
         */
        OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            // Only a successful result updates endAddress and the label; a failed lookup keeps the
            // previous address, so the panel can still show an earlier tap's address.
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    endAddress = result.getAddress();
                    mViewBinding.tvLocation.setText("位置 " + endAddress);
                    String cityCode = result.getCityCode();//反编码返回的城市编码
                    LogUtils.d("address = " + endAddress);
                }
            }
        };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.ivNav://导航
                // Starts from the last valid fix in Constants.sDefaultLatLng and ends at the
                // matched plot's stored position, named by the reverse-geocoded address.
                RouteParaOption param = new RouteParaOption()
                        .startPoint(Constants.sDefaultLatLng)
                        .endPoint(endPoint)
                        .startName("我的位置")
                        .endName(endAddress)
                        .busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way);
                // A failure to open the transit route is only logged, and finish on the route
                // planner is still called after it.
                try {
                    BaiduMapRoutePlan.openBaiduMapTransitRoute(param, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BaiduMapRoutePlan.finish(MapActivityBeiFen.this);
                break;
            case R.id.tvWrite://开始填写
                // Hands over planId and the last matched classId, then hides the info panel.
                ForestReportActivity.startActivity(MapActivityBeiFen.this,planId,classId);
                mViewBinding.rlInfo.setVisibility(View.GONE);
                break;
            case R.id.btnTwo://普通地图
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                break;
            case R.id.btnThree://卫星地图
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                break;
            case R.id.btnLength://切换测距，关闭时清空已选点
                // Turning measurement off replaces the collected points so the next session starts
                // from an empty list; markers already added stay on the map.
                isMeasurLength = !isMeasurLength;
                if (!isMeasurLength) {
                    lengthLists = new ArrayList<>();
                }
                break;
        }
    }

    /**
     * Measurement state, flipped by btnLength and read by the map tap handler to choose between
     * measuring and plot selection.
     */
    private boolean isMeasurLength = false;
    private List<LatLng> lengthLists = new ArrayList<>();

    /**
     * 启动
     */
    public static void startActivity(Context context, int planId) {
        // planId is the only extra; onCreate reads it back with -1 as the default.
        Intent intent = new Intent(context, MapActivityBeiFen.class);
        intent.putExtra("planId", planId);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewBinding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewBinding.bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters and stops the location service even when the listener already removed itself
        // after its first fix, then destroys the geocoder and tears down the map.
        super.onDestroy();
        locService.unregisterListener(listener);
        locService.stop();
        mCoder.destroy();
        if (mViewBinding.bmapView != null){
            mViewBinding.bmapView.getMap().clear();
            mViewBinding.bmapView.getMap().setMyLocationEnabled(false);
            mViewBinding.bmapView.onDestroy();
        }
    }
}
