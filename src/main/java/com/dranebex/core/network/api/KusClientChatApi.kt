/*
 * Declares the Retrofit suspend endpoints for customers, chat sessions, messages, the assistant,
 * satisfaction forms, users and attachments. Every annotated path starts with "/", so it resolves
 * from the root of the base URL's host. uploadAttachmentOnS3 instead takes a complete URL string
 * through @Url and sends a multipart body. It returns the raw Response so that callers can check
 * the HTTP status themselves. Several calls declare nullable results, while others, such as
 * getAssistant, getSessionStats and getSatisfactionForm, declare non-null ones.
 */
package com.dranebex.core.network.api

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusIdentityPostBody
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusAssistantInitNetworkPostBody
import com.dranebex.core.models.chat.KusAssistantMessageNetworkPostBody
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatAttachmentNetworkPostBody
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageNetworkPostBody
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationCreateNetworkPostBody
import com.dranebex.core.models.chat.KusConversationDescribeNetworkPostBody
import com.dranebex.core.models.chat.KusConversationEndNetworkPostBody
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusDeliveredNetworkPostBody
import com.dranebex.core.models.chat.KusMessagePage
import com.dranebex.core.models.chat.KusReadNetworkPostBody
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusSessionStats
import com.dranebex.core.models.chat.KusUser
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

internal interface KusClientChatApi {
    /**
     * Session creation uses the v2.1 path, while reading and ending a session use v2.
     */
    @POST("/c/v2.1/chat/sessions")
    suspend fun createConversation(@Body title: KusConversationCreateNetworkPostBody): KusConversation?

    @GET("/c/v1/chat/customers/current")
    suspend fun getCurrentCustomer(): KusCurrentCustomer?

    @POST("/c/v1/identity")
    suspend fun identity(@Body postBody: KusIdentityPostBody): KusIdentifiedCustomer?

    @PATCH("/c/v1/customers/current")
    suspend fun describeCustomer(@Body postBody: KusCustomerDescribeAttributes): KusObjectBaseModel?

    @PATCH("/c/v2/conversations/{conversationId}")
    suspend fun describeConversation(
        @Path("conversationId") conversationId: String,
        @Body postBody: KusConversationDescribeNetworkPostBody
    ): KusObjectBaseModel?

    @PUT("/c/v2/chat/sessions/{conversationId}")
    suspend fun endConversation(
        @Path("conversationId") conversationId: String,
        @Body postBody: KusConversationEndNetworkPostBody
    ): KusConversation?

    @GET("/c/v2/chat/sessions")
    suspend fun getActiveConversations(
        @Query("active") active: Boolean = true,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): List<KusConversation?>

    /**
     * This hits the same path as getActiveConversations but leaves out the "active" parameter,
     * which that call always sends with a default of true.
     */
    @GET("/c/v2/chat/sessions")
    suspend fun getAllConversations(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): List<KusConversation?>

    /**
     * markAsRead and markAsDelivered share this PATCH path and differ only in their body type.
     * Each body defaults to a freshly built instance. messageIds fills a single path segment, so
     * several ids must arrive already joined into one string.
     */
    @PATCH("/c/v1/chat/sessions/{conversationId}/messages/{messageIds}")
    suspend fun markAsRead(
        @Path("conversationId") conversationId: String,
        @Path("messageIds") messageIds: String,
        @Body postBody: KusReadNetworkPostBody = KusReadNetworkPostBody()
    )

    @PATCH("/c/v1/chat/sessions/{conversationId}/messages/{messageIds}")
    suspend fun markAsDelivered(
        @Path("conversationId") conversationId: String,
        @Path("messageIds") messageIds: String,
        @Body postBody: KusDeliveredNetworkPostBody = KusDeliveredNetworkPostBody()
    ): Unit?

    @GET("/c/v2/chat/sessions/{conversationId}")
    suspend fun getConversationById(@Path("conversationId") conversationId: String): KusConversation?

    @GET("/c/v2.1/chat/sessions/{conversationId}/messages")
    suspend fun getHistoricChatMessages(
        @Path("conversationId") conversationId: String,
        @Query("page") page: Int,
        @Query("count") count: Int
    ): KusMessagePage

    /**
     * This reads the same messages path as getHistoricChatMessages but pages by a "before" value
     * instead of a page number. When timeStamp is null, Retrofit leaves the parameter out.
     * Otherwise Retrofit percent-encodes it.
     */
    @GET("/c/v2.1/chat/sessions/{conversationId}/messages")
    suspend fun getChatMessagesBeforeTimestamp(
        @Path("conversationId") conversationId: String,
        @Query("before", encoded = false) timeStamp: String?,
        @Query("count") count: Int
    ): KusMessagePage

    /**
     * The fixed redirect=false query is part of the path template and is sent with every call,
     * alongside the two path ids.
     */
    @GET("/c/v2/chat/messages/{messageId}/attachments/{attachmentId}?redirect=false")
    suspend fun getAttachmentDetails(
        @Path("messageId") messageId: String,
        @Path("attachmentId") attachmentId: String
    ): KusChatAttachment?

    @POST("/c/v2/chat/attachments")
    suspend fun postChatAttachment(@Body postBody: KusChatAttachmentNetworkPostBody): KusChatAttachment?

    @POST("/c/v2/chat/messages")
    suspend fun postChatMessage(@Body postBody: KusChatMessageNetworkPostBody): KusChatMessage?

    @POST("/c/v1/chat/assistant/init")
    suspend fun getAssistant(@Body postBody: KusAssistantInitNetworkPostBody): KusAssistant

    /**
     * Unlike postChatMessage, this declares a non-null KusChatMessage result.
     */
    @POST("/c/v2/chat/assistant/messages")
    suspend fun postAssistantMessage(@Body postBody: KusAssistantMessageNetworkPostBody): KusChatMessage

    /**
     * This is sent as a POST whose only input is the session id in the path.
     */
    @POST("/c/v1/chat/sessions/{conversationId}/satisfaction")
    suspend fun getSatisfactionForm(@Path("conversationId") conversationId: String): KusSatisfaction

    /**
     * The path id is a satisfaction-response id, not a conversation id. The include=satisfaction
     * query is fixed in the template.
     */
    @PUT("/c/v3/chat/satisfaction-responses/{conversationSatisfactionId}?include=satisfaction")
    suspend fun submitSatisfactionForm(
        @Path("conversationSatisfactionId") conversationSatisfactionId: String,
        @Body postBody: KusSatisfactionNetworkPostBody
    ): KusSatisfaction

    /**
     * This takes no parameters and declares a non-null result.
     */
    @GET("/c/v1/chat/session-stats")
    suspend fun getSessionStats(): KusSessionStats

    /**
     * The userId string is placed directly into the path and is percent-encoded by Retrofit.
     */
    @GET("/c/v1/users/{userId}")
    suspend fun getUser(@Path("userId") userId: String) : KusUser?

    @Multipart
    @POST
    // This takes a string instead of an HttpUrl
    suspend fun uploadAttachmentOnS3(
        @Url url: String,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): Response<Unit>;
}
