/*
 * Holds a phone number, an optional country and a sign-in flag, each with a default, so an empty
 * instance can be built.
 */
package com.briralin.model.arguments.auth

import com.briralin.model.auth.Country
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthCodeArguments(
    val phone: String = "",
    val country: Country? = null,
    val isFromSignIn: Boolean = false
): AuthArguments() {

    companion object {
        const val KEY_AUTH_CODE_ARGS_ID = "Id_Auth_Code_Arguments"
    }
}
