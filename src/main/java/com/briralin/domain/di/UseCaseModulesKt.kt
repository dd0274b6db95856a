package com.briralin.domain.di

import com.briralin.domain.usecase.ai_companion.CreateConversation
import com.briralin.domain.usecase.ai_companion.CreateMessages
import com.briralin.domain.usecase.ai_companion.GetLatestConversation
import com.briralin.domain.usecase.ai_companion.GetPagedConversations
import com.briralin.domain.usecase.ai_companion.GetPagedMessages
import com.briralin.domain.usecase.bible.BibleSearch
import com.briralin.domain.usecase.bible.GetBibleChapter
import com.briralin.domain.usecase.bible.GetBibleReferenceInfoForVerseId
import com.briralin.domain.usecase.bible.GetBibleTags
import com.briralin.domain.usecase.bible.GetBibleVerse
import com.briralin.domain.usecase.bible.GetBibleVersionsUseCase
import com.briralin.domain.usecase.bible.GetVersesFromInterval
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

// Each use case is a root-scope factory whose single repository dependency is resolved with get().
private fun bibleUseCaseModule(module: Module) {
    // factoryOf creates a fresh instance on every resolution, so no use case keeps state between
    // callers. Constructor parameters are looked up only when an instance is requested, so the
    // order of these lines does not matter.
    module.factoryOf(::BibleSearch)
    module.factoryOf(::GetBibleTags)
    module.factoryOf(::GetBibleChapter)
    module.factoryOf(::GetBibleVersionsUseCase)
    module.factoryOf(::GetBibleReferenceInfoForVerseId)
    module.factoryOf(::GetBibleVerse)
    module.factoryOf(::GetVersesFromInterval)
}

/**
 * Adds definitions to the caller's module instead of building its own, so these bindings load and
 * unload with that module.
 */
private fun companionUseCaseModule(module: Module) {
    module.factoryOf(::GetPagedConversations)
    module.factoryOf(::GetLatestConversation)
    module.factoryOf(::CreateConversation)
    module.factoryOf(::CreateMessages)
    module.factoryOf(::GetPagedMessages)
}
