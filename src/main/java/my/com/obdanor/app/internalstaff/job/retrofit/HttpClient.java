/*
 * Declares the app's HTTP endpoints as a Retrofit interface: a Retrofit instance turns each
 * annotated method into a Call, resolving the relative path against its base URL and serialising
 * any @Body through its converter. Most methods POST a request model and pass an Authorization
 * header value; the login, TAC and password calls send none. A Call runs once, through execute()
 * or enqueue(); repeating it needs clone(). The last method, getDistance, adds origins,
 * destinations and key as already-encoded query values after the fixed units=metric query, posts
 * an empty body and returns a raw Gson JsonObject.
 */
package my.com.obdanor.app.internalstaff.job.retrofit;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import java.util.List;

import my.com.obdanor.app.internalstaff.model.postmodel.PostCaseApproveSubmitModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostCaseRejectSubmitModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostCheckTacModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostDealerUploadGroupReadyModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseDetailModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseDraftListModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseLogModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetContractCaseModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetCustomerBasicModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetDashboardCountDataModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetDashboardReportModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetEipDataByDayModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetEipHistoryListModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetNewCaseIDModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetNotificationCountModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetNotificationListModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetPublicReferenceModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetReportModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetSalesDeptModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetScoreModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetStaffDataModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetTacModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostGetVehicleTypeModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostInsertEipVisitInfoModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostLoginModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostSearchContractCaseModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostSearchDealerModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostSendContractCaseModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostSetNotificationStatusModel;
import my.com.obdanor.app.internalstaff.model.postmodel.PostSetPasswordModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseCaseApproveSubmitModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseCaseRejectSubmitModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseCheckTacModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseDealerGetFileSeqIDModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseDealerUpload;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetBrandReferenceModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetCaseDraftListModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetCaseListModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetCaseSearchListModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetContractCaseDetailModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetContractCaseLogModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetCustomerModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetDashboardCountModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetDashboardReportListModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetDashboardReportTotalModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetDealerSearchListModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetEipDataListByDayModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetEipHistoryListModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetModelReferenceModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetNewCaseIDModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetNotificationCountModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetNotificationListModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetPublicReferenceModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetReportListModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetSalesOfficerModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetScoreCCRISModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetScoreColumnModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetScoreND1Model;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetScoreND2Model;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetScoreND3Model;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetStaffDataModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseGetTacModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseInsertEipVisitInfoModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseLoginModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseSaveCaseModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseSetNotificationStatusModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseSetPasswordModel;
import my.com.obdanor.app.internalstaff.model.responsemodel.ResponseUploadGroupReadyModel;

/**
 * Methods have no behaviour of their own; Retrofit builds each request solely from the method's
 * annotations and the arguments passed in.
 */
public interface HttpClient {
    /**
     * Interface fields are implicitly public, static and final, so this is a plain constant read
     * as HttpClient.MAX_RETRY_COUNT; Retrofit ignores fields when creating the proxy, so it limits
     * nothing by itself.
     */
    static final int MAX_RETRY_COUNT = 5;

    //LOGIN
    @Headers("Content-Type: application/json")
    @POST("STAFF_LOGIN/EMPLOYEE_LOGIN")
    Call<ResponseLoginModel> login(@Body PostLoginModel param);

    /**
     * Header strings with and without a space after the colon behave the same, because Retrofit
     * trims the value; a declared Content-Type replaces the media type the converter would give
     * the body. A null auth argument makes Retrofit leave the Authorization header out.
     */
    @Headers("Content-Type:application/json")
    @POST("STAFF_LOGIN/GET_STAFF_DATA")
    Call<ResponseGetStaffDataModel> getStaffData(@Header("Authorization") String auth, @Body PostGetStaffDataModel param);

    //PASSWORD
    @Headers("Content-Type: application/json")
    @POST("Common/GET_TAC")
    Call<ResponseGetTacModel> getTac(@Body PostGetTacModel param);

    /**
     * Like getTac above and the two password setters below, checkTac has no Authorization
     * parameter, so these requests carry no Authorization header at all.
     */
    @Headers("Content-Type: application/json")
    @POST("Common/CHECK_TAC")
    Call<ResponseCheckTacModel> checkTac(@Body PostCheckTacModel param);

    /**
     * setPasswordSignup and setPassword send the same PostSetPasswordModel and decode the same
     * response type; only the path, FIRST_SET_PWD or SET_PWD, decides which operation the server
     * performs.
     */
    @Headers("Content-Type:application/json")
    @POST("Common/FIRST_SET_PWD")
    Call<ResponseSetPasswordModel> setPasswordSignup(@Body PostSetPasswordModel param);

    @Headers("Content-Type:application/json")
    @POST("Common/SET_PWD")
    Call<ResponseSetPasswordModel> setPassword(@Body PostSetPasswordModel param);

    //COMMON
    @Headers("Content-Type: application/json")
    @POST("Common/BRAND_REF")
    Call<ResponseGetBrandReferenceModel> getVehicleBrandReference(@Header("Authorization") String auth);

    @Headers("Content-Type: application/json")
    @POST("Common/MODEL_REF")
    Call<ResponseGetModelReferenceModel> getVehicleModelReference(@Header("Authorization") String auth, @Body PostGetVehicleTypeModel param);

    @Headers("Content-Type: application/json")
    @POST("Common/PUB_REF")
    Call<ResponseGetPublicReferenceModel> getPublicReferenceList(@Header("Authorization") String auth, @Body PostGetPublicReferenceModel param);

    /**
     * getPublicReferenceList and getSalesDeptReference post different request models but decode
     * into the same ResponseGetPublicReferenceModel, so a change to that response class affects
     * both.
     */
    @Headers("Content-Type: application/json")
    @POST("Common/DEPT_REF")
    Call<ResponseGetPublicReferenceModel> getSalesDeptReference(@Header("Authorization") String auth, @Body PostGetSalesDeptModel param);

    @Headers("Content-Type: application/json")
    @POST("Common/SALES_REF")
    Call<ResponseGetSalesOfficerModel> getSalesOfficer(@Header("Authorization") String auth);

    @Headers("Content-Type:application/json")
    @POST("Common/GET_DEALER_ID")
    Call<ResponseGetDealerSearchListModel> getSearchDealerList(@Header("Authorization") String auth, @Body PostSearchDealerModel param);

    /**
     * The only input is the Authorization header, so whatever ID comes back depends on the server
     * and on that header value alone.
     */
    @Headers("Content-Type: application/json")
    @POST("Common/GET_FILE_SEQ_ID")
    Call<ResponseDealerGetFileSeqIDModel> getFileSeqID(@Header("Authorization") String auth);

    //PROFILE
    @Headers("Content-Type:application/json")
    @POST("STAFF_DTL/GET_BASE_CUST_DATA")
    Call<ResponseGetCustomerModel> getCustomerBasicData(@Header("Authorization") String auth, @Body PostGetCustomerBasicModel param);

    //============== contract case =========================
    @Headers("Content-Type:application/json")
    @POST("STAFF_LIST/GET_DRAFT_CASE_LIST")
    Call<ResponseGetCaseDraftListModel> getContractCaseDraftList(@Header("Authorization") String auth, @Body PostGetContractCaseDraftListModel param);

    @Headers("Content-Type:application/json")
    @POST("STAFF_LIST/GET_STAFF_CASE_LIST")
    Call<ResponseGetCaseListModel> getContractCaseList(@Header("Authorization") String auth, @Body PostGetContractCaseModel param);

    /**
     * Detail and log of a case are separate endpoints with separate request and response models;
     * showing both takes two Calls.
     */
    @Headers("Content-Type:application/json")
    @POST("STAFF_DTL/GET_CASE_DTL_APP")
    Call<ResponseGetContractCaseDetailModel> getCaseDetail(@Header("Authorization") String auth, @Body PostGetContractCaseDetailModel param);

    @Headers("Content-Type:application/json")
    @POST("STAFF_DTL/GET_CASE_LOG_APP")
    Call<ResponseGetContractCaseLogModel> getCaseLog(@Header("Authorization") String auth, @Body PostGetContractCaseLogModel param);

    /**
     * getNewCaseID and saveCase are independent calls: the first posts to NEW_CASE_CREATE, the
     * second sends a PostSendContractCaseModel to SAVE_STAFF_DATA; nothing in this interface links
     * them.
     */
    @Headers("Content-Type: application/json")
    @POST("STAFF_DTL/NEW_CASE_CREATE")
    Call<ResponseGetNewCaseIDModel> getNewCaseID(@Header("Authorization") String auth, @Body PostGetNewCaseIDModel param);

    @Headers("Content-Type: application/json")
    @POST("STAFF_DTL/SAVE_STAFF_DATA")
    Call<ResponseSaveCaseModel> saveCase(@Header("Authorization") String auth, @Body PostSendContractCaseModel param);

    @POST("Upload/v1/UoloadFile")
    @Multipart
    Call<ResponseDealerUpload> uploadDocumentDealer(
            @Header("Authorization") String auth,
            @Part MultipartBody.Part file_parts,
            @Part("FileUID") RequestBody fileUid,
            @Part("FileName") RequestBody fileName,
            @Part("GroupID") RequestBody groupID,
            @Part("LoginID") RequestBody loginID,
            @Part("MachineID") RequestBody machineID,
            @Part("FileParam") RequestBody fileParam

    );

    @POST("Upload/v1/GroupReady")
    Call<ResponseUploadGroupReadyModel> uploadGroupReadyDealer(@Header("Authorization") String tokenHeader, @Body PostDealerUploadGroupReadyModel param);

    @GET("STAFF_DTL/FILE_DOWNLOAD")
    @Streaming
    @Headers("Content-Type:application/json")
    Call<ResponseBody> downloadFile(@Header("Authorization") String auth, @Query("FILE_SEQ_ID") String fileSeqID, @Query("FILE_DTL_SEQ_ID") String fileDtlSeqID);

    /**
     * The body is a List, so a JSON converter writes an array of PostCaseApproveSubmitModel
     * objects, letting several items go in one request; an empty list sends an empty array.
     */
    @POST("STAFF_LIST/CASE_APPROVE_SUBMIT")
    @Headers("Content-Type:application/json")
    Call<ResponseCaseApproveSubmitModel> caseSubmitApprove(@Header("Authorization") String auth, @Body List<PostCaseApproveSubmitModel> param);

    /**
     * Same array form as the approval call, with PostCaseRejectSubmitModel elements.
     */
    @POST("STAFF_LIST/CASE_REJECT_SUBMIT")
    @Headers("Content-Type:application/json")
    Call<ResponseCaseRejectSubmitModel> caseSubmitReject(@Header("Authorization") String auth, @Body List<PostCaseRejectSubmitModel> param);

    /**
     * The dashboard count posts its own model to the STAFF_MAIN path, separate from the report
     * endpoints below.
     */
    @POST("STAFF_MAIN/GET_STAFF_CASE_COUNT")
    @Headers("Content-Type:application/json")
    Call<ResponseGetDashboardCountModel> getDashboardCountData(@Header("Authorization") String auth, @Body PostGetDashboardCountDataModel param);

    @POST("STAFF_REPORT/GET_STAFF_REPORTS")
    @Headers("Content-Type: application/json")
    Call<ResponseGetReportListModel> getReportList(@Header("Authorization") String auth, @Body PostGetReportModel param);

    /**
     * The report total and the detail list share PostGetDashboardReportModel, so one filled model
     * can be sent to both; they differ only in path and response type.
     */
    @POST("STAFF_REPORT/GET_STAFF_REPORTS_TOTAL")
    @Headers("Content-Type:application/json")
    Call<ResponseGetDashboardReportTotalModel> getDashboardReportTotal(@Header("Authorization") String auth, @Body PostGetDashboardReportModel param);

    @POST("STAFF_REPORT/GET_STAFF_REPORTS_DTL")
    @Headers("Content-Type:application/json")
    Call<ResponseGetDashboardReportListModel> getDashboardReportList(@Header("Authorization") String auth, @Body PostGetDashboardReportModel param);

    @POST("STAFF_LIST/GET_STAFF_CASE_SEARCH")
    @Headers("Content-Type:application/json")
    Call<ResponseGetCaseSearchListModel> getSearchContractCaseList(@Header("Authorization") String auth, @Body PostSearchContractCaseModel param);

    /**
     * Monthly (YYYYMM) and daily (YYYYMMDD) visit records are separate endpoints with separate
     * request and response models; the paths differ in the date granularity they name.
     */
    @POST("EIP/GET_VISIT_RECORD_YYYYMM")
    @Headers("Content-Type: application/json")
    Call<ResponseGetEipHistoryListModel> getEipHistoryList(@Header("Authorization") String auth, @Body PostGetEipHistoryListModel param);

    @POST("EIP/GET_VISIT_RECORD_YYYYMMDD")
    @Headers("Content-Type: application/json")
    Call<ResponseGetEipDataListByDayModel> getEipListDaily(@Header("Authorization") String auth, @Body PostGetEipDataByDayModel param);

    @POST("EIP/INSERT_VISIT_RECORD")
    @Headers("Content-Type: application/json")
    Call<ResponseInsertEipVisitInfoModel> insertEipVisitInfo(@Header("Authorization") String auth, @Body PostInsertEipVisitInfoModel param);

    /**
     * Notices use three separate calls, list, count and read marker, each with its own request and
     * response model.
     */
    @POST("STAFF_DTL/NOTICE")
    @Headers("Content-Type:application/json")
    Call<ResponseGetNotificationListModel> getNotificationList(@Header("Authorization") String auth, @Body PostGetNotificationListModel param);

    @POST("STAFF_DTL/NOTICE_COUNT")
    @Headers("Content-Type:application/json")
    Call<ResponseGetNotificationCountModel> getNotificationCount(@Header("Authorization") String auth, @Body PostGetNotificationCountModel param);

    @POST("STAFF_DTL/NOTICE_READ")
    @Headers("Content-Type:application/json")
    Call<ResponseSetNotificationStatusModel> setNotificationStatus(@Header("Authorization") String auth, @Body PostSetNotificationStatusModel param);

    //==========scoring===========
    @Headers("Content-Type: application/json")
    @POST("STAFF_REPORT/GET_SCORING_INFO")
    Call<ResponseGetScoreColumnModel> getScoreInfo(@Header("Authorization") String auth, @Body PostGetScoreModel param);

    /**
     * getScoreInfo, getScoreProfile, getScoreGuarantor, getScoreDesc, getScoreOther and
     * getScoreBackground all post PostGetScoreModel and decode into ResponseGetScoreColumnModel;
     * only the path differs, so one result handler can serve all six.
     */
    @Headers("Content-Type: application/json")
    @POST("STAFF_REPORT/GET_SCORING_PRO")
    Call<ResponseGetScoreColumnModel> getScoreProfile(@Header("Authorization") String auth, @Body PostGetScoreModel param);

    @Headers("Content-Type: application/json")
    @POST("STAFF_REPORT/GET_SCORING_GUR")
    Call<ResponseGetScoreColumnModel> getScoreGuarantor(@Header("Authorization") String auth, @Body PostGetScoreModel param);

    @Headers("Content-Type: application/json")
    @POST("STAFF_REPORT/GET_SCORING_DESC")
    Call<ResponseGetScoreColumnModel> getScoreDesc(@Header("Authorization") String auth, @Body PostGetScoreModel param);

    @Headers("Content-Type: application/json")
    @POST("STAFF_REPORT/GET_SCORING_OTHER")
    Call<ResponseGetScoreColumnModel> getScoreOther(@Header("Authorization") String auth, @Body PostGetScoreModel param);

    /**
     * The CCRIS call sends the same PostGetScoreModel but decodes into its own
     * ResponseGetScoreCCRISModel.
     */
    @Headers("Content-Type: application/json")
    @POST("STAFF_REPORT/GET_CCRIS_HTML")
    Call<ResponseGetScoreCCRISModel> getScoreCCRISHTML(@Header("Authorization") String auth, @Body PostGetScoreModel param);

    @Headers("Content-Type: application/json")
    @POST("STAFF_REPORT/GET_SCORING_BKG")
    Call<ResponseGetScoreColumnModel> getScoreBackground(@Header("Authorization") String auth, @Body PostGetScoreModel param);

    /**
     * The three NDI calls are declared in the order 3, 2, 1; each has its own response model,
     * unlike the six column-style score calls.
     */
    @Headers("Content-Type: application/json")
    @POST("STAFF_REPORT/GET_SCORING_NDI_3")
    Call<ResponseGetScoreND3Model> getScoreNDI3(@Header("Authorization") String auth, @Body PostGetScoreModel param);

    @Headers("Content-Type: application/json")
    @POST("STAFF_REPORT/GET_SCORING_NDI_2")
    Call<ResponseGetScoreND2Model> getScoreNDI2(@Header("Authorization") String auth, @Body PostGetScoreModel param);

    @Headers("Content-Type: application/json")
    @POST("STAFF_REPORT/GET_SCORING_NDI_1")
    Call<ResponseGetScoreND1Model> getScoreNDI1(@Header("Authorization") String auth, @Body PostGetScoreModel param);


    //=========maps============
    @Headers("Content-Type: application/json")
    @POST("maps/api/distancematrix/json?units=metric")
    Call<JsonObject> getDistance(
            @Query(value = "origins", encoded = true) String origins,
            @Query(value = "destinations", encoded = true) String destinations,
            @Query(value = "key", encoded = true) String apiKey
    );
}
