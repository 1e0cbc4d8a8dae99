/*
 * Declares the Retrofit HTTP calls the app makes to its backend; Retrofit generates the
 * implementation, and each method returns an unexecuted Call whose raw ResponseBody the caller
 * must read and parse. Most calls carry an X-API-SECRET header and an Authorization header passed
 * in per request, and ask for JSON; Retrofit leaves out any header whose argument is null. The
 * document uploads differ: they send multipart bodies with a Cookie header instead. Paths written
 * without a leading slash resolve under the base URL's path, while slash-led paths replace it.
 */
package com.syvilia.app.util;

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
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * No leading slash: this path is appended to the base URL's own path, whereas
     * /api/v1/auth/otpverify below replaces it, so both reach the same prefix only when the base
     * URL has no path.
     */
    @Headers("Accept: application/json")
    @POST("api/v1/auth/otprequest")
    Call<ResponseBody> userOTPRequest(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization, @Body RequestBody params);

    /**
     * Same operation under the v2 path, but its Authorization argument is named for Basic
     * credentials rather than the login token used by the v1 request.
     */
    @Headers("Accept: application/json")
    @POST("api/v2/auth/otprequest")
    Call<ResponseBody> userOTPRequestKnox(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String basicAuthorization, @Body RequestBody params);

    @Headers("Accept: application/json")
    @POST("/api/v1/auth/otpverify")
    Call<ResponseBody> userOTPConfirm(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization, @Body RequestBody params);

    @Headers("Accept: application/json")
    @POST("/api/v1/signup")
    Call<ResponseBody> userRegister(@Header("X-API-SECRET") String xApiSecret, @Body RequestBody params);

    @Headers("Accept: application/json")
    @PUT("/api/v1/profile")
    Call<ResponseBody> userUpdateProfile(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization, @Body RequestBody params);

    /**
     * A POST with no body parameter: Retrofit sends an empty body, so the loan number in the path
     * is the only input.
     */
    @Headers("Accept: application/json")
    @POST("/api/v1/tempunlock/confirm/{loanNumber}")
    Call<ResponseBody> userTemporaryUnlock(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization, @Path("loanNumber") String loanNumber);

    @GET("api/v1/auth/otptype")
    @Headers("Accept: application/json")
    Call<ResponseBody> userGetOTPChannels(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization);

    @Headers("Accept: application/json")
    @POST("/api/v1/user/device/data")
    Call<ResponseBody> userPushData(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization, @Body RequestBody params);

    @Headers("Accept: application/json")
    @POST("/api/v1/feedback")
    Call<ResponseBody> userSubmitFeedback(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization, @Body RequestBody params);

    @Headers("Accept: application/json")
    @POST("/api/v1/paymentrating")
    Call<ResponseBody> userSubmitPaymentRating(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization, @Body RequestBody params);

    @GET("/api/v1/customer")
    @Headers("Accept: application/json")
    Call<ResponseBody> userGetCustomerDetails(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization);

    @GET("/api/v1/customer/paymentinfo")
    @Headers("Accept: application/json")
    Call<ResponseBody> userGetPaymentInfo(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization);

    /**
     * Issued as a GET on the transaction's status path; Retrofit URL-encodes the transaction
     * number, so characters such as a slash are escaped rather than splitting the path.
     */
    @GET("/api/v1/payment/{transactionNumber}/status")
    @Headers("Accept: application/json")
    Call<ResponseBody> userConfirmPayment(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization, @Path("transactionNumber") String  transactionNumber);

    /**
     * Relative path, so it resolves under the base URL's path; a null offset drops the query
     * parameter from the URL.
     */
    @GET("api/v1/transactions")
    @Headers("Accept: application/json")
    Call<ResponseBody> userGetPayments(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization, @Query("offset") String  offset);

    @GET("/api/v1/loans")
    @Headers("Accept: application/json")
    Call<ResponseBody> userGetLoanAccounts(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization);

    @GET("/api/v1/loan/details/{loanNumber}")
    @Headers("Accept: application/json")
    Call<ResponseBody> userGetLoanDetailsSingle(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization, @Path("loanNumber") String  loanNumber);

    @GET("/api/v1/loan/upgrade-eligibility/{loanNumber}")
    @Headers("Accept: application/json")
    Call<ResponseBody> userGetLoanUpgradeEligibility(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization, @Path("loanNumber") String  loanNumber);

    @GET("/api/v1/loan/agreement/{loanNumber}")
    @Headers("Accept: application/json")
    Call<ResponseBody> userDownloadLoanAgreement(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization, @Path("loanNumber") String  loanNumber);


    /**
     * Posts to the same endpoint as userChargeCard and userAddCard; the three differ only in the
     * body each caller builds.
     */
    @Headers("Accept: application/json")
    @POST("/api/v1/za/payat/cards/requestpayment")
    Call<ResponseBody> userInitiatePayment(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization, @Body RequestBody params);

    @GET("/api/v1/za/payat/cards/{accountNumber}")
    @Headers("Accept: application/json")
    Call<ResponseBody> userGetAccountCards(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization, @Path("accountNumber") String  accountNumber);

    @Headers("Accept: application/json")
    @POST("/api/v1/za/payat/cards/requestpayment")
    Call<ResponseBody> userChargeCard(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization, @Body RequestBody params);

    @Headers("Accept: application/json")
    @POST("/api/v1/za/payat/cards/requestpayment")
    Call<ResponseBody> userAddCard(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization, @Body RequestBody params);

    @Headers("Accept: application/json")
    @POST("/api/v1/action")
    Call<ResponseBody> addUserAction(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization, @Body RequestBody params);


    @GET("/api/v1/payment/providers")
    @Headers("Accept: application/json")
    Call<ResponseBody> userGetPaymentProviders(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization);

    @Headers("Accept: application/json")
    @POST("/api/v1/notification/token")
    Call<ResponseBody> userUpdateTokenFCM(@Header("X-API-SECRET") String xApiSecret, @Header("Authorization") String loginAuthorization, @Body RequestBody params);

    @Multipart
    @POST("/documents")
    Call<ResponseBody> uploadFile(@Header("Cookie") String Cookie, @Part MultipartBody.Part requestPart, @Part("customer_id") RequestBody customerRequest, @Part("request_type") RequestBody requestTypeRequest);

    /**
     * Same endpoint as uploadFile with two file parts; parts go into the body in parameter order,
     * files first, then customer_id and request_type.
     */
    @Multipart
    @POST("/documents")
    Call<ResponseBody> uploadTwoFiles(@Header("Cookie") String Cookie,@Part MultipartBody.Part requestPart1, @Part MultipartBody.Part requestPart2, @Part("customer_id") RequestBody customerRequest, @Part("request_type") RequestBody requestTypeRequest);

    /**
     * Third variant of the document upload, identical apart from a third file part before the two
     * text fields.
     */
    @Multipart
    @POST("/documents")
    Call<ResponseBody> uploadThreeFiles(@Header("Cookie") String Cookie,@Part MultipartBody.Part requestPart1, @Part MultipartBody.Part requestPart2, @Part MultipartBody.Part requestPart3, @Part("customer_id") RequestBody customerRequest, @Part("request_type") RequestBody requestTypeRequest);
}
