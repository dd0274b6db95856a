/*
 * Pairs an upload's url and key with its returned payload record.
 */
package com.briralin.domain.model.file_upload

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FileUploaded(
    val url: String,
    val key: String,
    val uploadPayload: FileUploadedPayload
) : Parcelable
