/*
 * Shows a full-screen bottom sheet that holds a two-page calendar pager with a tab strip. onCreate
 * sets the transparent style and onCreateDialog expands the sheet. onCreateView starts observing
 * the view model's arguments, so the pager can jump to the requested page once arguments arrive.
 * onViewCreated then registers a cleanup observer on the view lifecycle and builds the adapter and
 * TabMediator. The mediator is detached and cleared when the view is destroyed, so a recreated
 * view gets a fresh one.
 */
package com.briralin.app.feature.calendar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.briralin.app.R
import com.briralin.app.databinding.FragmentDailyWorshipCalendarBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.core_ui.common_ui.tabs.TabMediator
import com.briralin.core_ui.extensions.setBottomSheetDialogFragmentFullScreen
import com.briralin.model.arguments.splash.CalendarDialogArguments
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.flow.MutableStateFlow

import org.koin.androidx.viewmodel.ext.android.viewModel

class DailyWorshipCalendarDialogFragment : BottomSheetDialogFragment() {

    companion object {

        val heightLayout = MutableStateFlow<Int?>(null)
    }

    /**
     * Binds to the view returned by onCreateView, so binding is only usable while that view
     * exists.
     */
    private val binding: FragmentDailyWorshipCalendarBinding by viewBinding {
        FragmentDailyWorshipCalendarBinding.bind(it)
    }

    /**
     * Non-null only between initViews and the view lifecycle's onDestroy.
     */
    private var tabMediator: TabMediator? = null

    private val viewModel: DailyWorshipCalendarViewModel by viewModel()

    private fun initObservers() {
        // Tied to the view lifecycle, not the fragment's, so the mediator is released each time
        // the view is torn down, even if the fragment survives.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                tabMediator?.detach()
                tabMediator = null
                super.onDestroy(owner)
            }
        })
    }

    private fun initViews() {
        binding.apply {
            // `lifecycle` here is the fragment's lifecycle. The pages are child fragments of this
            // dialog.
            val adapter = CalendarViewPagerAdapter(childFragmentManager, lifecycle)
            dailyWorshipCalendarViewPager.adapter = adapter
            val tabsRv = calendarTabLayout.tabsRv
            tabMediator = TabMediator(
                tabsRv = tabsRv,
                viewPager = dailyWorshipCalendarViewPager,
                shouldSetItemsToEqualWidthAndFillParent = true,
                getParentWidth = { tabsRv.width },
            )
        }
        // Runs after the pager's adapter is set, so the mediator sees both pages when it attaches.
        tabMediator?.attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created in onCreateDialog, so it belongs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setBottomSheetDialogFragmentFullScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // args.pagePosition uses the adapter's positions: 0 for the calendar and 1 for favorites.
        viewModel.arguments.observeOrRestartActivityIfNull(
            owner = viewLifecycleOwner,
            activity = requireActivity(),
            observer = { args: CalendarDialogArguments ->
                binding.dailyWorshipCalendarViewPager.setCurrentItem(args.pagePosition)
            },
        )
        // attachToRoot is false because the dialog framework adds the returned view itself.
        return inflater.inflate(
            R.layout.fragment_daily_worship_calendar,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the cleanup observer before initViews creates the mediator it clears.
        initObservers()
        initViews()
    }
}
