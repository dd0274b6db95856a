package com.briralin.app.util.provider

import android.content.Context
import com.briralin.util.ResourceProvider

/**
 * Reads strings from the app's resources, in the app's current configuration.
 */
class ResourceProviderImpl(private val context: Context) : ResourceProvider {
    override fun getString(id: Int): String = context.getString(id)
}
