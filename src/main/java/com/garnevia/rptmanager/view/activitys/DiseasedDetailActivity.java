/*
 * Screen that shows one SearchResponse record: a description from getHarmDes, a cover image, an
 * image grid and an optional video. startActivity packs the record into the intent, onCreate binds
 * the layout and wires the back and play buttons, and initialize then reads the record back and
 * fills the views. The video comes from a local cache file or, if that file is missing, is
 * downloaded there first. mVideoPath is set only once a playable file is on disk, and onClick
 * starts the player only when it is set.
 */
package com.garnevia.rptmanager.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.garnevia.rptmanager.Constants;
import com.garnevia.rptmanager.BR;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.appbase.BaseActivity;
import com.garnevia.rptmanager.bean.response.SearchResponse;
import com.garnevia.rptmanager.databinding.ActivitySearchDiseDetailsBinding;
import com.garnevia.rptmanager.manager.GlideEngine;
import com.garnevia.rptmanager.network_file.RetrofitManagers;
import com.garnevia.rptmanager.network_file.callback.DownloadProgressCallBack;
import com.garnevia.rptmanager.network_file.exception.ApiException;
import com.garnevia.rptmanager.utils.FileUtils;
import com.garnevia.rptmanager.utils.StringUtils;
import com.garnevia.rptmanager.view.adapter.UniversalAdapter;

import java.util.Arrays;

public class DiseasedDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySearchDiseDetailsBinding mViewBinding;
    private UniversalAdapter mImageAdapter;
    private SearchResponse mSearchDatail;
    /**
     * Set only after the cached or downloaded video file is confirmed on disk; while it stays
     * null, the play button does nothing.
     */
    private String mVideoPath;

    /**
     * A new intent delivered here is not applied: setIntent is not called and initialize is not
     * re-run, so the screen keeps the record it was first opened with.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * The extra key must match the one read in initialize; the record travels as a Parcelable.
     */
    public static void startActivity(Context context, final SearchResponse searchResponse) {
        Intent intent = new Intent(context, DiseasedDetailActivity.class);
        intent.putExtra("key_intent_report", searchResponse);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_dise_details);

        ImmersionBar.with(this)
                .titleBar(R.id.action_bar)
                .statusBarDarkFont(true)
                .init();

        mViewBinding.rlBack.setOnClickListener(v -> finish());

        mViewBinding.includeMedia.ivPlayVideo.setOnClickListener(this);
        // Runs after the play listener is attached, so the button already works when a cache hit
        // or a finished download reveals it.
        initialize();
    }

    protected void initialize() {
        // A missing extra returns early, which leaves the binding without an entity and the media
        // views untouched.
        mSearchDatail = getIntent().getParcelableExtra("key_intent_report");
        if (mSearchDatail == null)
            return;
        mViewBinding.setEventEntity(mSearchDatail);
        // TextUtils.isEmpty treats both null and "" as empty, so either case shows the placeholder
        // text; any other value is parsed as HTML.
        if (TextUtils.isEmpty(mSearchDatail.getHarmDes())) {
            mViewBinding.tvDes.setText("暂无描述");
        } else {
            mViewBinding.tvDes.setText(Html.fromHtml(mSearchDatail.getHarmDes()));
        }

        GlideEngine.createGlideEngine().loadImage(StringUtils.getImageUrl(mSearchDatail.getCoverImage()), 
                mViewBinding.ivPoverImage, 20);

        String imageUrl = mSearchDatail.getImages();
        if (!TextUtils.isEmpty(imageUrl)) {
            // String.split drops trailing empty strings, so "a.jpg,b.jpg," gives two cells, while
            // "a,,b" still gives an empty middle item.
            String[] imageUrls = imageUrl.split(",");
            mViewBinding.includeMedia.llPicture.setVisibility(View.VISIBLE);
            mViewBinding.includeMedia.rvPicture.setVisibility(View.VISIBLE);
            mImageAdapter = new UniversalAdapter<String>(R.layout.item_picture_layout, BR.imagePath);
            mImageAdapter.putOrNotifyItemDatas(Arrays.asList(imageUrls));
            // Three columns, so five images lay out as one row of three and one row of two.
            mViewBinding.includeMedia.rvPicture.setLayoutManager(new GridLayoutManager(this, 3));
            mViewBinding.includeMedia.rvPicture.setAdapter(mImageAdapter);
        }

        String videoUrl = mSearchDatail.getVideos();
        if (!TextUtils.isEmpty(videoUrl)) {
            // getVideos holds a file id. The cache file is that id plus ".mp4" under
            // FILE_VIDEO_PATH, which is the same path and name the download saves to, so a
            // finished download is found here on the next visit.
            String videoName = videoUrl + ".mp4";
            String video = Constants.FILE_VIDEO_PATH + videoName;
            // 本地已有缓存则直接显示, 否则先下载
            if (FileUtils.isFileExists(video)) {
                mVideoPath = video;
                mViewBinding.includeMedia.llVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                // Only the cached branch hides the delete icon; the download branch leaves it as
                // the layout defines it.
                mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.GONE);
                GlideEngine.createGlideEngine().loadImage(video, mViewBinding.includeMedia.ivVideo, 20);
            } else {
                // The dialog is closed in both onComplete and onError.
                showDialog();
                RetrofitManagers.downLoad(com.garnevia.rptmanager.ServerSetting.url("http://sso.example/jk/common-api/common/preview?file_id=") + videoUrl)
                        .savePath(Constants.FILE_VIDEO_PATH)
                        .saveName(videoName)
                        .execute(new DownloadProgressCallBack<String>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onComplete(String path) {
                                dissmiss();
                                // The returned path is checked again before use; if no file exists
                                // there, the video views and mVideoPath stay as they were.
                                if (FileUtils.isFileExists(path)) {
                                    mVideoPath = path;
                                    mViewBinding.includeMedia.llVideo.setVisibility(View.VISIBLE);
                                    mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
                                    mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                                    mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                                    GlideEngine.createGlideEngine().loadImage(path, mViewBinding.includeMedia.ivVideo, 20);
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                // On failure only the dialog closes; mVideoPath stays unset, so
                                // tapping play has no effect.
                                dissmiss();
                            }

                            @Override
                            public void update(long progress, long max, boolean done) {
                            }
                        });
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPlayVideo:
                // This guard blocks taps that come before the video is ready or after a failed
                // download.
                if (!TextUtils.isEmpty(mVideoPath)) {
                    Intent intent = new Intent(this, PictureVideoPlayActivity.class);
                    intent.putExtra("videoPath", mVideoPath);
                    intent.putExtra("isExternalPreviewVideo", true);
                    startActivity(intent);
                }
                break;
        }
    }
}
