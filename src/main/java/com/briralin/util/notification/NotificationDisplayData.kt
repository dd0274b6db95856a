/*
 * Carries what is needed to display one notification; @Parcelize generates the Parcelable code so
 * it can travel in a Bundle.
 */
package com.briralin.util.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationDisplayData(
    val id: Int,
    val title: String,
    val message: String,
    val type: String,
    val userId: String? = null,
    val nickname: String? = null,
    val profilePictureUrl: String? = null,
    val prayerId: String? = null,
    val isCreator: Boolean = false,
    val payload: Map<String, String>
) : Parcelable
