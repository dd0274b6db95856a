/*
 * Holds a url, a title and a zoom flag that defaults to false, plus a constant key string, with
 * Moshi generating its adapter.
 */
package com.briralin.model.arguments.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebViewArguments(
    val url: String,
    val title: String,
    val shouldZoom: Boolean = false
) {
    companion object {
        const val KEY_WEB_VIEW_ARGS_ID = "Id_Web_View_Arguments"
    }
}
