/*
 * Reads the device's contacts through the ContentResolver and returns one entry for each distinct
 * phone number, written in E.164 form. It first lists every raw contact id, then queries the Data
 * table for each one and keeps the DATA1 value of its name rows and phone rows. Each phone is
 * parsed with defaultCountry as the region for numbers that have no country code. Numbers that
 * cannot be parsed are dropped, and numbers already in the list are skipped, so a number shared by
 * two contacts keeps the name of the first contact read.
 */
package com.briralin.app.util.contacts

import android.content.ContentResolver
import android.database.Cursor
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName

import com.briralin.data.service.usercontacts.dto.ContactDto
import com.briralin.data.service.usercontacts.dto.ContactFieldTypes

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class ContactsProvider(
    private val contentResolver: ContentResolver,
    private val phoneUtil: PhoneNumberUtil,
    private val defaultCountry: String,
) {
    private fun buildQueryColumnsNameTypedArray(): Array<String> {
        val queryColumnsName = mutableListOf<String>()
        queryColumnsName.add(ContactsContract.Data.CONTACT_ID)
        queryColumnsName.add(ContactsContract.Data.MIMETYPE)
        queryColumnsName.add(ContactsContract.Data.DATA1)
        return queryColumnsName.toTypedArray()
    }

    /**
     * Maps a Data row to a field type by its MIME type; rows of any other kind, or a missing DATA1
     * column, give null, which the caller ignores.
     */
    private fun getColumnValueByMimetype(
        cursor: Cursor,
        mimeType: String
    ): Pair<ContactFieldTypes, String>? {
        if (mimeType == StructuredName.CONTENT_ITEM_TYPE) {
            val columnDataIndex: Int = cursor.getColumnIndex(ContactsContract.Data.DATA1)
            if (columnDataIndex >= 0) {
                return Pair(ContactFieldTypes.NAME, cursor.getString(columnDataIndex))
            }
        } else if (mimeType == Phone.CONTENT_ITEM_TYPE) {
            val columnDataIndex =
                cursor.getColumnIndex(ContactsContract.Data.DATA1)
            if (columnDataIndex >= 0) {
                return Pair(ContactFieldTypes.PHONE, cursor.getString(columnDataIndex))
            }
        }
        return null
    }

    /**
     * Returns an empty list when the query gives a null cursor or finds no rows; any cursor it
     * gets is closed before it returns.
     */
    private fun getRawContactsIdList(contentResolver: ContentResolver): List<Int> {
        val rawContactIdList = mutableListOf<Int>()
        val query_url = ContactsContract.RawContacts.CONTENT_URI
        val query_columns_name = arrayOf(ContactsContract.RawContacts._ID)
        val query_result_cursor =
            contentResolver.query(query_url, query_columns_name, null, null, null)
                ?: return listOf()
        if (!query_result_cursor.moveToFirst()) {
            query_result_cursor.close()
            return rawContactIdList
        }
        do {
            val columnIndex =
                query_result_cursor.getColumnIndex(ContactsContract.RawContacts._ID)
            if (columnIndex >= 0) {
                val rawContactId = query_result_cursor.getInt(columnIndex)
                rawContactIdList.add(rawContactId)
            }
        } while (query_result_cursor.moveToNext())
        query_result_cursor.close()
        return rawContactIdList
    }

    /**
     * Builds a selection such as raw_contact_id=42 for the Data query; the id is an Int, so no
     * selection arguments are needed.
     */
    private fun getWhereClause(rawContactId: Int): String {
        val whereClauseBuffer = StringBuffer()
        whereClauseBuffer.append(ContactsContract.Data.RAW_CONTACT_ID)
        whereClauseBuffer.append("=")
        whereClauseBuffer.append(rawContactId)
        return whereClauseBuffer.toString()
    }

    fun getAllValidContacts(): List<ContactDto> {
        val contactsList = mutableListOf<ContactDto>()
        val rawContactsIdList = getRawContactsIdList(contentResolver)
        // One Data query is made per raw contact, so the number of queries grows with the number
        // of raw contacts.
        for (rawContactId in rawContactsIdList) {
            val dataContentUri = ContactsContract.Data.CONTENT_URI
            val queryColumnArr = buildQueryColumnsNameTypedArray()
            val whereClauseBuffer = getWhereClause(rawContactId)
            val cursor = contentResolver.query(
                dataContentUri,
                queryColumnArr,
                whereClauseBuffer,
                null,
                null
            )

            val phoneList = mutableListOf<String>()
            // If a raw contact has several name rows, the last one read wins; a contact with no
            // name row is stored with an empty name.
            var name: String? = null
            // A null or empty cursor leaves both the name and the phone list empty, so this raw
            // contact adds nothing.
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                do {
                    val columnIndex =
                        cursor.getColumnIndex(ContactsContract.Data.MIMETYPE)
                    if (columnIndex >= 0) {
                        val mimeType: String = cursor.getString(columnIndex)
                        val pair = getColumnValueByMimetype(cursor, mimeType)
                        if (pair != null) {
                            when (pair.first) {
                                ContactFieldTypes.NAME -> {
                                    name = pair.second
                                }
                                ContactFieldTypes.PHONE -> {
                                    phoneList.add(pair.second)
                                }
                            }
                        }
                    }
                } while (cursor.moveToNext())
            }

            phoneList.forEach { unparsedPhone ->
                try {
                    val phonenumber = phoneUtil.parse(unparsedPhone, defaultCountry)
                    val formattedPhone =
                        phoneUtil.format(phonenumber, PhoneNumberUtil.PhoneNumberFormat.E164)

                    // Numbers are compared in E.164 form; for example, with defaultCountry "US",
                    // both "(202) 555-0100" and "+1 202-555-0100" become +12025550100, so only the
                    // first is kept.
                    if (contactsList.isNotEmpty() && contactsList.any { it.phone == formattedPhone }) {
                        // Double check if phone already exists in list to avoid duplicates
                        return@forEach
                    }
                    val validName = name ?: ""
                    contactsList.add(
                        ContactDto(
                            name = validName,
                            phone = formattedPhone
                        )
                    )
                } catch (_: Exception) {
                    // Contact has an invalid phone number - this is ok, we just won't use this phone number in our contacts list
                }
            }
            cursor?.close()
        }
        return contactsList
    }
}
