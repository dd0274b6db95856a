/*
 * Carries two optional sign-in tokens, both null by default.
 */
package com.briralin.model.arguments.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnterEmailArguments(
    val facebookToken: String? = null,
    val googleToken: String? = null
): AuthArguments() {
    companion object {
        const val KEY_ENTER_EMAIL_ARGS_ID = "Id_Enter_Email_Arguments"
    }
}
