/*
 * Turns the downloaded story details for a tag into single-story items through toSingleStory,
 * keeping their order and count.
 */
package com.briralin.domain.usecase.listen.mind

import com.briralin.domain.mapper.toSingleStory

class GetDownloadedStoryListByTag(
    private val getDownloadedStoryDetailsListByTag: GetDownloadedStoryDetailsListByTag
){
    suspend operator fun invoke(tag: String) =
        getDownloadedStoryDetailsListByTag(tag).map { it.toSingleStory }
}
