/*
 * Shows a bottom sheet listing the chapters of one Bible book, whose id arrives through the
 * fragment arguments that newInstance sets. Once the view exists, it asks the activity-scoped
 * BibleViewModel to load that book and prepares the list. It then collects view-model flows tied
 * to the view lifecycle: error messages, loading state, and the current version paired with the
 * selected book's chapter metadata. Tapping a chapter asks the view model to load it, notifies the
 * parent fragment or host, then closes the sheet.
 */
package com.briralin.app.feature.bible.fragments

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetBibleChapterDialogBinding
import com.briralin.app.feature.bible.adapters.BibleChaptersAdapter
import com.briralin.app.feature.bible.callbacks.BibleChapterSelectedListener
import com.briralin.app.feature.bible.viewmodel.BibleViewModel
import com.briralin.core_ui.common_ui.itemdecoration.MarginItemDecoration
import com.briralin.domain.model.bible.BibleVersion
import com.briralin.model.bible.BibleBook
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BibleChapterBottomSheetDialog : BottomSheetDialogFragment() {

    private val viewModel: BibleViewModel by activityViewModel()
    private val binding by viewBinding(BottomSheetBibleChapterDialogBinding::bind)
    private val announcementService: AnnouncementService by inject()
    /**
     * Set in onAttach and null when neither the parent fragment nor the host context implements
     * the interface; then chapter taps reach only the view model.
     */
    private var bibleChapterSelectedListener: BibleChapterSelectedListener? = null
    /**
     * Stays empty when no argument was stored, and the empty id is still passed to getBibleBook.
     */
    private var bookNumber: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment implementing the listener takes priority over the host context.
        bibleChapterSelectedListener =
            (parentFragment as? BibleChapterSelectedListener)
                ?: (context as? BibleChapterSelectedListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.FullScreenBottomSheetDialogTheme_Rebrand
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Fills the dialog window behind the sheet with this colour instead of the default dim
            // background.
            window?.setBackgroundDrawableResource(
                R.color.bottom_sheet_behind_color
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bottom_sheet_bible_chapter_dialog,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString(KEY_BIBLE_BOOK_NUMBER)?.let {
            bookNumber = it
        }
        // Runs on every view creation, including after recreation; the loaded book comes back
        // through selectedBookWithChapterLevelMetadata, collected in initObservers.
        viewModel.getBibleBook(bookNumber)
        initRecyclerView()
        initObservers()
    }

    private fun initChaptersTitleAndNumbers(
        bibleBook: BibleBook,
        currentBibleVersion: BibleVersion
    ) = with(binding) {
        bibleChaptersTitleTv.text = bibleBook.name
        // Example: with version "KJV" and book id "PSA" holding 150 chapters, count_psalms_format
        // is filled with 150; any other pair uses the plurals resource, where 150 both picks the
        // plural form and fills it.
        bibleChaptersNumberTv.text =
            if (currentBibleVersion.abbreviation == BIBLE_KJV_NAME &&
                bibleBook.id == PSALM_BOOK_ID
            ) {
                // Psalms in KJV use their own count format
                resources.getString(
                    R.string.count_psalms_format,
                    bibleBook.chapters.size
                )
            } else {
                resources.getQuantityString(
                    R.plurals.bible_chapters_number,
                    bibleBook.chapters.size,
                    bibleBook.chapters.size
                )
            }
    }

    private fun initRecyclerView() = binding.bibleChaptersContainerRv.apply {
        layoutManager = LinearLayoutManager(context)
        // The dimension in pixels is truncated to an int and added as a bottom margin under each
        // row.
        resources?.getDimension(R.dimen.spacing_md)?.toInt()?.let {
            addItemDecoration(
                MarginItemDecoration(
                    bottomValue = it
                )
            )
        }
    }

    private fun initObservers() = with(viewModel) {
        apiRequestErrorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // Errors are shown only while the dialog exists, with the dialog passed to the
                // announcement service.
                dialog?.let { currentDialog ->
                    announcementService.showError(
                        currentDialog,
                        it
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        isLoading().flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                binding.loadingIndicator.isVisible = it
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // combine emits nothing until both sources have a value, then emits again whenever either
        // changes; currentVersion is LiveData turned into a flow here.
        combine(
            viewModel.currentVersion.asFlow(),
            viewModel.selectedBookWithChapterLevelMetadata
        ) { bibleVersion, bookWithChapterMetadata ->
            bibleVersion to bookWithChapterMetadata
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { (bibleVersion, bookWithChapterMetadata) ->
                initChaptersTitleAndNumbers(
                    bookWithChapterMetadata.bibleBook,
                    bibleVersion
                )
                // A fresh adapter is built on each emission because version and book id are
                // constructor arguments, so the cast below always targets this adapter.
                binding.bibleChaptersContainerRv.adapter = BibleChaptersAdapter(
                    onBibleChapterClick = ::onBibleChapterClick,
                    bibleVersion = bibleVersion.abbreviation,
                    bibleBookId = bookWithChapterMetadata.bibleBook.id
                )
                (binding.bibleChaptersContainerRv.adapter as BibleChaptersAdapter)
                    .submitList(
                        bookWithChapterMetadata.chapters
                    )
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The view model starts loading the chapter before the listener is told and the sheet is
     * dismissed.
     */
    private fun onBibleChapterClick(bibleChapterId: String) {
        viewModel.getBibleChapter(bibleChapterId)
        bibleChapterSelectedListener?.onBibleChapterSelected(bibleChapterId)
        dismiss()
    }

    companion object {
        private const val KEY_BIBLE_BOOK_NUMBER = "keyBibleBookNumber"
        const val PSALM_BOOK_ID = "PSA"
        const val BIBLE_KJV_NAME = "KJV"

        /**
         * Storing the id in arguments lets it survive recreation, after which onViewCreated reads
         * it back.
         */
        fun newInstance(bookId: String): BibleChapterBottomSheetDialog =
            BibleChapterBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString(
                        KEY_BIBLE_BOOK_NUMBER,
                        bookId
                    )
                }
            }
    }
}
