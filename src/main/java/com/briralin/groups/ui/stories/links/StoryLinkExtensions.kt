/*
 * Labels a link by its text, else the URL host, else the raw URL.
 */
package com.briralin.groups.ui.stories.links

import android.net.Uri
import com.briralin.domain_groups.model.story.StoryLink

internal fun StoryLink.getValueForView(): String =
    this.text
        ?: Uri.parse(this.url).host
        ?: this.url
