/*
 * Shows a web page in a WebView, with a Baidu map view prepared but hidden. On the map path, each
 * small class returned by the server is drawn as a polygon. Tapping inside a polygon selects that
 * record, shows it in an info panel and reverse-geocodes the tap into an address. A location
 * listener centres the map on the first valid fix and stores it in Constants.sDefaultLatLng, which
 * navigation uses as its start point. The click handler reads list and allLatLng, so the
 * small-class request must have filled them before a tap outside length mode.
 */
package com.garnevia.rptmanager.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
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
import com.garnevia.rptmanager.function.JsJumpInterface;
import com.garnevia.rptmanager.manager.LocationOnceManager;
import com.garnevia.rptmanager.network.NetWorkManager;
import com.garnevia.rptmanager.network.RxObserver;
import com.garnevia.rptmanager.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述:地图页面
 */
public class MapActivity extends BaseActivity implements View.OnClickListener  {
    private ActivityMapLayoutBinding mViewBinding;
    private BitmapDescriptor bitmap;
    /**
     * Holds the last valid fix as "longitude,latitude", with longitude first.
     */
    private String mFildPoi;
    private LocationOnceManager locService;
    /**
     * Makes sure the camera animation and the position marker happen only for the first valid fix.
     */
    private boolean isFirst = true;
    /**
     * Counts failure toasts so that at most three are shown for the life of the activity.
     */
    private int showNum = 0;
    /**
     * Stays -1 when the launching Intent carries no planId extra.
     */
    private int planId = -1;
    private List<SmallClassResponse.RecordsBean> list;
    /**
     * Stays -1 until a tap lands inside a polygon, and is passed to the report screen as it is.
     */
    private int classId = -1;
    private LatLng endPoint;
    /**
     * Maps record id to polygon vertices, and only records with at least three coordinate points
     * get an entry.
     */
    private Map<Integer, List<LatLng>> allLatLng;
    private BaiduMap mBaiduMap;
    private GeoCoder mCoder;
    private String endAddress;
    private boolean isMeasurLength=false;//是否测量长度
    /**
     * Collects tapped points while length mode is on, and is replaced by an empty list when the
     * mode is switched off.
     */
    private List<LatLng> lengthLists=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must be set before any other mViewBinding access below.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_map_layout);
        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_mark);
        planId=getIntent().getIntExtra("planId",-1);
        mBaiduMap = mViewBinding.bmapView.getMap();
        mCoder = GeoCoder.newInstance();
        // The listener is attached here, before any reverseGeoCode call, so every result reaches
        // geoCoderListener.
        mCoder.setOnGetGeoCodeResultListener(geoCoderListener);
        // Starts with the info panel, control panel and map hidden, and only the web view showing.
        mViewBinding.rlInfo.setVisibility(View.GONE);
        mViewBinding.rlControl.setVisibility(View.GONE);
        mViewBinding.bmapView.setVisibility(View.GONE);
        mViewBinding.webView.setVisibility(View.VISIBLE);
        mViewBinding.rlBack.setOnClickListener(this);
        mViewBinding.btnTwo.setOnClickListener(this);
        mViewBinding.btnThree.setOnClickListener(this);
        mViewBinding.ivNav.setOnClickListener(this);
        mViewBinding.tvWrite.setOnClickListener(this);
        mViewBinding.btnArea.setOnClickListener(this);
        mViewBinding.btnLength.setOnClickListener(this);
        final WebSettings webSettings = mViewBinding.webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        JsJumpInterface jsJumpInterface = new JsJumpInterface(mViewBinding.webView);
        // Page scripts reach JsJumpInterface under the name "jumpe".
        mViewBinding.webView.addJavascriptInterface(jsJumpInterface,"jumpe");
        // The address is passed through ServerSetting.url before loading.
        mViewBinding.webView.loadUrl(com.garnevia.rptmanager.ServerSetting.url("https://192.168.100.47:8080/#/SmallClassMap"));

    }

    /**
     * 初始化
     */
    private void init(){
        mViewBinding.bmapView.getMap().setMyLocationEnabled(true);
        locService =((MyApplication)MyApplication.getInstances()).locationService;
        // The listener is registered before start so that the first fix is delivered to it.
        locService.registerListener(listener);
        locService.start();
        BaiduMap.OnMapClickListener clickListener = new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                boolean contained=false;
                // In length mode every tap is only appended and marked, and no polygon lookup
                // happens.
                if(isMeasurLength){//测量长度
                    lengthLists.add(latLng);
                    // Once three or more points exist, distances are taken between the first three
                    // points only, so later taps don't change them.
                    if(lengthLists.size()>2){
                        double firstDistance= DistanceUtil.getDistance(lengthLists.get(0), lengthLists.get(1));
                        double secondDistance= DistanceUtil.getDistance(lengthLists.get(1), lengthLists.get(2));
                    }
                    //显示地图标记
                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_mark);
                    //位置坐标点
                    OverlayOptions option = new MarkerOptions().position(latLng).icon(bitmap);
                    //显示地图位置
                    mBaiduMap.addOverlay(option);

                }else{//标记并填写信息
                    //判断坐标是否在多边形内
                    for (Map.Entry<Integer, List<LatLng>> item : allLatLng.entrySet()){
                        contained = SpatialRelationUtil.isPolygonContainsPoint(item.getValue(), latLng);
                        if(contained){//包含
                            classId=item.getKey();
                            for (int i = 0; i <list.size() ; i++) {
                                SmallClassResponse.RecordsBean recordsBean = list.get(i);
                                if(classId==recordsBean.getId()){
                                    // The navigation end point is the record's stored latitude and
                                    // longitude, not the tapped point.
                                    endPoint=new LatLng(recordsBean.getLatitude(),recordsBean.getLongitude());
                                    mViewBinding.rlInfo.setVisibility(View.VISIBLE);
                                    mViewBinding.setEventEntity(recordsBean);
                                    // Reverse geocoding uses the tapped point with a 500 m radius,
                                    // and the answer arrives later in geoCoderListener.
                                    mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng).newVersion(1).radius(500));
                                }
                            }
                            // Returning here skips the hide step below, so the panel stays open
                            // for the selected class.
                            return;
                        }
                    }
                    // No polygon contained the tap, so any open info panel is closed.
                    if(!contained){mViewBinding.rlInfo.setVisibility(View.GONE);}
                }

            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        };
        mBaiduMap.setOnMapClickListener(clickListener);
    }
    BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null location, or a latitude or longitude that prints as "4.9E-324", is treated as
            // a failed fix.
            if (bdLocation != null && !"4.9E-324".equals(String.valueOf(bdLocation.getLatitude())) &&
                !"4.9E-324".equals(String.valueOf(bdLocation.getLongitude()))){
                double latitude = bdLocation.getLatitude();    //获取纬度信息
                double longitude = bdLocation.getLongitude();    //获取经度信息
                // Shared through Constants, so other screens also see the latest valid position.
                Constants.sDefaultLatLng = new LatLng(latitude, longitude);
                mFildPoi = longitude + "," + latitude;
                if(isFirst){
                    isFirst = false;
                    MapStatus mapStatus = new MapStatus.Builder()
                            .zoom(18)
                            .target(Constants.sDefaultLatLng)
                            .overlook(-35)
                            .build();
                    // Animates over 5000 ms to zoom 18, tilted by -35, centred on the fix.
                    mViewBinding.bmapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus),5000);
                    OverlayOptions option = new MarkerOptions().position(Constants.sDefaultLatLng).icon(bitmap);
                    mViewBinding.bmapView.getMap().addOverlay(option);
                }
                // The null check covers a fix that arrives before locService is assigned, and in
                // that case the listener is not removed.
                if (locService == null) return;
                // After one valid fix the listener is removed and the service stopped, so later
                // movement is not tracked.
                locService.unregisterListener(this);
                locService.stop();
            }else{
                // For example, a fourth failed fix shows nothing because showNum has already
                // reached 3.
                if(showNum < 3){
                    Toast.makeText(MapActivity.this,"定位失败，请确保网络及权限以开启",Toast.LENGTH_SHORT).show();
                    showNum++;
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                finish();
                break;
            case R.id.btnTwo:
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                break;
            case R.id.btnThree:
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                break;
            case R.id.ivNav://导航
                // Routes from the stored fix to the selected record. endAddress is still null if
                // no reverse-geocode result has come back yet.
                RouteParaOption option=new RouteParaOption()
                        .startPoint(Constants.sDefaultLatLng) //起点
                        .endPoint(endPoint)//终点
                        .startName("我的位置")
                        .endName(endAddress)
                        .busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way);//公交推荐路线
                // Any exception from opening the transit route is printed and swallowed, and
                // finish below still runs.
                try {
                    BaiduMapRoutePlan.openBaiduMapTransitRoute(option, this);
                }catch (Exception e){
                    e.printStackTrace();
                }
                BaiduMapRoutePlan.finish(this);
                break;
            case R.id.tvWrite://写表
                // Opens the report for the current plan and selected class, then hides the info
                // panel.
                ForestReportActivity.startActivity(MapActivity.this, planId,classId);
                mViewBinding.rlInfo.setVisibility(View.GONE);
                break;
            case R.id.btnLength:
                // Switching off replaces the point list but leaves the markers already drawn on
                // the map.
                isMeasurLength=!isMeasurLength;
                if(!isMeasurLength){
                    lengthLists=new ArrayList<>();
                }
                break;
        }
    }

    /**
     * 获取小班列表
     */
    private void getSmallClassList(){
        // The dialog is dismissed on both the success path and the error path.
        showDialog();
        SmallClassRequest request=new SmallClassRequest();
        request.setExamineId(planId);
        NetWorkManager.getInstance().getSmallClassList(request,new RxObserver<SmallClassResponse>(){
            @Override
            protected void onRequestSuccess(SmallClassResponse response) {
                dissmiss();
                // Each success replaces list and rebuilds allLatLng, so a selection from an older
                // response can no longer be matched.
                list = response.getRecords();
                allLatLng=new HashMap<>();
                for (int i = 0; i < list.size(); i++) {
                    SmallClassResponse.RecordsBean recordsBean = list.get(i);
                    List<LatLng> pointList=new ArrayList<>();
                    String coordinaJson=recordsBean.getCoordinates();//坐标点

                    // Records with empty coordinates get no polygon. Otherwise the text must parse
                    // as a JSON array, or getAsJsonArray fails.
                    if (!TextUtils.isEmpty(coordinaJson)){
                        Gson gson = new Gson();
                        JsonParser jsonParser = new JsonParser();
                        JsonArray jsonArray = jsonParser.parse(coordinaJson).getAsJsonArray();
                        //多边形
                        if(jsonArray.size()>=3){
                            ArrayList<LatLngBean> latLngBeans = new ArrayList<>();
                            for(JsonElement element :jsonArray){
                                // Each array element is mapped to a LatLngBean, and its lat and
                                // lng become one polygon vertex.
                                LatLngBean latLngBean = gson.fromJson(element, new TypeToken<LatLngBean>(){}.getType());
                                latLngBeans.add(latLngBean);
                                LatLng point =new LatLng(latLngBean.getLat(),latLngBean.getLng());
                                pointList.add(point);
                            }
                            //记录点
                            allLatLng.put(recordsBean.getId(),pointList);
                            //构建用户绘制多边形的Option对象
                            //参数：我们需要顶点作为多边形区域的范围；填充颜色；边框的宽度；边框的颜色
                            OverlayOptions polygonOption = new PolygonOptions()
                                    .points(pointList)
                                    .fillColor(0xAAFFFF00)
                                    .stroke(new Stroke(5, 0xAA00FF00));
                            // Earlier overlays are not cleared first, so polygons from repeated
                            // calls stack on the map.
                            mBaiduMap.addOverlay(polygonOption);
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
     * 启动
     * @param context 上下文
     */
    public static void startActivity(Context context, int planId){
        // The planId travels as an Intent extra and is read back in onCreate with -1 as the
        // default.
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("planId",planId);
        context.startActivity(intent);
    }

    /**
     * Only logs the given id and starts nothing.
     */
    public static void startActivity(String planId){
        LogUtils.d("planId = " + planId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView has to follow the activity lifecycle, so resume is forwarded to it.
        mViewBinding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause is forwarded to the MapView in the same way as resume.
        mViewBinding.bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The geocoder is destroyed here, so any reverse-geocode result still pending is not
        // delivered.
        mCoder.destroy();
        if (mViewBinding.bmapView != null) {// 释放地图资源
            // Overlays and the location layer are cleared before the MapView itself is destroyed.
            mViewBinding.bmapView.getMap().clear();
            mViewBinding.bmapView.getMap().setMyLocationEnabled(false);
            mViewBinding.bmapView.onDestroy();
        }
    }
    /**
     * geo检索监听类
     */
    OnGetGeoCoderResultListener geoCoderListener =new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        }
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // A missing or failed result leaves endAddress and the location label unchanged.
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
            // The address is kept as the navigation end name and shown in the info panel.
            endAddress=reverseGeoCodeResult.getAddress();
            mViewBinding.tvLocation.setText("位置 "+endAddress);
            String cityCode = reverseGeoCodeResult.getCityCode();
             LogUtils.d("address = "+endAddress);
        }


    };
}
