/*
 * Adds a course space of the given course type to a list of groups by handing the call to the
 * space repository, run through withContextAndException on the IO dispatcher.
 */
package com.briralin.domain_groups.usecase.space

import com.briralin.data.network.WithContextAndException
import com.briralin.domain_groups.model.story.GroupCourseType
import com.briralin.domain_groups.repo.SpaceRepository
import kotlinx.coroutines.Dispatchers

class AddCourseSpaceToGroups(
    private val spaceRepository: SpaceRepository,
    private val withContextAndException: WithContextAndException
) {

    suspend operator fun invoke(
        groupIds: List<String>,
        courseType: GroupCourseType
    ) = withContextAndException(Dispatchers.IO) {
        spaceRepository.addCourseSpaceToGroups(groupIds, courseType)
    }

}
