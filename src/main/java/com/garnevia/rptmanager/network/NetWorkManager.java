/*
 * Wraps the RetrefitApi interface, instantiated through the mRetrofit field inherited from
 * RetrofitConfig, behind one lazily created shared instance. Each public method builds the call
 * for one endpoint and hands it, with the caller's observer, to one of two private helpers that
 * run the request on the io scheduler and deliver results on the Android main thread. subscribe
 * unwraps the BaseResponse envelope and turns a non-zero code into an error, while subscribe2
 * passes the whole envelope through so the caller checks the code itself.
 */
package com.garnevia.rptmanager.network;

import com.google.gson.Gson;
import com.garnevia.manager.network.RetrofitConfig;
import com.garnevia.rptmanager.bean.request.CheckPhoneRequest;
import com.garnevia.rptmanager.bean.request.DeleteFileRequest;
import com.garnevia.rptmanager.bean.request.DictionaryRequest;
import com.garnevia.rptmanager.bean.request.ExaminePlanRequest;
import com.garnevia.rptmanager.bean.request.ForestDetailRequest;
import com.garnevia.rptmanager.bean.request.ForestReportRequest;
import com.garnevia.rptmanager.bean.request.LocationListRequest;
import com.garnevia.rptmanager.bean.request.LocationUploadRequest;
import com.garnevia.rptmanager.bean.LoginReques;
import com.garnevia.rptmanager.bean.request.PointLineListRequest;
import com.garnevia.rptmanager.bean.request.ReportInfoRequest;
import com.garnevia.rptmanager.bean.request.ReportListRequest;
import com.garnevia.rptmanager.bean.request.SearchRequest;
import com.garnevia.rptmanager.bean.request.SmallClassRequest;
import com.garnevia.rptmanager.bean.SmsCodeRequest;
import com.garnevia.rptmanager.bean.ChangePwdReques;
import com.garnevia.rptmanager.network.coroutine.BaseResponse;
import com.garnevia.rptmanager.bean.CheckShowPhoneResponse;
import com.garnevia.rptmanager.bean.response.DictionaryResponse;
import com.garnevia.rptmanager.bean.response.ExaminePlanResponse;
import com.garnevia.rptmanager.bean.response.ForestDetailResponse;
import com.garnevia.rptmanager.bean.response.LineResponse;
import com.garnevia.rptmanager.bean.response.LocationResponse;
import com.garnevia.rptmanager.bean.response.LoginResponse;
import com.garnevia.rptmanager.bean.response.PointResponse;
import com.garnevia.rptmanager.bean.response.ReportListResponse;
import com.garnevia.rptmanager.bean.response.SearchListResponse;
import com.garnevia.rptmanager.bean.response.SmallClassResponse;
import com.garnevia.rptmanager.bean.response.UploadFileResponse;
import com.garnevia.rptmanager.network.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * 网络请求管理类
 */
public class NetWorkManager extends RetrofitConfig {

    private static NetWorkManager mInstance;

    private NetWorkManager() {
    }

    /**
     * 使用双重锁检查避免单例，多线程中重复创建
     */
    public static NetWorkManager initClient() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both passed the outer one from each creating an
        // instance.
        if (mInstance == null) {
            synchronized (NetWorkManager.class) {
                if (mInstance == null) {
                    mInstance = new NetWorkManager();
                }
            }
        }
        return mInstance;
    }

    public static NetWorkManager getInstance() {
        // Returns the same instance as initClient; the two names are interchangeable.
        return initClient();
    }


    /**
     * Serializes request objects to JSON for the endpoints that take the request both as a JSON
     * string and as an object.
     */
    private Gson mGson = new Gson();


    /**
     * The observer is a raw Observer, so its type parameter is not checked against what map emits.
     */
    private <T> void subscribe(Observable<BaseResponse<T>> observable, Observer observer) {
        // The network call runs on the io scheduler, and because observeOn comes before map, the
        // unwrapping below runs on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(tBaseResponse -> {
                    // A non-zero code reaches the observer's onError as an ApiException carrying
                    // the server's code and message, for example code 1 with its msg.
                    if (tBaseResponse != null && tBaseResponse.getCode() != 0) {
                        throw new ApiException(tBaseResponse.getCode(), tBaseResponse.getMsg());
                    }else {
                        // RxJava 2 does not allow map to emit null, so missing data is replaced by
                        // an empty String, which the observer then receives instead of its
                        // declared data type.
                        if (tBaseResponse.getData()==null){
                           return "";
                        }
                        return tBaseResponse.getData();
                    }

                })
                .subscribe(observer);
    }

    private <T> void subscribe2(Observable<T> observable, Observer observer) {
        // Same threading as subscribe, but the map is an identity step: the whole response, code
        // included, reaches onNext and a non-zero code is not turned into an error.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(
                        tBaseResponse -> tBaseResponse
                )
                .subscribe(observer);
    }

    /**
     * 判断电话是否要显示
     *
     * @param request
     * @param observer
     */

    public void checkPhoneisShow(CheckPhoneRequest request, RxObserver<CheckShowPhoneResponse> observer) {
        // The request is sent twice, once as its Gson JSON string and once as the object;
        // sendSmsCode, login and uploadPasswd use the same pattern.
        subscribe(mRetrofit.create(RetrefitApi.class).checkPhoneisShow(mGson.toJson(request), request), observer);
    }

    /**
     * 获取验证码
     *
     * @param request
     * @param observer
     */

    public void sendSmsCode(SmsCodeRequest request, RxObserver<String> observer) {
        subscribe(mRetrofit.create(RetrefitApi.class).sendSmsCode(mGson.toJson(request), request), observer);
    }

    /**
     * 验证码登录
     *
     * @param reques
     * @param observer
     */

    public void login(LoginReques reques, RxObserver<LoginResponse> observer) {
        subscribe(mRetrofit.create(RetrefitApi.class).login(mGson.toJson(reques), reques), observer);
    }

    /**
     * 上传电话和密码
     *
     * @param request
     * @param observer
     */

    public void uploadPasswd(ChangePwdReques request, RxObserver<BaseResponse> observer) {
        // Goes through subscribe, so the observer receives the unwrapped data field rather than
        // the envelope its type names.
        subscribe(mRetrofit.create(RetrefitApi.class).uploadPasswd(mGson.toJson(request), request), observer);
    }

    /**
     * 上传图片或日志
     *
     * @param params
     * @param observer
     */

    public void uploadFile(Map params, RxObserver<UploadFileResponse> observer) {
        // The raw parameter map is passed unchanged to the uploadLog endpoint.
        subscribe(mRetrofit.create(RetrefitApi.class).uploadLog(params), observer);
    }

    /**
     * 删除已上传的照片
     *
     * @param params
     * @param observer
     */
    public void deleteFile(DeleteFileRequest params, RxObserver<String> observer) {
        subscribe(mRetrofit.create(RetrefitApi.class).deleteFile(params), observer);
    }


    /**
     * 模糊查询生态服务
     *
     * @param searchRequest
     * @param observer
     */
    public void getEcologyList(SearchRequest searchRequest, RxObserver<BaseResponse<SearchListResponse>> observer) {
        // Uses subscribe2, so the observer gets the whole BaseResponse and must check its code.
        subscribe2(mRetrofit.create(RetrefitApi.class).getEcologyList(searchRequest), observer);
    }

    /**
     * 查询所有生态服务
     *
     * @param searchRequest
     * @param observer
     */
    public void getEcologyAllList(SearchRequest searchRequest, RxObserver<BaseResponse<SearchListResponse>> observer) {
        subscribe2(mRetrofit.create(RetrefitApi.class).getEcologyAllList(searchRequest), observer);
    }

    /**
     * 查询所有名稱生态服务
     *
     * @param searchRequest
     * @param observer
     */
    public void getEcologyNameAllList(SearchRequest searchRequest, RxObserver<SearchListResponse> observer) {
        // Same endpoint as getEcologyAllList, but routed through subscribe, so the observer gets
        // the unwrapped SearchListResponse and server errors arrive in onError.
        subscribe(mRetrofit.create(RetrefitApi.class).getEcologyAllList(searchRequest), observer);
    }


    /**
     * 模糊查询病虫害列表
     *
     * @param searchRequest
     * @param observer
     */
    public void getDiseasedList(SearchRequest searchRequest, RxObserver<BaseResponse<SearchListResponse>> observer) {
        subscribe2(mRetrofit.create(RetrefitApi.class).getDiseasedList(searchRequest), observer);
    }

    /**
     * 查询所有病虫害列表
     *
     * @param searchRequest
     * @param observer
     */
    public void getDiseasedAllList(SearchRequest searchRequest, RxObserver<BaseResponse<SearchListResponse>> observer) {
        // Calls the same getDiseasedList endpoint as getDiseasedList above, so the two differ only
        // in the searchRequest the caller builds.
        subscribe2(mRetrofit.create(RetrefitApi.class).getDiseasedList(searchRequest), observer);
    }


    /**
     * 按条件获取巡检计划详细信息列表
     *
     * @param reportListRequest
     * @param observer
     */
    public void getReportDetailList(ReportListRequest reportListRequest, RxObserver<ReportListResponse> observer) {
        // Unwrapped through subscribe; the same holds for every method below, each passing its
        // request object straight to a single endpoint.
        subscribe(mRetrofit.create(RetrefitApi.class).getReportDetailList(reportListRequest), observer);
    }

    /**
     * 上报列表条目信息
     *
     * @param reportInfoRequest
     * @param observer
     */
    public void reportInfo(ReportInfoRequest reportInfoRequest, RxObserver<Integer> observer) {
        subscribe(mRetrofit.create(RetrefitApi.class).reportInfo(reportInfoRequest), observer);
    }

    /**
     * 根据林地预案id获取林地预案上报列表信息
     *
     * @param forestDetailRequest
     * @param observer
     */
    public void getForestReportDetail(ForestDetailRequest forestDetailRequest, RxObserver<ForestDetailResponse> observer) {
        subscribe(mRetrofit.create(RetrefitApi.class).getForestReportDetail(forestDetailRequest), observer);
    }

    /**
     * 林地资源巡检计划详细信息列表
     *
     * @param examinePlanRequest
     * @param observer
     */
    public void getForestResouceExamineList(ExaminePlanRequest examinePlanRequest, RxObserver<ExaminePlanResponse> observer) {
        subscribe(mRetrofit.create(RetrefitApi.class).getForestResouceExamineList(examinePlanRequest), observer);
    }

    /**
     * 提交林地预案上报信息
     *
     * @param forestReportRequest
     * @param observer
     */
    public void saveForestReport(ForestReportRequest forestReportRequest, RxObserver<String> observer) {
        // The result is delivered as a String, which is also what a null data field becomes.
        subscribe(mRetrofit.create(RetrefitApi.class).saveForestReport(forestReportRequest), observer);
    }

    /**
     * 林地预案小班接口
     *
     * @param smallClassRequest
     * @param observer
     */
    public void getSmallClassList(SmallClassRequest smallClassRequest, RxObserver<SmallClassResponse> observer) {
        subscribe(mRetrofit.create(RetrefitApi.class).getSmallClassList(smallClassRequest), observer);
    }

    /**
     * 查询字典
     *
     * @param dictionaryRequest
     * @param observer
     */
    public void findAllPageSDictionary(DictionaryRequest dictionaryRequest, RxObserver<List<DictionaryResponse>> observer) {
        subscribe(mRetrofit.create(RetrefitApi.class).findAllPageSDictionary(dictionaryRequest), observer);
    }
    /**
     * 图层点列表
     * @param request
     * @param observer
     */
    public void getPointList(PointLineListRequest request, RxObserver<PointResponse> observer) {
        subscribe(mRetrofit.create(RetrefitApi.class).getPointList(request), observer);
    }
    /**
     * 图层线列表
     * @param request
     * @param observer
     */
    public void getLineList(PointLineListRequest request, RxObserver<LineResponse> observer) {
        // Same request type as getPointList, sent to the line endpoint instead.
        subscribe(mRetrofit.create(RetrefitApi.class).getLineList(request), observer);
    }

    /**
     * 获取后台轨迹上传时间集合与区间最大最小时间
     * @param request
     * @param observer
     */
    public void getLocationLists(LocationListRequest request, RxObserver<List<LocationResponse>> observer) {
        // Routed to the getLocationList endpoint, whose name lacks this method's trailing s.
        subscribe(mRetrofit.create(RetrefitApi.class).getLocationList(request), observer);
    }

    /**
     * 上传轨迹
     * @param request
     * @param observer
     */
    public void locationUpload(LocationUploadRequest request, RxObserver<String> observer) {
        // Success delivers the unwrapped data, and a non-zero code arrives in onError as an
        // ApiException.
        subscribe(mRetrofit.create(RetrefitApi.class).locationUpload(request), observer);
    }
}
