/*
 * Opens a link in a Custom Tab with the brand toolbar color and the page title shown. The String
 * overload parses the text and delegates to the Uri overload, and callers may adjust the builder
 * before it is built.
 */
package com.briralin.core_ui.extensions

import android.content.Context
import android.net.Uri

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

import com.briralin.core_ui.R
import com.briralin.util.extension.color

fun Context.launchCustomTabsBrowser(
  url: String,
  configureBuilder: CustomTabsIntent.Builder.() -> Unit = {},
) {
  launchCustomTabsBrowser(Uri.parse(url), configureBuilder)
}

fun Context.launchCustomTabsBrowser(
  uri: Uri,
  configureBuilder: CustomTabsIntent.Builder.() -> Unit = {},
) {
  // Relative or opaque URIs are ignored and nothing launches, for example "example.com" with no
  // scheme or "mailto:x".
  if (uri.isAbsolute && uri.isHierarchical) {
    val builder = CustomTabsIntent.Builder()
      .setDefaultColorSchemeParams(
        CustomTabColorSchemeParams.Builder()
          .setToolbarColor(color(R.color.Background_Brand)).build(),
      )
      .setShowTitle(true)
      .apply(configureBuilder)
    builder.build().launchUrl(this, uri)
  }
}
