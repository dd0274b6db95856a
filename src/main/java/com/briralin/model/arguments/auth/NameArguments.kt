/*
 * Carries an optional email and two optional sign-in tokens, all null by default.
 */
package com.briralin.model.arguments.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NameArguments(
    val email: String? = null,
    val facebookToken: String? = null,
    val googleToken: String? = null
): AuthArguments() {
    companion object {
        const val KEY_NAME_ARGS_ID = "Id_Name_Arguments"
    }
}
