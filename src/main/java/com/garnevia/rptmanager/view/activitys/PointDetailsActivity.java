/*
 * Shows one checkpoint record, passed in as a Parcelable extra, on a map. onCreate sets the title
 * and hides the logo, zoom controls and compass. If the record's position string holds a comma, it
 * moves the camera there and adds a custom-view marker 1000 ms later. onResume, onPause and
 * onDestroy pass the lifecycle on to the map view.
 */
package com.garnevia.rptmanager.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.garnevia.rptmanager.MyApplication;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.appbase.BaseActivity;
import com.garnevia.rptmanager.bean.response.PointResponse;
import com.garnevia.rptmanager.databinding.ActivityPointDetailsLayoutBinding;

/**
 * 卡点详情
 */
public class PointDetailsActivity<T> extends BaseActivity {

    private ActivityPointDetailsLayoutBinding mViewBinding;
    private PointResponse.RecordsBean mPointEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_point_details_layout);
        // The record is read under "bean_entity", the key startActivity puts it under; the next
        // line dereferences it without a null check.
        mPointEntity = getIntent().getParcelableExtra("bean_entity");
        mViewBinding.tvTitle.setText(mPointEntity.getPointName());
        mViewBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //隐藏地图上的logo
        mViewBinding.bmapView.setLogoPosition(LogoPosition.logoPostionRightTop);
        // Relies on the map view's child order: only index 1 is checked, and nothing is hidden if
        // that child is not an ImageView.
        View child = mViewBinding.bmapView.getChildAt(1);
        if (child != null && child instanceof ImageView){
            child.setVisibility(View.INVISIBLE);
        }
        //隐藏缩放控件
        mViewBinding.bmapView.showZoomControls(false);
        //隐藏指南针
        mViewBinding.bmapView.getMap().getUiSettings().setCompassEnabled(false);
        String pointPoi = mPointEntity.getPointPoi();
        // The position string is "longitude,latitude"; for example, "88.1,43.9" gives LatLng(43.9,
        // 88.1). A string without a comma leaves the map with no camera move and no marker.
        if (!TextUtils.isEmpty(pointPoi) && pointPoi.contains(",")) {
            String[] split = pointPoi.split(",");
            LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));//经纬度//定义地图状态
            MapStatus mapStatus = new MapStatus.Builder()
                    .target(latLng)//要移动的点
                    .zoom(17.0f)//缩放级别
                    .overlook(-35)//地图的俯仰角度
                    .build();
            //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
            //改变地图状态
            mViewBinding.bmapView.getMap().setMapStatus(mapStatusUpdate);
            // The marker is added 1000 ms after the map status is set, not immediately, unless
            // the screen is gone by then.
            mViewBinding.bmapView.postDelayed(()->{
                // Skips the marker if the activity was destroyed during the delay, because the map
                // view has been torn down by then.
                if (isDestroyed()) return;
                addMarker(latLng,mPointEntity);
            },1000);
        }
    }

    /**
     * 添加点标记
     *
     * @param latLng
     */
    private void addMarker(LatLng latLng, PointResponse.RecordsBean pointEntity) {
        // The layout is inflated with the application context and turned into a bitmap icon by
        // fromView, so the label text must be set before MarkerOptions is built.
        View markView = View.inflate(MyApplication.getInstances().getApplicationContext(), R.layout.view_mark_layout, null);
        //填充点名称和点位
        TextView markAddress = markView.findViewById(R.id.tvMarkAddress);
        markAddress.setText(pointEntity.getPointName() + " (" + pointEntity.getPointPoi() +")");
        /**
         * 添加覆盖物
         */
        Bundle bundle = new Bundle();
        // The record travels with the marker under "Detail" for any code that reads the marker's
        // extra info.
        bundle.putParcelable("Detail", pointEntity);
        // The anchor puts the point at the icon's horizontal centre, 30% down from its top.
        OverlayOptions option = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromView(markView))
                .zIndex(8)
                .anchor(0.5f, 0.3f)
                .perspective(false)
                .extraInfo(bundle);
        mViewBinding.bmapView.getMap().addOverlay(option);
    }

    /**
     * 启动
     */
    public static void startActivity(Context context, PointResponse.RecordsBean pointEntity) {
        // The raw class reference is used because the class is generic; the record goes in as a
        // Parcelable extra that onCreate reads back.
        Intent intent = new Intent(context, PointDetailsActivity.class);
        intent.putExtra("bean_entity", pointEntity);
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
        super.onDestroy();
        // Clears all overlays, including a marker added by the delayed task, before destroying the
        // map view.
        if (mViewBinding.bmapView != null){
            //清除图层
            mViewBinding.bmapView.getMap().clear();
            mViewBinding.bmapView.onDestroy();
        }
    }
}
