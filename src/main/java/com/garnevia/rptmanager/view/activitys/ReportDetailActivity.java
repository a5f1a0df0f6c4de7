/*
 * Shows one report passed in through the launching intent: its bound fields, a description
 * rendered from HTML, a three-column image grid, an optional video thumbnail that opens a player,
 * and a fixed map centred on the report's location. onCreate binds the layout and runs
 * initialize() right away, which reads the report into mReportDatail and fills the media section.
 * It also posts initMapView() one second later, and that method reads the same field. A remote
 * video is first downloaded into a local cache file, and only a confirmed local path is stored in
 * mVideoPath for onClick to play.
 */
package com.garnevia.rptmanager.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.garnevia.rptmanager.Constants;
import com.garnevia.rptmanager.BR;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.appbase.BaseActivity;
import com.garnevia.rptmanager.bean.response.ReportResponse;
import com.garnevia.rptmanager.databinding.ActivityReportDetailsBinding;
import com.garnevia.rptmanager.manager.GlideEngine;
import com.garnevia.rptmanager.network_file.RetrofitManagers;
import com.garnevia.rptmanager.network_file.callback.DownloadProgressCallBack;
import com.garnevia.rptmanager.network_file.exception.ApiException;
import com.garnevia.rptmanager.utils.FileUtils;
import com.garnevia.rptmanager.view.adapter.UniversalAdapter;

import java.util.Arrays;

public class ReportDetailActivity extends BaseActivity implements View.OnClickListener{
    private ActivityReportDetailsBinding mViewBinding;
    /**
     * Set by initialize() from the intent extra; stays null when the extra is absent, in which
     * case the media section and the map centring are both skipped.
     */
    private ReportResponse mReportDatail;
    private UniversalAdapter mImageAdapter;
    /**
     * Local file path of the video; null until a file is confirmed to exist, so the play button
     * does nothing before then.
     */
    private String mVideoPath;
    /**
     * The report travels as a Parcelable extra under "key_intent_report", the same key
     * initialize() reads back.
     */
    public static void startActivity(Context context, ReportResponse item) {
        Intent intent = new Intent(context, ReportDetailActivity.class);
        intent.putExtra("key_intent_report", item);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_report_details);
        ImmersionBar.with(this).titleBar(R.id.action_bar).statusBarDarkFont(true).init();
        mViewBinding.rlBack.setOnClickListener(v->finish());
        mViewBinding.includeMedia.ivPlayVideo.setOnClickListener(this);
        // Posting with a 1000 ms delay means initMapView runs after the initialize() call below
        // has already set mReportDatail.
        mViewBinding.rlBack.postDelayed(()->initMapView(),1000);
        initialize();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    protected void initialize() {
        mReportDatail = getIntent().getParcelableExtra("key_intent_report");
        if (mReportDatail == null) return;
        mViewBinding.setEventEntity(mReportDatail);
        if (TextUtils.isEmpty(mReportDatail.getDes())){
            mViewBinding.tvDes.setText("暂无描述");
        }
        if (TextUtils.isEmpty(mReportDatail.getDes())){
            mViewBinding.tvDes.setText("暂无描述");
        }else {
            // A non-empty description is parsed as HTML, so tags in it are rendered as formatting
            // instead of shown as text.
            mViewBinding.tvDes.setText(Html.fromHtml(mReportDatail.getDes()));
        }
        String images = mReportDatail.getImages();
        if (!TextUtils.isEmpty(images)) {
            // Both branches split the comma-separated image list the same way, e.g. "a.jpg,b.jpg"
            // gives two grid cells; isCurr only picks which item layout renders each entry.
            if (mReportDatail.isCurr()){

                String[] split = images.split(",");
                mViewBinding.includeMedia.llPicture.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.rvPicture.setVisibility(View.VISIBLE);
                mImageAdapter = new UniversalAdapter<String>(R.layout.item_picture_cache_layout, BR.imagePath);
                mImageAdapter.putOrNotifyItemDatas(Arrays.asList(split));
                mViewBinding.includeMedia.rvPicture.setLayoutManager(new GridLayoutManager(this, 3));
                mViewBinding.includeMedia.rvPicture.setAdapter(mImageAdapter);
            }else {
                String[] split = images.split(",");
                mViewBinding.includeMedia.llPicture.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.rvPicture.setVisibility(View.VISIBLE);
                mImageAdapter = new UniversalAdapter<String>(R.layout.item_picture_layout, BR.imagePath);
                mImageAdapter.putOrNotifyItemDatas(Arrays.asList(split));
                mViewBinding.includeMedia.rvPicture.setLayoutManager(new GridLayoutManager(this, 3));
                mViewBinding.includeMedia.rvPicture.setAdapter(mImageAdapter);
            }
        }
        String video = mReportDatail.getVideos();
        if(!TextUtils.isEmpty(video)){
            // For an isCurr report the video string is used directly as a local file path and
            // shown only if that file exists; no download is attempted.
            if (mReportDatail.isCurr()){
                if (FileUtils.isFileExists(video)){
                    mVideoPath = video;
                    mViewBinding.includeMedia.llVideo.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.GONE);
                    GlideEngine.createGlideEngine().loadImage(video,mViewBinding.includeMedia.ivVideo,20);
                }
            }else {
                // Otherwise the string is treated as a server file id cached under a fixed name,
                // e.g. id "42" maps to Constants.FILE_VIDEO_PATH + "42.mp4", so a later visit
                // finds the cached file and skips the download.
                String name = video + ".mp4";
                String filePath = Constants.FILE_VIDEO_PATH + name;
                if (FileUtils.isFileExists(filePath)){
                    mVideoPath = filePath;
                    mViewBinding.includeMedia.llVideo.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.GONE);
                    GlideEngine.createGlideEngine().loadImage(filePath,mViewBinding.includeMedia.ivVideo,20);
                }else {
                    showDialog();
                    // The download saves into the same folder and name checked above; the loading
                    // dialog is dismissed in both onComplete and onError, and on error the video
                    // section stays hidden.
                    RetrofitManagers.downLoad(com.garnevia.rptmanager.ServerSetting.url("http://sso.example/jk/common-api/common/preview?file_id=")+video).savePath(Constants.FILE_VIDEO_PATH).saveName(name).execute(new DownloadProgressCallBack<String>() {
                        @Override
                        public void update(long bytesRead, long contentLength, boolean done) {
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onComplete(String path) {
                            dissmiss();
                            // The path returned by the download is checked again before it is
                            // stored, so mVideoPath only ever holds a file that exists.
                            if (FileUtils.isFileExists(path)) {
                                mVideoPath = path;
                                mViewBinding.includeMedia.llVideo.setVisibility(View.VISIBLE);
                                mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
                                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                                mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                                GlideEngine.createGlideEngine().loadImage(path,mViewBinding.includeMedia.ivVideo,20);
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            dissmiss();
                        }
                    });
                }

            }
        }
    }

    /**
     * 初始化百度地图
     */
    private void initMapView() {
        //隐藏logo
        mViewBinding.bmapView.setLogoPosition(LogoPosition.logoPostionRightTop);
        // Relies on the map view's child at index 1 being an ImageView; if the layout differs the
        // check fails and nothing is hidden.
        View child = mViewBinding.bmapView.getChildAt(1);
        if (child != null && child instanceof ImageView) {
            child.setVisibility(View.INVISIBLE);
        }
        // 开启定位
        mViewBinding.bmapView.getMap().setMyLocationEnabled(true);
        //不显示缩放控件
        mViewBinding.bmapView.showZoomControls(false);
        //不显示指南针
        mViewBinding.bmapView.getMap().getUiSettings().setCompassEnabled(false);
        //不允许拖动地图
        mViewBinding.bmapView.getMap().getUiSettings().setScrollGesturesEnabled(false);
        //是否允许俯视
        mViewBinding.bmapView.getMap().getUiSettings().setOverlookingGesturesEnabled(false);
        //是否允许旋转
        mViewBinding.bmapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        //设置地图显示中心及级别
        if (mReportDatail != null && !TextUtils.isEmpty(mReportDatail.getFindPoi())&&mReportDatail.getFindPoi().contains(",")){
            // findPoi is read as "longitude,latitude", so split[1] becomes the latitude:
            // "116.40,39.90" yields LatLng(39.90, 116.40); a value without a comma leaves the map
            // at its default state.
            String[] split = mReportDatail.getFindPoi().split(",");
            LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
            // Zoom 18 with a -35 degree tilt, animated over 5000 ms.
            MapStatus ms = new MapStatus.Builder().zoom(18f).target(latLng).overlook(-35).build();
            mViewBinding.bmapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms),5000);
            //确定图层显示坐标
            MarkerOptions option = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_mark));
            mViewBinding.bmapView.getMap().addOverlay(option);
            // Posted with the same 5000 ms delay as the camera animation, so the address label
            // appears once the map has moved to the marker.
            mViewBinding.rlBack.postDelayed(()->{
                //创建InfoWindow展示的view
                TextView mLocationName = new TextView(getApplicationContext());
                mLocationName.setBackgroundResource(R.mipmap.pupop);
                mLocationName.setText(mReportDatail.getFindAddr());
                mLocationName.setTextColor(getResources().getColor(R.color.bbt_color_ffffff_100));
                mLocationName.setTextSize(9);
                //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
                InfoWindow mInfoWindow = new InfoWindow(mLocationName, latLng, -60);
                mViewBinding.bmapView.getMap().showInfoWindow(mInfoWindow);

            },5000);


        }


    }


    @Override
    public void onClick(View v) {
        // mVideoPath is set only after a video file was found locally or downloaded, so an empty
        // value means there is nothing to play yet.
        if (v.getId()== R.id.ivPlayVideo){
            if (!TextUtils.isEmpty(mVideoPath)) {
                Intent intent = new Intent(this, PictureVideoPlayActivity.class);
                // These two extras tell the picture library's player which file to open and that
                // it is an external preview.
                intent.putExtra("videoPath", mVideoPath);
                intent.putExtra("isExternalPreviewVideo", true);
                startActivity(intent);
            }
        }
    }
}
