/*
 * Collects and submits a forest survey for one small class of a plan. Start-up loads the plan's
 * small classes into a spinner. Choosing a class clears the form and fetches that class's saved
 * detail, which fills the bound fields, the date, the cached pictures and video, and then the two
 * land-type spinners. Submit validates the form into a request, uploads a newly recorded video
 * when needed, and hands the request to the presenter. The video state (local path, server id and
 * upload flag) is shared by the record, delete, class-change and submit paths, and each of them
 * must leave it consistent.
 */
package com.garnevia.rptmanager.view.activitys;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.garnevia.rptmanager.Constants;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.appbase.BaseActivity;
import com.garnevia.rptmanager.bean.request.ForestReportRequest;
import com.garnevia.rptmanager.bean.request.SmallClassRequest;
import com.garnevia.rptmanager.bean.response.DictionaryResponse;
import com.garnevia.rptmanager.bean.response.ForestDetailResponse;
import com.garnevia.rptmanager.bean.response.ReportResponse;
import com.garnevia.rptmanager.bean.response.SearchResponse;
import com.garnevia.rptmanager.bean.response.SmallClassResponse;
import com.garnevia.rptmanager.bean.response.UploadFileResponse;
import com.garnevia.rptmanager.databinding.ActivityForestReportBinding;
import com.garnevia.rptmanager.function.videorecorde.RecordVideoActivity;
import com.garnevia.rptmanager.interfaces.OnCalendarSelectListener;
import com.garnevia.rptmanager.manager.AccountManager;
import com.garnevia.rptmanager.manager.GlideEngine;
import com.garnevia.rptmanager.network_file.RetrofitManagers;
import com.garnevia.rptmanager.network_file.callback.DownloadProgressCallBack;
import com.garnevia.rptmanager.network_file.callback.SimpleCallBack;
import com.garnevia.rptmanager.network_file.exception.ApiException;
import com.garnevia.rptmanager.network_file.request.PostRequest;
import com.garnevia.rptmanager.presenter.ReportPresenter;
import com.garnevia.rptmanager.presenter.iview.IReport;
import com.garnevia.rptmanager.utils.AppUtils;
import com.garnevia.rptmanager.utils.FileUtils;
import com.garnevia.rptmanager.utils.ScreenUtils;
import com.garnevia.rptmanager.utils.ToastUtils;
import com.garnevia.rptmanager.view.adapter.FirstAdapter;
import com.garnevia.rptmanager.view.adapter.GridImageAdapter;
import com.garnevia.rptmanager.view.adapter.SecondAdapter;
import com.garnevia.rptmanager.view.adapter.SmallClassAdapter;
import com.garnevia.rptmanager.view.widget.FlowGridLayoutManager;
import com.garnevia.rptmanager.view.widget.calendar.CalendarPopwindowCustom;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements the IReport callbacks for its presenter, and its own onClick handles every view wired
 * up in onCreate.
 */
public class ForestReportActivity extends BaseActivity<IReport, ReportPresenter> implements IReport, View.OnClickListener {
    private ActivityForestReportBinding mViewBinding;

    /**
     * True only after this activity's upload of the current recording succeeded. A new recording
     * resets it, so the next submit uploads again.
     */
    private boolean isUploadVideo = false;
    /**
     * Local file of the video shown: either a fresh recording or the file downloaded for the
     * loaded survey. When it is empty or null there is no video, and a tap on ivVideo starts
     * recording instead of playback.
     */
    private String mVideoPath;
    /**
     * The server's id of the video shown: the loaded survey's, or the last upload's.
     */
    private String mVideoId;
    /**
     * Plan id from the launch intent, -1 when the extra is absent; it scopes the small-class list
     * request.
     */
    private int planId = -1;
    /**
     * Id of the selected small class. It starts as the intent's value, is replaced whenever the
     * class spinner reports a selection, and is the id sent with the request.
     */
    private int classId = 0;
    private SmallClassRequest mSmallClassRequest;
    private SmallClassAdapter adapter;
    /**
     * Date part read from etTime at submit, in the yyyy-MM-dd form the calendar and detail loading
     * write there.
     */
    private String mDsTime;
    /**
     * True when the loaded class had no saved detail; only then does checkData set a creation
     * time.
     */
    private boolean isAdd = true;
    private ReportResponse mReportDatail;
    /**
     * Created in getDetailSuccess at the date shown; until then a tap on the date row does
     * nothing.
     */
    private CalendarPopwindowCustom mCalendarWindow;
    /**
     * Stored values of the chosen land type and sub-type. Empty means nothing is chosen, and an
     * empty landTypeFirst blocks submission.
     */
    private String landTypeFirst = "";
    private String landTypeSecond = "";
    /**
     * Rebuilt on each checkData call; the submit path then adds the video id before passing it to
     * the presenter.
     */
    private ForestReportRequest request;
    private FirstAdapter mFirstAdapter;
    private SecondAdapter mSecondAdapter;


    @Override
    protected ReportPresenter onCreatePresenter() {
        return new ReportPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(ForestReportActivity.this, R.layout.activity_forest_report);
        // The picture grid gets its adapter later, in initAdapterSuccess.
        mPresenter.initSelectPicture();

        mViewBinding.includeMedia.rvPicture.setLayoutManager(new FlowGridLayoutManager(this, 3, 1, false));

        // Three columns spaced 8 dp apart, converted to pixels.
        mViewBinding.includeMedia.rvPicture.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(8), false));
        mViewBinding.includeMedia.llPicture.setVisibility(View.VISIBLE);
        mViewBinding.includeMedia.rvPicture.setVisibility(View.VISIBLE);
        mViewBinding.includeMedia.llVideo.setVisibility(View.VISIBLE);
        mViewBinding.includeMedia.ivVideo.setVisibility(View.VISIBLE);
        mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
        mViewBinding.llDate.setOnClickListener(this);
        mViewBinding.rlBack.setOnClickListener(this);
        mViewBinding.btnSubmit.setOnClickListener(this);
        mViewBinding.includeMedia.ivVideo.setOnClickListener(this);
        mViewBinding.includeMedia.ivVideoDelete.setOnClickListener(this);
        mViewBinding.includeMedia.ivPlayVideo.setOnClickListener(this);


        mSmallClassRequest = new SmallClassRequest();
        // The extras come from the static startActivity below; when they are missing, planId is -1
        // and classId is 0.
        planId = getIntent().getIntExtra("planId", -1);
        classId = getIntent().getIntExtra("classId", 0);
        mSmallClassRequest.setExamineId(planId);
        // The request is asynchronous, and the rest of the form is filled starting from
        // getSmallClassSuccess.
        mPresenter.getSmallClassList(mSmallClassRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the current video as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {

            case 17: //录制视频后获取视频存储路径
                mVideoPath = data.getStringExtra("key_intent_video_path");
                if (!TextUtils.isEmpty(mVideoPath)) {
                    // Request code 17 is the one passed to RecordVideoActivity.start in onClick. A
                    // new recording replaces any server video, so the id is cleared and the upload
                    // flag reset; the delete and play controls then appear over its thumbnail.
                    isUploadVideo = false;
                    mVideoId = null;
                    GlideEngine.createGlideEngine().loadImage(mVideoPath, mViewBinding.includeMedia.ivVideo, 20);
                    mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Validates the form and builds request from it, showing a toast and returning false at the
     * first failing check. The checks run in a fixed order: class, date and land type first, then
     * crown density, aspect, slope and survival rate as each is read. On a false return request
     * may hold a partly filled object, which onClick does not submit.
     */
    private boolean checkData() {
        //保存数据
        if (classId == -1) {
            ToastUtils.showShortToast("请选择小班编号");
            return false;
        }

        mDsTime = mViewBinding.etTime.getText().toString().trim();
        if (TextUtils.isEmpty(mDsTime)) {
            ToastUtils.showShortToast("请选择日期");
            return false;
        }
        if (TextUtils.isEmpty(landTypeFirst)) {
            ToastUtils.showShortToast("请选择地类");
            return false;
        }
        // Built only after the three required checks pass.
        request = new ForestReportRequest();
        request.setLandTypeFirst(landTypeFirst);
        request.setLandTypeSecond(landTypeSecond);
        request.setSubmitPerson(AccountManager.getInstance().getUserAccount());
        request.setId(classId);
        Calendar c = Calendar.getInstance();
         SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         String now = sdf.format(c.getTime());
        // Keeps the chosen day but takes the clock time from now. For example, a picked day D with
        // the clock at 14:05:09 gives "D 14:05:09".
        request.setExamineDate(mDsTime + " " + now.split(" ")[1]);
        // Only a new survey gets a creation time; the submit and update times are set on every
        // save.
        if (isAdd) {
            request.setCreateTime(now);
        }

        request.setSubmitTime(now);
        request.setUpdateTime(now);
        String altitude = mViewBinding.etElevation.getText().toString().trim();

        request.setAltitude(altitude);

        String closingPercent = mViewBinding.etCrownDensity.getText().toString().trim();
        // An empty field is sent as an empty string rather than rejected. "101" shows the 0~100
        // toast and returns false, while "75" is sent as "75".
        if (!TextUtils.isEmpty(closingPercent)) {

            int closingPercentValue = Integer.parseInt(closingPercent);
            if (closingPercentValue < 0 || closingPercentValue > 100) {
                ToastUtils.showShortToast("请输入0~100的数字");
                return false;
            }
            // Appending an empty string turns the parsed int back into text, which drops leading
            // zeros: "075" is sent as "75".
            request.setClosingPercent(closingPercentValue + "");
        } else {
            request.setClosingPercent("");
        }
        String columnNum = mViewBinding.etColumnNum.getText().toString().trim();

        request.setColumnNum(columnNum);
        String coverDegree = mViewBinding.etGaidu.getText().toString().trim();
        request.setCoverDegree(coverDegree);
        String dbh = mViewBinding.etDBH.getText().toString().trim();
        request.setDbh(dbh);
        String forestAge = mViewBinding.etLinAge.getText().toString().trim();
        request.setForestAge(forestAge);
        String forestType = mViewBinding.etLinZhong.getText().toString().trim();
        request.setForestType(forestType);
        String naturalRegeneration = mViewBinding.etTRUpdate.getText().toString().trim();
        request.setNaturalRegeneration(naturalRegeneration);
        String originBy = mViewBinding.etStartSource.getText().toString().trim();
        request.setOriginBy(originBy);
        String preservePercent = mViewBinding.etSaveRatio.getText().toString().trim();
        request.setPreservePercent(preservePercent);
        String projectType = mViewBinding.etProjectType.getText().toString().trim();
        // Unlike the other text fields, an empty project type is not set at all, so the request
        // keeps its own default for it.
        if (!TextUtils.isEmpty(projectType)) {
            request.setProjectType(projectType);
        }
        String reportDesc = mViewBinding.etRemark.getText().toString().trim();
        request.setReportDesc(reportDesc);
        String shrubType = mViewBinding.etShrubType.getText().toString().trim();
        request.setShrubType(shrubType);
        // etAspect feeds slopeAspect with a 0 to 360 range, and etSlope feeds slope with a 0 to
        // 100 range, as the form shows them.
        String slopeAspect = mViewBinding.etAspect.getText().toString().trim();
        if (!TextUtils.isEmpty(slopeAspect)) {
            int slopeAspectValue = Integer.parseInt(slopeAspect);
            if (slopeAspectValue < 0 || slopeAspectValue > 360) {
                ToastUtils.showShortToast("请输入0~360的数字");
                return false;
            }
            request.setSlopeAspect(slopeAspectValue + "");
        } else {
            request.setSlopeAspect("");
        }
        String slope = mViewBinding.etSlope.getText().toString().trim();
        if (!TextUtils.isEmpty(slope)) {
            int slopeValue = Integer.parseInt(slope);
            if (slopeValue < 0 || slopeValue > 100) {
                ToastUtils.showShortToast("请输入0~100的数字");
                return false;
            }
            request.setSlope(slopeValue + "");
        } else {
            request.setSlope("");
        }
        String soil = mViewBinding.etSoil.getText().toString().trim();
        request.setSoil(soil);
        String survivePercent = mViewBinding.etSurviveRatio.getText().toString().trim();
        if (!TextUtils.isEmpty(survivePercent)) {
            int survivePercentValue = Integer.parseInt(survivePercent);
            if (survivePercentValue < 0 || survivePercentValue > 100) {
                ToastUtils.showShortToast("请输入0~100的数字");
                return false;
            }
            request.setSurvivePercent(survivePercentValue + "");
        } else {
            request.setSurvivePercent("");
        }
        String timberVolume = mViewBinding.etStandVolume.getText().toString().trim();
        request.setTimberVolume(timberVolume);
        String treeHeight = mViewBinding.etTreeHeight.getText().toString().trim();
        request.setTreeHeight(treeHeight);
        String treeType = mViewBinding.etShuZhong.getText().toString().trim();
        request.setTreeType(treeType);

        return true;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Every click on this screen's views lands here; the class spinner also calls it with
        // ivVideoDelete to clear the video.
        switch (v.getId()) {

            case R.id.rl_back:
                finish();
                break;
            case R.id.btnSubmit://数据保存提交
                // Nothing is shown or sent when validation fails.
                if (!checkData()) {
                    return;
                }
                //本次保存操作之前有选取视频且并未更新操作
                showDialog();
                // The video is uploaded only when a local path exists and no upload has succeeded
                // yet for it. Any other case submits straight away with the server's id of the
                // video, if it has one.
                if (!TextUtils.isEmpty(mVideoPath) && !isUploadVideo) {
                    //上传视频
                    File file = new File(mVideoPath);
                    // Sends the local file under the form field "file" together with its file
                    // name.
                    PostRequest post = RetrofitManagers.post("common-api/common/uploadFiles");
                    post.params("file", file, file.getName(), null).execute(new SimpleCallBack<UploadFileResponse>() {

                        @Override
                        public void onError(ApiException e) {
                            // Closes the progress dialog opened before the upload; the survey is
                            // still saved after the toast.
                            dissmiss();
                            ToastUtils.showShortToast("视频上传失败，请稍后再试");
                            // A local path is no file id: the survey keeps the server's copy of
                            // this video, if it has one.
                            request.setVideos(mVideoId);
                            mPresenter.uploadImages(request, mReportDatail == null);//是否是新增保存数据
                        }

                        @Override
                        public void onSuccess(UploadFileResponse response) {
                            // An answer without a file id counts as a failed upload.
                            if (response == null) {
                                // Passing null reuses the failure path, so the onError handler
                                // must not read its argument.
                                onError(null);
                                return;
                            }
                            String fileid = response.getFileid();
                            // Set only here, so a second submit after a successful upload skips
                            // the upload and sends this id.
                            isUploadVideo = true;
                            mVideoId = fileid;
                            request.setVideos(fileid);
                            mPresenter.uploadImages(request, mReportDatail == null);//是否是新增保存数据
                        }
                    });
                } else {
                    // Here mVideoId is the loaded survey's id, the id from the last upload, or
                    // null after a delete or a new class selection.
                    request.setVideos(mVideoId);
                    // The second argument is true while mReportDatail is null, and the presenter
                    // receives it as the new-record flag.
                    mPresenter.uploadImages(request, mReportDatail == null);
                }
                break;
            case R.id.ivVideo:
                if (TextUtils.isEmpty(mVideoPath)) {//数据保存路径为空走录制或跳转视频，否则走播放视频
                    NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
                    // On Android N and later, recording waits for notification policy access.
                    // Without it the settings screen opens instead, and the user must tap again
                    // after granting access.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (!notificationManager.isNotificationPolicyAccessGranted()) {
                            Intent notificationAccessIntent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                            startActivity(notificationAccessIntent);
                            return;
                        }
                    }
                    AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                    // System sounds are muted before the recorder opens; 17 is the request code
                    // handled in onActivityResult.
                    audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, true);
                    RecordVideoActivity.start(ForestReportActivity.this, 17);
                } else {
                    // When a video is present, a tap plays it in the picture library's player as
                    // an external preview instead of recording again.
                    intent = new Intent(ForestReportActivity.this, PictureVideoPlayActivity.class);
                    intent.putExtra("videoPath", mVideoPath);
                    intent.putExtra("isExternalPreviewVideo", true);
                    startActivity(intent);
                }
                break;
            case R.id.ivVideoDelete:
                // After clearing the path, the next submit skips the video upload and sends no video.
                mVideoPath = "";//视频删除
                mVideoId = null;
                mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.GONE);
                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.GONE);
                mViewBinding.includeMedia.vw.setVisibility(View.GONE);
                // Restores the add-picture placeholder, so the next tap on ivVideo records again.
                GlideEngine.createGlideEngine().loadImage(R.mipmap.icon_add_picture, mViewBinding.includeMedia.ivVideo, 20);
                mVideoPath = "";
                break;
            case R.id.ivPlayVideo:
                // A tap with no video does nothing.
                if (!TextUtils.isEmpty(mVideoPath)) {
                    intent = new Intent(ForestReportActivity.this, PictureVideoPlayActivity.class);
                    intent.putExtra("videoPath", mVideoPath);
                    intent.putExtra("isExternalPreviewVideo", true);
                    startActivity(intent);
                }
                break;
            case R.id.llDate:
                // Hides the keyboard so it does not cover the popup; a second tap closes an open
                // calendar.
                AppUtils.getInstance().hideIMM(this);
                if (mCalendarWindow != null && mCalendarWindow.isShowing()) {
                    mCalendarWindow.dismiss();
                } else {
                    // The window exists only after getDetailSuccess, so taps made before a detail
                    // arrives are ignored.
                    if (mCalendarWindow != null) {
                        // The listener writes the chosen text straight into etTime, which
                        // checkData later reads as the date.
                        mCalendarWindow.setCalendarSelectListener(new OnCalendarSelectListener() {
                            @Override
                            public void onSelectDates(String dates) {
                                mViewBinding.etTime.setText(dates);
                            }
                        });
                        mCalendarWindow.showAsDropDown(mViewBinding.llDate);
                    }
                }
                break;

        }
    }

    /**
     * Asks for the media permissions in Constants.MEDIAPERMS and opens this screen only when all
     * of them are granted, since RxPermissions emits true only in that case. A refusal shows a
     * toast and nothing opens. classId is the small class to preselect, and planId scopes the
     * class list.
     */
    public static void startActivity(FragmentActivity activity, int planId, int classId) {
        RxPermissions permissions = new RxPermissions(activity);
        String[] mediaPerms = Constants.MEDIAPERMS;
        permissions.request(mediaPerms)
                .subscribe(granded -> {
                    if (!granded) {
                        ToastUtils.showShortToast("必要权限被拒绝，影响功能使用，请在设置中开启所需权限");
                        return;
                    }

                    Intent intent = new Intent(activity, ForestReportActivity.class);
                    intent.putExtra("planId", planId);
                    intent.putExtra("classId", classId);
                    activity.startActivity(intent);
                });
    }

    @Override
    public void initAdapterSuccess(GridImageAdapter adapter) {
        // Caps the picture grid at nine selections.
        adapter.setSelectMax(9);
        mViewBinding.includeMedia.rvPicture.setAdapter(adapter);
    }

    @Override
    public void getNameSuccess(List<SearchResponse> names) {

    }

    @Override
    public void getSmallClassSuccess(List<SmallClassResponse.RecordsBean> records) {

        adapter = new SmallClassAdapter(this, records);
        mViewBinding.spinner.setAdapter(adapter);
        // With classId -1 the first class is selected. Any other id selects the entry with that
        // id; when ids repeat the last match wins, and when none match the spinner keeps its
        // default position.
        if (classId == -1) {
            mViewBinding.spinner.setSelection(0);//初始显示
        } else {
            for (int i = 0; i < records.size(); i++) {
                if (classId == records.get(i).getId()) {
                    mViewBinding.spinner.setSelection(i);
                }
            }
        }
        // The listener is attached after the initial selection. Android spinners report their
        // selection once laid out, and that report is what starts the first detail load.
        mViewBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                showDialog();
                //选择小班id回调
                classId = records.get(position).getId();
                // Clears the bound fields, land types and video first so values of the previously
                // selected class are neither shown nor sent for this one.
                mViewBinding.setEventEntity(new ForestDetailResponse());
                landTypeFirst = "";
                landTypeSecond = "";
                onClick(mViewBinding.includeMedia.ivVideoDelete);
                // The answer arrives in getDetailSuccess.
                mPresenter.getForestDetailById(classId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void getDetailSuccess(ForestDetailResponse forestDetail) {

        // A null detail means the class has no saved survey, and the form starts as a new one
        // dated today.
        if (forestDetail != null) {
            isAdd = false;
            mViewBinding.setEventEntity(forestDetail);
            String examineDate = forestDetail.getExamineDate();
            // Requires examineDate in a "yyyy-MM-dd time" form. Only the date part is kept, and
            // its three parts are parsed as ints to open the calendar at that day.
            examineDate = examineDate.split(" ")[0];
            String[] split = examineDate.split("-");
            mViewBinding.etTime.setText(examineDate);
            mCalendarWindow = new CalendarPopwindowCustom(this, Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
            // These stored values drive initData's restore of both land-type spinners, so they
            // must be set before initData runs at the end of this method.
            landTypeFirst = forestDetail.getLandTypeFirst();
            landTypeSecond = forestDetail.getLandTypeSecond();

            if (forestDetail.getForestType() != null) {
                mViewBinding.etShuZhong.setText(forestDetail.getForestType());
                // Moves the cursor to the end of the filled text.
                mViewBinding.etShuZhong.setSelection(forestDetail.getForestType().length());
            }
            if (forestDetail.getImages() != null) {
                //显示缓存图片
                String images = forestDetail.getImages();
                // Pictures are shown from their stored server ids through the presenter.
                mPresenter.setCacheImagesNetwork(images);
            }

            if (forestDetail.getVideos() != null) {
                //显示缓存视频
                mVideoId = forestDetail.getVideos();
                String videoFileName = forestDetail.getVideos();
                // The download is saved as the id plus ".mp4" in Constants.FILE_VIDEO_PATH,
                // fetched from the preview address with the id appended.
                videoFileName = videoFileName + ".mp4";
                RetrofitManagers.downLoad(com.garnevia.rptmanager.ServerSetting.url("http://report.example/jk/common-api/common/preview?file_id=") + forestDetail.getVideos())
                        .savePath(Constants.FILE_VIDEO_PATH)
                        .saveName(videoFileName).execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(ApiException e) {//下载失败
                        dissmiss();
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {//下载进度，可能不会回调此方法

                    }

                    @Override
                    public void onComplete(String path) {//下载完成
                        // Only an existing file becomes the local path; otherwise the video is
                        // kept only as its server id.
                        dissmiss();
                        if (FileUtils.isFileExists(path)) {
                            mVideoPath = path;
                            GlideEngine.createGlideEngine().loadImage(path, mViewBinding.includeMedia.ivVideo, 20);
                            mViewBinding.includeMedia.llVideo.setVisibility(View.VISIBLE);
                            mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
                            mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.VISIBLE);
                            mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                            mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        } else {
            isAdd = true;

            Calendar c = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String today = sdf.format(c.getTime());
            mViewBinding.etTime.setText(today);
            String[] split = today.split("-");
            // Opens the calendar at today.
            mCalendarWindow = new CalendarPopwindowCustom(this, Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        }
        // Runs on both branches, so both land-type spinners are rebuilt each time a class's detail
        // arrives.
        initData();
    }

    /**
     * Builds the fixed first-level land-type list in code and binds it to spinnerFirst. Its
     * listener stores the entry's value and rebuilds the sub-type spinner through findSon. A
     * stored landTypeFirst selects the entry whose value equals it, and the first match ends the
     * search; an empty one selects the first entry.
     */
    private void initData() {
        List<DictionaryResponse> lists = new ArrayList<>();
        lists.add(new DictionaryResponse("land_class", "有林地", 1, "forest_land"));
        lists.add(new DictionaryResponse("land_class", "蔬菜地", 2, "vegetable_field"));
        lists.add(new DictionaryResponse("land_class", "灌木林地", 2, "shrub_land"));
        lists.add(new DictionaryResponse("land_class", "未成林造林地", 2, "young_afforested_land"));
        lists.add(new DictionaryResponse("land_class", "苗圃地", 2, "nursery_land"));
        lists.add(new DictionaryResponse("land_class", "无立木林地", 2, "nostand_land"));
        lists.add(new DictionaryResponse("land_class", "宜林地", 2, "suitable_land"));
        lists.add(new DictionaryResponse("land_class", "辅助生产林地", 2, "assist_product_land"));

        mFirstAdapter = new FirstAdapter(this, lists);
        mViewBinding.spinnerFirst.setAdapter(mFirstAdapter);
        mViewBinding.spinnerFirst.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Value and code are read separately: the value goes into the request, and the
                // code decides the sub-types.
                landTypeFirst = lists.get(position).getValue();
                findSon(lists.get(position).getCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (!TextUtils.isEmpty(landTypeFirst)) {
            //数据回显
            for (int i = 0; i < lists.size(); i++) {
                if (landTypeFirst.equals(lists.get(i).getValue())) {
                    mViewBinding.spinnerFirst.setSelection(i);
                    return;
                }
            }
        } else {
            //第一次进入
            mViewBinding.spinnerFirst.setSelection(0);
        }
    }

    /**
     * Only the two codes compared here get sub-types. Any other code gives an empty list, and
     * landTypeSecond is cleared.
     */
    private void findSon(String code) {
        // A fresh list on each call, so the sub-types of the previous first-level choice never
        // carry over.
        List<DictionaryResponse> lists = new ArrayList<>();
        if ("forest_land" == code) {
            lists.add(new DictionaryResponse("land_class", "乔木林地", 1, "forest_land"));
            lists.add(new DictionaryResponse("land_class", "经济林", 2, "vegetable_field"));
            lists.add(new DictionaryResponse("land_class", "竹林", 2, "shrub_land"));
        } else if ("nostand_land" == code) {
            lists.add(new DictionaryResponse("land_class", "采伐迹地", 1, "forest_land"));
            lists.add(new DictionaryResponse("land_class", "火烧迹地", 2, "vegetable_field"));
            lists.add(new DictionaryResponse("land_class", "其他无立木林地", 2, "shrub_land"));
        } else {
            // The value is cleared before the restore check below, so with no sub-types the code
            // selects position 0 of an empty list.
            landTypeSecond = "";
        }
        mSecondAdapter = new SecondAdapter(this, lists);
        mViewBinding.spinnerSecond.setAdapter(mSecondAdapter);

        mViewBinding.spinnerSecond.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chosen sub-type value is what checkData sends as landTypeSecond.
                landTypeSecond = lists.get(position).getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // A value stored by getDetailSuccess selects the matching sub-type; for example, a value
        // equal to the third entry's selects index 2.
        if (!TextUtils.isEmpty(landTypeSecond)) {
            //数据回显
            for (int i = 0; i < lists.size(); i++) {
                if (landTypeSecond.equals(lists.get(i).getValue())) {
                    mViewBinding.spinnerSecond.setSelection(i);
                    return;
                }
            }
        } else {
            //第一次进入
            mViewBinding.spinnerSecond.setSelection(0);
        }
    }
}
