/*
 * Parcelable value holding the admin contacts upload size setting.
 */
package com.briralin.model.settings

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdminSettings (
    val contactsUploadSize: Int
) : Parcelable
