// Stand-in for Lokalise's over-the-air strings (com.lokalise.android:sdk), which no registry here
// serves: looks a string key up among the app's own string resources instead of a downloaded
// bundle. Null when the app has no string of that name.
package com.lokalise.sdk

import android.content.Context
import android.content.res.Resources

@Suppress("DEPRECATION")
class LokaliseResources(private val context: Context) :
    Resources(context.assets, context.resources.displayMetrics, context.resources.configuration) {

    private fun idOf(key: String): Int =
        context.resources.getIdentifier(key, "string", context.packageName)

    fun getString(key: String): String? =
        idOf(key).takeIf { it != 0 }?.let { context.resources.getString(it) }

    fun getString(key: String, vararg formatArgs: Any): String? =
        idOf(key).takeIf { it != 0 }?.let { context.resources.getString(it, *formatArgs) }
}
