package com.briralin.domain.di

import com.briralin.core.analytics.interactor.ListenAnalyticsInteractor
import com.briralin.data.network.WithContextAndException
import com.briralin.domain.repo.listen.ListenContentRepository
import com.briralin.domain.usecase.listen.mind.DeleteDownloadedStoryById
import com.briralin.domain.usecase.listen.mind.GetAllMindTags
import com.briralin.domain.usecase.listen.mind.GetDownloadedStoryDetailById
import com.briralin.domain.usecase.listen.mind.GetDownloadedStoryDetailsListByTag
import com.briralin.domain.usecase.listen.mind.GetDownloadedStoryListByTag
import com.briralin.domain.usecase.listen.mind.GetDownloadsPosition
import com.briralin.domain.usecase.listen.mind.GetListenContentByTag
import com.briralin.domain.usecase.listen.mind.GetMindTagsByStoryCategory
import com.briralin.domain.usecase.listen.mind.GetPagedStories
import com.briralin.domain.usecase.listen.mind.GetSeeAllStoriesArguments
import com.briralin.domain.usecase.listen.mind.GetStoryDetails
import com.briralin.domain.usecase.listen.mind.GetStoryDetailsListByIds
import com.briralin.domain.usecase.listen.mind.GetStoryRecommendations
import com.briralin.domain.usecase.listen.mind.SaveStoryDetails
import com.briralin.domain.usecase.listen.mind.SetFavoriteStory
import com.briralin.domain.usecase.listen.mind.SetMindTagSelected
import com.briralin.domain.usecase.listen.mind.SetStoryDetailArguments
import com.briralin.domain.usecase.listen.mind.SyncDownloadedStories
import com.briralin.domain.usecase.listen.mind.UpdateStoryListened
import com.briralin.domain.usecase.listen.mind.UpdateStoryRating
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Registers the listen/mind use cases as factories in the root scope.
private fun listenUseCaseModuleLambda83(module: Module): Unit {
	// Both nulls mean no qualifier and no injection parameters. If no module declares
	// ListenContentRepository, Koin throws when this use case is first requested, not when the
	// module is loaded.
	val deleteDownloadedStoryByIdDefinition: Scope.(ParametersHolder) -> DeleteDownloadedStoryById = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		DeleteDownloadedStoryById(repository)
	}
	// Factory definitions build a new use case on every request and keep none. The repository is
	// looked up again each time, so whatever scope its own definition has decides whether
	// instances share it. With a null qualifier there is one unnamed binding per use case type, so
	// a second unnamed registration of the same type elsewhere collides with this one.
	module.factory(null, deleteDownloadedStoryByIdDefinition).onOptions(null)
	val getAllMindTagsDefinition: Scope.(ParametersHolder) -> GetAllMindTags = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetAllMindTags(repository)
	}
	// No options are passed, so the definition keeps its defaults: no extra type bindings and no
	// creation at start.
	module.factory(null, getAllMindTagsDefinition).onOptions(null)
	val getDownloadedStoryDetailByIdDefinition: Scope.(ParametersHolder) -> GetDownloadedStoryDetailById = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetDownloadedStoryDetailById(repository)
	}
	module.factory(null, getDownloadedStoryDetailByIdDefinition).onOptions(null)
	val getDownloadedStoryDetailsListByTagDefinition: Scope.(ParametersHolder) -> GetDownloadedStoryDetailsListByTag = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetDownloadedStoryDetailsListByTag(repository)
	}
	module.factory(null, getDownloadedStoryDetailsListByTagDefinition).onOptions(null)
	val getDownloadedStoryListByTagDefinition: Scope.(ParametersHolder) -> GetDownloadedStoryListByTag = {
		val detailsListByTag: GetDownloadedStoryDetailsListByTag = get(GetDownloadedStoryDetailsListByTag::class, null, null)
		GetDownloadedStoryListByTag(detailsListByTag)
	}
	module.factory(null, getDownloadedStoryListByTagDefinition).onOptions(null)
	val getDownloadsPositionDefinition: Scope.(ParametersHolder) -> GetDownloadsPosition = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetDownloadsPosition(repository)
	}
	module.factory(null, getDownloadsPositionDefinition).onOptions(null)
	val getListenContentByTagDefinition: Scope.(ParametersHolder) -> GetListenContentByTag = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		val withContextAndException: WithContextAndException = get(WithContextAndException::class, null, null)
		GetListenContentByTag(repository, withContextAndException)
	}
	module.factory(null, getListenContentByTagDefinition).onOptions(null)
	val getMindTagsByStoryCategoryDefinition: Scope.(ParametersHolder) -> GetMindTagsByStoryCategory = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetMindTagsByStoryCategory(repository)
	}
	module.factory(null, getMindTagsByStoryCategoryDefinition).onOptions(null)
	val getPagedStoriesDefinition: Scope.(ParametersHolder) -> GetPagedStories = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetPagedStories(repository)
	}
	module.factory(null, getPagedStoriesDefinition).onOptions(null)
	val getSeeAllStoriesArgumentsDefinition: Scope.(ParametersHolder) -> GetSeeAllStoriesArguments = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetSeeAllStoriesArguments(repository)
	}
	module.factory(null, getSeeAllStoriesArgumentsDefinition).onOptions(null)
	val getStoryDetailsDefinition: Scope.(ParametersHolder) -> GetStoryDetails = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetStoryDetails(repository)
	}
	module.factory(null, getStoryDetailsDefinition).onOptions(null)
	val getStoryDetailsListByIdsDefinition: Scope.(ParametersHolder) -> GetStoryDetailsListByIds = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetStoryDetailsListByIds(repository)
	}
	module.factory(null, getStoryDetailsListByIdsDefinition).onOptions(null)
	val getStoryRecommendationsDefinition: Scope.(ParametersHolder) -> GetStoryRecommendations = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		GetStoryRecommendations(repository)
	}
	module.factory(null, getStoryRecommendationsDefinition).onOptions(null)
	val saveStoryDetailsDefinition: Scope.(ParametersHolder) -> SaveStoryDetails = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		SaveStoryDetails(repository)
	}
	module.factory(null, saveStoryDetailsDefinition).onOptions(null)
	val setFavoriteStoryDefinition: Scope.(ParametersHolder) -> SetFavoriteStory = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		SetFavoriteStory(repository)
	}
	module.factory(null, setFavoriteStoryDefinition).onOptions(null)
	// ListenAnalyticsInteractor is resolved alongside the repository, so requesting
	// SetMindTagSelected fails if either one is not declared.
	val setMindTagSelectedDefinition: Scope.(ParametersHolder) -> SetMindTagSelected = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		val analyticsInteractor: ListenAnalyticsInteractor = get(ListenAnalyticsInteractor::class, null,
		    null)
		SetMindTagSelected(repository, analyticsInteractor)
	}
	module.factory(null, setMindTagSelectedDefinition).onOptions(null)
	val setStoryDetailArgumentsDefinition: Scope.(ParametersHolder) -> SetStoryDetailArguments = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		SetStoryDetailArguments(repository)
	}
	module.factory(null, setStoryDetailArgumentsDefinition).onOptions(null)
	val syncDownloadedStoriesDefinition: Scope.(ParametersHolder) -> SyncDownloadedStories = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		SyncDownloadedStories(repository)
	}
	module.factory(null, syncDownloadedStoriesDefinition).onOptions(null)
	val updateStoryListenedDefinition: Scope.(ParametersHolder) -> UpdateStoryListened = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		UpdateStoryListened(repository)
	}
	module.factory(null, updateStoryListenedDefinition).onOptions(null)
	val updateStoryRatingDefinition: Scope.(ParametersHolder) -> UpdateStoryRating = {
		val repository: ListenContentRepository = get(ListenContentRepository::class, null, null)
		UpdateStoryRating(repository)
	}
	module.factory(null, updateStoryRatingDefinition).onOptions(null)
}

/**
 * Public entry point. It passes the given module straight through and adds no definitions of its
 * own.
 */
fun authenticationUseCaseModule(module: Module): Unit = authenticationUseCaseModuleLambda15(module = module)
