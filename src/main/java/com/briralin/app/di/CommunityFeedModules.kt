package com.briralin.app.di

import com.briralin.app.feature.feed.activity.FeedActivityViewModel
import com.briralin.app.feature.feed.item.PagedFeedItemsViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The feed's paged items and activity view models (they take the bible hub's types).
 */
internal val communityFeedViewModels: Module = module {
    viewModelOf(::PagedFeedItemsViewModel)
    viewModelOf(::FeedActivityViewModel)
}
