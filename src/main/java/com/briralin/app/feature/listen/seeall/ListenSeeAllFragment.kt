/*
 * Provides the shared base for "see all" list screens, where subclasses supply the category, the
 * view model and the list setup. onViewCreated subscribes to the view model's arguments, and each
 * delivered value runs setUpViewCreated. That method registers the error observer and applies
 * window insets, then asks the subclass whether to go straight to a details screen. Only when it
 * does not does the method set the toolbar title and wire up the list, the listeners and
 * swipe-to-refresh. A swipe calls the view model's onRefresh, and both the back button and the
 * toolbar navigation icon navigate up.
 */
package com.briralin.app.feature.listen.seeall

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentListenSeeAllBinding
import com.briralin.app.extensions.init
import com.briralin.app.extensions.observeActivity
import com.briralin.app.util.view.ViewElevationOnScrollListener
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.AnnouncementService
import com.briralin.util.service.DateTimeService
import org.koin.android.ext.android.inject

abstract class ListenSeeAllFragment<T> : Fragment(R.layout.fragment_listen_see_all) {

    val binding: FragmentListenSeeAllBinding by viewBinding(
        FragmentListenSeeAllBinding::bind
    )

    abstract val categoryId: String?
    abstract val categoryName: String?
    val announcementService: AnnouncementService by inject()
    val dateTimeService: DateTimeService by inject()
    abstract val listenSeeAllViewModel: ListenSeeAllViewModel<T>
    val internetConnectionDetectionController by inject<InternetConnectionDetectionController>()

    /**
     * The Boolean is not read, so every emission, including false or null, shows the same generic
     * error message.
     */
    fun showErrorAnnouncement(isError: Boolean?) {
        announcementService.showError(requireActivity(), getString(R.string.error))
    }

    fun refreshOnSwipe() {
        listenSeeAllViewModel.onRefresh()
    }

    /**
     * Observers are registered before the details check, so errors are still announced when the
     * list setup is skipped.
     */
    fun setUpViewCreated(arguments: T?) {
        initObservers()
        // Top padding on the root keeps the toolbar below the status bar, and bottom padding on
        // the list keeps its last rows above the navigation bar.
        binding.root.applySystemWindowInsetsPadding(
            top = true
        )
        binding.recyclerView.applySystemWindowInsetsPadding(
            bottom = true
        )
        // A true result skips the title, list, listeners and swipe setup.
        if (!navigateToDetailsIfNecessary()) {
            // Known categories use a localized title, others fall back to the category name
            val titleId: Int? = when (categoryId) {
                "favoriteSongs", "favorite" -> R.string.favorites_category_title
                "featured" -> R.string.featured_category_title
                "listenAgain" -> R.string.listen_again_category_title
                "downloads" -> R.string.downloads_screen_title
                else -> null
            }
            // An unlisted or null categoryId falls back to categoryName, and when that is also
            // null the title is set to null.
            binding.toolbarTitle.text = titleId?.let { getString(it) } ?: categoryName
            initRecyclerView()
            setUpListeners()
            initSwipeView()
        }
    }

    private fun handleNavigationClick(view: View?) {
        navigateBack()
    }

    fun handleBackPress() {
        navigateBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpViewCreated runs each time the arguments deliver a value, not just once per view.
        listenSeeAllViewModel.arguments.observeActivity(
            viewLifecycleOwner,
            requireActivity(),
            ::setUpViewCreated
        )
    }

    open fun initObservers() {
        // Tying the observer to viewLifecycleOwner stops announcements once the view is destroyed.
        listenSeeAllViewModel.isError.observe(viewLifecycleOwner, Observer(::showErrorAnnouncement))
    }

    /**
     * This class never calls it, so subclasses decide when it runs.
     */
    abstract fun setUpPaginatedRecyclerView()

    fun navigateBack() {
        findNavController().navigateUp()
    }

    abstract fun initRecyclerView()

    private fun initSwipeView() {
        binding.swipeRefreshLayout.init(::refreshOnSwipe)
    }

    open fun setUpListeners() {
        // The system back press and the toolbar icon both go through navigateBack, so they leave
        // to the same destination.
        addOnBackPressedCallback(::handleBackPress)
        binding.toolbar.setNavigationOnClickListener(::handleNavigationClick)
        // The app bar's elevation follows the list's scroll position.
        binding.recyclerView.addOnScrollListener(
            ViewElevationOnScrollListener(
                arrayOf(binding.appBar)
            )
        )
    }

    /**
     * Subclasses return true when they have handled the arguments by going to details, which skips
     * the list setup.
     */
    abstract fun navigateToDetailsIfNecessary(): Boolean
}
