/*
 * Lets the user pick a location by panning a Baidu map, shows the reverse-geocoded address of the
 * map centre, and returns both to the caller on confirm. onCreate centres the map on
 * Constants.sDefaultLatLng if it is set and starts the shared location service. The first valid
 * fix re-centres the map, updates sDefaultLatLng and stops the service. Each finished map move
 * stores the new centre in selectLatLng and asks the GeoCoder for its address; the reply sets
 * address and the label. Confirm packs whichever of address and selectLatLng are present into the
 * RESULT_OK intent.
 */
package com.garnevia.rptmanager.view.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.gyf.immersionbar.ImmersionBar;
import com.garnevia.rptmanager.Constants;
import com.garnevia.rptmanager.MyApplication;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.appbase.BaseActivity;
import com.garnevia.rptmanager.databinding.ActivityLocationSelectBinding;
import com.garnevia.rptmanager.manager.LocationOnceManager;
import com.garnevia.rptmanager.view.widget.CommonNavigationBar;

public class LatlngSelectActivity extends BaseActivity {
    private ActivityLocationSelectBinding mViewBinding;
    private LocationOnceManager locService;
    /**
     * This is the map centre after the last finished move. It stays null until a move finishes,
     * and until then confirm sends no coordinates.
     */
    private LatLng selectLatLng;
    /**
     * Set by every successful reverse-geocode reply, whether a map move or a location fix
     * triggered it, so it holds whichever reply arrived last.
     */
    private String address;
    private GeoCoder geoCoder;

    /**
     * Counts failure toasts so that at most three are shown, however many bad fixes arrive.
     */
    private int showNum = 0;

    /**
     * Started for a result: when RESULT_OK comes back under requestCode, the caller reads the
     * extras key_intent_address and key_intent_latlng.
     */
    public static void startActivity(FragmentActivity context, int requestCode) {
        Intent intent = new Intent(context, LatlngSelectActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_location_select);

        ImmersionBar.with(this).titleBar(R.id.action_bar).statusBarDarkFont(true).init();
        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_mark);

        CommonNavigationBar.with(this)
                .setNavigationView(mViewBinding.llRoot)
                .setTvBack("上报地点")
                .setTvRightOne(" 确定 ")
                .setTvRightOneClickListener(v -> {
                    Intent intent = new Intent();
                    // Each extra is added only when its value exists, so the caller must handle
                    // either key being absent. This happens, for example, when confirm is pressed
                    // before any geocode reply.
                    if (!TextUtils.isEmpty(address)) {
                        intent.putExtra("key_intent_address", address);
                    }
                    if (selectLatLng != null) {
                        intent.putExtra("key_intent_latlng", selectLatLng);
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }).builder();

        // This runs before the GeoCoder is created. The location listener checks geoCoder for
        // null, so a fix reported before the next line does no harm.
        initLocationOption();

        // 初始化地理位置搜索类
        geoCoder = GeoCoder.newInstance();

        mViewBinding.bmapView.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Only the finished state is used, so one drag sends one geocode request rather
                // than one for every intermediate position.
                LatLng target = mapStatus.target;
                if (target != null) {
                    selectLatLng = target;
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(selectLatLng).newVersion(1));
                }
            }
        });

        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Failed or null replies leave both address and the label unchanged.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    address = reverseGeoCodeResult.getAddress();

                    // address is stored even without a location, but the label is shown only when
                    // the reply has a non-empty address and a location.
                    if (!TextUtils.isEmpty(address) && reverseGeoCodeResult.getLocation() != null) {
                        mViewBinding.tvContent.setVisibility(View.VISIBLE);
                        mViewBinding.tvContent.setText(address);
                    }
                }
            }
        });
    }

    private void initLocationOption() {
        mViewBinding.bmapView.setLogoPosition(LogoPosition.logoPostionRightTop);
        // The view at child index 1, when it is an ImageView, is made invisible; it keeps its
        // space in the layout.
        View child = mViewBinding.bmapView.getChildAt(1);
        if (child != null && (child instanceof ImageView)) {
            child.setVisibility(View.INVISIBLE);
        }
        // The map starts at zoom 18 on the stored fix if there is one. Otherwise only the zoom is
        // applied and the map keeps its default centre.
        if (Constants.sDefaultLatLng != null) {
            MapStatus mMapStatus = new MapStatus.Builder().zoom(18).target(Constants.sDefaultLatLng).build();
            mViewBinding.bmapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
        } else {
            MapStatus mMapStatus = new MapStatus.Builder().zoom(18).build();
            mViewBinding.bmapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
        }

        mViewBinding.bmapView.getMap().setMyLocationEnabled(true);
        mViewBinding.bmapView.showZoomControls(false);
        mViewBinding.bmapView.getMap().getUiSettings().setCompassEnabled(false);
        mViewBinding.bmapView.getMap().getUiSettings().setEnlargeCenterWithDoubleClickEnable(false);

        // 获取定位服务
        locService = ((MyApplication) MyApplication.getInstances()).locationService;
        locService.registerListener(listener);
        locService.start();
    }

    /**
     * Ensures that only the first accepted fix moves the map, so a later fix cannot pull the view
     * away from where the user panned.
     */
    private boolean isFirst = true;
    private BitmapDescriptor bitmap;
    BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A fix is accepted only if neither coordinate prints as "4.9E-324", the string form
            // of Double.MIN_VALUE. Such fixes are handled like a null location and go to the toast
            // branch.
            if (location != null && !"4.9E-324".equals(String.valueOf(location.getLatitude())) && !"4.9E-324".equals(String.valueOf(location.getLongitude()))) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                LatLng latLng = new LatLng(latitude, longitude);
                Constants.sDefaultLatLng = latLng;
                if (geoCoder != null) {
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng).newVersion(1));
                }
                if (isFirst) {
                    isFirst = false;
                    // The builder here sets only the target, so the zoom of 18 from
                    // initLocationOption is kept.
                    mViewBinding.bmapView.getMap().clear();
                    MapStatus mapStatus = new MapStatus.Builder().target(latLng).build();
                    mViewBinding.bmapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                }
                if (locService == null) {
                    return;
                }
                // The service stops after the first accepted fix; rejected fixes leave it running
                // and reporting. Here this is the same object as the listener field.
                locService.unregisterListener(this);
                locService.stop();
            } else {
                if(showNum < 3){
                    Toast.makeText(LatlngSelectActivity.this,"定位失败，请确保网络及权限以开启",Toast.LENGTH_SHORT).show();
                    showNum++;
                }
            }

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The map view's lifecycle calls follow the activity's own onResume, onPause and
        // onDestroy.
        mViewBinding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewBinding.bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The listener goes even without a fix, but the service runs on: the report form that
        // opened this screen may still wait on it for its own fix. Map overlays and my-location
        // display are turned off before the map view itself is destroyed, while getMap() is still
        // usable.
        super.onDestroy();
        locService.unregisterListener(listener);
        geoCoder.destroy();
        if (mViewBinding.bmapView != null) {
            // clear() removes the map overlays, and my-location display is switched off.
            mViewBinding.bmapView.getMap().clear();
            mViewBinding.bmapView.getMap().setMyLocationEnabled(false);
            mViewBinding.bmapView.onDestroy();
        }
    }
}
