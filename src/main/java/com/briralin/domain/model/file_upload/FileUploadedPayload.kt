/*
 * Holds the stored details of one uploaded file, with timestamps kept as plain strings.
 */
package com.briralin.domain.model.file_upload

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Must be Parcelable so that FileUploaded, which holds it, can also be parcelized.
 */
@Parcelize
data class FileUploadedPayload(
    val name: String,
    val key: String,
    val mimetype: String,
    val scope: String,
    val isPublic: Boolean,
    val owner: String?,
    val createdTs: String,
    val updatedTs: String,
    val id: String,
    val v: String,
) : Parcelable
