/*
 * Declares the HTTP endpoints of a user-management and login backend as a Retrofit interface, and
 * Retrofit builds each request from these annotations. Most calls put a channel string, and often
 * a user guid, into the URL path, send a request object through the configured converter as the
 * body, and return a typed response. Each returned Call sends its request only when execute or
 * enqueue is invoked, and it can run only once, so a retry needs clone. A few methods take a full
 * URL or a path from the host root instead of relying on the base URL path alone.
 */
package gr.dorvovik.id.sdk.core.adapter;

import app.retrofit.annotations.Cacheable;
import app.retrofit.annotations.Streaming;

import gr.dorvovik.id.sdk.core.adapter.entity.request.AddressRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.ApiChangeLabelRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.ApiLoginCredentialsRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.ApiLoginViaSdpRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.AuthorizeAssetRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.ChangePasswordRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.ChangeUsernameEmailRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.DeletePaymentInfoRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.DeleteUserCardsRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.GetSessionIdRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.LoginWithGUIDAndOTPRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.LogoutUserRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.RegisterUserRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.SendValidationMessageRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.SetConsentRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.UpdateOrDeleteRecurringRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.UpdateUserDetailsRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.ValidateRegisterUserRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ApiYoloTokenResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.AuthorizeAssetDetails;
import gr.dorvovik.id.sdk.core.adapter.entity.response.AuthorizeAssetResultResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ChangePasswordResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ConfirmAccountResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.GenericSuccessResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.GetAddressesResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.GetLoginQRCodeResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.GetUserPaymentInfoResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.QRCodePollingResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.RecoverAccountResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.RegisterAccountResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.SDPResponse.ApiSingleAttributeResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.SayTicketResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.StatusResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.UpdateUserResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.UserResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.ValidateResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.WebQrLoginResponse;

import model.FlowType;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import requestmapping.WebQrLoginRequest;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiServices {

    /**
     * Retrofit percent-encodes both path values, so an email or phone holding a reserved character
     * such as a slash stays inside its own segment instead of adding one.
     */
    @GET("usermanagement/checkCredentialsAvailability/{phoneOrEmail}/{channel}")
    Call<GenericSuccessResponse> checkCredentialsAvailability(
            @Path("phoneOrEmail") String phoneOrEmail,
            @Path("channel") String channel
    );

    /**
     * Uses the same method and path as registerUser below. The two differ only in body type and
     * parameter order, so the server sees one endpoint for both.
     */
    @POST("usermanagement/users/{channel}")
    Call<RegisterAccountResponse> doRegisterAccount(
            @Body ValidateRegisterUserRequest body,
            @Path("channel") String channel);

    /**
     * The version goes in the Version header, and Retrofit leaves that header out when the
     * argument is null.
     */
    @POST("usermanagement/sendValidationmessage/{channel}")
    Call<ValidateResponse> sendValidationMessage(
            @Path("channel") String channel,
            @Body SendValidationMessageRequest body,
            @Header("Version") String version
    );

    /**
     * General validation call. The flow argument fills the validationType segment through its
     * string form, so a value whose string is REGISTRATION builds the same URL as confirmAccount.
     * The type query parameter is dropped from the URL when loginType is null.
     */
    @GET("usermanagement/validate/{contact}/{otp}/{validationType}/{channel}")
    Call<ValidateResponse> validatePINorTOKEN(
            @Path("contact") String contact,
            @Path("otp") String otp,
            @Path("validationType") FlowType flow,
            @Path("channel") String channel,
            @Query("type") String loginType
    );

    /**
     * Fixed-flow variant of validatePINorTOKEN with REGISTRATION written into the path, and it is
     * typed to ConfirmAccountResponse instead of ValidateResponse.
     */
    @GET("usermanagement/validate/{contact}/{otp}/REGISTRATION/{channel}")
    Call<ConfirmAccountResponse> confirmAccount(
            @Path("contact") String contact,
            @Path("otp") String otp,
            @Path("channel") String channel,
            @Query("type") String type
    );

    /**
     * Has the same path shape as userDetails, so the requests differ only by the value in the
     * first segment and the recoverycase query. That query is omitted when null.
     */
    @GET("usermanagement/users/{phoneOrEmail}/{channel}")
    Call<RecoverAccountResponse> getRecoverAccountOptions(
            @Path("phoneOrEmail") String phoneOrEmail,
            @Path("channel") String channel,
            @Query("recoverycase") String recoverycase
    );

    /**
     * The deviceId is passed in the RLC-Info header, while the credentials go in the body. The
     * response type is shared with loginWithGUIDAndCode.
     */
    @POST("usermanagement/firestarter/{channel}")
    Call<ApiYoloTokenResponse> firestarterChooseFlow(
            @Path("channel") String channel,
            @Body ApiLoginCredentialsRequest body,
            @Header("RLC-Info") String deviceId);

    /**
     * Same validate endpoint with RESET_PASSWORD fixed in the path. The parameter is named email,
     * but whatever string is passed fills the contact segment.
     */
    @GET("usermanagement/validate/{contact}/{otp}/RESET_PASSWORD/{channel}")
    Call<ValidateResponse> recoverWithPhoneCode(
            @Path("contact") String email,
            @Path("otp") String otp,
            @Path("channel") String channel,
            @Query("type") String validationType);

    /**
     * PROFILE variant of the validate endpoint. Apart from the fixed segment, it builds its URL
     * exactly like recoverWithPhoneCode.
     */
    @GET("usermanagement/validate/{contact}/{otp}/PROFILE/{channel}")
    Call<ValidateResponse> validatePhoneCodeForChangeRecoverPhone(
            @Path("contact") String contact,
            @Path("otp") String otp,
            @Path("channel") String channel,
            @Query("type") String validationType
    );

    /**
     * The body object and the optional type query are posted to the ultrastart path, and the
     * result type is the same as firestarterChooseFlow.
     */
    @POST("usermanagement/ultrastart/{channel}")
    Call<ApiYoloTokenResponse> loginWithGUIDAndCode(
            @Path("channel") String channel,
            @Body LoginWithGUIDAndOTPRequest request,
            @Query("type") String validationType
    );

    /**
     * Same path template as getRecoverAccountOptions, but here the first segment carries a guid
     * and no query is added.
     */
    @Cacheable
    @GET("usermanagement/users/{guid}/{channel}")
    Call<UserResponse> userDetails(
            @Path("guid") String guid,
            @Path("channel") String channel);

    /**
     * The Authorization header value is sent exactly as passed, so any prefix the server expects
     * must already be in the string. A null value leaves the header out.
     */
    @POST("usermanagement/users/password/{guid}/{channel}")
    Call<ChangePasswordResponse> changePassword(
            @Path("guid") String guid,
            @Path("channel") String channel,
            @Body ChangePasswordRequest request,
            @Header("Authorization") String bearerToken
    );

    @Streaming
    @POST("usermanagement/users/rename/{guid}/{channel}")
    Call<GenericSuccessResponse> changeUsernameEmail(
            @Path("guid") String guid,
            @Path("channel") String channel,
            @Body ChangeUsernameEmailRequest body
    );

    @POST("usermanagement/recurring/update/{channel}")
    Call<StatusResponse> updateRecurring(
            @Path("channel") String channel,
            @Body UpdateOrDeleteRecurringRequest request
    );

    @POST("usermanagement/recurring/delete/{channel}")
    Call<StatusResponse> deleteRecurring(
            @Path("channel") String channel,
            @Body UpdateOrDeleteRecurringRequest request
    );

    @POST("usermanagement/paymentInfo/delete/{channel}")
    Call<StatusResponse> deletePaymentInfo(
            @Path("channel") String channel,
            @Body DeletePaymentInfoRequest request);

    @Streaming
    @POST("usermanagement/users/data/{guid}/{channel}")
    Call<UpdateUserResponse> updateUserDetails(
            @Path("guid") String guid,
            @Path("channel") String channel,
            @Body UpdateUserDetailsRequest body
    );

    /**
     * Multipart request in which the description RequestBody becomes a part named description. The
     * file part carries no name in its annotation, so its name and file name come from the headers
     * built into the MultipartBody.Part.
     */
    @Multipart
    @Streaming
    @POST("usermanagement/users/image/{guid}/{channel}")
    Call<StatusResponse> uploadAvatar(
            @Path("guid") String guid,
            @Path("channel") String channel,
            @Part("description") RequestBody description,
            @Part MultipartBody.Part file
    );

    @Streaming
    @POST("usermanagement/customer/consent/{guid}/{channel}")
    Call<StatusResponse> setUsersConsent(
            @Path("guid") String guid,
            @Path("channel") String channel,
            @Body SetConsentRequest body
    );

    /**
     * Overload of the no-argument logout further down. This one posts to the user-management path
     * and parses a GenericSuccessResponse, while the other targets api/logout.
     */
    @Streaming
    @POST("usermanagement/logout/{guid}/{channel}")
    Call<GenericSuccessResponse> logout(
            @Path("guid") String guid,
            @Path("channel") String channel,
            @Body LogoutUserRequest body);

    @Cacheable
    @GET("usermanagement/paymentInfo/{guid}/{channel}")
    Call<GetUserPaymentInfoResponse> getUserPaymentInfo(
            @Path("guid") String guid,
            @Path("channel") String channel
    );

    @Streaming
    @POST("usermanagement/cards/delete/{guid}/{channel}")
    Call<GenericSuccessResponse> deleteUserCards(
            @Path("guid") String guid,
            @Path("channel") String channel,
            @Body DeleteUserCardsRequest body
    );

    /**
     * Adding and updating an address both return GetAddressesResponse, the same type as
     * getAddresses. The update variant adds the addressId segment between guid and channel.
     */
    @Streaming
    @POST("usermanagement/addresses/{guid}/{channel}")
    Call<GetAddressesResponse> addAddress(
            @Path("guid") String guid,
            @Path("channel") String channel,
            @Body AddressRequest body
    );

    @Streaming
    @POST("usermanagement/addresses/update/{guid}/{addressId}/{channel}")
    Call<GetAddressesResponse> updateAddress(
            @Path("guid") String guid,
            @Path("addressId") String addressId,
            @Path("channel") String channel,
            @Body AddressRequest body
    );

    @Streaming
    @POST("usermanagement/addresses/primary/{guid}/{addressId}/{channel}")
    Call<StatusResponse> makePrimaryAddress(
            @Path("guid") String guid,
            @Path("addressId") String addressId,
            @Path("channel") String channel
    );

    @Streaming
    @POST("usermanagement/addresses/delete/{guid}/{addressId}/{channel}")
    Call<StatusResponse> deleteAddress(
            @Path("guid") String guid,
            @Path("addressId") String addressId,
            @Path("channel") String channel
    );

    @Cacheable
    @GET("usermanagement/addresses/{guid}/{channel}")
    Call<GetAddressesResponse> getAddresses(
            @Path("guid") String guid,
            @Path("channel") String channel
    );

    /**
     * Same endpoint as doRegisterAccount, but the channel comes first and the body is a
     * RegisterUserRequest.
     */
    @POST("usermanagement/users/{channel}")
    Call<RegisterAccountResponse> registerUser(
            @Path("channel") String channel,
            @Body RegisterUserRequest body
    );

    /**
     * searchAsset and searchExtraTermAsset send the same GET URL, and this one-term version never
     * sends searchTerm2 or the Version header. A null searchTerm1 or guid is left out of the query
     * string.
     */
    @GET("usermanagement/customer/{channel}")
    Call<AuthorizeAssetDetails> searchAsset(
            @Path(value = "channel") String channel,
            @Query(value = "searchTerm1") String searchTerm1,
            @Query(value = "guid") String guid
    );

    /**
     * Sends both search terms plus the Version header, and any null String argument drops its
     * query entry or header.
     */
    @GET("usermanagement/customer/{channel}")
    Call<AuthorizeAssetDetails> searchExtraTermAsset(
            @Path(value = "channel") String channel,
            @Query(value = "searchTerm1") String searchTerm1,
            @Query(value = "searchTerm2") String searchTerm2,
            @Query(value = "guid") String guid,
            @Header(value = "Version") String version
    );

    /**
     * This is a relative path, resolved under the base URL and any path segments it already has.
     */
    @GET("o/login-service/qr")
    Call<GetLoginQRCodeResponse> getLoginQRCode();

    /**
     * The leading slash makes Retrofit resolve this path from the host root. This drops any path
     * segments of the base URL, unlike the relative paths elsewhere in this interface.
     */
    @POST("/o/login-service/qr/get-response")
    Call<WebQrLoginResponse> performQRCodeLogin(
            @Body WebQrLoginRequest body
    );

    /**
     * Every query parameter is sent under its literal name. p_p_lifecycle is a primitive int, so
     * it is always present, while any String argument that is null is left out.
     */
    @GET("user-login")
    Call<QRCodePollingResponse> pollUserQRCodeLogin(
            @Query("p_p_id") String p_p_id,
            @Query("p_p_lifecycle") int p_p_lifecycle,
            @Query("p_p_state") String p_p_state,
            @Query("p_p_mode") String p_p_mode,
            @Query("p_p_resource_id") String p_p_resource_id,
            @Query("p_p_cacheability") String p_p_cacheability,
            @Query("key") String key
    );

    /**
     * The POST annotation has no path, so the url argument supplies the target. An absolute URL
     * replaces the base URL entirely, and a relative one resolves against it.
     */
    @POST
    Call<SayTicketResponse> getSessionId(
            @Url String url,
            @Body GetSessionIdRequest request
    );

    /**
     * Call<Void> makes Retrofit discard the response body, so only the status and headers reach
     * the caller.
     */
    @GET("api/logout")
    Call<Void> logout();

    /**
     * The body comes first in the parameter list, but Retrofit places it by annotation, not by
     * position. The version travels in the Version header.
     */
    @POST("usermanagement/customer/{guid}/{channel}")
    Call<AuthorizeAssetResultResponse> sendAuthorization(
            @Body AuthorizeAssetRequest body,
            @Path("guid") String guid,
            @Path("channel") String channel,
            @Header(value = "Version") String version
    );

    @POST("usermanagement/customer/label/{guid}/{channel}")
    Call<StatusResponse> setNewNickname(
            @Path("guid") String guid,
            @Path("channel") String channel,
            @Body ApiChangeLabelRequest body
    );

    /**
     * Like getSessionId, the full target comes from url. The username and password travel as
     * separate Username and Password headers rather than in the body, and either header is left
     * out if its argument is null.
     */
    @POST
    Call<ApiSingleAttributeResponse> getSDPToken(
            @Url String url,
            @Body ApiLoginViaSdpRequest request,
            @Header(value = "Username") String username,
            @Header(value = "Password") String password
    );
}
