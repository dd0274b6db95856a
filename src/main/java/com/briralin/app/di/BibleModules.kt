/*
 * Registers the Bible reading, Bible Hub and journal definitions, which viewModels and helpers in
 * AppModules.kt include. Four view models take runtime values from the caller through Koin
 * parameters and read them by position. The rest are built by viewModelOf from the graph alone.
 * Both presenters are factories, so each request builds its own.
 */
package com.briralin.app.di

import com.briralin.app.feature.bible.fragments.BibleReadingViewModel
import com.briralin.app.feature.bible.viewmodel.BibleChapterViewModel
import com.briralin.app.feature.bible.viewmodel.BibleSearchViewModel
import com.briralin.app.feature.bible.viewmodel.BibleViewModel
import com.briralin.app.feature.bible_hub.BibleHubInputViewModel
import com.briralin.app.feature.bible_hub.BibleHubPresenter
import com.briralin.app.feature.bible_hub.BibleHubViewModel
import com.briralin.app.feature.bible_hub.annotations.BibleHubAnnotationViewModel
import com.briralin.app.feature.bible_hub.annotations.BibleHubAnnotationsViewModel
import com.briralin.app.feature.bible_hub.annotations.PagedBibleHubAnnotationsViewModel
import com.briralin.app.feature.bible_hub.annotations.comments.BibleHubAnnotationCommentViewModel
import com.briralin.app.feature.bible_hub.annotations.comments.PagedBibleHubAnnotationCommentsViewModel
import com.briralin.app.feature.bible_hub.annotations.replies.PagedBibleHubAnnotationCommentRepliesViewModel
import com.briralin.app.feature.bible_hub.announcement.BibleHubAnnouncementDialogPresenter
import com.briralin.app.feature.journal.fragment.JournalContainerViewModel
import com.briralin.app.feature.journal.viewmodel.JournalSearchViewModel
import com.briralin.app.feature.journal.viewmodel.JournalViewModel
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.app.feature.journal.viewmodel.SharedNoteViewModel
import com.briralin.domain.model.bible.BibleReferenceInfo
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Bible reading and search, Bible Hub annotations and the journal.
 */
internal val bibleViewModels: Module = module {
    viewModelOf(::BibleViewModel)
    // parametersOf(a, b) assigns a to bookId and b to chapterId. Both are Strings, so swapping
    // them compiles and only shows up at run time.
    viewModel { (bookId: String, chapterId: String) -> BibleReadingViewModel(bookId, chapterId, get()) }
    viewModelOf(::BibleChapterViewModel)
    viewModelOf(::BibleSearchViewModel)
    viewModelOf(::BibleHubViewModel)
    // Built from the caller's value alone, with nothing taken from the graph.
    viewModel { (maxNewTextLength: Int) -> BibleHubInputViewModel(maxNewTextLength) }
    viewModelOf(::BibleHubAnnotationViewModel)
    // The lambda accepts a nullable reference info from the caller, and the graph supplies the
    // second argument.
    viewModel { (bibleReferenceInfo: BibleReferenceInfo?) -> BibleHubAnnotationsViewModel(bibleReferenceInfo, get()) }
    viewModelOf(::PagedBibleHubAnnotationsViewModel)
    viewModelOf(::BibleHubAnnotationCommentViewModel)
    viewModelOf(::PagedBibleHubAnnotationCommentsViewModel)
    viewModelOf(::PagedBibleHubAnnotationCommentRepliesViewModel)
    viewModelOf(::JournalContainerViewModel)
    // type is an Int read from the first parameter. It is not checked here, so any Int reaches
    // JournalViewModel unchanged.
    viewModel { (type: Int) -> JournalViewModel(type, get(), get()) }
    viewModelOf(::JournalSearchViewModel)
    viewModelOf(::NotesViewModel)
    viewModelOf(::SharedNoteViewModel)
}

/**
 * The Bible Hub presenter works for the screen's own NotesViewModel, which the screen passes in
 * through parametersOf; so each screen gets its own presenter.
 */
internal val bibleHelpers: Module = module {
    factoryOf(::BibleHubPresenter)
    // Also a factory, so each request for the announcement dialog gets its own presenter.
    factoryOf(::BibleHubAnnouncementDialogPresenter)
}
