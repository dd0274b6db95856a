/*
 * Declares one shared string constant used as a story link type key.
 */
package com.briralin.domain_groups.utils

const val STORY_EXTRA_STORY_LINK_TYPE = "storyLink"
