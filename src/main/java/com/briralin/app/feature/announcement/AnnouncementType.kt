package com.briralin.app.feature.announcement

import androidx.fragment.app.Fragment

/**
 * createFragment should return a new instance on each call, since the result is committed through
 * a fragment transaction.
 */
interface AnnouncementType {
    /* Creates an instance of the fragment wanted to be shown as announcement */
    fun createFragment(): Fragment

    /* Whether the given announcement should be shown for the user or not. */
    fun shouldShow(): Boolean
}
