/*
 * Holds the kind of content to unlock as a SplashArguments subtype; Moshi codegen pairs it with
 * UnlockContentDialogArgumentsJsonAdapter.
 */
package com.briralin.model.arguments.splash

import com.briralin.model.gamification.UnlockContentType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnlockContentDialogArguments(val contentType: UnlockContentType) : SplashArguments()
{
    companion object
    {
        const val KEY_UNLOCK_CONTENT_DIALOG_ARGS_ID = "Id_Unlock_Content_Dialog_Arguments"
    }
}
