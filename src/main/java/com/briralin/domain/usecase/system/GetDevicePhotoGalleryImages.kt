/*
 * Queries the device's external images on the IO dispatcher for at most limit items of the given
 * MIME types, newest modified first, and returns a content Uri for each. A Bundle carries the
 * limit, sort and selection arguments, and only the _ID column is read. The use block closes the
 * cursor, and a missing resolver or null cursor gives an empty list.
 */
package com.briralin.domain.usecase.system

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import com.briralin.data.network.WithContextAndException
import kotlinx.coroutines.Dispatchers

class GetDevicePhotoGalleryImages(
    private val context: Context,
    private val withContextAndException: WithContextAndException
) {
    suspend operator fun invoke(
        limit: Int,
        mimeTypes: Collection<String> = setOf("image/jpeg", "image/png", "image/gif", "image/tiff")
    ): List<Uri> = withContextAndException(Dispatchers.IO) {
        // From Android Q the collection Uri comes from the external volume, and older versions use
        // the legacy constant. This same uri is later the base for each item's Uri.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        context.contentResolver?.run {
            val projection = arrayOf(MediaStore.Images.Media._ID)
            val sortOrder = MediaStore.Images.Media.DATE_MODIFIED
            val queryArgs = Bundle().apply {
                putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
                putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(sortOrder))
                putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                val selectionArray = mimeTypes.toTypedArray()
                // One "mime_type=?" clause per requested type, joined with OR
                putString(
                    ContentResolver.QUERY_ARG_SQL_SELECTION,
                    selectionArray.joinToString(" OR ") {
                        "${MediaStore.Images.Media.MIME_TYPE}=?"
                    }
                )
                // Arguments bind to the placeholders in order, so each MIME type fills one clause.
                // For example, two types give mime_type=? OR mime_type=? bound to jpeg, then png.
                putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArray)
            }
            query(uri, projection, queryArgs, null)
        }.use { cursor ->
            val idColumn = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            buildList {
                while (cursor?.moveToNext() == true) {
                    // idColumn is non-null here, because the loop runs only when the cursor is
                    // non-null.
                    val id = cursor.getLong(idColumn!!)
                    val contentUri = ContentUris.withAppendedId(uri, id)
                    add(contentUri)
                }
            }
        } ?: emptyList()
    }
}
