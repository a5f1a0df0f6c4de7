/*
 * Shows one line record on a Baidu map. The record arrives as a Parcelable extra, and its point
 * strings are parsed into coordinates. Delayed posts then first fit the camera around the points
 * and later add numbered markers and the connecting polyline. The map view receives the activity's
 * resume and pause calls, and onDestroy clears its overlays before destroying it.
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
import com.garnevia.rptmanager.bean.response.LineResponse;
import com.garnevia.rptmanager.databinding.ActivityPointDetailsLayoutBinding;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LineDetailsActivity<T> extends BaseActivity {

    private ActivityPointDetailsLayoutBinding mViewBinding;

    private Disposable subscribe;

    /**
     * The record is put in as a Parcelable, and onCreate reads it back under the same key.
     */
    public static void startActivity(Context context, LineResponse.RecordsBean item) {
        Intent intent = new Intent(context, LineDetailsActivity.class);
        intent.putExtra("bean_entity", item);
        context.startActivity(intent);
    }

    private LineResponse.RecordsBean mLineEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_point_details_layout);
        // onCreate reads the title and every point from this extra and uses it without a null
        // check.
        mLineEntity = getIntent().getParcelableExtra("bean_entity");
        mViewBinding.tvTitle.setText(mLineEntity.getLineName());

        mViewBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mViewBinding.bmapView.setLogoPosition(LogoPosition.logoPostionRightTop);//设置地图LOGO位置到右上角
        // The map view's second child is hidden when it is an ImageView.
        View  child = mViewBinding.bmapView.getChildAt(1);
        if (child!= null&&(child instanceof ImageView)){
            child.setVisibility(View.INVISIBLE);
        }
        mViewBinding.bmapView.showZoomControls(false);
        mViewBinding.bmapView.getMap().getUiSettings().setCompassEnabled(false);

        // Each entry is "longitude,latitude", and the loop swaps the order into LatLng(latitude,
        // longitude). For example, "116.4,39.9" becomes LatLng(39.9, 116.4).
        List<String> locationList = mLineEntity.getLinePoiArray();
        if (locationList != null && locationList.size() > 0) {
            // Starting zoom and tilt for the map; the bounds fit posted below animates the view
            // away from them.
            MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(
                    new MapStatus.Builder()
                            .zoom(17)
                            .overlook(-35.0f)
                            .build()
            );
            mViewBinding.bmapView.getMap().setMapStatus(update);

            List<LatLng> latLngs = new ArrayList<>();
            for (int i = 0; i < locationList.size(); i++) {
                String[] pointArr = locationList.get(i).split(",");
                LatLng latLng = new LatLng(Double.parseDouble(pointArr[1]), Double.parseDouble(pointArr[0]));

                // Markers are numbered from 1 in list order, so the third point is labelled 3. A
                // copy is taken because the lambda needs an effectively final value.
                int finalIndex = i + 1;
                // One post per point; all of them run at about the same 1000 ms mark as the line.
                mViewBinding.bmapView.postDelayed(() -> {
                    if (isDestroyed()) return;
                    addMarker(latLng, mLineEntity, finalIndex);
                }, 1000);

                latLngs.add(latLng);
            }

            // Camera fitting runs at 500 ms; markers and the line are added at 1000 ms, all on the
            // map view's UI thread, and none once the screen is gone.
            mViewBinding.bmapView.postDelayed(() -> {
                if (isDestroyed()) return;
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (LatLng point : latLngs) {
                    builder = builder.include(point);
                }
                // The camera animates over 3000 ms to a view that contains every point.
                MapStatusUpdate boundsUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());
                mViewBinding.bmapView.getMap().animateMapStatus(boundsUpdate, 3000);
            }, 500);

            mViewBinding.bmapView.postDelayed(() -> {
                if (isDestroyed()) return;
                addLine(latLngs);
            }, 1000);
        }
    }

    private void addLine(List<LatLng> list) {
        // A polyline needs at least two points, so a line with one point only gets its marker.
        if (list == null || list.size() <= 1) {
            return;
        }

        PolylineOptions ooPolyline = new PolylineOptions().width(8)
                .color(0xAAFF0000).points(list);
        mViewBinding.bmapView.getMap().addOverlay(ooPolyline);
    }

    private void addMarker(LatLng center, LineResponse.RecordsBean item, int index) {
        View markView = View.inflate(MyApplication.getInstances().getApplicationContext(), R.layout.view_mark_icon_layout, null);
        TextView tvAddress = markView.findViewById(R.id.tvMarkAddress);
        tvAddress.setText("" + index);

        Bundle bundle = new Bundle();
        // The whole line record is attached to every marker under the key "Detail".
        bundle.putParcelable("Detail", item);

        MarkerOptions markerOptions = new MarkerOptions()
                .position(center)  //定位经纬度
                .icon(BitmapDescriptorFactory.fromView(markView))     //自定义view转marker
                .zIndex(8)                      //层级数
                .anchor(0.5f, 0.3f)             //定位坐标在marker图片的位置，默认底部中心(0.5f, 1f)
                .perspective(false)             //默认true，表示近大远小，false同比例显示,不对marker进行透视化操作
                .extraInfo(bundle);

        mViewBinding.bmapView.getMap().addOverlay(markerOptions);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewBinding.bmapView.onResume();
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewBinding.bmapView.onPause();
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Overlays are cleared first, then the map view is destroyed.
        if (mViewBinding.bmapView != null) {
            mViewBinding.bmapView.getMap().clear();
            mViewBinding.bmapView.onDestroy();
        }

        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }
}
