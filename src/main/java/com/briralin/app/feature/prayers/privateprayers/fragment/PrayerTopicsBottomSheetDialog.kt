/*
 * Shows a full-screen bottom sheet that holds a tabbed pager of prayer topics. When the view is
 * created, it sets a minimum height from the screen size less the system bars. It then connects
 * the pager to its adapter and to a TabMediator that links the tab row to the pages. Last, it
 * listens for a prayer note result and hands the note to the adapter. The mediator is kept in a
 * field so onDestroyView can detach it before the views are torn down.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetPrayerTopicDialogBinding
import com.briralin.app.extensions.reduceDragSensitivity
import com.briralin.app.feature.prayers.privateprayers.adapter.PrayerTopicsPagerAdapter
import com.briralin.core_ui.common_ui.tabs.TabMediator
import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.briralin.model.prayers.PrayerNote
import com.briralin.util.extension.drawable
import com.briralin.util.extension.getParcelableCompat
import com.briralin.util.extension.getScreenHeightPixelSize
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PrayerTopicsBottomSheetDialog : BottomSheetDialogFragment() {

    private val binding by viewBinding(BottomSheetPrayerTopicDialogBinding::bind)
    /**
     * Set in initViewPager and cleared in onDestroyView; the safe call there tolerates a view
     * whose setup never ran.
     */
    private var tabMediator: TabMediator? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setBottomSheetDialogFragmentFullScreen()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.bottom_sheet_prayer_topic_dialog, container, false)

    /**
     * Detaching before super drops the mediator's links to the tab list and pager while those
     * views still exist, and nulling the field keeps a later view from touching the old mediator.
     */
    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rootCl = requireActivity().findViewById<ConstraintLayout>(R.id.rootCl)
        // Height left for content is the screen height less the status bar top inset and the
        // navigation bar bottom inset, e.g. 2400 - 80 - 48 = 2272 px; if the activity has no
        // rootCl or its insets are not available yet, the full screen height is used instead.
        val screenMaxHeightPixelSize = rootCl?.rootWindowInsets?.let { rootWindowInset ->
            val compatWindowInsets = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInset)
            val topStatusBar = compatWindowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottomNavigationBar = compatWindowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            requireContext().getScreenHeightPixelSize() - topStatusBar - bottomNavigationBar
        } ?: requireContext().getScreenHeightPixelSize()

        // A minimum rather than a fixed height, so the sheet fills the usable screen even when a
        // page's content is short.
        binding.root.minHeight = screenMaxHeightPixelSize

        initViewPager()
        initFragmentResultListener()
    }

    private fun initViewPager() {
        binding.viewPager.run {
            reduceDragSensitivity()
            // Pages are child fragments, so they go through childFragmentManager and belong to
            // this dialog rather than the activity.
            adapter = PrayerTopicsPagerAdapter(
                fragmentManager = childFragmentManager,
                lifecycle = lifecycle,
            )
        }

        tabMediator = TabMediator(
            tabsRv = binding.tabLayout.tabsRv,
            viewPager = binding.viewPager,
        ).apply { attach() }

        binding.tabLayout.tabsRv.background = binding.root.context.drawable(R.drawable.bg_embossed_tab)
    }

    private fun initFragmentResultListener() {
        // Listens on the parent fragment manager for keyPrayerNoteAdded; a result with no
        // keyPrayerNote parcel, or a pager whose adapter is some other type, is silently ignored.
        setFragmentResultListener("keyPrayerNoteAdded") { _, result ->
            result.getParcelableCompat("keyPrayerNote", PrayerNote::class.java)?.let { prayerNote ->
                val pagerAdapter = binding.viewPager.adapter as? PrayerTopicsPagerAdapter
                pagerAdapter?.onNewPrayerNote(prayerNote)
            }
        }
    }
}
