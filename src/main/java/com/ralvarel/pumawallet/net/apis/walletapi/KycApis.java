/*
 * Declares Retrofit calls to the wallet API for a user's identity-verification record: creating,
 * updating, reading and deleting personal details keyed by user id, uploading document, face and
 * utility-bill images as multipart parts, and asking the backend to poll for a report. Each call
 * returns an Observable whose request runs on subscription, and the interface keeps no state
 * between calls.
 */
package com.ralvarel.pumawallet.net.apis.walletapi;

import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.requests.kyc.ExtendedPersonalInformationDto;
import com.ralvarel.pumawallet.models.api.requests.kyc.PersonalInformationDto;
import com.ralvarel.pumawallet.models.api.responses.kyc.ImageResponseDto;
import com.ralvarel.pumawallet.models.api.responses.kyc.KycDetailsDto;
import com.ralvarel.pumawallet.models.api.responses.kyc.KycDetailsExtendedDto;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface KycApis {

    @POST("/api/v3/kyc-details/{userID}")
    Observable<GenericHttpResponse<KycDetailsDto>> submitPersonalInformation(@Path("userID") String userID, @Body PersonalInformationDto request);

    /**
     * Shares the create call's path, and the HTTP verb decides the action: PUT with
     * ExtendedPersonalInformationDto updates, while POST with PersonalInformationDto creates.
     */
    @PUT("/api/v3/kyc-details/{userID}")
    Observable<GenericHttpResponse<KycDetailsDto>> updatePersonalInformation(@Path("userID") String userID, @Body ExtendedPersonalInformationDto request);

    /**
     * This method reads with GET from the same URL the update call uses, as
     * getKycDetails does.
     */
    @GET("/api/v3/kyc-details/{userID}")
    Observable<GenericHttpResponse<KycDetailsExtendedDto>> getUserKycDetails(@Path("userID") String userID);

    @GET("/api/v3/kyc-details/{userID}")
    Observable<GenericHttpResponse<KycDetailsExtendedDto>> getKycDetails(@Path("userID") String userID);

    @DELETE("/api/v3/kyc-details/{userID}")
    Observable<GenericHttpResponse<KycDetailsDto>> deleteUserKycDetails(@Path("userID") String userID);

    @Multipart
    @POST("/api/v3/kyc-documents/image/{userID}")
    Observable<GenericHttpResponse<ImageResponseDto>> uploadKycDocument(@Path("userID") String userID, @Query("isBackSide") boolean isBackSide, @Query("documentType") String documentType, @Part MultipartBody.Part request);

    @Multipart
    @POST("/api/v3/kyc-documents/face/{userID}")
    Observable<GenericHttpResponse<ImageResponseDto>> uploadSelfie(@Path("userID") String userID, @Part MultipartBody.Part request);

    @Multipart
    @POST("/api/v3/kyc-country-check/verify/admin/{userID}")
    Observable<GenericHttpResponse<ImageResponseDto>> uploadUtilityBill(@Path("userID") String userID, @Part MultipartBody.Part request);

    /**
     * The raw GenericHttpResponse leaves the payload type unchecked, and the path has no leading
     * slash, so it resolves relative to the base URL's path.
     */
    @GET("api/v3/kyc-details/poll/kyc-report")
    Observable<GenericHttpResponse> triggerBackendPolling();
}
