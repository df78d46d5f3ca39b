/*
 * Declares Retrofit calls to the wallet API for the user account: registration, lookup by id or
 * email, one-time-code checks of mobile and email with resend calls, skipping KYC, business and
 * contact updates, and password reset. Every call returns an Observable of GenericHttpResponse,
 * mostly wrapping RalvaRelUserDto, and sends its request on subscription. The interface keeps no
 * state between calls.
 */
package com.ralvarel.pumawallet.net.apis.walletapi;

import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.requests.account.RegisterUserDto;
import com.ralvarel.pumawallet.models.api.requests.account.UpdateUserBusinessDto;
import com.ralvarel.pumawallet.models.api.requests.account.UpdateUserEmailDto;
import com.ralvarel.pumawallet.models.api.requests.account.UpdateUserPasswordDto;
import com.ralvarel.pumawallet.models.api.requests.account.UpdateUserPhoneNumberDto;
import com.ralvarel.pumawallet.models.api.requests.account.VerifyUserOtpDto;
import com.ralvarel.pumawallet.models.api.requests.account.WalletAddressAssociationCheckDto;
import com.ralvarel.pumawallet.models.api.responses.account.RalvaRelUserDto;
import com.ralvarel.pumawallet.models.api.responses.account.WalletAddressAssociationCheckResponseDto;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserApis {

    @POST("/api/v3/users")
    Observable<GenericHttpResponse<RalvaRelUserDto>> register(@Body RegisterUserDto request);

    @GET("/api/v3/users/{userID}")
    Observable<GenericHttpResponse<RalvaRelUserDto>> getUserByUserId(@Path("userID") String userId);

    @GET("/api/v3/users/email/{email}")
    Observable<GenericHttpResponse<RalvaRelUserDto>> getUserByEmail(@Path("email") String email);

    /**
     * This call, verifyEmail and verifyResetPasswordEmail all post the same VerifyUserOtpDto type,
     * and only the endpoint decides which code is being checked.
     */
    @POST("/api/v3/users/verify-mobile")
    Observable<GenericHttpResponse<RalvaRelUserDto>> verifyMobileNumber(@Body VerifyUserOtpDto request);

    @POST("/api/v3/users/verify-email")
    Observable<GenericHttpResponse<RalvaRelUserDto>> verifyEmail(@Body VerifyUserOtpDto request);

    @GET("/api/v3/users/resend-mobile-code/{userID}")
    Observable<GenericHttpResponse<RalvaRelUserDto>> resendMobileNumberCode(@Path("userID") String userId);

    @GET("/api/v3/users/resend-email-code/{userID}")
    Observable<GenericHttpResponse<RalvaRelUserDto>> resendEmailCode(@Path("userID") String userId);

    /**
     * This is the only call here whose payload is not RalvaRelUserDto: it posts the address and
     * returns a WalletAddressAssociationCheckResponseDto.
     */
    @POST("/api/v3/users/wallet-address")
    Observable<GenericHttpResponse<WalletAddressAssociationCheckResponseDto>> walletAddressAssociationCheck(@Body WalletAddressAssociationCheckDto body);

    @PUT("/api/v3/users/skip-kyc/{userID}")
    Observable<GenericHttpResponse<RalvaRelUserDto>> skipKyc(@Path("userID") String userId);

    @PUT("/api/v3/users/business")
    Observable<GenericHttpResponse<RalvaRelUserDto>> updateUserBusiness(@Body UpdateUserBusinessDto request);

    @GET("/api/v3/users/forgot-password/{email}")
    Observable<GenericHttpResponse<RalvaRelUserDto>> sendResetPasswordEmail(@Path("email") String email);

    @POST("/api/v3/users/forgot-password/verify-email")
    Observable<GenericHttpResponse<RalvaRelUserDto>> verifyResetPasswordEmail(@Body VerifyUserOtpDto body);

    @PUT("/api/v3/users/password")
    Observable<GenericHttpResponse<RalvaRelUserDto>> resetUserPassword(@Body UpdateUserPasswordDto params);

    /**
     * This uses the same verb and URL as resendEmailCode, so the backend receives identical
     * requests from both, and it takes a user id rather than an email.
     */
    @GET("/api/v3/users/resend-email-code/{userID}")
    Observable<GenericHttpResponse<RalvaRelUserDto>> resendPasswordResetEmail(@Path("userID") String userId);

    /**
     * Neither this update nor updateUserEmail puts a user id in the path, so the DTO body alone
     * describes the change.
     */
    @PUT("/api/v3/users/mobile")
    Observable<GenericHttpResponse<RalvaRelUserDto>> updateUserPhoneNumber(@Body UpdateUserPhoneNumberDto body);

    @PUT("/api/v3/users/email")
    Observable<GenericHttpResponse<RalvaRelUserDto>> updateUserEmail(@Body UpdateUserEmailDto body);
}
