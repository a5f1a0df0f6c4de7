/*
 * Shows the signed-in user's location track for one day on a Baidu map. onCreate fills the date
 * field with today's date, builds a calendar popup on that date, sets the map's starting view and
 * loads today's track. Picking a date in the popup writes it into the date field and reloads.
 * getLocationList clears the map, requests the user's points for that whole day, parses them into
 * coordinates and, after delays, fits the camera and draws the track. The date field also records
 * which day is shown, and the delayed steps compare their date with it before drawing.
 */
package com.garnevia.rptmanager.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.garnevia.rptmanager.MyApplication;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.appbase.BaseActivity;
import com.garnevia.rptmanager.bean.request.LocationListRequest;
import com.garnevia.rptmanager.bean.response.LocationResponse;
import com.garnevia.rptmanager.databinding.ActivityLocusDetailsLayoutBinding;
import com.garnevia.rptmanager.interfaces.OnCalendarSelectListener;
import com.garnevia.rptmanager.manager.AccountManager;
import com.garnevia.rptmanager.network.NetWorkManager;
import com.garnevia.rptmanager.network.RxObserver;
import com.garnevia.rptmanager.utils.TimeUtils;
import com.garnevia.rptmanager.utils.ToastUtils;
import com.garnevia.rptmanager.view.widget.calendar.CalendarPopwindowCustom;

import java.util.ArrayList;
import java.util.List;

public class LocusDetailsActivity<T> extends BaseActivity {

    private ActivityLocusDetailsLayoutBinding mViewBinding;
    private CalendarPopwindowCustom mCalendarWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_locus_details_layout);
        String currentDate = TimeUtils.getCurrentDate();
        // getCurrentDate is expected to return a year-month-day string joined by '-'. Its three
        // parts become the popup's starting year, month and day.
        String[] dateParts = currentDate.split("-");
        mViewBinding.etTime.setText(currentDate);
        mCalendarWindow = new CalendarPopwindowCustom(this, Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2]));
        mViewBinding.tvTitle.setText("我的轨迹");

        mViewBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Tapping the date row toggles the popup, and the selection listener is set again each
        // time the popup opens.
        mViewBinding.llDate.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View view) {
                                                       if (mCalendarWindow != null && mCalendarWindow.isShowing()) {
                                                           mCalendarWindow.dismiss();
                                                       } else if (mCalendarWindow != null) {
                                                           mCalendarWindow.setCalendarSelectListener(new OnCalendarSelectListener() {
                                                               @Override
                                                               public void onSelectDates(String dateString) {
                                                                   // The field is written before the reload because the
                                                                   // delayed drawing steps compare their date with it.
                                                                   mViewBinding.etTime.setText(dateString);
                                                                   getLocationList(dateString);
                                                               }
                                                           });
                                                           mCalendarWindow.showAsDropDown(mViewBinding.llDate);
                                                       }
                                                   }
                                               }
        );

        mViewBinding.bmapView.setLogoPosition(LogoPosition.logoPostionRightTop);//设置地图LOGO位置到右上角
        View  child = mViewBinding.bmapView.getChildAt(1);
        if (child!= null&&(child instanceof ImageView)){
            child.setVisibility(View.INVISIBLE);
        }
        mViewBinding.bmapView.showZoomControls(false);
        mViewBinding.bmapView.getMap().getUiSettings().setCompassEnabled(false);

        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder()
                        .zoom(17)
                        .overlook(-35.0f)
                        .build()
        );
        mViewBinding.bmapView.getMap().setMapStatus(update);
        getLocationList(currentDate);
    }

    private void getLocationList(String dateString) {
        // Old overlays are removed before the request, so an empty day leaves the map blank.
        if (mViewBinding.bmapView != null) {
            mViewBinding.bmapView.getMap().clear();
        }
        LocationListRequest request = new LocationListRequest();
        request.setUsercode(AccountManager.getInstance().getUserCode());
        // The start and end times cover the one selected day from its first to its last second.
        request.setStartTime(dateString + " 00:00:00");
        request.setEndTime(dateString + " 23:59:59");
        NetWorkManager.getInstance().getLocationLists(request, new RxObserver<List<LocationResponse>>() {
            @Override
            protected void onRequestSuccess(List<LocationResponse> responses) {
                // Only the location string of each response is kept.
                List<String> locationList = new ArrayList<>();
                for (int i = 0; i < responses.size(); i++) {
                    locationList.add(responses.get(i).getLocation());
                }
                // An empty day shows a toast and draws nothing.
                if (locationList.size() <= 0) {
                    ToastUtils.showShortToast("当天无轨迹");
                    return;
                }
                List<LatLng> latLngs = new ArrayList<>();
                for (int i = 0; i < locationList.size(); i++) {
                    // Each string is "longitude,latitude" and is swapped into LatLng(latitude,
                    // longitude).
                    String[] pointArr = locationList.get(i).split(",");
                    LatLng latLng = new LatLng(Double.parseDouble(pointArr[1]), Double.parseDouble(pointArr[0]));
                    latLngs.add(latLng);
                }
                // The camera fits the whole track at 500 ms; the line is drawn at 1000 ms. Both are
                // skipped once the screen is gone or another date is shown.
                mViewBinding.bmapView.postDelayed(() -> {
                    // For example, if the response for day A arrives and its 500 ms post runs
                    // after the user has picked day B, the field shows B and nothing is drawn for
                    // A.
                    if (isDestroyed() || !dateString.equals(mViewBinding.etTime.getText().toString())) return;
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (LatLng point : latLngs) {
                        builder = builder.include(point);
                    }
                    MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(builder.build());
                    // The camera animates over 3000 ms to a view that contains the whole track.
                    mViewBinding.bmapView.getMap().animateMapStatus(update, 3000);
                }, 500);
                mViewBinding.bmapView.postDelayed(() -> {
                    if (isDestroyed() || !dateString.equals(mViewBinding.etTime.getText().toString())) return;
                    addLine(latLngs);
                }, 1000);
            }

            @Override
            protected void onRequestError(Throwable e) {
            }
        });
    }

    private void addLine(List<LatLng> list) {
        // A single point draws no line.
        if (list == null || list.size() <= 1) {
            return;
        }

        PolylineOptions ooPolyline = new PolylineOptions().width(8)
                .color(0xAAFF0000).points(list);
        mViewBinding.bmapView.getMap().addOverlay(ooPolyline);
    }

    /**
     * Places a marker at center with the fixed label 起点, anchored near the top of the view and
     * layered above lower overlays by zIndex 8.
     */
    private void addMarker(LatLng center, int index) {
        View markView = View.inflate(MyApplication.getInstances().getApplicationContext(), R.layout.view_mark_icon_layout, null);
        TextView tvAddress = markView.findViewById(R.id.tvMarkAddress);
        tvAddress.setText("起点");

        Bundle bundle = new Bundle();

        MarkerOptions markerOptions = new MarkerOptions()
                .position(center)  //定位经纬度
                .icon(BitmapDescriptorFactory.fromView(markView))     //自定义view转marker
                .zIndex(8)                      //层级数
                .anchor(0.5f, 0.3f)             //定位坐标在marker图片的位置，默认底部中心(0.5f, 1f)
                .perspective(false)             //默认true，表示近大远小，false同比例显示,不对marker进行透视化操作
                .extraInfo(bundle);

        mViewBinding.bmapView.getMap().addOverlay(markerOptions);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LocusDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs the activity's resume and pause calls to keep its state in step with
        // the screen.
        mViewBinding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewBinding.bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Overlays are cleared first, then the map view is destroyed.
        if (mViewBinding.bmapView != null) {
            mViewBinding.bmapView.getMap().clear();
            mViewBinding.bmapView.onDestroy();
        }
    }
}
