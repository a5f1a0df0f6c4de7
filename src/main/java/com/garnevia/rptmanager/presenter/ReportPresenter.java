/*
 * Runs a report-entry screen: it loads pick lists and plot details, manages a photo grid, and
 * submits either a forest report or a ReportInfoRequest report. Submitting uploads each selected
 * image separately and gathers the returned file ids in shared fields. Only when the count of
 * finished uploads reaches the selection size is the report itself sent. If sending fails, a new
 * report is saved to a local DAO with local image paths; a resubmitted cached report is deleted
 * from it once sending succeeds. initSelectPicture must run before the forest upload, which reads
 * the adapter that initSelectPicture creates.
 */
package com.garnevia.rptmanager.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.appbase.BaseActivity;
import com.garnevia.rptmanager.appbase.BasePresenter;
import com.garnevia.rptmanager.bean.request.DeleteFileRequest;
import com.garnevia.rptmanager.bean.request.ForestDetailRequest;
import com.garnevia.rptmanager.bean.request.ForestReportRequest;
import com.garnevia.rptmanager.bean.request.ReportInfoRequest;
import com.garnevia.rptmanager.bean.request.SearchRequest;
import com.garnevia.rptmanager.bean.request.SmallClassRequest;
import com.garnevia.rptmanager.network.coroutine.BaseResponse;
import com.garnevia.rptmanager.bean.response.ForestDetailResponse;
import com.garnevia.rptmanager.bean.response.SearchListResponse;
import com.garnevia.rptmanager.bean.response.SmallClassResponse;
import com.garnevia.rptmanager.bean.response.UploadFileResponse;
import com.garnevia.rptmanager.manager.GlideEngine;
import com.garnevia.rptmanager.network.NetWorkManager;
import com.garnevia.rptmanager.network.RxObserver;
import com.garnevia.rptmanager.network_file.RetrofitManagers;
import com.garnevia.rptmanager.network_file.callback.SimpleCallBack;
import com.garnevia.rptmanager.network_file.exception.ApiException;
import com.garnevia.rptmanager.network_file.request.PostRequest;
import com.garnevia.rptmanager.presenter.iview.IReport;
import com.garnevia.rptmanager.sql.SQLDatabase;
import com.garnevia.rptmanager.sql.SQLForestDatabase;
import com.garnevia.rptmanager.sql.report.ForestReportEntityDao;
import com.garnevia.rptmanager.sql.report.ReportEntityDao;
import com.garnevia.rptmanager.utils.ToastUtils;
import com.garnevia.rptmanager.view.adapter.GridImageAdapter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ReportPresenter extends BasePresenter<IReport> {

    /**
     * Activity whose dissmiss, setResult and finish are called after requests; it also serves as
     * context for the DAOs and the picker.
     */
    private BaseActivity mContext;
    /**
     * Null until initSelectPicture runs; setCacheImages and setCacheImagesNetwork skip it while it
     * is null.
     */
    private GridImageAdapter mImageAdapter;
    /**
     * Set by picker results or setCacheImages; its size is the number of upload callbacks awaited
     * before a report is sent.
     */
    private List<LocalMedia> selectImageResult;
    /**
     * Comma-joined local paths from the last upload pass, e.g. "/a.jpg,/b.jpg"; stored in the
     * cached row if sending fails.
     */
    private String currentImageList = "";
    /**
     * Comma-joined server file ids, built up as upload callbacks arrive.
     */
    private String serviceImageList = "";
    /**
     * Element 0 counts finished uploads; each success or failure adds one.
     */
    private final int[] uploadNums = {0};
    /**
     * Ids of images already on the server, parsed from adapter paths by getNetWorkImagePaths.
     */
    String netWorkFileIdStr = "";
    private ReportEntityDao reportEntityDao;//人地关系
    private ForestReportEntityDao mForestReportEntityDao;//天地一张网

    /**
     * Both DAOs are fetched once here from their database singletons.
     */
    public ReportPresenter(BaseActivity context) {
        this.mContext = context;
        reportEntityDao = SQLDatabase.getInstance(mContext).getReportDao();
        mForestReportEntityDao = SQLForestDatabase.getInstance(mContext).getReportDao();
    }

    //获取名称列表
    public void getNameList(String type) {
        // Page 1 with size 10000 brings the list in one page when it has at most 10000 entries.
        SearchRequest request = new SearchRequest();
        request.setType(type);
        request.setCurrent(1);
        request.setSize(10000);
        // The two listed type strings use the diseased-list endpoint, whose reply is wrapped in
        // BaseResponse; any other type, null included, uses the ecology endpoint, whose reply is
        // bare.
        if ("病害".equals(type) || "虫害".equals(type)) {
            NetWorkManager.getInstance().getDiseasedAllList(request, new RxObserver<BaseResponse<SearchListResponse>>() {
                @Override
                protected void onRequestSuccess(BaseResponse<SearchListResponse> response) {
                    if (isViewAttached()) {
                        // The view is told only when records exist, so an empty list leaves it
                        // unchanged.
                        if (response != null && response.getData().getRecords().size() > 0) {
                            getIView().getNameSuccess(response.getData().getRecords());
                        }
                    }
                    // dissmiss runs even when no view is attached; it is skipped only for a
                    // finishing activity.
                    if (mContext != null && !mContext.isFinishing()) {
                        mContext.dissmiss();
                    }
                }

                @Override
                protected void onRequestError(Throwable e) {
                    if (mContext != null && !mContext.isFinishing()) {
                        mContext.dissmiss();
                    }
                }
            });
        } else {
            NetWorkManager.getInstance().getEcologyNameAllList(request, new RxObserver<SearchListResponse>() {
                @Override
                protected void onRequestSuccess(SearchListResponse response) {
                    if (isViewAttached()) {
                        if (response != null && response.getRecords().size() > 0) {
                            getIView().getNameSuccess(response.getRecords());
                        }
                    }
                    if (mContext != null && !mContext.isFinishing()) {
                        mContext.dissmiss();
                    }
                }

                @Override
                protected void onRequestError(Throwable e) {
                    if (mContext != null && !mContext.isFinishing()) {
                        mContext.dissmiss();
                    }
                }
            });
        }
    }

    public void getSmallClassList(SmallClassRequest request) {
        NetWorkManager.getInstance().getSmallClassList(request, new RxObserver<SmallClassResponse>() {
            @Override
            protected void onRequestSuccess(SmallClassResponse response) {
                if (isViewAttached()) {
                    // Unlike getNameList, the records go to the view even when the list is empty.
                    getIView().getSmallClassSuccess(response.getRecords());
                }
                if (mContext != null && !mContext.isFinishing()) {
                    mContext.dissmiss();
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
                if (mContext != null && !mContext.isFinishing()) {
                    mContext.dissmiss();
                }
            }
        });
    }

    public void getForestDetailById(int id) {
        ForestDetailRequest request = new ForestDetailRequest();
        // The raw cast lets an observer of Object stand where a typed observer is expected, so the
        // success branch must check the runtime type itself.
        request.setId(id);
        // A plot with no survey yet answers no data, which arrives as "": no detail.
        NetWorkManager.getInstance().getForestReportDetail(request, (RxObserver) new RxObserver<Object>() {
            @Override
            protected void onRequestSuccess(Object response) {
                if (isViewAttached()) {
                    getIView().getDetailSuccess(response instanceof ForestDetailResponse ? (ForestDetailResponse) response : null);
                }
                if (mContext != null && !mContext.isFinishing()) {
                    mContext.dissmiss();
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
                if (mContext != null && !mContext.isFinishing()) {
                    mContext.dissmiss();
                }
            }
        });
    }

    //森林草原湿地坐标数据上传
    private void reportInfo(final ForestReportRequest request, boolean isNewReport) {
        // On success the screen closes with RESULT_OK. On failure it also closes with RESULT_OK,
        // but only a new report is cached.
        NetWorkManager.getInstance().saveForestReport(request, new RxObserver<String>() {
            @Override
            protected void onRequestSuccess(String response) {
                if (mContext != null && !mContext.isFinishing()) {
                    mContext.dissmiss();
                    Intent intent = new Intent();
                    mContext.setResult(Activity.RESULT_OK, intent);
                    mContext.finish();
                }
                // A resubmitted cached report (isNewReport false) is removed from the forest table
                // once the server accepts it. This happens even if the activity was already
                // finishing.
                if (!isNewReport) {
                    mForestReportEntityDao.deleteEntity(request);
                }
                ToastUtils.showShortToast("上报成功");
            }

            @Override
            protected void onRequestError(Throwable e) {
                // A failing resubmission is not cached again, because its row is still in the
                // table.
                if (isNewReport) {
                    ToastUtils.showShortToast("已缓存到本地");
                    cacheData(request);
                }
                if (mContext != null && !mContext.isFinishing()) {
                    mContext.dissmiss();
                    Intent intent = new Intent();
                    mContext.setResult(Activity.RESULT_OK, intent);
                    mContext.finish();
                }
            }
        });
    }

    //人地关系数据上传
    private void reportInfo(final ReportInfoRequest request, boolean isNewReport) {
        // Same flow as the forest overload, against the ReportInfoRequest endpoint and
        // reportEntityDao.
        NetWorkManager.getInstance().reportInfo(request, new RxObserver<Integer>() {
            @Override
            protected void onRequestSuccess(Integer response) {
                if (mContext != null && !mContext.isFinishing()) {
                    mContext.dissmiss();
                    Intent intent = new Intent();
                    mContext.setResult(Activity.RESULT_OK, intent);
                    mContext.finish();
                }
                if (!isNewReport) {
                    reportEntityDao.deleteEntity(request);
                }
                ToastUtils.showShortToast("上报成功");
            }

            @Override
            protected void onRequestError(Throwable e) {
                if (isNewReport) {
                    ToastUtils.showShortToast("已缓存到本地");
                    cacheData(request);
                }
                if (mContext != null && !mContext.isFinishing()) {
                    mContext.dissmiss();
                    Intent intent = new Intent();
                    mContext.setResult(Activity.RESULT_OK, intent);
                    mContext.finish();
                }
            }
        });
    }

    public void deleteFile(String fileid) {
        DeleteFileRequest request = new DeleteFileRequest(fileid);
        // The result and any error are ignored, and dissmiss is not called.
        NetWorkManager.getInstance().deleteFile(request, new RxObserver<String>() {
            @Override
            protected void onRequestSuccess(String response) {

            }

            @Override
            protected void onRequestError(Throwable e) {

            }
        });
    }

    //缓存数据到本地
    public void cacheData(ReportInfoRequest request) {
        // A null request is ignored.
        if (request == null) {
            return;
        }
        // The cached row keeps local file paths, not server ids. The value is the last upload
        // pass's paths, or "" if no pass with selected images has run.
        request.setImages(currentImageList);
        reportEntityDao.insertEntity(request);
    }

    //缓存森林草原湿地数据到本地
    public void cacheData(ForestReportRequest request) {
        if (request == null) {
            return;
        }
        // As in the other overload, local paths replace any server ids already set on the request
        // before the insert.
        request.setImages(currentImageList);
        mForestReportEntityDao.insertEntity(request);
    }

    public void setCacheImages(String paths) {
        // Null or empty input leaves the current selection untouched.
        if (TextUtils.isEmpty(paths)) {
            return;
        }
        // "/a.jpg,/b.jpg" gives two LocalMedia entries with only the path set. They become
        // selectImageResult, so the next upload sends these files again.
        String[] imageArray = paths.split(",");
        selectImageResult = new ArrayList<>();
        for (String item : imageArray) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(item);
            selectImageResult.add(localMedia);
        }
        // Before initSelectPicture the adapter is null, so only selectImageResult is filled.
        if (mImageAdapter != null) {
            mImageAdapter.setList(selectImageResult);
        }
    }


    public void setCacheImagesNetwork(String fileids) {
        if (TextUtils.isEmpty(fileids)) {
            return;
        }
        // Each id becomes a preview address ending in "file_id=" plus the id. These go into the
        // adapter only, not selectImageResult, so they are not uploaded again;
        // getNetWorkImagePaths recovers the ids by splitting on "file_id=".
        String[] imageArray = fileids.split(",");
        List<LocalMedia> imageResult = new ArrayList<>();
        for (int i = 0; i < imageArray.length; i++) {
            String item = imageArray[i];
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(com.garnevia.rptmanager.ServerSetting.url("http://files.example/jk/common-api/common/preview?file_id=") + item);
            imageResult.add(localMedia);
        }
        if (mImageAdapter != null) {
            mImageAdapter.setList(imageResult);
        }
    }

    //照片选择相关
    public void initSelectPicture() {
        // The add action opens the gallery for images only, up to 9, compressed at quality 30,
        // with the adapter's current items preselected; the result goes to MyResultCallback.
        // mImageAdapter inside the lambda is read on click, after this assignment has finished.
        mImageAdapter = new GridImageAdapter(mContext, () -> PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(9)
                .minSelectNum(0)
                .imageSpanCount(4)
                .isReturnEmpty(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(30)
                .isCamera(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isGif(true)
                .selectionData(mImageAdapter.getData())
                .cutOutQuality(80)
                .minimumCompressSize(50)
                .forResult(new MyResultCallback(mImageAdapter)));

        // Tapping an item opens the picker's external preview at that position over the whole
        // list; video items do nothing.
        mImageAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mImageAdapter.getData();
            // The size check guards an empty list before position indexes into it.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                switch (mediaType) {
                    case PictureConfig.TYPE_VIDEO:
                        break;
                    default:
                        PictureSelector.create(mContext)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
        // With no attached view, the adapter is built but never handed over.
        if (isViewAttached()) {
            getIView().initAdapterSuccess(mImageAdapter);
        }
    }

    //森林草原湿地数据上传
    public void uploadImages(ForestReportRequest request, boolean isNewReport) {
        //获取网络图片全路径
        getNetWorkImagePaths();
        // With no local images the report goes out at once with only the existing server ids,
        // which may be "".
        if (selectImageResult == null || selectImageResult.size() == 0) {
            //原图不存在则获取已回显的网络图片路径ID上传。
            request.setImages(netWorkFileIdStr);
            reportInfo(request, isNewReport);
        } else {
            // Both lists restart for each pass, so ids from an earlier pass are not carried over.
            serviceImageList = "";
            currentImageList = "";
            for (int i = 0; i < selectImageResult.size(); i++) {
                LocalMedia media = selectImageResult.get(i);
                // The path falls back from getPath to getRealPath when empty. If it is still empty
                // or holds "content", getAndroidQToPath is used instead.
                String path = media.getPath();
                if (TextUtils.isEmpty(path)) {
                    path = media.getRealPath();
                }
                if (TextUtils.isEmpty(path) || path.contains("content")) {
                    path = media.getAndroidQToPath();
                }
                if (i == 0) {
                    currentImageList = path;
                } else {
                    currentImageList = currentImageList + "," + path;
                }
                // Each image starts its own upload. They finish in any order, and the callback
                // that brings the count up to the selection size sends the report.
                upLoadFile(path, request, isNewReport);
            }
        }
    }

    //人地关系数据上传
    public void uploadImages(ReportInfoRequest request, boolean isNewReport) {
        // Unlike the forest overload, the request keeps whatever images it already holds, and
        // server ids from the adapter are not merged in.
        if (selectImageResult == null || selectImageResult.size() == 0) {
            reportInfo(request, isNewReport);
        } else {
            serviceImageList = "";
            currentImageList = "";
            for (int i = 0; i < selectImageResult.size(); i++) {
                LocalMedia media = selectImageResult.get(i);
                String path = media.getPath();
                if (TextUtils.isEmpty(path)) {
                    path = media.getRealPath();
                }
                if (TextUtils.isEmpty(path) || path.contains("content")) {
                    path = media.getAndroidQToPath();
                }
                if (i == 0) {
                    currentImageList = path;
                } else {
                    currentImageList = currentImageList + "," + path;
                }
                upLoadFile(path, request, isNewReport);
            }
        }
    }

    //获取所有网络图片路径
    public void getNetWorkImagePaths() {
        netWorkFileIdStr = "";
        // Only paths containing "http" count. The id is the text after "file_id=", so
        // "...preview?file_id=12" gives "12", and a second such item makes "12,34". A path without
        // "file_id=" is skipped.
        for (int i = 0; i < mImageAdapter.getData().size(); i++) {
            String path = mImageAdapter.getData().get(i).getPath();
            if (path.contains("http")) {
                String[] pathParts = path.split("file_id=");
                if (pathParts.length > 1) {
                    if (TextUtils.isEmpty(netWorkFileIdStr)) {
                        netWorkFileIdStr = pathParts[1];
                    } else {
                        netWorkFileIdStr = netWorkFileIdStr + "," + pathParts[1];
                    }
                }
            }
        }
    }

    //单张图片上传
    public void upLoadFile(String path, final ForestReportRequest request, boolean isNewReport) {

        File file = new File(path);
        // Each call posts one multipart field "file" named after the file.
        PostRequest postRequest = RetrofitManagers.post("common-api/common/uploadFiles");
        postRequest.params("file", file, file.getName(), null)
                .execute(new SimpleCallBack<UploadFileResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed upload still counts, so the report is sent once every image has
                        // finished, even if all of them failed.
                        uploadNums[0]++;
                        // With 3 images where 7 and 8 succeed and the third fails last, "7,8,"
                        // becomes "7,8" before sending.
                        if (uploadNums[0] >= selectImageResult.size()) {
                            // Earlier successes left a comma after their ids ("7,"): it goes.
                            serviceImageList = serviceImageList.replaceAll(",$", "");
                            // Existing server ids come first: "3" plus "7,8" gives "3,7,8".
                            if (!TextUtils.isEmpty(netWorkFileIdStr)) {
                                request.setImages(netWorkFileIdStr + "," + serviceImageList);
                            } else {
                                request.setImages(serviceImageList);
                            }
                            reportInfo(request, isNewReport);
                        }
                    }

                    @Override
                    public void onSuccess(UploadFileResponse response) {
                        // A null response brings no file id: it counts as a failed upload.
                        if (response == null) {
                            // onError receives null here, and the handler never reads its
                            // argument.
                            onError(null);
                            return;
                        }
                        uploadNums[0]++;
                        if (uploadNums[0] >= selectImageResult.size()) {
                            // The last finisher appends its id with no comma, while earlier ones
                            // append id plus comma. With two images, the first gives "7," and the
                            // last gives "7,8".
                            serviceImageList = serviceImageList + response.getFileid();
                            if (!TextUtils.isEmpty(netWorkFileIdStr)) {
                                request.setImages(netWorkFileIdStr + "," + serviceImageList);
                            } else {
                                request.setImages(serviceImageList);
                            }
                            reportInfo(request, isNewReport);
                        } else {
                            serviceImageList = serviceImageList + response.getFileid() + ",";
                        }
                    }
                });
    }

    //单张图片上传
    public void upLoadFile(String path, final ReportInfoRequest request, boolean isNewReport) {
        File file = new File(path);
        PostRequest postRequest = RetrofitManagers.post("common-api/common/uploadFiles");
        // Counting matches the forest overload, but the request gets only the newly uploaded ids,
        // with no netWorkFileIdStr prefix.
        postRequest.params("file", file, file.getName(), null)
                .execute(new SimpleCallBack<UploadFileResponse>() {
                    @Override
                    public void onError(ApiException e) {
                        uploadNums[0]++;
                        if (uploadNums[0] >= selectImageResult.size()) {
                            serviceImageList = serviceImageList.replaceAll(",$", "");
                            request.setImages(serviceImageList);
                            reportInfo(request, isNewReport);
                        }
                    }

                    @Override
                    public void onSuccess(UploadFileResponse response) {
                        if (response == null) {
                            onError(null);
                            return;
                        }
                        uploadNums[0]++;
                        if (uploadNums[0] >= selectImageResult.size()) {
                            serviceImageList = serviceImageList + response.getFileid();
                            request.setImages(serviceImageList);
                            reportInfo(request, isNewReport);
                        } else {
                            serviceImageList = serviceImageList + response.getFileid() + ",";
                        }
                    }
                });
    }

    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * The adapter is held weakly, so this pending callback alone does not keep it reachable.
         */
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // If the adapter was collected, the grid is not updated, but selectImageResult still
            // takes the result.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
            // The picked list becomes the upload set, replacing any list from setCacheImages. With
            // isReturnEmpty on, it can be empty, and the report is then sent without uploads.
            selectImageResult = result;
        }

        @Override
        public void onCancel() {

        }
    }
}
