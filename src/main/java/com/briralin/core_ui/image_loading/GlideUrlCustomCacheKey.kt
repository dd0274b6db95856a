/*
 * A GlideUrl whose cache key is the given string instead of the URL.
 */
package com.briralin.core_ui.image_loading

import com.bumptech.glide.load.model.GlideUrl

class GlideUrlCustomCacheKey(url: String?, private val customCacheKey: String) : GlideUrl(url) {
    override fun getCacheKey(): String {
        return customCacheKey
    }
}
