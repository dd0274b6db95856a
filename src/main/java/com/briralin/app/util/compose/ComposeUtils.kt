/*
 * Turns a string resource into a styled Spanned for Compose, filling in its format arguments while
 * keeping any markup the resource already carries.
 */
package com.briralin.app.util.compose

import android.text.Html
import android.text.Spanned

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.text.HtmlCompat

@Composable
fun getFormattedHtmlString(@StringRes stringResId: Int, vararg formatArgs: Any): Spanned {
    val context = LocalContext.current
    val text = context.getText(stringResId)

    // A styled resource is turned back into HTML so that format() can fill its placeholders, and
    // its paragraph tags are removed so the reparsed text is not wrapped in a paragraph.
    return when (text) {
        is Spanned -> Html.toHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            .format(*formatArgs)
            .replace("<p dir=\"ltr\">", "")
            .replace("<p dir='ltr'>", "")
            .replace("<p>", "")
            .replace("</p>", "")
            .let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

        else -> text
            .toString()
            .format(*formatArgs)
            .let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }
}
