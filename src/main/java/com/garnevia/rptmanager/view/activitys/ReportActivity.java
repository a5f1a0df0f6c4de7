/*
 * Collects a field report (name, date, finder, count, address, remark, pictures, an optional video
 * and a map point) and hands it to ReportPresenter for sending. A caller goes through one of the
 * static starters, which first requests runtime permissions and then opens this screen for a
 * result, optionally with an existing ReportResponse to edit. onCreate fills the form, and a
 * one-shot location listener, a name suggestion popup, the video recorder and the map picker each
 * write into shared fields such as mFildPoi, mFildId, mVideoPath and mVideoId. On commit,
 * checkInput copies the inputs into fields, a picked video is uploaded first when needed, and the
 * presenter receives the finished request.
 */
package com.garnevia.rptmanager.view.activitys;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.garnevia.rptmanager.databinding.ActivityReportLayoutBinding;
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
import com.garnevia.rptmanager.view.widget.SecncePopwindow;
import com.garnevia.rptmanager.view.widget.calendar.CalendarPopwindow;

import java.io.File;
import java.util.List;

/**
 * Serves both as the IReport view that ReportPresenter calls back into and as the click listener
 * for the back, commit, video, video delete and date controls.
 */
public class ReportActivity extends BaseActivity<IReport, ReportPresenter> implements IReport,
        View.OnClickListener {

    /**
     * Report being edited, read from the "key_intent_report" extra. When it is set, commit sends
     * its id and passes false as the presenter's second argument.
     */
    private ReportResponse mReportDatail;
    private ActivityReportLayoutBinding mViewBinding;
    /**
     * Report type from the "TYPE" extra. It is null when the titleType starter was used. It is
     * sent as the request type and used to load name suggestions.
     */
    private String mType;
    /**
     * -1 means no titleType extra, so the title is built from mType. A value of 1 picks one fixed
     * title, and any other value picks the other.
     */
    private int titleType = -1;
    /**
     * Limits the camera move and the marker to the first valid location fix.
     */
    private boolean isFirst = true;
    /**
     * Counts location failure toasts so that at most three are shown.
     */
    private int showNum = 0;
    /**
     * checkInput sets these six fields from trimmed inputs right before a commit. mDsAddress is
     * also set by the map picker result.
     */
    private String mName;
    private String mDsAddress;
    private String mDsNumber;
    private String mDsTime;
    private String mdiscoverer;
    private String mDescribe;
    /**
     * mFildPoi holds the point as "longitude,latitude" and is sent only when non-empty. mFildId
     * holds the info id of the edited report or of a picked suggestion.
     */
    private String mFildPoi, mFildId = "";

    /**
     * Local video path, taken from the edited report when that file exists or from the recorder.
     * It is "" after a delete.
     */
    private String mVideoPath;
    private BitmapDescriptor bitmap;
    private TextWatcher watcher;
    private SecncePopwindow mSecnceWindow;
    private CalendarPopwindow mCalendarWindow;
    /**
     * Last point returned by the map picker.
     */
    private LatLng latLng;
    /**
     * Application-wide location service. It stays null until the delayed setup in onCreate runs,
     * which is why onDestroy checks it.
     */
    private LocationOnceManager locService;
    /**
     * True once the current mVideoPath was uploaded successfully. A newly recorded video resets it
     * to false.
     */
    private boolean isUploadVideo = false;
    /**
     * File id from the last successful upload. Commit sends it when no upload is needed, and it is
     * null when there is none.
     */
    private String mVideoId;

    @Override
    protected ReportPresenter onCreatePresenter() {
        return new ReportPresenter(this);
    }

    /**
     * The activity opens only if the RxPermissions request for Constants.MEDIAPERMS emits true.
     * Otherwise a toast is shown and nothing starts. This variant passes only titleType, so mType
     * is null in onCreate.
     */
    public static void startActivity(FragmentActivity activity, int titleType, int requestCode) {
        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission.request(Constants.MEDIAPERMS).subscribe(granted -> {
            if (!granted) {
                ToastUtils.showShortToast("必要权限被拒绝，影响功能使用，请在设置中开启所需权限");
            } else {
                Intent intent = new Intent(activity, ReportActivity.class);
                intent.putExtra("titleType", titleType);
                activity.startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * Same permission gate, but passes the type, so titleType stays -1 and the title becomes the
     * type plus a fixed suffix.
     */
    public static void startActivity(FragmentActivity activity, String type, int requestCode) {
        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission.request(Constants.MEDIAPERMS).subscribe(granted -> {
            if (!granted) {
                ToastUtils.showShortToast("必要权限被拒绝，影响功能使用，请在设置中开启所需权限");
            } else {
                Intent intent = new Intent(activity, ReportActivity.class);
                intent.putExtra("TYPE", type);
                activity.startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * Same permission gate. It also passes the report to edit under "key_intent_report".
     */
    public static void startActivity(FragmentActivity activity, String type,
                                     ReportResponse reportResponse, int requestCode) {
        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission.request(Constants.MEDIAPERMS).subscribe(granted -> {
            if (!granted) {
                ToastUtils.showShortToast("必要权限被拒绝，影响功能使用，请在设置中开启所需权限");
            } else {
                Intent intent = new Intent(activity, ReportActivity.class);
                intent.putExtra("TYPE", type);
                intent.putExtra("key_intent_report", reportResponse);
                activity.startActivityForResult(intent, requestCode);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_report_layout);

        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_mark);

        mType = getIntent().getStringExtra("TYPE");
        titleType = getIntent().getIntExtra("titleType", -1);

        showDialog();
        // Name suggestions for mType come back through getNameSuccess.
        mPresenter.getNameList(mType);

        if (getIntent().hasExtra("key_intent_report")) {
            mReportDatail = getIntent().getParcelableExtra("key_intent_report");
            // A null parcel returns from onCreate at once, so none of the setup below runs.
            if (mReportDatail == null) return;
            mViewBinding.setEventEntity(mReportDatail);
            mViewBinding.etDiscoverer.setText(mReportDatail.getFindPeople());
            mFildPoi = mReportDatail.getFindPoi();
            mFildId = mReportDatail.getInfoId();
        } else {
            // For a new report the finder defaults to the signed-in user's account.
            mViewBinding.etDiscoverer.setText(AccountManager.getInstance().getUserAccount());
        }

        if (titleType == -1) {
            mViewBinding.tvBack.setText(mType + "上报");
        } else if (titleType == 1) {
            mViewBinding.tvBack.setText("生物上报");
        } else {
            mViewBinding.tvBack.setText("病虫害上报");
        }

        mViewBinding.nsView.scrollTo(0, 0);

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

        // A saved video is shown only while its path still names an existing file, and its delete
        // icon stays hidden.
        if (mReportDatail != null && !TextUtils.isEmpty(mReportDatail.getVideos())
                && FileUtils.isFileExists(mReportDatail.getVideos())) {
            mVideoPath = mReportDatail.getVideos();
            mViewBinding.includeMedia.llVideo.setVisibility(View.VISIBLE);
            mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
            mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
            mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
            mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.GONE);
            GlideEngine.createGlideEngine().loadImage(mReportDatail.getVideos(), mViewBinding.includeMedia.ivVideo, 20);
        }

        // Picking a suggestion fills the name with the watcher detached, because the watcher would
        // clear mFildId. The picked id is then kept. For example, picking a name with id "7"
        // leaves mFildId "7", but typing one more letter afterwards clears it to "".
        mSecnceWindow = new SecncePopwindow<>(this, (name, fildId) -> {
            if (!TextUtils.isEmpty(name)) {
                if (watcher != null) mViewBinding.etName.removeTextChangedListener(watcher);
                mViewBinding.etName.setText(name);
                mViewBinding.etName.setSelection(name.length());
                if (watcher != null) mViewBinding.etName.addTextChangedListener(watcher);
                mFildId = fildId;
            }
        });

        // Map, picture list and calendar are set up with a delay, unless the screen is gone by then
        mViewBinding.ivDate.postDelayed(() -> {
            if (isDestroyed()) return;
            initMapView();
            // The presenter builds the picture adapter and returns it through initAdapterSuccess.
            // The edited report's images are handed to the presenter after that.
            mPresenter.initSelectPicture();
            if (mReportDatail != null)
                mPresenter.setCacheImages(mReportDatail.getImages());
            mViewBinding.includeMedia.rvPicture.setLayoutManager(new FlowGridLayoutManager(ReportActivity.this, 3, 1, false));
            mViewBinding.includeMedia.rvPicture.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(8), false));
            // The picked date goes into the time field, which checkInput requires.
            mCalendarWindow = new CalendarPopwindow(ReportActivity.this, mViewBinding.ivDate, date -> mViewBinding.etTime.setText(date));
        }, 1000);

        // While the remark box can scroll, its parent is told not to take the gesture until the
        // finger lifts. Returning false still lets the EditText handle the touch itself.
        mViewBinding.etRemark.setOnTouchListener((v, event) -> {
            if (canVerticalScroll(mViewBinding.etRemark)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });

        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any typed change drops the chosen suggestion id. A hand-typed name is therefore
                // sent with info id "" unless a suggestion is picked again.
                mFildId = "";
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    // Suggestions open under llName only when the popup is not already showing and
                    // getDatas() returns true. Empty text closes the popup.
                    if (mSecnceWindow != null && !mSecnceWindow.isShowing() && mSecnceWindow.getDatas())
                        mSecnceWindow.notifyDatas(s.toString(), mViewBinding.llName);
                } else {
                    if (mSecnceWindow != null && mSecnceWindow.isShowing())
                        mSecnceWindow.dismiss();
                }
            }
        };
        mViewBinding.etName.addTextChangedListener(watcher);
        // Double-tapping the preview map opens the point picker with request code 34, which
        // onActivityResult handles.
        mViewBinding.bmapView.getMap().setOnMapDoubleClickListener(latLng -> LatlngSelectActivity.startActivity(ReportActivity.this, 34));
    }

    private void initMapView() {
        mViewBinding.bmapView.setLogoPosition(LogoPosition.logoPostionRightTop);
        // If the map view's second child is an ImageView, it is hidden.
        View child = mViewBinding.bmapView.getChildAt(1);
        if (child != null && (child instanceof ImageView)) {
            child.setVisibility(View.INVISIBLE);
        }
        mViewBinding.bmapView.getMap().setMyLocationEnabled(true);

        mViewBinding.bmapView.showZoomControls(false);

        mViewBinding.bmapView.getMap().getUiSettings().setCompassEnabled(false);
        mViewBinding.bmapView.getMap().getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);

        // With scroll, zoom and rotate gestures off, the map is a fixed preview that only code
        // moves.
        mViewBinding.bmapView.getMap().getUiSettings().setScrollGesturesEnabled(false);
        mViewBinding.bmapView.getMap().getUiSettings().setZoomGesturesEnabled(false);
        mViewBinding.bmapView.getMap().getUiSettings().setRotateGesturesEnabled(false);

        // The listener is removed after the first valid fix or in onDestroy, whichever comes
        // first.
        locService = ((MyApplication) MyApplication.getInstances()).locationService;
        locService.registerListener(listener);
        locService.start();
    }

    BDAbstractLocationListener listener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A fix counts only when neither coordinate's string form equals that fixed string.
            // Any other fix, or a null one, goes to the failure branch.
            if (location != null && !"4.9E-324".equals(String.valueOf(location.getLatitude())) && !"4.9E-324".equals(String.valueOf(location.getLongitude()))) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                // The static Constants.sDefaultLatLng is overwritten, so other code reading it
                // sees this fix.
                Constants.sDefaultLatLng = new LatLng(latitude, longitude);
                // Longitude comes first in the stored point. For example, longitude 120.15 and
                // latitude 30.28 give "120.15,30.28". The map picker result below uses the same
                // order. A point already set (the report's, or one picked on the map) stays.
                if (TextUtils.isEmpty(mFildPoi)) mFildPoi = longitude + "," + latitude;
                if (isFirst) {
                    isFirst = false;
                    // On the first fix the camera animates over 5000 ms to zoom 18 with a -35
                    // tilt, and a marker is placed at the fix.
                    MapStatus mapStatus = new MapStatus.Builder().zoom(18).target(Constants.sDefaultLatLng).overlook(-35).build();
                    mViewBinding.bmapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus), 5000);
                    MarkerOptions option = new MarkerOptions().position(Constants.sDefaultLatLng).icon(bitmap);
                    mViewBinding.bmapView.getMap().addOverlay(option);
                }

                if (locService == null) return;
                // One good fix is enough, so the listener comes off the shared service and the
                // service stops.
                locService.unregisterListener(this);
                locService.stop();
            } else {
                // Failures toast while showNum is 0, 1 and 2, then go quiet. The service is not
                // stopped here, so a later fix can still succeed.
                if (showNum < 3) {
                    Toast.makeText(ReportActivity.this, "定位失败，请确保网络及权限以开启", Toast.LENGTH_SHORT).show();
                    showNum++;
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for both request codes.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 17:
                mVideoPath = data.getStringExtra("key_intent_video_path");
                if (!TextUtils.isEmpty(mVideoPath)) {
                    // A newly recorded video clears the upload state, so the next commit uploads
                    // it. An empty path leaves the earlier preview as it was.
                    isUploadVideo = false;
                    mVideoId = null;
                    GlideEngine.createGlideEngine().loadImage(mVideoPath, mViewBinding.includeMedia.ivVideo, 20);
                    mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                }
                break;
            case 34:
                // mDsAddress is assigned even when empty, but the field is only overwritten with a
                // non-empty value. checkInput reads the field again before commit.
                mDsAddress = data.getStringExtra("key_intent_address");
                if (!TextUtils.isEmpty(mDsAddress)) {
                    mViewBinding.etAddress.setText(mDsAddress);
                }
                latLng = data.getParcelableExtra("key_intent_latlng");
                if (latLng != null) {
                    // The picked point replaces mFildPoi. Clearing the map removes the earlier
                    // marker before the new one is added.
                    mFildPoi = latLng.longitude + "," + latLng.latitude;
                    mViewBinding.bmapView.getMap().clear();
                    latLng = data.getParcelableExtra("key_intent_latlng");
                    MapStatus mapStatus = new MapStatus.Builder().zoom(18).target(latLng).overlook(-35).build();
                    mViewBinding.bmapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                    MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmap);
                    mViewBinding.bmapView.getMap().addOverlay(option);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btnCommit:
                // Stops at the first missing required input, whose toast checkInput has already
                // shown.
                if (!checkInput()) return;
                showDialog();
                ReportInfoRequest request = new ReportInfoRequest();
                request.setName(mName);
                request.setFindAddr(mDsAddress);
                request.setType(mType);
                // The info id defaults to "" and is replaced below by mFildId when that is
                // non-empty.
                request.setInfoId("");

                request.setFindNum(mDsNumber);
                request.setFindDate(mDsTime);
                request.setFindPeople(mdiscoverer);
                request.setDes(mDescribe);
                request.setCreater(AccountManager.getInstance().getUserID());
                request.setSource("APP");
                if (!TextUtils.isEmpty(mFildPoi))
                    request.setFindPoi(mFildPoi);

                if (!TextUtils.isEmpty(mFildId))
                    request.setInfoId(mFildId);

                // When editing, the request keeps the report's server id.
                if (mReportDatail != null)
                    request.setId(mReportDatail.getId());

                // A picked video is uploaded first, and the report is sent from the upload
                // callback. isUploadVideo becomes true only after a successful upload, and a later
                // commit sends that upload's id, until a new video is recorded or it is deleted.
                if (!TextUtils.isEmpty(mVideoPath) && !isUploadVideo) {
                    File file = new File(mVideoPath);
                    RetrofitManagers.post("common-api/common/uploadFiles")
                            .params("file", file, file.getName(), null).execute(new SimpleCallBack<UploadFileResponse>() {
                        @Override
                        public void onError(ApiException e) {
                            // After a failed upload the local path is sent as the video and the
                            // report still goes out. isUploadVideo stays false, so the next commit
                            // tries the upload again.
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
                            Log.d("liss", "fileId = " + response.getFileid());
                            isUploadVideo = true;
                            mVideoId = fileId;
                            request.setVideos(fileId);
                            mPresenter.uploadImages(request, mReportDatail == null);
                        }
                    });
                } else {
                    // With no video, or one already uploaded, mVideoId is sent, which is null when
                    // there is none.
                    request.setVideos(mVideoId);
                    mPresenter.uploadImages(request, mReportDatail == null);
                }
                break;
            case R.id.ivVideo:
                // With no video yet, the icon starts recording. With a video, it plays that video.
                if (TextUtils.isEmpty(mVideoPath)) {
                    NotificationManager notificationManager = (NotificationManager) this
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    // From Android N on, without notification policy access the settings screen
                    // opens and recording does not start, so the user has to tap again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            && !notificationManager.isNotificationPolicyAccessGranted()) {
                        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                        startActivity(intent);
                    } else {
                        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                        // The system stream is muted before the recorder opens. Its result comes
                        // back with request code 17.
                        audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, true);
                        RecordVideoActivity.start(ReportActivity.this, 17);
                    }
                } else {
                    Intent intent = new Intent(this, PictureVideoPlayActivity.class);
                    intent.putExtra("videoPath", mVideoPath);
                    intent.putExtra("isExternalPreviewVideo", true);
                    startActivity(intent);
                }
                break;
            case R.id.ivVideoDelete:
                // Delete clears the path and id and shows the add icon. isUploadVideo is left as
                // it is, but any newly recorded video resets it.
                mVideoPath = "";
                mVideoId = null;
                mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.GONE);
                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.GONE);
                mViewBinding.includeMedia.vw.setVisibility(View.GONE);
                GlideEngine.createGlideEngine().loadImage(R.mipmap.icon_add_picture, mViewBinding.includeMedia.ivVideo, 20);
                mVideoPath = "";
                break;
            case R.id.llDate:
                // The keyboard is hidden first. A second tap closes an open calendar. Until the
                // delayed setup has created the calendar, a tap does nothing.
                AppUtils.getInstance().hideIMM(ReportActivity.this);
                if (mCalendarWindow != null && mCalendarWindow.isShowing()) {
                    mCalendarWindow.dismiss();
                    return;
                }
                if (mCalendarWindow != null)
                    mCalendarWindow.showAsDropDown(mViewBinding.llDate);
                break;
        }
    }

    @Override
    public void initAdapterSuccess(GridImageAdapter adapter) {
        // Caps the picture list at 9 images before attaching the presenter's adapter.
        adapter.setSelectMax(9);
        mViewBinding.includeMedia.rvPicture.setAdapter(adapter);
    }

    @Override
    public void getNameSuccess(List<SearchResponse> entityList) {
        // Suggestions are dropped if the popup does not exist yet.
        if (mSecnceWindow != null)
            mSecnceWindow.setDatas(entityList);
    }

    /**
     * Required by IReport. This screen does nothing with detail or small class results.
     */
    @Override
    public void getDetailSuccess(ForestDetailResponse detailEntity) {
    }

    @Override
    public void getSmallClassSuccess(List<SmallClassResponse.RecordsBean> result) {
    }

    /**
     * Checks name, time, finder, count and address in that order. The first empty one shows a
     * toast and returns false, leaving the later fields unread. The remark is optional and may be
     * "".
     */
    private boolean checkInput() {
        mName = mViewBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(mName)) {
            ToastUtils.showShortToast("请输入名称");
            return false;
        }
        mDsTime = mViewBinding.etTime.getText().toString().trim();
        if (TextUtils.isEmpty(mDsTime)) {
            ToastUtils.showShortToast("请选择时间");
            return false;
        }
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
        mDescribe = mViewBinding.etRemark.getText().toString().trim();
        return true;
    }

    private boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        // The scroll range is the text layout height minus the visible content height. For
        // example, a 600 px layout in a 300 px box with 20 px padding top and bottom gives 600 -
        // 260 = 340.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        }
        // With range 340 and scrollY 0 the second test gives true. When the text is shorter than
        // the box the range is negative, so at scrollY 0 both tests fail and the result is false.
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view gets the activity's resume and pause, as its SDK requires.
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
        // The map is cleared and my-location display turned off before the map view is destroyed.
        if (mViewBinding.bmapView != null) {
            mViewBinding.bmapView.getMap().clear();
            mViewBinding.bmapView.getMap().setMyLocationEnabled(false);
            mViewBinding.bmapView.onDestroy();
        }
    }
}
