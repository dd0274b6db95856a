/*
 * Names the hub screen from a string resource and sets a null toolbar menu config, both through
 * the fragment's hub view model.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import com.briralin.app.R

internal class ToolbarSetupAction(private val fragment: BibleHubAnnotationCommentDetailFragment) {

    /**
     * The call to getString throws unless the fragment is attached.
     */
    fun run() {
        fragment.bibleHubViewModel.setHubScreenName(fragment.getString(R.string.bible_hub_annotation_comment_detail_title))

        //toolbar
        fragment.bibleHubViewModel.setToolbarMenuConfig(null)
    }
}
