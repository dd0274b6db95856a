/*
 * Sets the hub screen title to the annotation comments string, then clears the toolbar menu config
 * by passing null, in that order.
 */
package com.briralin.app.feature.bible_hub.annotations

import com.briralin.app.R

internal fun BibleHubAnnotationDetailFragment.setUpHubScreen() {
    bibleHubViewModel
        .setHubScreenName(getString(R.string.bible_hub_annotation_comments_title))
        .also { bibleHubViewModel.setToolbarMenuConfig(null) }
}
