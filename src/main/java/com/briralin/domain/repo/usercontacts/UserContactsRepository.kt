/*
 * Keeps a remote contacts service and a local contacts table in step, and serves fellowship lists
 * and relationship requests. Contact lists come out as paged flows, each built by a Pager whose
 * factory makes a new paging source for every load generation. Relationship calls and contact sync
 * run their service or DAO work through withContextAndException with Dispatchers.IO. The sync
 * methods pair up: getSavedContactsDif compares a device list against the saved rows, and its
 * ContactsUpdateDto result can be passed to updateUserContacts, which sends it to the service and
 * then changes the local table.
 */
package com.briralin.domain.repo.usercontacts

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.briralin.data.db.userContacts.UserContactEntity
import com.briralin.data.db.userContacts.UserContactsDao
import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.usercontacts.UserContactsService
import com.briralin.data.service.usercontacts.dto.AcceptRelationshipRequestDto
import com.briralin.data.service.usercontacts.dto.AddPendingRelationshipDto
import com.briralin.data.service.usercontacts.dto.ContactDto
import com.briralin.data.service.usercontacts.dto.ContactsDto
import com.briralin.data.service.usercontacts.dto.ContactsUpdateDto
import com.briralin.data.service.usercontacts.dto.DeleteRelationshipDto
import com.briralin.data.service.usercontacts.dto.toPendingRelationshipUser
import com.briralin.domain.repo.usercontacts.paging.FellowshipPagingSource
import com.briralin.domain.repo.usercontacts.paging.MyFellowshipPagingSource
import com.briralin.domain.repo.usercontacts.paging.UserContactsPagingSource
import com.briralin.model.fellowship.Fellowship
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class UserContactsRepository(
    private val userContactsService: UserContactsService,
    private val userContactsDao: UserContactsDao,
    private val withContextAndException: WithContextAndException
) {

    fun getUserContacts(
        search: String?,
        isOnlyFellowship: Boolean = false,
        shouldFetchContacts: Boolean = false
    ): Flow<PagingData<Fellowship>> {
        // The factory is a lambda, not a source, because Paging needs a new PagingSource each time
        // the old one is invalidated. With isOnlyFellowship true, shouldFetchContacts is ignored.
        val pagingSourceFactory = if (isOnlyFellowship) {
            { MyFellowshipPagingSource(search, userContactsService) }
        } else {
            { FellowshipPagingSource(search, userContactsService, shouldFetchContacts) }
        }
        // Setting initialLoadSize to PAGE_SIZE makes the first load 50 items instead of Paging's
        // default of three pages (150), and with placeholders off the list holds no null slots.
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false, initialLoadSize = PAGE_SIZE),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }


    /**
     * The same paging settings as getUserContacts, but the source is scoped to one prayerId.
     */
    fun getPrayerContacts(
        search: String?,
        prayerId: String,
        shouldFetchContacts: Boolean
    ): Flow<PagingData<Fellowship>> = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false, initialLoadSize = PAGE_SIZE),
        pagingSourceFactory = { UserContactsPagingSource(search, prayerId, userContactsService, shouldFetchContacts) }
    ).flow


    suspend fun addPendingRelationshipWithPhone(phone: String) =
        addPendingRelationship(AddPendingRelationshipDto(phone))

    suspend fun addPendingRelationshipWithUser(userId: String, prayerId: String? = null) =
        addPendingRelationship(AddPendingRelationshipDto(to = userId, prayerId = prayerId))

    /**
     * Both public addPendingRelationship variants end here and differ only in which DTO fields
     * they fill: a phone number, or a target user with an optional prayer.
     */
    private suspend fun addPendingRelationship(dto: AddPendingRelationshipDto) = withContextAndException(Dispatchers.IO) {
        userContactsService.addPendingRelationship(dto)
    }

    suspend fun getPendingRelationship(phoneNumber: String) = withContextAndException(Dispatchers.IO) {
        userContactsService.getPendingRelationship(phoneNumber).toPendingRelationshipUser()
    }

    suspend fun acceptRelationshipRequest(
        userId: String,
        prayerId: String? = null
    ) = withContextAndException(Dispatchers.IO) {
        val request = AcceptRelationshipRequestDto(
            from = userId,
            prayerId = prayerId
        )
        userContactsService.acceptRelationshipRequest(request)
    }

    suspend fun removeRelationship(
        removingId: String
    ) = withContextAndException(Dispatchers.IO) {
        userContactsService.removeRelationship(
            request = DeleteRelationshipDto(
                user = removingId
            )
        )
    }

    /**
     * The service upload runs first, so the local rows are inserted only if that call returns
     * without throwing. A failed upload leaves the table as it was.
     */
    suspend fun uploadUserContacts(contactsDto: ContactsDto) = withContextAndException(Dispatchers.IO) {
        userContactsService.uploadUserContacts(contactsDto)
        userContactsDao.insertContacts(
            contactsDto.contacts.map {
                UserContactEntity(name = it.name, phone = it.phone)
            }
        )
    }

    /**
     * Returns phones to drop and contacts to add, in the shape updateUserContacts takes, so a
     * caller can pass the result straight on.
     */
    suspend fun getSavedContactsDif(contacts: List<ContactDto>) = withContextAndException(Dispatchers.IO) {
        val diff = userContactsDao.getContactsDiff(
            contacts.map { UserContactEntity(it.phone, it.name) }
        )
        ContactsUpdateDto(
            toDelete = diff.toDelete.map { it.phone },
            toAdd = diff.toAdd.map { ContactDto(it.name, it.phone) },
        )
    }

    /**
     * As in uploadUserContacts, the DAO update runs only after the service call returns, so the
     * local table follows what the server was sent.
     */
    suspend fun updateUserContacts(diff: ContactsUpdateDto) = withContextAndException(Dispatchers.IO) {
        userContactsService.updateUserContacts(diff)
        userContactsDao.updateContacts(
            toDelete = diff.toDelete,
            toAdd = diff.toAdd.map { UserContactEntity(it.phone, it.name) }
        )
    }


    companion object {
        /**
         * Used for both pageSize and initialLoadSize in every Pager above.
         */
        private const val PAGE_SIZE = 50
    }
}
