/*
 * Screen for filing a new biology or pest report, or editing one, with a name picked from a server
 * list, date and time, finder, count, address with a map point, remarks, up to nine pictures and
 * one video. Each static starter first asks for the media permissions and then opens the screen
 * for a result; a ReportResponse extra switches it to editing and prefills the fields. The
 * selected tab sets mType, which both fetches the name list through ReportPresenter and goes into
 * the request. On commit the inputs are checked, a video not yet sent is uploaded first, and the
 * request then goes to the presenter's uploadImages with a flag telling whether the report is new.
 * The location fix, the map picker result and an edited report all feed mFildPoi as a
 * "longitude,latitude" string.
 */
package com.garnevia.rptmanager.view.activitys;

import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.garnevia.rptmanager.Constants;
import com.garnevia.rptmanager.MyApplication;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.appbase.BaseActivity;
import com.garnevia.rptmanager.bean.request.ReportInfoRequest;
import com.garnevia.rptmanager.bean.response.ForestDetailResponse;
import com.garnevia.rptmanager.bean.response.ReportResponse;
import com.garnevia.rptmanager.bean.response.SearchResponse;
import com.garnevia.rptmanager.bean.response.SmallClassResponse;
import com.garnevia.rptmanager.bean.response.UploadFileResponse;
import com.garnevia.rptmanager.databinding.ActivityReportLayout2Binding;
import com.garnevia.rptmanager.function.videorecorde.RecordVideoActivity;
import com.garnevia.rptmanager.manager.AccountManager;
import com.garnevia.rptmanager.manager.GlideEngine;
import com.garnevia.rptmanager.manager.LocationOnceManager;
import com.garnevia.rptmanager.network_file.RetrofitManagers;
import com.garnevia.rptmanager.network_file.callback.SimpleCallBack;
import com.garnevia.rptmanager.network_file.exception.ApiException;
import com.garnevia.rptmanager.presenter.ReportPresenter;
import com.garnevia.rptmanager.presenter.iview.IReport;
import com.garnevia.rptmanager.utils.AppUtils;
import com.garnevia.rptmanager.utils.FileUtils;
import com.garnevia.rptmanager.utils.ScreenUtils;
import com.garnevia.rptmanager.utils.ToastUtils;
import com.garnevia.rptmanager.view.adapter.GridImageAdapter;
import com.garnevia.rptmanager.view.widget.FlowGridLayoutManager;
import com.garnevia.rptmanager.view.widget.SecncePopwindow2;
import com.garnevia.rptmanager.view.widget.calendar.CalendarPopwindow;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the IReport view for its own presenter: initAdapterSuccess and getNameSuccess are the
 * callbacks that carry results back into the picture grid and the name popup.
 */
public class ReportActivity2 extends BaseActivity<IReport, ReportPresenter> implements IReport, View.OnClickListener {

    /**
     * 提交数据项
     */
    private String mType;
    /**
     * Filled from the name text by checkInput just before a commit builds the request.
     */
    private String mName;

    /**
     * 发现时间
     */
    private String mDsTime;

    /**
     * 发现数量
     */
    private String mDsNumber;
    /**
     * 发现人
     */
    private String mdiscoverer;

    /**
     * 发现地址
     */
    private String mDsAddress;

    /**
     * 发现地址经纬度
     */
    private String mFildPoi;

    /**
     * 描述信息
     */
    private String mDescribe;

    /**
     * infoId
     */
    private String mFildId = "";

    /**
     * 视频路径
     */
    private String mVideoPath;

    /**
     * Non-null only when editing; its id goes on the request, and "mReportDatail == null" is the
     * new-report flag handed to uploadImages.
     */
    private ReportResponse mReportDatail;

    private ActivityReportLayout2Binding mViewBinding;

    private TextWatcher watcher;

    /**
     * 名称选择窗口
     */
    private SecncePopwindow2 mSecnceWindow;
    /**
     * 日历弹窗
     */
    private CalendarPopwindow mCalendarWindow;
    /**
     * The last point returned by the map picker (request code 34).
     */
    private LatLng latLng;
    private Calendar calendar;
    /**
     * -1 when no titleType extra came in. 1 makes the tabs switch between 动物 and 植物, and any other
     * value makes them switch between 病害 and 虫害.
     */
    private int titleType = -1;
    /**
     * The TYPE extra, which only the editing starter puts in; empty or null means a new report.
     */
    private String type;



    @Override
    protected ReportPresenter onCreatePresenter() {
        return new ReportPresenter(this);
    }

    /**
     * Starter for a new report: if the permissions are refused it only shows a toast and the
     * screen never opens; titleType chooses which pair of tabs is shown.
     */
    public static void startActivity(FragmentActivity activity, int titleType, int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Constants.MEDIAPERMS)
                .subscribe(granted -> {
                    if (!granted) {
                        ToastUtils.showShortToast("必要权限被拒绝，影响功能使用，请在设置中开启所需权限");
                        return;
                    }
                    Intent intent = new Intent(activity, ReportActivity2.class);
                    intent.putExtra("titleType",titleType);
                    activity.startActivityForResult(intent, requestCode);
                });
    }
    /**
     * 启动本界面
     * @param activity
     * @param type "动物" "植物" "病害"
     * @param reportDatail
     * @param requestCode
     */
    public static void startActivity(FragmentActivity activity, String type, ReportResponse reportDatail, int requestCode) {
        // Same permission gate as the other starter, but this one passes TYPE and the report, so
        // onCreate takes the editing path.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(Constants.MEDIAPERMS)
                .subscribe(granted -> {
                    if (!granted) {
                        ToastUtils.showShortToast("必要权限被拒绝，影响功能使用，请在设置中开启所需权限");
                        return;
                    }
                    Intent intent = new Intent(activity, ReportActivity2.class);
                    intent.putExtra("TYPE", type);
                    intent.putExtra("key_intent_report", reportDatail);
                    activity.startActivityForResult(intent, requestCode);
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_report_layout2);
        // The marker icon is made before any location fix or picker result can place a marker with
        // it.
        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_mark);
        titleType = getIntent().getIntExtra("titleType",-1);
        type = getIntent().getStringExtra("TYPE");
        showDialog();
        if (getIntent().hasExtra("key_intent_report")) {
            mReportDatail = getIntent().getParcelableExtra("key_intent_report");
            // An extra that is present but unparcels to null ends onCreate here, so no click
            // listeners, name popup or delayed map setup are created.
            if (mReportDatail == null) {
                return;
            }

            mViewBinding.setEventEntity(mReportDatail);
            mViewBinding.etDiscoverer.setText(mReportDatail.getFindPeople());
            // The stored find date must contain a space: the text after the first space fills the
            // time field and the text before it fills the date field.
            mViewBinding.etHour.setText(mReportDatail.getFindDate().split(" ")[1]);
            mViewBinding.etTime.setText(mReportDatail.getFindDate().split(" ")[0]);
            mFildPoi = mReportDatail.getFindPoi();
            // Keeps the report's existing infoId, so resubmitting without picking another name
            // sends the same link.
            mFildId = mReportDatail.getInfoId();

        } else {
            //上报
            mViewBinding.etDiscoverer.setText(AccountManager.getInstance().getUserAccount());
        }
        // New report: at titleType -1 mType stays null and no tab is highlighted; a later tab
        // click then chooses 病害 or 虫害, because only 1 selects the animal/plant pair.
        if(TextUtils.isEmpty(type)){
            if(titleType == -1){
                mViewBinding.tvBack.setText("生态上报");
            }else if(titleType == 1){
                mType = "动物";
                mViewBinding.tab1.setText("动物");
                mViewBinding.tab2.setText("植物");
                mViewBinding.tvBack.setText("生物上报");
            }else {
                mType = "病害";
                mViewBinding.tab1.setText("病害");
                mViewBinding.tab2.setText("虫害");
                mViewBinding.tvBack.setText("病虫害上报");
            }
        }else {
            // An edited report's type decides which tab is highlighted: 动物 and 病害 mark the first
            // tab, any other value marks the second.
            this.mType = type;
            if(mType.equals("动物") || mType.equals("病害")){
                tab1IsSelected = true;
            }else {
                tab1IsSelected = false;
            }
            changeButtonStyle();
            // The layout binds no name and changeButtonStyle() clears it, so a reopened report's name is set here.
            if (mReportDatail != null) mViewBinding.tvName.setText(mReportDatail.getName());
            // On the pest branch titleType stays at -1, which the tab clicks treat as the 病害/虫害
            // pair.
            if(type.equals("动物") || type.equals("植物")){
                titleType = 1; // the tabs read titleType: at 1 they switch between 动物 and 植物, not 病害 and 虫害
                mViewBinding.tab1.setText("动物");
                mViewBinding.tab2.setText("植物");
                mViewBinding.tvBack.setText("生物上报");
            }else {
                mViewBinding.tab1.setText("病害");
                mViewBinding.tab2.setText("虫害");
                mViewBinding.tvBack.setText("病虫害上报");
            }

        }
        // Picker callback: an empty name leaves both the name text and mFildId untouched,
        // otherwise the two are replaced together.
        mSecnceWindow = new SecncePopwindow2<>(this, (name, fildId) -> {
            if(!TextUtils.isEmpty(name)){
                mViewBinding.tvName.setText(name);
                mFildId = fildId;
            }
        });


        // The list arrives through getNameSuccess; on the editing path changeButtonStyle has
        // already asked for it once.
        mPresenter.getNameList(mType);
        mViewBinding.nsView.scrollTo(0, 0);
        //设备处理
        mViewBinding.includeMedia.llPicture.setVisibility(View.VISIBLE);
        mViewBinding.includeMedia.rvPicture.setVisibility(View.VISIBLE);
        mViewBinding.includeMedia.llVideo.setVisibility(View.VISIBLE);
        mViewBinding.includeMedia.ivVideo.setVisibility(View.VISIBLE);
        mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);

        mViewBinding.rlBack.setOnClickListener(this);
        mViewBinding.btnCommit.setOnClickListener(this);
        mViewBinding.includeMedia.ivVideo.setOnClickListener(this);
        mViewBinding.includeMedia.ivVideoDelete.setOnClickListener(this);
        mViewBinding.llDate.setOnClickListener(this);
        mViewBinding.tab1.setOnClickListener(this);
        mViewBinding.tab2.setOnClickListener(this);

        mViewBinding.etHour.setOnClickListener(this);

        // An edited report's video counts only when it is a local file that still exists. Since
        // isUploadVideo is false, the next commit uploads it again, and its delete icon stays
        // hidden.
        if (mReportDatail != null && !TextUtils.isEmpty(mReportDatail.getVideos())) {
            //获取视频封面
            if (FileUtils.isFileExists(mReportDatail.getVideos())) {
                mVideoPath = mReportDatail.getVideos();
                mViewBinding.includeMedia.llVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.GONE);
                GlideEngine.createGlideEngine().loadImage(mReportDatail.getVideos(), mViewBinding.includeMedia.ivVideo, 20);
            }
        }
        // Map setup, the picture grid and the calendar popup are built one second after onCreate,
        // unless the screen is gone by then. Until then mCalendarWindow is null, and the date row
        // click does nothing. Cached images are set only after initSelectPicture, so the adapter
        // exists first.
        mViewBinding.ivDate.postDelayed(() -> {
            if (isDestroyed()) return;
            initMapView();
            mPresenter.initSelectPicture();
            if (mReportDatail != null) {
                mPresenter.setCacheImages(mReportDatail.getImages());
            }
            // Pictures are laid out three per row with 8 dp spacing.
            mViewBinding.includeMedia.rvPicture.setLayoutManager(new FlowGridLayoutManager(ReportActivity2.this, 3, 1, false));
            mViewBinding.includeMedia.rvPicture.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(8.0F), false));

            mCalendarWindow = new CalendarPopwindow(ReportActivity2.this, mViewBinding.ivDate,
                    date -> mViewBinding.etTime.setText(date.split(" ")[0]));

        }, 1000);
        // While the remarks box has room to scroll, the parent is told not to take the touch until
        // the finger lifts. Returning false lets the EditText handle the event as usual.
        mViewBinding.etRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (canVerticalScroll(mViewBinding.etRemark)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        //查询
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                mFildId = "";
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    if (mSecnceWindow != null && mSecnceWindow.isShowing()) {
                        mSecnceWindow.dismiss();
                    }
                    return;
                }
                if (mSecnceWindow != null) {
                    if (!mSecnceWindow.isShowing()) {
                        if (mSecnceWindow.getDatas()) {
                            mSecnceWindow.notifyDatas(s.toString(), mViewBinding.llName);
                        }
                    }
                }
            }
        };
        // A tap on the name row opens the complete list, with no filter text.
        mViewBinding.llName.setOnClickListener(this);
        //双击地图选择地址
        mViewBinding.bmapView.getMap().setOnMapDoubleClickListener(point -> {
            LatlngSelectActivity.startActivity(ReportActivity2.this, 34);
        });
    }

    private BitmapDescriptor bitmap;

    /**
     * Starts the dialog from the time field's "HH:mm:ss" text, or from the current time when the
     * field is empty, and writes the result back zero-padded with seconds set to 00, e.g. 9 and 5
     * become "09:05:00".
     */
    private void showTimePickerDialog() {
        calendar = Calendar.getInstance();
        int hour = 0;
        int minute = 0;
        String timeStr = mViewBinding.etHour.getText().toString().trim();
        if(TextUtils.isEmpty(timeStr)){
            calendar.setTimeInMillis(System.currentTimeMillis());
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        }else {
            // A non-empty field must hold numeric hour and minute parts separated by ':', as
            // written by this dialog or taken from the edited report.
            hour = Integer.parseInt(timeStr.split(":")[0]);
            minute = Integer.parseInt(timeStr.split(":")[1]);
        }


        TimePickerDialog dialog = new TimePickerDialog(ReportActivity2.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                String mhour = "";
                String mminute = "";
                if(hourOfDay < 10){
                    mhour = "0" + hourOfDay;
                }else {
                    mhour = hourOfDay + "";
                }
                if(minuteOfHour <10){
                    mminute = "0" + minuteOfHour;
                }else {
                    mminute = minuteOfHour + "";
                }
                mViewBinding.etHour.setText(mhour + ":" + mminute + ":00");
            }
        }, hour, minute, true);
        dialog.show();
    }

    /**
     * Runs from the delayed block in onCreate, so the location service is started about one second
     * after the screen opens.
     */
    private void initMapView() {
        // 设置百度地图SDK的LOGO位置
        mViewBinding.bmapView.setLogoPosition(LogoPosition.logoPostionRightTop);
        // The map view's second child is hidden when it is an ImageView.
        View child = mViewBinding.bmapView.getChildAt(1);
        if (child != null && (child instanceof ImageView)) {
            child.setVisibility(View.INVISIBLE);
        }


        //设置地图
        mViewBinding.bmapView.getMap().setMyLocationEnabled(true);
        mViewBinding.bmapView.showZoomControls(false);
        mViewBinding.bmapView.getMap().getUiSettings().setCompassEnabled(false);
        mViewBinding.bmapView.getMap().getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);
        // Scroll, zoom and rotate gestures are off, so the camera only moves when the code below
        // animates it.
        mViewBinding.bmapView.getMap().getUiSettings().setScrollGesturesEnabled(false);
        mViewBinding.bmapView.getMap().getUiSettings().setZoomGesturesEnabled(false);
        mViewBinding.bmapView.getMap().getUiSettings().setRotateGesturesEnabled(false);

        //获取当前用户实际位置
        locService = ((MyApplication) MyApplication.getInstances()).locationService;
        locService.registerListener(listener);
        locService.start();
    }

    /**
     * On the first valid fix it stores the point in the shared Constants.sDefaultLatLng, fills
     * mFildPoi if it is still empty, centres the map with one marker, then stops listening. A
     * failed fix leaves it listening.
     */
    BDAbstractLocationListener listener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A fix is rejected when it is null or when either coordinate prints as "4.9E-324".
            // The failure toast appears at most three times, while showNum counts 0, 1 and 2.
            if (location == null || "4.9E-324".equals(String.valueOf(location.getLatitude())) || "4.9E-324".equals(String.valueOf(location.getLongitude()))) {
                if (showNum < 3) {
                    Toast.makeText(ReportActivity2.this, "定位失败，请确保网络及权限以开启", Toast.LENGTH_SHORT).show();
                    showNum++;
                }
                return;
            }
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            Constants.sDefaultLatLng = new LatLng(latitude, longitude);
            // Coordinates are stored longitude first, e.g. lng 120.1 and lat 30.2 give
            // "120.1,30.2". The request code 34 result writes the same order. A point already set
            // (loaded from an edited report, or picked on the map) stays.
            if (TextUtils.isEmpty(mFildPoi)) {
                mFildPoi = longitude + "," + latitude;
            }
            // The camera moves to zoom 18 with a -35 overlook, animated over 5000 ms, and the
            // marker uses the icon built in onCreate.
            if (isFirst) {
                isFirst = false;
                MapStatus mapStatus = new MapStatus.Builder()
                        .zoom(18.0f)
                        .target(Constants.sDefaultLatLng)
                        .overlook(-35)
                        .build();
                mViewBinding.bmapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus), 5000);
                MarkerOptions option = new MarkerOptions()
                        .position(Constants.sDefaultLatLng)
                        .icon(bitmap);
                mViewBinding.bmapView.getMap().addOverlay(option);
            }

            if (locService == null) {
                return;
            }
            locService.unregisterListener(this);
            locService.stop();
        }
    };
    /**
     * Null until initMapView runs; the listener and onDestroy both check for that.
     */
    private LocationOnceManager locService;
    private boolean isFirst = true;
    private int showNum = 0;

    /**
     * Results other than RESULT_OK are dropped. With RESULT_OK, data is read without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode){
            // Recorder result: a new non-empty path resets the upload state so that the next
            // commit sends this file; an empty path leaves the previous video as it was.
            case 17:
                mVideoPath = data.getStringExtra("key_intent_video_path");
                if (!TextUtils.isEmpty(mVideoPath)) {
                    isUploadVideo = false;
                    mVideoId = null;
                    //获取视频封面
                    GlideEngine.createGlideEngine().loadImage(mVideoPath, mViewBinding.includeMedia.ivVideo, 20);
                    mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                }
                break;
            // Map picker result: a non-empty address overwrites the address field, and a returned
            // point replaces mFildPoi and the map camera.
            case 34:
                mDsAddress = data.getStringExtra("key_intent_address");
                if (!TextUtils.isEmpty(mDsAddress)) {
                    mViewBinding.etAddress.setText(mDsAddress);
                }

                latLng = data.getParcelableExtra("key_intent_latlng");
                if (latLng != null) {
                    mFildPoi = latLng.longitude + "," + latLng.latitude;

                    // Clearing removes every overlay, including the location marker, so only the
                    // picked point stays marked.
                    mViewBinding.bmapView.getMap().clear();

                    latLng = data.getParcelableExtra("key_intent_latlng");
                    MapStatus mapStatus = new MapStatus.Builder()
                            .zoom(18.0f)
                            .target(latLng)
                            .overlook(-35)
                            .build();
                    mViewBinding.bmapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                    MarkerOptions option = new MarkerOptions()
                            .position(latLng)
                            .icon(bitmap);
                    mViewBinding.bmapView.getMap().addOverlay(option);
                }
                break;
        }
    }

    /**
     * True once the current mVideoPath has been uploaded, so that a repeated commit reuses
     * mVideoId. A new recording resets both fields, and deleting the video resets the id.
     */
    private boolean isUploadVideo = false;
    private String mVideoId;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btnCommit:
                // checkInput also copies the form values into the fields that the request below
                // reads.
                if (!checkInput()) return;
                showDialog();
                ReportInfoRequest request = new ReportInfoRequest();
                request.setName(mName);
                request.setFindAddr(mDsAddress);
                request.setType(mType);
                // infoId starts empty and is replaced only when a name picked from the popup left
                // a non-empty mFildId.
                request.setInfoId("");
                request.setFindNum(mDsNumber);
                request.setFindDate(mDsTime);
                request.setFindPeople(mdiscoverer);
                request.setDes(mDescribe);
                request.setCreater(AccountManager.getInstance().getUserID());
                request.setSource("APP");
                // Without a fix, a pick or an edited point, the request goes out with no findPoi.
                if (!TextUtils.isEmpty(mFildPoi)) {
                    request.setFindPoi(mFildPoi);
                }
                if (!TextUtils.isEmpty(mFildId)) {
                    request.setInfoId(mFildId);
                }

                if (mReportDatail != null) {
                    //编辑操作
                    request.setId(mReportDatail.getId());
                }
                //先上传视频
                // Once it is up, a later commit sends its id, until a new video is recorded or it
                // is deleted.
                if (!TextUtils.isEmpty(mVideoPath) && !isUploadVideo) {
                    // The video is sent as the multipart field "file" under its own file name.
                    File video = new File(mVideoPath);
                    RetrofitManagers.post("common-api/common/uploadFiles")
                            .params("file", video, video.getName(), null)
                            .execute(new SimpleCallBack<UploadFileResponse>() {
                                @Override
                                public void onError(ApiException e) {
                                    dissmiss();
                                    ToastUtils.showShortToast("视频上传失败，请稍后再试");
                                    request.setVideos(mVideoPath);
                                    mPresenter.uploadImages(request, mReportDatail == null);
                                }

                                @Override
                                public void onSuccess(UploadFileResponse response) {
                                    // An answer without a file id counts as a failed upload.
                                    if (response == null) {
                                        onError(null);
                                        return;
                                    }
                                    String fileId = response.getFileid();
                                    // Recording the id here means a commit retried after a failed
                                    // report send skips the video upload.
                                    isUploadVideo = true;
                                    mVideoId = fileId;
                                    request.setVideos(fileId);
                                    mPresenter.uploadImages(request, mReportDatail == null);
                                }
                            });
                } else {
                    // Reached with no video, which sends a null id, or with the video already
                    // uploaded, which sends the stored id.
                    request.setVideos(mVideoId);
                    mPresenter.uploadImages(request, mReportDatail == null);
                }

                break;
            // With no video yet the recorder opens, otherwise the current video plays in the
            // preview screen.
            case R.id.ivVideo:
                if (TextUtils.isEmpty(mVideoPath)) {
                    //检测是否开启免打扰权限
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    // From Android N onward, without Do Not Disturb policy access the settings
                    // screen opens and the tap ends there, so the user has to tap again after
                    // granting it. Otherwise the system stream is muted before recording starts.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (!notificationManager.isNotificationPolicyAccessGranted()) {
                            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                            startActivity(intent);
                            return;
                        }
                    }
                    audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, true);
                    RecordVideoActivity.start(ReportActivity2.this, 17);
                } else {
                    Intent intent = new Intent(ReportActivity2.this, PictureVideoPlayActivity.class);
                    intent.putExtra("videoPath", mVideoPath);
                    intent.putExtra("isExternalPreviewVideo", true);
                    startActivity(intent);
                }

                break;
            // Hides the keyboard and toggles the calendar popup; the picked date's part before the
            // first space goes into the date field.
            case R.id.llDate:
                AppUtils.getInstance().hideIMM(this);
                if (mCalendarWindow != null && mCalendarWindow.isShowing()) {
                    mCalendarWindow.dismiss();
                } else {
                    if (mCalendarWindow != null) {
                        mCalendarWindow.showAsDropDown(mViewBinding.llDate);
                    }
                }
                break;
            // The full list opens only when the popup is not already showing and its getDatas()
            // returns true.
            case R.id.llName:
                if (mSecnceWindow != null) {
                    if (!mSecnceWindow.isShowing()) {
                        if (mSecnceWindow.getDatas()) {
                            mSecnceWindow.notifyAllDatas(mViewBinding.llName);
                        }
                    }
                }
                break;
            // Clears the video and puts the add-picture icon back. isUploadVideo is left as it is;
            // an empty path already skips the upload, and a new recording resets the flag.
            case R.id.ivVideoDelete:
                mVideoPath = "";
                mVideoId = null;
                mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.GONE);
                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.GONE);
                mViewBinding.includeMedia.vw.setVisibility(View.GONE);
                GlideEngine.createGlideEngine().loadImage(R.mipmap.icon_add_picture, mViewBinding.includeMedia.ivVideo, 20);
                mVideoPath = "";
                break;
            case R.id.et_hour:
                showTimePickerDialog();
                break;
            // Tab 1 means 动物 when titleType is 1 and 病害 otherwise. changeButtonStyle then reloads
            // the name list for that type and clears the chosen name.
            case R.id.tab1:
                if(titleType == 1){
                    mType = "动物";
                }else {
                    mType = "病害";
                }
                tab1IsSelected = true;
                changeButtonStyle();
                break;
            // Tab 2 means 植物 when titleType is 1 and 虫害 otherwise; the case then runs on into
            // default, which only breaks.
            case R.id.tab2:
                if(titleType == 1){
                    mType = "植物";
                }else {
                    mType = "虫害";
                }
                tab1IsSelected = false;
                changeButtonStyle();
            default:
                break;
        }
    }

    @Override
    public void initAdapterSuccess(GridImageAdapter adapter) {
        // Caps the grid at nine pictures; the presenter calls this after initSelectPicture in the
        // delayed block of onCreate.
        adapter.setSelectMax(9);
        mViewBinding.includeMedia.rvPicture.setAdapter(adapter);
    }

    @Override
    public void getNameSuccess(List<SearchResponse> names) {
        // Guarded because the popup is built in onCreate after a name-list request may already
        // have gone out.
        if(mSecnceWindow != null){
            mSecnceWindow.setDatas(names);
        }

    }

    @Override
    public void getSmallClassSuccess(List<SmallClassResponse.RecordsBean> records) {

    }

    @Override
    public void getDetailSuccess(ForestDetailResponse detailResponse) {

    }

    /**
     * Checks name, date, time, finder, count and address in that order; the first empty one shows
     * a toast and returns false. The date and time are joined with one space, e.g. date D and
     * "09:05:00" become "D 09:05:00". The address typed in the field replaces the one returned by
     * the picker.
     */
    private boolean checkInput() {
        mName = mViewBinding.tvName.getText().toString().trim();
        if (TextUtils.isEmpty(mName)) {
            ToastUtils.showShortToast("请选择名称");
            return false;
        }
        String timeDate = mViewBinding.etTime.getText().toString().trim();
        if(TextUtils.isEmpty(timeDate)){
            ToastUtils.showShortToast("请选择日期");
            return false;
        }

        String timeHour = mViewBinding.etHour.getText().toString().trim();
        if(TextUtils.isEmpty(timeHour)){
            ToastUtils.showShortToast("请选择时间");
            return false;
        }

        mDsTime = timeDate + " " + timeHour;
        mdiscoverer = mViewBinding.etDiscoverer.getText().toString().trim();
        if (TextUtils.isEmpty(mdiscoverer)) {
            ToastUtils.showShortToast("请输入发现人");
            return false;
        }

        mDsNumber = mViewBinding.etNum.getText().toString().trim();
        if (TextUtils.isEmpty(mDsNumber)) {
            ToastUtils.showShortToast("请输入发现数量");
            return false;
        }


        mDsAddress = mViewBinding.etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(mDsAddress)) {
            ToastUtils.showShortToast("请输入发现地址");
            return false;
        }

        // Remarks may be empty; an empty description still returns true.
        mDescribe = mViewBinding.etRemark.getText().toString().trim();
        if (TextUtils.isEmpty(mDescribe)) {
        }
        return true;
    }

    //判断EditText 是否可以滑动
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        final int scrollY = editText.getScrollY();
        //控件内容的总高度
        final int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        final int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        final int scrollDifference = scrollRange - scrollExtent;
        // A difference of zero means the content exactly fills the box, so there is nothing to
        // scroll.
        if (scrollDifference == 0) {
            return false;
        }
        // Example: content 600 px high in a 400 px box gives a difference of 200. At scrollY 0 the
        // test 0 < 199 holds, and once scrolled scrollY > 0 holds. When the content is shorter
        // than the box the difference is negative, and both tests fail at scrollY 0.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
    /**
     * Chooses which tab gets the highlighted background and white text in changeButtonStyle.
     */
    private boolean tab1IsSelected = true;
    /**
     * Empties the name popup, asks for the list for the current mType, clears the chosen name and
     * restyles both tabs. mFildId is not cleared here.
     */
    private void changeButtonStyle() {
        showDialog();
        // onCreate's reopen path (a TYPE given) calls this before mSecnceWindow is built.
        if (mSecnceWindow != null) mSecnceWindow.setDatas(null);
        mPresenter.getNameList(mType);
        mViewBinding.tvName.setText("");
        if(tab1IsSelected){
            mViewBinding.tab1.setBackgroundResource(R.drawable.bg_3889ff_radius3);
            mViewBinding.tab1.setTextColor(getResources().getColor(R.color.picture_color_white));
            mViewBinding.tab2.setBackgroundResource(R.drawable.bg_0095ff_radius3);
            mViewBinding.tab2.setTextColor(getResources().getColor(R.color.bbt_color_333333));
        }else {
            mViewBinding.tab2.setBackgroundResource(R.drawable.bg_3889ff_radius3);
            mViewBinding.tab2.setTextColor(getResources().getColor(R.color.picture_color_white));
            mViewBinding.tab1.setBackgroundResource(R.drawable.bg_0095ff_radius3);
            mViewBinding.tab1.setTextColor(getResources().getColor(R.color.bbt_color_333333));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view has to follow the activity's resume and pause, or it keeps rendering while
        // the screen is hidden.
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
        // Without a fix so far the listener is still on the app-wide location service: it comes off.
        if (locService != null) {
            locService.unregisterListener(listener);
            locService.stop();
        }
        // The map's overlays are cleared and its my-location layer is switched off before the view
        // itself is destroyed.
        if (mViewBinding.bmapView != null) {
            mViewBinding.bmapView.getMap().clear();
            mViewBinding.bmapView.getMap().setMyLocationEnabled(false);
            mViewBinding.bmapView.onDestroy();
        }
    }
}
