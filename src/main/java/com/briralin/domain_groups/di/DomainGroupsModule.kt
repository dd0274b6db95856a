/*
 * Registers the groups domain with Koin. Each factoryOf line binds a constructor, and Koin fills
 * its parameters by type from whatever modules are loaded when the class is resolved. Repositories
 * and use cases alike are factories, so every lookup builds a new object and nothing here is a
 * singleton. Resolution is lazy, so the order of these lines does not matter, but a parameter type
 * that no loaded module provides fails only when a class needing it is requested.
 */
package com.briralin.domain_groups.di

import com.briralin.domain_groups.repo.SmallGroupsRepository
import com.briralin.domain_groups.repo.SpaceRepository
import com.briralin.domain_groups.repo.StoryRepository
import com.briralin.domain_groups.usecase.group.AcceptPublicGroupGuidelines
import com.briralin.domain_groups.usecase.group.AutoJoinPublicGroupsIfNotMember
import com.briralin.domain_groups.usecase.group.ClearCachedGroupsData
import com.briralin.domain_groups.usecase.group.CreateSmallGroup
import com.briralin.domain_groups.usecase.group.DeleteSmallGroup
import com.briralin.domain_groups.usecase.group.GetGroupAvatarLibraryUrls
import com.briralin.domain_groups.usecase.group.GetGroupInvitationUrl
import com.briralin.domain_groups.usecase.group.GetGroupsRecentActivityByGroupId
import com.briralin.domain_groups.usecase.group.GetMemberGroup
import com.briralin.domain_groups.usecase.group.GetMemberGroupAndMembers
import com.briralin.domain_groups.usecase.group.GetMembersGroups
import com.briralin.domain_groups.usecase.group.GetSmallGroup
import com.briralin.domain_groups.usecase.group.IsPublicGroupsActivitySummaryShown
import com.briralin.domain_groups.usecase.group.SetPublicGroupsActivitySummaryShown
import com.briralin.domain_groups.usecase.group.ShouldShowGroupsOnboarding
import com.briralin.domain_groups.usecase.group.UpdateGroupMutedSetting
import com.briralin.domain_groups.usecase.group.UpdateSmallGroup
import com.briralin.domain_groups.usecase.group.UploadGroupAvatar
import com.briralin.domain_groups.usecase.invite.AcceptGroupInvite
import com.briralin.domain_groups.usecase.invite.ValidateGroupMemberInvite
import com.briralin.domain_groups.usecase.member.GetGroupMemberStatus
import com.briralin.domain_groups.usecase.member.GetGroupMembers
import com.briralin.domain_groups.usecase.member.GetSelfGroupMember
import com.briralin.domain_groups.usecase.member.IsGroupLeader
import com.briralin.domain_groups.usecase.member.RemoveMemberFromGroup
import com.briralin.domain_groups.usecase.member.UpdateGroupMemberRole
import com.briralin.domain_groups.usecase.space.AddCourseSpaceToGroups
import com.briralin.domain_groups.usecase.space.CreateSpace
import com.briralin.domain_groups.usecase.space.DeleteSpace
import com.briralin.domain_groups.usecase.space.GetAllSpaces
import com.briralin.domain_groups.usecase.space.GetArchivedSpaces
import com.briralin.domain_groups.usecase.space.GetDailyWorshipSpaceSummary
import com.briralin.domain_groups.usecase.space.GetPublicGroupsActivitySummaryItems
import com.briralin.domain_groups.usecase.space.GetReactionStats
import com.briralin.domain_groups.usecase.space.GetSharedDailyDevotionalCount
import com.briralin.domain_groups.usecase.space.GetSharedItemCount
import com.briralin.domain_groups.usecase.space.GetSpace
import com.briralin.domain_groups.usecase.space.GetSpaceCourseEpisodes
import com.briralin.domain_groups.usecase.space.GetSpaceThumbnailLibraryUrls
import com.briralin.domain_groups.usecase.space.GetSpaces
import com.briralin.domain_groups.usecase.space.HasPublicGroupsActivitySummary
import com.briralin.domain_groups.usecase.space.LikeStoriesContent
import com.briralin.domain_groups.usecase.space.MapStoryCommentToStoryCommentWithExtras
import com.briralin.domain_groups.usecase.space.MapStoryToStoryWithExtras
import com.briralin.domain_groups.usecase.space.ReportSharedDailyDevotional
import com.briralin.domain_groups.usecase.space.ReportSharedItem
import com.briralin.domain_groups.usecase.space.SearchBibleVerse
import com.briralin.domain_groups.usecase.space.UpdateActivitySummaryItemReadStatus
import com.briralin.domain_groups.usecase.space.UploadSpaceThumbnail
import com.briralin.domain_groups.usecase.story.ClearCurrentStoryLink
import com.briralin.domain_groups.usecase.story.ClearCurrentStoryPosition
import com.briralin.domain_groups.usecase.story.ClearSelectedBibleVerse
import com.briralin.domain_groups.usecase.story.ConvertStoryLink
import com.briralin.domain_groups.usecase.story.CreateStoryComment
import com.briralin.domain_groups.usecase.story.DeleteStory
import com.briralin.domain_groups.usecase.story.DeleteStoryComment
import com.briralin.domain_groups.usecase.story.GetAllStoryComments
import com.briralin.domain_groups.usecase.story.GetCurrentStoryLink
import com.briralin.domain_groups.usecase.story.GetCurrentStoryLinkFlow
import com.briralin.domain_groups.usecase.story.GetCurrentStoryPosition
import com.briralin.domain_groups.usecase.story.GetPagedStories
import com.briralin.domain_groups.usecase.story.GetPagedStoryComments
import com.briralin.domain_groups.usecase.story.GetSelectedBibleVerse
import com.briralin.domain_groups.usecase.story.GetSelectedBibleVerseFlow
import com.briralin.domain_groups.usecase.story.GetStories
import com.briralin.domain_groups.usecase.story.GetStory
import com.briralin.domain_groups.usecase.story.GetStoryCommentsSummaries
import com.briralin.domain_groups.usecase.story.GetStoryCommentsSummary
import com.briralin.domain_groups.usecase.story.IsBibleVerseHighlightSeen
import com.briralin.domain_groups.usecase.story.ReplyAudioStory
import com.briralin.domain_groups.usecase.story.ReplyStory
import com.briralin.domain_groups.usecase.story.ReplyTextStory
import com.briralin.domain_groups.usecase.story.ReplyVideoStory
import com.briralin.domain_groups.usecase.story.ReportStory
import com.briralin.domain_groups.usecase.story.ReportStoryComment
import com.briralin.domain_groups.usecase.story.SetBibleVerseHighlightSeen
import com.briralin.domain_groups.usecase.story.SetCurrentStoryLink
import com.briralin.domain_groups.usecase.story.SetCurrentStoryPosition
import com.briralin.domain_groups.usecase.story.SetSeenStories
import com.briralin.domain_groups.usecase.story.SetSelectedBibleVerse
import com.briralin.domain_groups.usecase.story.UploadAndUpdateStoryBackgroundImage
import com.briralin.domain_groups.usecase.story.UploadStoryAudio
import com.briralin.domain_groups.usecase.story.UploadStoryBackgroundImage
import com.briralin.domain_groups.usecase.story.UploadStoryCommentImage
import com.briralin.domain_groups.usecase.story.UploadStoryVideo
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The groups repositories and use cases. groupsModule includes it next to dataGroupsModule, which
 * provides the sources and services they are built from.
 */
val domainGroupsModule: Module = module {
    // The three repositories are factories like the use cases, so every use case that takes a
    // repository gets its own object. State that must be seen by more than one use case cannot be
    // kept in a repository instance field.
    factoryOf(::SmallGroupsRepository)
    factoryOf(::SpaceRepository)
    factoryOf(::StoryRepository)

    // Group use cases. factoryOf registers each class only under its own type, with no interface
    // bound, so a consumer has to ask for the concrete class.
    factoryOf(::AcceptPublicGroupGuidelines)
    factoryOf(::AutoJoinPublicGroupsIfNotMember)
    factoryOf(::ClearCachedGroupsData)
    factoryOf(::CreateSmallGroup)
    factoryOf(::DeleteSmallGroup)
    factoryOf(::GetGroupAvatarLibraryUrls)
    factoryOf(::GetGroupInvitationUrl)
    factoryOf(::GetGroupsRecentActivityByGroupId)
    factoryOf(::GetMemberGroup)
    // GetMemberGroupAndMembers takes SmallGroupsRepository, which the factory above satisfies, and
    // WithContextAndException, which this module does not register. That one has to come from
    // another loaded module, or resolving the use case throws.
    factoryOf(::GetMemberGroupAndMembers)
    // GetMembersGroups and GetSmallGroup take the same pair of parameters, so they have the same
    // requirement.
    factoryOf(::GetMembersGroups)
    factoryOf(::GetSmallGroup)
    // IsPublicGroupsActivitySummaryShown and SetPublicGroupsActivitySummaryShown each get their
    // own repository object. A flag written through one reaches the other only if the repository
    // keeps it somewhere shared rather than in an instance field.
    factoryOf(::IsPublicGroupsActivitySummaryShown)
    factoryOf(::SetPublicGroupsActivitySummaryShown)
    factoryOf(::ShouldShowGroupsOnboarding)
    factoryOf(::UpdateGroupMutedSetting)
    factoryOf(::UpdateSmallGroup)
    factoryOf(::UploadGroupAvatar)

    // Invite use cases; like everything in this module, they are created anew each time they are
    // injected.
    factoryOf(::AcceptGroupInvite)
    factoryOf(::ValidateGroupMemberInvite)

    // Member use cases, resolved the same way by constructor parameter types.
    factoryOf(::GetGroupMemberStatus)
    factoryOf(::GetGroupMembers)
    factoryOf(::GetSelfGroupMember)
    factoryOf(::IsGroupLeader)
    factoryOf(::RemoveMemberFromGroup)
    factoryOf(::UpdateGroupMemberRole)

    // Space use cases. MapStoryCommentToStoryCommentWithExtras and MapStoryToStoryWithExtras are
    // registered as injectable classes, so any class resolved through Koin can receive them as
    // constructor parameters.
    factoryOf(::AddCourseSpaceToGroups)
    factoryOf(::CreateSpace)
    factoryOf(::DeleteSpace)
    factoryOf(::GetAllSpaces)
    factoryOf(::GetArchivedSpaces)
    factoryOf(::GetDailyWorshipSpaceSummary)
    factoryOf(::GetPublicGroupsActivitySummaryItems)
    factoryOf(::GetReactionStats)
    factoryOf(::GetSharedDailyDevotionalCount)
    factoryOf(::GetSharedItemCount)
    factoryOf(::GetSpace)
    factoryOf(::GetSpaceCourseEpisodes)
    factoryOf(::GetSpaceThumbnailLibraryUrls)
    factoryOf(::GetSpaces)
    factoryOf(::HasPublicGroupsActivitySummary)
    factoryOf(::LikeStoriesContent)
    factoryOf(::MapStoryCommentToStoryCommentWithExtras)
    factoryOf(::MapStoryToStoryWithExtras)
    factoryOf(::ReportSharedDailyDevotional)
    factoryOf(::ReportSharedItem)
    factoryOf(::SearchBibleVerse)
    factoryOf(::UpdateActivitySummaryItemReadStatus)
    factoryOf(::UploadSpaceThumbnail)

    // Story use cases. The audio, text and video reply classes are separate registrations next to
    // ReplyStory, so each must be injected by its own type.
    factoryOf(::ClearCurrentStoryLink)
    factoryOf(::ClearCurrentStoryPosition)
    factoryOf(::ClearSelectedBibleVerse)
    factoryOf(::ConvertStoryLink)
    factoryOf(::CreateStoryComment)
    factoryOf(::DeleteStory)
    factoryOf(::DeleteStoryComment)
    factoryOf(::GetAllStoryComments)
    factoryOf(::GetCurrentStoryLink)
    factoryOf(::GetCurrentStoryLinkFlow)
    factoryOf(::GetCurrentStoryPosition)
    // GetPagedStories and GetPagedStoryComments are factories as well, so each injection site gets
    // its own instance, and whatever they hold in fields is not shared.
    factoryOf(::GetPagedStories)
    factoryOf(::GetPagedStoryComments)
    factoryOf(::GetSelectedBibleVerse)
    factoryOf(::GetSelectedBibleVerseFlow)
    factoryOf(::GetStories)
    factoryOf(::GetStory)
    factoryOf(::GetStoryCommentsSummaries)
    factoryOf(::GetStoryCommentsSummary)
    factoryOf(::IsBibleVerseHighlightSeen)
    factoryOf(::ReplyAudioStory)
    factoryOf(::ReplyStory)
    factoryOf(::ReplyTextStory)
    factoryOf(::ReplyVideoStory)
    factoryOf(::ReportStory)
    factoryOf(::ReportStoryComment)
    factoryOf(::SetBibleVerseHighlightSeen)
    factoryOf(::SetCurrentStoryLink)
    factoryOf(::SetCurrentStoryPosition)
    factoryOf(::SetSeenStories)
    factoryOf(::SetSelectedBibleVerse)
    factoryOf(::UploadAndUpdateStoryBackgroundImage)
    factoryOf(::UploadStoryAudio)
    factoryOf(::UploadStoryBackgroundImage)
    factoryOf(::UploadStoryCommentImage)
    // A new use case needs its own factoryOf line here. Leaving one out does not fail when the
    // module is loaded, only when something that needs it is first resolved.
    factoryOf(::UploadStoryVideo)
}
