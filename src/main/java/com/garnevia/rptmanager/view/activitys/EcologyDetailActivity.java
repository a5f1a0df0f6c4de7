/*
 * Screen that shows one SearchResponse record: a description from getDes, a cover image, an image
 * grid and an optional video. startActivity puts the record into the intent, onCreate binds the
 * layout and attaches the back and play handlers, and initialize then reads the record and fills
 * the views. The video is taken from a local cache file, or downloaded into that file when it is
 * absent. mVideoPath is assigned only when a file exists on disk, and onClick opens the player
 * only in that case.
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
import com.garnevia.rptmanager.databinding.ActivitySearchEcoDetailsBinding;
import com.garnevia.rptmanager.manager.GlideEngine;
import com.garnevia.rptmanager.network_file.RetrofitManagers;
import com.garnevia.rptmanager.network_file.callback.DownloadProgressCallBack;
import com.garnevia.rptmanager.network_file.exception.ApiException;
import com.garnevia.rptmanager.utils.FileUtils;
import com.garnevia.rptmanager.utils.StringUtils;
import com.garnevia.rptmanager.view.adapter.UniversalAdapter;

import java.util.Arrays;

public class EcologyDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySearchEcoDetailsBinding mViewBinding;
    private UniversalAdapter mImageAdapter;
    private SearchResponse mSearchDatail;
    /**
     * Holds the local video file path once it is known to exist; while it is null, tapping play is
     * ignored.
     */
    private String mVideoPath;

    /**
     * Only calls super. getIntent keeps returning the launching intent and initialize does not run
     * again, so a record delivered here is not shown.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * The extra key must be the same one initialize reads; the record is passed as a Parcelable.
     */
    public static void startActivity(Context context, final SearchResponse searchResponse) {
        Intent intent = new Intent(context, EcologyDetailActivity.class);
        intent.putExtra("key_intent_report", searchResponse);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_eco_details);

        ImmersionBar.with(this)
                .titleBar(R.id.action_bar)
                .statusBarDarkFont(true)
                .init();

        mViewBinding.rlBack.setOnClickListener(view -> finish());

        mViewBinding.includeMedia.ivPlayVideo.setOnClickListener(this);
        // Called last, after the play handler is set, so the button responds as soon as the video
        // views become visible.
        initialize();
    }

    protected void initialize() {
        // Without the extra the method stops here, so nothing is bound and no media view changes.
        mSearchDatail = getIntent().getParcelableExtra("key_intent_report");
        if (mSearchDatail == null)
            return;
        mViewBinding.setEventEntity(mSearchDatail);
        // Null and "" both count as empty and show the placeholder; any other text is rendered
        // from HTML.
        if (TextUtils.isEmpty(mSearchDatail.getDes())) {
            mViewBinding.tvDes.setText("暂无描述");
        } else {
            mViewBinding.tvDes.setText(Html.fromHtml(mSearchDatail.getDes()));
        }

        GlideEngine.createGlideEngine().loadImage(StringUtils.getImageUrl(mSearchDatail.getCoverImage()), mViewBinding.ivPoverImage, 20);

        String imageUrl = mSearchDatail.getImages();
        if (!TextUtils.isEmpty(imageUrl)) {
            // Trailing empty entries are dropped by split, so "x.jpg,y.jpg," gives two images; an
            // empty entry between commas is kept as "".
            String[] imageUrls = imageUrl.split(",");
            mViewBinding.includeMedia.llPicture.setVisibility(View.VISIBLE);
            mViewBinding.includeMedia.rvPicture.setVisibility(View.VISIBLE);
            mImageAdapter = new UniversalAdapter<String>(R.layout.item_picture_layout, BR.imagePath);
            mImageAdapter.putOrNotifyItemDatas(Arrays.asList(imageUrls));
            // Grid of three columns, for example seven images fill rows of three, three and one.
            mViewBinding.includeMedia.rvPicture.setLayoutManager(new GridLayoutManager(this, 3));
            mViewBinding.includeMedia.rvPicture.setAdapter(mImageAdapter);
        }

        String videoUrl = mSearchDatail.getVideos();
        if (!TextUtils.isEmpty(videoUrl)) {
            // The video field is a file id. Both the cache check and the download use the name id
            // + ".mp4" in FILE_VIDEO_PATH, so once a download has finished, later visits take the
            // cached branch.
            String videoName = videoUrl + ".mp4";
            String video = Constants.FILE_VIDEO_PATH + videoName;
            // 本地已有缓存则直接显示, 否则先下载
            if (FileUtils.isFileExists(video)) {
                mVideoPath = video;
                mViewBinding.includeMedia.llVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.rlVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                // The delete icon is hidden only here; after a download it keeps its layout state.
                mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.GONE);
                GlideEngine.createGlideEngine().loadImage(video, mViewBinding.includeMedia.ivVideo, 20);
            } else {
                // The dialog opened here is dismissed by both onComplete and onError.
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
                                // The path is verified before use; when no file is found,
                                // mVideoPath and the video views are left unchanged.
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
                                // A failed download only dismisses the dialog, so mVideoPath stays
                                // empty and play does nothing.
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
                // Play is ignored until a cached or downloaded file path has been stored.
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
