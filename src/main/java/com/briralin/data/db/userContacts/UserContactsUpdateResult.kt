/*
 * Result of getContactsDiff: the contacts to insert and the contacts to delete.
 */
package com.briralin.data.db.userContacts

data class UserContactsUpdateResult(val toAdd: List<UserContactEntity>, val toDelete: List<UserContactEntity>)
