/*
 * Retrofit service interface for the device endpoints of the mobile API. It covers registration
 * and device info, inbox reads, fetches, counts, mark-unread and deletes, event and metadata
 * uploads, and linking the device to credentials or a JWT. Most operations come in pairs: a Call
 * form for enqueue or execute, and a Kt twin shaped as a Kotlin suspend function, whose trailing
 * Continuation makes Retrofit treat it as suspending. The ByAssociation variants post the same
 * body types to separate paths. Relative paths resolve against the base URL of the Retrofit
 * instance that creates this interface.
 */
package com.landevan.locpush;

import com.landevan.locpush.model.CreateSecureAssociation;
import com.landevan.locpush.model.DeleteInboxMessage;
import com.landevan.locpush.model.Event;
import com.landevan.locpush.model.GetInbox;
import com.landevan.locpush.model.GetInboxCount;
import com.landevan.locpush.model.MarkInboxMessageAsUnread;
import com.landevan.locpush.model.Metadata;
import com.landevan.locpush.model.ReadInboxMessage;
import com.landevan.locpush.model.RegisterDevice;
import com.landevan.locpush.model.UpdateDeviceInfo;
import com.landevan.locpush.model.add_inbox_message.AddToInbox;
import com.landevan.locpush.model.response.GetInboxCountResponse;
import com.landevan.locpush.model.response.GetInboxResponse;
import com.landevan.locpush.model.response.LocpushResponse;
import com.landevan.locpush.model.response.RegisterResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

@SuppressWarnings("BlockedApi")
public interface LocpushApi {

    @GET
    Call<ResponseBody> downloadAsset(@Url String url);

    /**
     * Returns a parsed RegisterResponse. setDeviceOnline further down posts the same body type to
     * this same path.
     */
    @POST("/api/mobile/1.0.0.alpha/device/registerDevice")
    Call<RegisterResponse> registerDevice(@Body RegisterDevice body);

    @POST("/api/mobile/1.0.0.alpha/device/updateDeviceInfo")
    Call<LocpushResponse<Object>> updateDeviceInfo(@Body UpdateDeviceInfo body);

    /**
     * The Object return plus the Continuation parameter is how Java sees a Kotlin suspend
     * function. The parsed LocpushResponse comes back through the continuation, not through the
     * return value.
     */
    @POST("/api/mobile/1.0.0.alpha/device/updateDeviceInfo")
    Object updateDeviceInfoKt(@Body UpdateDeviceInfo body, Continuation<? super LocpushResponse<Object>> continuation);

    /**
     * This operation has only a Call form and no suspend twin.
     */
    @POST("/api/mobile/1.0.0.alpha/device/addToInbox")
    Call<LocpushResponse<Object>> addToInbox(@Body AddToInbox body);

    @POST("/api/mobile/1.0.0.alpha/device/readInboxMessage")
    Call<LocpushResponse<Object>> readInboxMessage(@Body ReadInboxMessage body);

    @POST("/api/mobile/1.0.0.alpha/device/readInboxMessage")
    Object readInboxMessageKt(@Body ReadInboxMessage body, Continuation<? super LocpushResponse<Object>> continuation);

    /**
     * Takes the same ReadInboxMessage body as readInboxMessage. Only the path makes the read apply
     * by association.
     */
    @POST("/api/mobile/1.0.0.alpha/device/readInboxByAssociation")
    Call<LocpushResponse<Object>> readInboxMessageByAssociation(@Body ReadInboxMessage body);

    @POST("/api/mobile/1.0.0.alpha/device/readInboxByAssociation")
    Object readInboxMessageByAssociationKt(@Body ReadInboxMessage body, Continuation<? super LocpushResponse<Object>> continuation);

    /**
     * The response is a bare GetInboxResponse, not wrapped in LocpushResponse as in
     * LocpushApiSecure.
     */
    @POST("/api/mobile/1.0.0.alpha/device/getInbox")
    Call<GetInboxResponse> getInbox(@Body GetInbox body);

    @POST("/api/mobile/1.0.0.alpha/device/getInbox")
    Object getInboxKt(@Body GetInbox body, Continuation<? super GetInboxResponse> continuation);

    /**
     * Takes the same GetInbox body as getInbox and posts it to the association path.
     */
    @POST("/api/mobile/1.0.0.alpha/device/getInboxByAssociation")
    Call<GetInboxResponse> getInboxByAssociation(@Body GetInbox body);

    @POST("/api/mobile/1.0.0.alpha/device/getInboxByAssociation")
    Object getInboxByAssociationKt(@Body GetInbox body, Continuation<? super GetInboxResponse> continuation);

    /**
     * The count endpoints mirror the fetch pair: one per device, one by association, both taking a
     * GetInboxCount body.
     */
    @POST("/api/mobile/1.0.0.alpha/device/getInboxCount")
    Call<GetInboxCountResponse> getInboxCount(@Body GetInboxCount body);

    @POST("/api/mobile/1.0.0.alpha/device/getInboxCount")
    Object getInboxCountKt(@Body GetInboxCount body, Continuation<? super GetInboxCountResponse> continuation);

    @POST("/api/mobile/1.0.0.alpha/device/getInboxCountByAssociation")
    Call<GetInboxCountResponse> getInboxCountByAssociation(@Body GetInboxCount body);

    @POST("/api/mobile/1.0.0.alpha/device/getInboxCountByAssociation")
    Object getInboxCountByAssociationKt(@Body GetInboxCount body, Continuation<? super GetInboxCountResponse> continuation);

    /**
     * The device and association mark-unread paths share the MarkInboxMessageAsUnread body type.
     */
    @POST("/api/mobile/1.0.0.alpha/device/markInboxMessageAsUnread")
    Call<LocpushResponse<Object>> markInboxMessageAsUnread(@Body MarkInboxMessageAsUnread body);

    @POST("/api/mobile/1.0.0.alpha/device/markInboxMessageAsUnread")
    Object markInboxMessageAsUnreadKt(@Body MarkInboxMessageAsUnread body, Continuation<? super LocpushResponse<Object>> continuation);

    @POST("/api/mobile/1.0.0.alpha/device/markInboxByAssociationAsUnread")
    Call<LocpushResponse<Object>> markInboxMessageAsUnreadByAssociation(@Body MarkInboxMessageAsUnread body);

    @POST("/api/mobile/1.0.0.alpha/device/markInboxByAssociationAsUnread")
    Object markInboxMessageAsUnreadByAssociationKt(@Body MarkInboxMessageAsUnread body, Continuation<? super LocpushResponse<Object>> continuation);

    /**
     * Deleting all messages and deleting one message share the DeleteInboxMessage body. Only the
     * path decides which operation runs and at what scope.
     */
    @POST("/api/mobile/1.0.0.alpha/device/deleteAllInboxMessages")
    Call<LocpushResponse<Object>> deleteAllInboxMessages(@Body DeleteInboxMessage body);

    @POST("/api/mobile/1.0.0.alpha/device/deleteAllInboxMessages")
    Object deleteAllInboxMessagesKt(@Body DeleteInboxMessage body, Continuation<? super LocpushResponse<Object>> continuation);

    @POST("/api/mobile/1.0.0.alpha/device/deleteAllInboxByAssociation")
    Call<LocpushResponse<Object>> deleteAllInboxMessagesByAssociation(@Body DeleteInboxMessage body);

    @POST("/api/mobile/1.0.0.alpha/device/deleteAllInboxByAssociation")
    Object deleteAllInboxMessagesByAssociationKt(@Body DeleteInboxMessage body, Continuation<? super LocpushResponse<Object>> continuation);

    @POST("/api/mobile/1.0.0.alpha/device/deleteInboxMessage")
    Call<LocpushResponse<Object>> deleteInboxMessage(@Body DeleteInboxMessage body);

    @POST("/api/mobile/1.0.0.alpha/device/deleteInboxMessage")
    Object deleteInboxMessageKt(@Body DeleteInboxMessage body, Continuation<? super LocpushResponse<Object>> continuation);

    @POST("/api/mobile/1.0.0.alpha/device/deleteInboxByAssociation")
    Call<LocpushResponse<Object>> deleteInboxMessageByAssociation(@Body DeleteInboxMessage body);

    @POST("/api/mobile/1.0.0.alpha/device/deleteInboxByAssociation")
    Object deleteInboxMessageByAssociationKt(@Body DeleteInboxMessage body, Continuation<? super LocpushResponse<Object>> continuation);

    /**
     * Sends the list as a JSON array in a single request. The raw body comes back unparsed, so the
     * caller decides what counts as success.
     */
    @POST("/api/mobile/1.0.0.alpha/device/uploadEvents")
    Call<ResponseBody> uploadEvents(@Body List<Event> events);

    /**
     * This posts to the same registerDevice path with the same body as registerDevice above; only
     * the method name differs.
     */
    @POST("/api/mobile/1.0.0.alpha/device/registerDevice")
    Call<RegisterResponse> setDeviceOnline(@Body RegisterDevice body);

    /**
     * Posts one Metadata object and returns the raw body without parsing it.
     */
    @POST("/api/mobile/1.0.0.alpha/device/uploadMetadata")
    Call<ResponseBody> uploadMetadata(@Body Metadata metadata);

    /**
     * The body is the Credentials object, serialized with its uuid and associations keys.
     */
    @POST("/api/mobile/1.0.0.alpha/device/associateUuidWithCredentials")
    Call<LocpushResponse<Object>> associateUuidWithCredentials(@Body Credentials body);

    @POST("/api/mobile/1.0.0.alpha/device/associateUuidWithCredentials")
    Object associateUuidWithCredentialsKt(@Body Credentials body, Continuation<? super LocpushResponse<Object>> continuation);


    /**
     * Links the device through a CreateSecureAssociation body instead of a Credentials map.
     */
    @POST("/api/mobile/1.0.0.alpha/device/associateUuidUsingJwt")
    Call<LocpushResponse<Object>> associateUuidWithJwt(@Body CreateSecureAssociation body);

    @POST("/api/mobile/1.0.0.alpha/device/associateUuidUsingJwt")
    Object associateUuidWithJwtKt(@Body CreateSecureAssociation body, Continuation<? super LocpushResponse<Object>> continuation);
}
