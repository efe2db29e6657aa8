/*
 * Retrofit service interface for the secure association endpoints: banner lookup through query
 * parameters, plus inbox read, fetch, count, mark-unread and delete under the association_inbox
 * path. Unlike LocpushApi, every response here is wrapped in LocpushResponse. Each operation has a
 * Call form and a Kotlin suspend form that takes a trailing Continuation.
 */
package com.landevan.locpush;

import com.landevan.locpush.model.DeleteInboxMessage;
import com.landevan.locpush.model.GetInbox;
import com.landevan.locpush.model.GetInboxCount;
import com.landevan.locpush.model.MarkInboxMessageAsUnread;
import com.landevan.locpush.model.ReadInboxMessage;
import com.landevan.locpush.model.response.GetBannerResponse;
import com.landevan.locpush.model.response.GetInboxCountResponse;
import com.landevan.locpush.model.response.GetInboxResponse;
import com.landevan.locpush.model.response.LocpushResponse;

import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

@SuppressWarnings("unused")
public interface LocpushApiSecure {

    /**
     * Each argument becomes a query parameter, and Retrofit leaves out any whose value is null.
     * Passing null for the boxed limit or offset therefore drops it from the URL.
     */
    @GET("/api/mobile/banners")
    Call<LocpushResponse<GetBannerResponse>> getBannersBySecureAssociation(@Query("lang") String language, @Query("areas") String areas, @Query("limit") Integer limit, @Query("offset") Integer offset);


    /**
     * Suspend twin of the banner lookup, with the same query mapping and null handling.
     */
    @GET("/api/mobile/banners")
    Object getBannersBySecureAssociationKt(@Query("lang") String language, @Query("areas") String areas, @Query("limit") Integer limit, @Query("offset") Integer offset, Continuation<? super LocpushResponse<GetBannerResponse>> continuation);

    /**
     * Takes the same ReadInboxMessage body as the LocpushApi reads, but the result arrives wrapped
     * in LocpushResponse<Object>.
     */
    @POST("/api/mobile/1.0.0/association_inbox/readBySecureAssociation")
    Call<LocpushResponse<Object>> readInboxMessageBySecureAssociation(@Body ReadInboxMessage body);

    @POST("/api/mobile/1.0.0/association_inbox/readBySecureAssociation")
    Object readInboxMessageBySecureAssociationKt(@Body ReadInboxMessage body, Continuation<? super LocpushResponse<Object>> continuation);

    /**
     * The GetInboxResponse sits inside a LocpushResponse, so callers unwrap one level more than
     * with LocpushApi.getInbox.
     */
    @POST("/api/mobile/1.0.0/association_inbox/getBySecureAssociation")
    Call<LocpushResponse<GetInboxResponse>> getInboxBySecureAssociation(@Body GetInbox body);

    @POST("/api/mobile/1.0.0/association_inbox/getBySecureAssociation")
    Object getInboxBySecureAssociationKt(@Body GetInbox body, Continuation<? super LocpushResponse<GetInboxResponse>> continuation);

    /**
     * The count result is also wrapped, as GetInboxCountResponse inside LocpushResponse.
     */
    @POST("/api/mobile/1.0.0/association_inbox/countBySecureAssociation")
    Call<LocpushResponse<GetInboxCountResponse>> getInboxCountBySecureAssociation(@Body GetInboxCount body);

    @POST("/api/mobile/1.0.0/association_inbox/countBySecureAssociation")
    Object getInboxCountBySecureAssociationKt(@Body GetInboxCount body, Continuation<? super LocpushResponse<GetInboxCountResponse>> continuation);

    /**
     * Takes the same MarkInboxMessageAsUnread body as the LocpushApi mark-unread calls.
     */
    @POST("/api/mobile/1.0.0/association_inbox/markAsUnreadBySecureAssociation")
    Call<LocpushResponse<Object>> markInboxMessageAsUnreadBySecureAssociation(@Body MarkInboxMessageAsUnread body);

    @POST("/api/mobile/1.0.0/association_inbox/markAsUnreadBySecureAssociation")
    Object markInboxMessageAsUnreadBySecureAssociationKt(@Body MarkInboxMessageAsUnread body, Continuation<? super LocpushResponse<Object>> continuation);

    /**
     * Deleting all messages and deleting one message share the DeleteInboxMessage body, and the
     * path picks the operation.
     */
    @POST("/api/mobile/1.0.0/association_inbox/deleteAllBySecureAssociation")
    Call<LocpushResponse<Object>> deleteAllInboxMessagesBySecureAssociation(@Body DeleteInboxMessage body);

    @POST("/api/mobile/1.0.0/association_inbox/deleteAllBySecureAssociation")
    Object deleteAllInboxMessagesBySecureAssociationKt(@Body DeleteInboxMessage body, Continuation<? super LocpushResponse<Object>> continuation);

    @POST("/api/mobile/1.0.0/association_inbox/deleteBySecureAssociation")
    Call<LocpushResponse<Object>> deleteInboxMessageBySecureAssociation(@Body DeleteInboxMessage body);

    @POST("/api/mobile/1.0.0/association_inbox/deleteBySecureAssociation")
    Object deleteInboxMessageBySecureAssociationKt(@Body DeleteInboxMessage body, Continuation<? super LocpushResponse<Object>> continuation);

    /**
     * Reuses the GetInbox body from the general fetch. Only the path makes this a per-campaign
     * lookup.
     */
    @POST("/api/mobile/1.0.0/association_inbox/getForCampaignBySecureAssociation")
    Call<LocpushResponse<GetInboxResponse>> getInboxByCampaignId(@Body GetInbox body);

    @POST("/api/mobile/1.0.0/association_inbox/getForCampaignBySecureAssociation")
    Object getInboxByCampaignIdKt(@Body GetInbox body, Continuation<? super LocpushResponse<GetInboxResponse>> continuation);

}
