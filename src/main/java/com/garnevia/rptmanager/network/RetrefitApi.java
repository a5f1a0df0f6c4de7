/*
 * Declares the backend's endpoints for Retrofit, each a POST that returns an RxJava Observable of
 * the server's BaseResponse envelope. The Observable is cold: nothing is sent until it is
 * subscribed, and each subscription sends the request again. Bodies are written from the request
 * object by the converter Retrofit is set up with; uploadLog alone sends multipart parts.
 */
package com.garnevia.rptmanager.network;

import com.garnevia.rptmanager.bean.ChangePwdReques;
import com.garnevia.rptmanager.bean.CheckShowPhoneResponse;
import com.garnevia.rptmanager.bean.LoginReques;
import com.garnevia.rptmanager.bean.SmsCodeRequest;
import com.garnevia.rptmanager.bean.request.CheckPhoneRequest;
import com.garnevia.rptmanager.bean.request.DeleteFileRequest;
import com.garnevia.rptmanager.bean.request.DictionaryRequest;
import com.garnevia.rptmanager.bean.request.ExaminePlanRequest;
import com.garnevia.rptmanager.bean.request.ForestDetailRequest;
import com.garnevia.rptmanager.bean.request.ForestReportRequest;
import com.garnevia.rptmanager.bean.request.LocationListRequest;
import com.garnevia.rptmanager.bean.request.LocationUploadRequest;
import com.garnevia.rptmanager.bean.request.PointLineListRequest;
import com.garnevia.rptmanager.bean.request.ReportInfoRequest;
import com.garnevia.rptmanager.bean.request.ReportListRequest;
import com.garnevia.rptmanager.bean.request.SearchRequest;
import com.garnevia.rptmanager.bean.request.SmallClassRequest;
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
import com.garnevia.rptmanager.network.coroutine.BaseResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * The backend's calls, relative to Constants.BASE_HTTPS_URLS, each under the prefix of its service:
 * permissions-api/permissions/ (login and settings, as in ApiService), common-api/common/ (files)
 * and supplemental-api/supplemental/ (the field data).
 */
public interface RetrefitApi {

    /**
     * The four permissions calls take the sign header value from the caller. Retrofit adds it as
     * given and leaves the header out when the value is null.
     */
    @POST("permissions-api/permissions/perConfig/findOneByKey")
    Observable<BaseResponse<CheckShowPhoneResponse>> checkPhoneisShow(@Header("sign") String sign, @Body CheckPhoneRequest request);

    @POST("permissions-api/permissions/api/per/sendcode")
    Observable<BaseResponse<String>> sendSmsCode(@Header("sign") String sign, @Body SmsCodeRequest request);

    /**
     * Has the same shape as sendSmsCode and uploadPasswd; only the data type inside BaseResponse
     * differs.
     */
    @POST("permissions-api/permissions/api/per/login")
    Observable<BaseResponse<LoginResponse>> login(@Header("sign") String sign, @Body LoginReques request);

    @POST("permissions-api/permissions/api/per/resetPasswd")
    Observable<BaseResponse<String>> uploadPasswd(@Header("sign") String sign, @Body ChangePwdReques request);

    /**
     * Each map entry becomes one part, named by its key and carrying the content type of its
     * RequestBody.
     */
    @Multipart
    @POST("common-api/common/uploadFiles")
    Observable<BaseResponse<UploadFileResponse>> uploadLog(@PartMap Map<String, RequestBody> params);

    /**
     * From here on no call carries a sign header; each sends only its body.
     */
    @POST("common-api/common/deleteFile")
    Observable<BaseResponse<String>> deleteFile(@Body DeleteFileRequest request);

    /**
     * The list and listAll calls take the same SearchRequest and return the same
     * SearchListResponse; they differ only in path.
     */
    @POST("supplemental-api/supplemental/ecology/list")
    Observable<BaseResponse<SearchListResponse>> getEcologyList(@Body SearchRequest request);

    @POST("supplemental-api/supplemental/ecology/listAll")
    Observable<BaseResponse<SearchListResponse>> getEcologyAllList(@Body SearchRequest request);

    /**
     * Uses the same request and response types as the ecology lists, under the diseased path.
     */
    @POST("supplemental-api/supplemental/diseased/list")
    Observable<BaseResponse<SearchListResponse>> getDiseasedList(@Body SearchRequest request);

    /**
     * Report lists use their own ReportListRequest and ReportListResponse rather than the search
     * types.
     */
    @POST("supplemental-api/supplemental/report/list")
    Observable<BaseResponse<ReportListResponse>> getReportDetailList(@Body ReportListRequest request);

    /**
     * The answer's data is a number rather than an object.
     */
    @POST("supplemental-api/supplemental/report/save")
    Observable<BaseResponse<Integer>> reportInfo(@Body ReportInfoRequest request);

    @POST("supplemental-api/supplemental/forestReport/detail")
    Observable<BaseResponse<ForestDetailResponse>> getForestReportDetail(@Body ForestDetailRequest request);

    @POST("supplemental-api/supplemental/examinePlan/list")
    Observable<BaseResponse<ExaminePlanResponse>> getForestResouceExamineList(@Body ExaminePlanRequest request);

    /**
     * Saving a forest report answers with a String, while report/save above answers with a number.
     */
    @POST("supplemental-api/supplemental/forestReport/save")
    Observable<BaseResponse<String>> saveForestReport(@Body ForestReportRequest request);

    @POST("supplemental-api/supplemental/smallClass/list")
    Observable<BaseResponse<SmallClassResponse>> getSmallClassList(@Body SmallClassRequest request);

    /**
     * Here the data is a List itself rather than one response object, as it is for
     * getLocationList.
     */
    @POST("supplemental-api/supplemental/dictionary/list")
    Observable<BaseResponse<List<DictionaryResponse>>> findAllPageSDictionary(@Body DictionaryRequest request);

    /**
     * Points and lines share PointLineListRequest, so one filter object can serve both calls.
     */
    @POST("supplemental-api/supplemental/point/list")
    Observable<BaseResponse<PointResponse>> getPointList(@Body PointLineListRequest request);

    @POST("supplemental-api/supplemental/line/list")
    Observable<BaseResponse<LineResponse>> getLineList(@Body PointLineListRequest request);

    @POST("supplemental-api/supplemental/location/list")
    Observable<BaseResponse<List<LocationResponse>>> getLocationList(@Body LocationListRequest request);

    /**
     * The upload's answer carries only a String in its data.
     */
    @POST("supplemental-api/supplemental/location/upload")
    Observable<BaseResponse<String>> locationUpload(@Body LocationUploadRequest request);
}
