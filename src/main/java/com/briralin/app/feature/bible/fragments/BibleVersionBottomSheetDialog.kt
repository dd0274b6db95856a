/*
 * Shows a full-screen bottom sheet that lists Bible versions from the activity-scoped view model.
 * Tapping a version makes it current when more than one version is available, announces the switch
 * if that version was not already selected, and then closes the sheet. In onViewCreated the
 * adapter is installed first, and the LiveData observer then submits each new list to it.
 */
package com.briralin.app.feature.bible.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetBibleVersionDialogBinding
import com.briralin.app.feature.bible.adapters.BibleVersionsAdapter
import com.briralin.app.feature.bible.viewmodel.BibleViewModel
import com.briralin.core_ui.common_ui.itemdecoration.MarginItemDecoration
import com.briralin.domain.model.bible.BibleVersion
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BibleVersionBottomSheetDialog: BottomSheetDialogFragment() {
    private val binding by viewBinding(BottomSheetBibleVersionDialogBinding::bind)

    private val viewModel: BibleViewModel by activityViewModel()
    private val announcementService: AnnouncementService by inject()

    /**
     * The spacing_md dimension is truncated to whole pixels and passed as the fifth margin
     * argument, with all other margins set to zero; when resources is null, no decoration is
     * added.
     */
    private fun initRecyclerView(): RecyclerView = binding.bibleVersionContainerRv.apply {
        adapter = BibleVersionsAdapter(::onBibleVersionClick)
        layoutManager = LinearLayoutManager(context)
        resources?.getDimension(R.dimen.spacing_md)?.toInt()?.apply {
            addItemDecoration(
                MarginItemDecoration(
                    0, 0, 0,
                    0, this, 0
                )
            )
        }
    }

    /**
     * The sheet is dismissed on every tap, even when only one version exists and the tap changes
     * nothing.
     */
    private fun onBibleVersionClick(bibleVersion: BibleVersion) {
        if (viewModel.areMultipleBibleVersionsAvailable())
            viewModel.updateCurrentVersion(bibleVersion).also {
                // The flag is read from the tapped item, so picking the already-selected version
                // shows no announcement.
                if (!bibleVersion.isSelected) {
                    announcementService.showBibleVersionChangedMessage(
                        requireActivity()
                    )
                }
            }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme_Rebrand)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = super.onCreateDialog(savedInstanceState)
        // Colours the dialog window behind the sheet instead of leaving the theme's default.
        bottomSheet.window?.setBackgroundDrawableResource(R.color.bottom_sheet_behind_color)
        return bottomSheet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.bottom_sheet_bible_version_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before observing, because observeBibleVersions casts the RecyclerView's
        // adapter and would fail if it were unset.
        initRecyclerView()
        viewModel.bibleVersions.observe(viewLifecycleOwner, ::observeBibleVersions)

    }

    /**
     * The adapter diffs each emitted list against the previous one, and the view model, shared
     * with the activity, keeps the data across reopenings of the sheet.
     */
    private fun observeBibleVersions(list: List<BibleVersion>): Unit = with(binding.bibleVersionContainerRv) {
        (adapter as BibleVersionsAdapter).submitList(list)
    }
}
