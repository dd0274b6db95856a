/*
 * Shows the user's favorite daily worship entries as a paged list inside the calendar dialog,
 * feeding the view model's PagingData into a recycler adapter. onViewCreated sets the empty-state
 * title, then starts the observers and sets up the list. Every observer runs in the view lifecycle
 * scope. The adapter's load states drive the empty state and a debounced loading indicator, and
 * append errors go to the activity-scoped TodayViewModel. Scrolling is reported to the parent
 * through a fragment result, and tapping an item either opens the paywall or selects that date and
 * leaves the screen.
 */
package com.briralin.app.feature.calendar

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.app.SplashGraphDirections
import com.briralin.app.databinding.FragmentDailyWorshipFavoritesBinding
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core_ui.common_ui.extensions.isRecyclerViewAttach
import com.briralin.core_ui.common_ui.itemdecoration.MarginItemDecoration
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain.model.favorites.UserFavoriteObject
import com.briralin.util.extension.viewBinding
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DailyWorshipFavoritesFragment : Fragment(R.layout.fragment_daily_worship_favorites) {

	/**
	 * Scoped to this fragment, while todayViewModel is shared with the activity so the chosen date
	 * reaches other screens.
	 */
	private val viewModel: DailyWorshipFavoritesViewModel by viewModel()
	private val todayViewModel: TodayViewModel by activityViewModel()

	private val navController: NavController by lazy { findNavController() }
	private val binding by viewBinding(FragmentDailyWorshipFavoritesBinding::bind)
	private val dateTimeService: DateTimeService by inject()
	private val languageService: LanguageService by inject()
	private val showHybridDeterminator: ShowHybridDeterminator by inject()

	/**
	 * Created lazily on first use; the hybrid flag is read only once then, so a later change is
	 * not seen while this fragment instance lives.
	 */
	private val dailyWorshipFavoritesItemsAdapter: DailyWorshipFavoritesItemsRecyclerViewAdapter by lazy {
		DailyWorshipFavoritesItemsRecyclerViewAdapter(
			dateTimeService,
			::onClickFavoriteItem,
			showHybridDeterminator.isHybridBasicUser(),
		)
	}

	private fun initObservers() {
		viewModel.favorites
			.flowWithLifecycle(viewLifecycleOwner.lifecycle)
			.onEach(::onUpdateFavorites)
			.launchIn(viewLifecycleOwner.lifecycleScope)

		// The dialog publishes its height through this flow; null values are skipped, and the
		// height is applied only if the root already has layout params.
		DailyWorshipCalendarDialogFragment
			.heightLayout
			.flowWithLifecycle(viewLifecycleOwner.lifecycle)
			.filterNotNull()
			.onEach { height ->
				val root = binding.root
				root.layoutParams?.let { params ->
					params.height = height
					root.layoutParams = params
				}
			}
			.launchIn(viewLifecycleOwner.lifecycleScope)

		// True only when append has reached the end and the adapter holds no items; for example, a
		// finished load with 0 rows shows the empty state, and any row hides it.
		dailyWorshipFavoritesItemsAdapter.loadStateFlow
			.map { it.append.endOfPaginationReached && dailyWorshipFavoritesItemsAdapter.itemCount == 0 }
			.flowWithLifecycle(viewLifecycleOwner.lifecycle)
			.onEach(::showHideEmptyState)
			.launchIn(viewLifecycleOwner.lifecycleScope)

		// Debouncing by 500 ms passes on only a state that lasts that long, so a brief Loading
		// between pages does not flash the indicator.
		dailyWorshipFavoritesItemsAdapter.loadStateFlow
			.map { it.append }
			.flowWithLifecycle(viewLifecycleOwner.lifecycle)
			.debounce(500)
			.onEach { loadState ->
				when (loadState) {
					is LoadState.Loading -> {
						binding.loadingIndicator.isVisible = true
					}
					is LoadState.Error -> {
						binding.loadingIndicator.isGone = true
						// A Throwable that is not an Exception is dropped here without being
						// reported.
						val event = loadState.error as? Exception ?: return@onEach

						todayViewModel.handleException(event)
					}
					is LoadState.NotLoading -> {
						binding.loadingIndicator.isGone = true
					}
				}
			}.launchIn(viewLifecycleOwner.lifecycleScope)
	}

	private fun initRecyclerView(): RecyclerView = binding.dailyWorshipFavoritesRecyclerView.apply {
		adapter = dailyWorshipFavoritesItemsAdapter
		layoutManager = LinearLayoutManager(context)

		val itemMargin = resources.getDimensionPixelSize(R.dimen.bible_book_item_margin_bottom)
		val defaultMargin = resources.getDimensionPixelSize(R.dimen.spacing_beta)

		addItemDecoration(
			MarginItemDecoration(
				leftValue = defaultMargin,
				bottomValue = itemMargin,
				rightValue = defaultMargin
			)
		)
		// Each scroll posts the attach flag under "keyRecyclerViewScroll", so a listener for that
		// key sees the latest value.
		addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				val result = bundleOf(
					"keyIsRecyclerViewAttach" to recyclerView.isRecyclerViewAttach()
				)

				setFragmentResult(
					requestKey = "keyRecyclerViewScroll",
					result = result
				)
			}
		})
	}

	private fun onClickFavoriteItem(favoriteDate: OffsetDateTime, isHybridBasicUser: Boolean) {
		// The hybrid flag comes from the adapter, which received it from the determinator when it
		// was created.
		if (isHybridBasicUser) {
			navController.navigateSafe(SplashGraphDirections.actionToHybridPaywallFragment())
		} else {
			// Updates the shared date before navigating up, so the screen it returns to can read
			// the new value.
			todayViewModel.setCurrentDailyWorshipDate(
				favoriteDate,
				false,
				true,
			)
			navController.navigateUp()
		}
	}

	private suspend fun onUpdateFavorites(favorites: PagingData<UserFavoriteObject>) =
		dailyWorshipFavoritesItemsAdapter.submitData(favorites)

	private fun showHideEmptyState(isVisible: Boolean) {
		binding.emptyStateGroup.isVisible = isVisible
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)

		// Non-English languages use the worship title, and English uses the devotional title.
		val emptyStateTitle =
			if (languageService.isEnglishLanguage().not()) R.string.daily_worship_favorites_empty_state_title
			else R.string.daily_devotional_favorites_empty_state_title
		binding.emptyStateTv.text = getString(emptyStateTitle)

		// The observers reach the adapter first, which creates it lazily; initRecyclerView then
		// attaches that same instance.
		initObservers()
		initRecyclerView()
	}

}
