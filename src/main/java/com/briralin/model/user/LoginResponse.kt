/*
 * Pairs a logged-in user with its auth token and can be passed between Android components.
 */
package com.briralin.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginResponse(
    val user: User,
    val authToken: String
): Parcelable
