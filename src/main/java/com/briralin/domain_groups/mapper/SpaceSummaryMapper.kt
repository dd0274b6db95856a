/*
 * Copies each field of a SpaceSummaryDto into a SpaceSummary one to one, with no renaming,
 * defaults or validation.
 */
package com.briralin.domain_groups.mapper

import com.briralin.data_groups.service.groups.dto.SpaceSummaryDto
import com.briralin.domain_groups.model.space.SpaceSummary

fun SpaceSummaryDto.toModel():SpaceSummary {
    return SpaceSummary(
        spaceId = spaceId,
        groupId = groupId,
        spaceName = spaceName,
        spaceType = spaceType,
        storyCount = storyCount,
        commentCount = commentCount
    )
}
