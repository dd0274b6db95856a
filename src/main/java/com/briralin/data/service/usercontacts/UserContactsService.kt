/*
 * Declares the Retrofit client for contact sync and user relationships. Each suspend method is one
 * HTTP call, and request bodies and results go through the converter registered on the Retrofit
 * instance. The relationship calls share one path and differ only by HTTP method: POST requests,
 * GET reads, PUT accepts and DELETE removes.
 */
package com.briralin.data.service.usercontacts

import com.briralin.data.service.usercontacts.dto.AcceptRelationshipRequestDto
import com.briralin.data.service.usercontacts.dto.AcceptRelationshipResponseDto
import com.briralin.data.service.usercontacts.dto.AddPendingRelationshipDto
import com.briralin.data.service.usercontacts.dto.ContactsDto
import com.briralin.data.service.usercontacts.dto.ContactsUpdateDto
import com.briralin.data.service.usercontacts.dto.DeleteRelationshipDto
import com.briralin.data.service.usercontacts.dto.DeleteRelationshipResponseDto
import com.briralin.data.service.usercontacts.dto.FellowshipResponseDto
import com.briralin.data.service.usercontacts.dto.PendingRelationshipDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserContactsService {

    /**
     * The leading slash makes every path here resolve from the host root, dropping any path
     * segment in the base URL.
     */
    @POST("/api/v2/contacts")
    suspend fun uploadUserContacts(
        @Body contactsDto: ContactsDto,
    ): Any

    @PUT("/api/v2/contacts")
    suspend fun updateUserContacts(
        @Body contactsUpdateRequest: ContactsUpdateDto
    ): Any

    @POST("/api/v2/relationships")
    suspend fun addPendingRelationship(
        @Body request: AddPendingRelationshipDto,
    ): Any

    @GET("/api/v2/relationships")
    suspend fun getPendingRelationship(
        @Query("userId") userId: String,
    ): PendingRelationshipDto

    @PUT("/api/v2/relationships")
    suspend fun acceptRelationshipRequest(
        @Body request: AcceptRelationshipRequestDto,
    ): AcceptRelationshipResponseDto

    @HTTP(method = "DELETE", path = "/api/v2/relationships", hasBody = true)
    suspend fun removeRelationship(
        @Body request: DeleteRelationshipDto,
    ): DeleteRelationshipResponseDto

    /**
     * Retrofit leaves out a query parameter whose value is null, so search and prayerId are sent
     * only when given.
     */
    @GET("/api/v2/contacts")
    suspend fun getUserContacts(
        @Query("type") type: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String?,
        @Query("prayerId") prayerId: String? = null,
    ): FellowshipResponseDto

}
