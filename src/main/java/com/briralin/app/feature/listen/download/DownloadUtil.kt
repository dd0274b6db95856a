package com.briralin.app.feature.listen.download

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService

/**
 * Any non-zero stop reason stops the download, because zero means no stop reason.
 */
private const val STOP_REASON = 1

@OptIn(UnstableApi::class)
fun deleteDownload(context: Context, downloadId: String) {
    DownloadService.sendRemoveDownload(
        context, StoryDownloadService::class.java, downloadId, false
    )
}

/**
 * Concatenates the previous ID and the user's ID. This is used to make the download ID
 * user-specific.
 */
fun getDownloadId(userId: String?, previousId: String): String {
    // For example, "abc" and "u1" give "abc+u1", and a null userId gives "abc+null". Story ids
    // must not contain '+'.
    return "$previousId+$userId"
}

/**
 * Returns the story ID from the downloadId (which is a concatenation of the story ID and the
 * user's ID).
 */
fun getStoryIdFromDownloadId(downloadId: String): String {
    return downloadId.split("+").first()
}

/**
 * If the user ID matches one of the IDs in the downloadId this function will return the story
 * ID. Otherwise, it will return null.
 */
fun getStoryIdFromDownloadIdForCurrentUser(userId: String?, downloadId: String): String? {
    val splitDownloadIdAndUserIDs = downloadId.split("+").toMutableList()
    // split always returns at least one element, so index 0 exists even for an empty id.
    val storyId = splitDownloadIdAndUserIDs[0]
    splitDownloadIdAndUserIDs.removeAt(0)

    // The parts are non-null strings, so a null userId never matches and the result is null.
    if (splitDownloadIdAndUserIDs.contains(userId)) return storyId

    return null
}

/**
 * If the user ID matches one of the IDs in the downloadId, this function will return true
 */
fun isUserIdInDownloadId(downloadId: String, userId: String?): Boolean {
    return downloadId.split("+").drop(1).contains(userId)
}

@OptIn(UnstableApi::class)
fun startDownload(context: Context, downloadRequest: DownloadRequest) {
    DownloadService.start(context, StoryDownloadService::class.java)

    // Passing false starts the service without requesting foreground.
    DownloadService.sendAddDownload(
        context,
        StoryDownloadService::class.java,
        downloadRequest,
        false
    )
}

@OptIn(UnstableApi::class)
fun stopDownload(context: Context, id: String) {
    DownloadService.sendSetStopReason(
        context,
        StoryDownloadService::class.java,
        id,
        STOP_REASON,
        false
    )
}
