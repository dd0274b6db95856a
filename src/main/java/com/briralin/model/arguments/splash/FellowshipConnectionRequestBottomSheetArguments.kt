/*
 * Carries a required user id with an optional prayer id, picture url and nickname, plus two flags
 * defaulting to false, as splash arguments with a Moshi-generated adapter.
 */
package com.briralin.model.arguments.splash

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FellowshipConnectionRequestBottomSheetArguments(
    val userId: String,
    val prayerId: String? = null,
    val profilePictureUrl: String? = null,
    val nickname: String? = null,
    val isFromInviteLink: Boolean = false,
    val isCreator: Boolean = false
) : SplashArguments() {
    companion object {
        const val KEY_FELLOWSHIP_CONNECTION_REQUEST_ARGS_ID =
            "Id_Fellowship_Connection_Request_Arguments"
    }
}
