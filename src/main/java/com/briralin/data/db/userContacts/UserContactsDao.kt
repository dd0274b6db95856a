/*
 * Room access to userContacts, with transactional helpers that sync it against a contact list
 * supplied by the caller. getContactsDiff works out what to add and remove, and updateContacts
 * then applies deletions before inserts. insert replaces any row with the same phone.
 */
package com.briralin.data.db.userContacts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface UserContactsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(contact: UserContactEntity)

    @Query("DELETE FROM userContacts WHERE phone = :phone")
    fun deleteContact(phone: String)

    @Query("SELECT * FROM userContacts")
    fun getContacts(): List<UserContactEntity>

    @Transaction
    fun getContactsDiff(systemReturnedContacts: List<UserContactEntity>): UserContactsUpdateResult {
        val existingInDb = getContacts()
        // Matching is by phone only. With stored {A 111, B 222} and given {B 222, C 333}, toDelete
        // is [A] and toAdd is [C]. A renamed contact with the same phone lands in neither list.
        val toDelete: List<UserContactEntity> = existingInDb.filterNot { inDb ->
            systemReturnedContacts.any { updated -> inDb.phone == updated.phone }
        }

        val toAdd: List<UserContactEntity> = systemReturnedContacts.filterNot { updated ->
            existingInDb.any { inDb -> inDb.phone == updated.phone }
        }

        return UserContactsUpdateResult(toAdd = toAdd, toDelete = toDelete)
    }

    @Transaction
    fun insertContacts(toInsert: List<UserContactEntity>) {
        toInsert.forEach {
            insert(it)
        }
    }

    @Transaction
    fun updateContacts(toDelete: List<String>, toAdd: List<UserContactEntity>) {
        toDelete.forEach {
            deleteContact(it)
        }
        toAdd.forEach {
            insert(it)
        }
    }
}
