/*
 * Records the current story position for one space in the repository, synchronously with no
 * dispatcher switch.
 */
package com.briralin.domain_groups.usecase.story

import com.briralin.domain_groups.repo.StoryRepository

class SetCurrentStoryPosition(private val repository: StoryRepository) {

     operator fun invoke(spaceId:String , position:Int){
        repository.setCurrentStoryPosition(spaceId=spaceId,position=position)
    }
}
