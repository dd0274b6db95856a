/*
 * Shows a family plan announcement with a title whose product name is brand-colored and a
 * subscribe button whose label depends on whether the user is a hybrid basic user. The paywall
 * subscriptions from the activity-scoped paywall view model are fed into this screen's view model,
 * which emits the family plan subscription. Each emission fills the plan card and rebinds the
 * subscribe button to buy it through the shared paywall view model. Creating the view also marks
 * the announcement as seen.
 */
package com.briralin.app.feature.hybrid.family_plan

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.briralin.app.R
import com.briralin.app.databinding.FragmentHybridFamilyPlanAnnouncementBinding
import com.briralin.app.extensions.navigateBackSafe
import com.briralin.app.feature.hybrid.paywall.HybridPaywallViewModel
import com.briralin.app.util.helper.PriceHelper
import com.briralin.core.experiment.determinator.ShowHybridDeterminator
import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.extensions.colorSubstring
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.domain.model.paywall.PaywallSubscription
import com.briralin.util.extension.color
import com.briralin.util.extension.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HybridFamilyPlanAnnouncementFragment : Fragment(R.layout.fragment_hybrid_family_plan_announcement) {

  private val binding by viewBinding(FragmentHybridFamilyPlanAnnouncementBinding::bind)

  private val viewModel by viewModel<HybridFamilyPlanAnnouncementViewModel>()

  /**
   * Activity-scoped, so its subscription list, selection and purchase flow are shared with other
   * fragments in the same activity.
   */
  private val hybridPaywallViewModel by activityViewModel<HybridPaywallViewModel>()

  private val priceHelper by inject<PriceHelper>()

  private val showHybridDeterminator by inject<ShowHybridDeterminator>()

  // region Initialize

  private fun initListeners() = with(binding) {
    familyPlanAnnouncementBackAction.setSafeGuardOnClickListener {
      navigateBackSafe()
    }

    familyPlanAnnouncementHowItWorksCta.setSafeGuardOnClickListener {
      HybridFamilyPlanDetailsBottomSheetDialogFragment.show(childFragmentManager)
    }
  }

  private fun initObservers() {
    // Collects only while the view lifecycle is at least STARTED and stops when the view is
    // destroyed, so no stale view is touched.
    hybridPaywallViewModel.subscriptions
      .flowWithLifecycle(viewLifecycleOwner.lifecycle)
      .onEach(viewModel::setSubscriptions)
      .launchIn(viewLifecycleOwner.lifecycleScope)

    // Every emission re-renders the card and replaces the button listener, so a tap always buys
    // the most recently emitted subscription.
    viewModel.familyPlanSubscription
      .flowWithLifecycle(viewLifecycleOwner.lifecycle)
      .onEach(::onReceiveFamilyPlanSubscription)
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  private fun initViews() {
    with(binding) {
      root.applyInsetter {
        // Pads only for the navigation bar; the status bar is left to applyNavAndStatusBarInsets
        // in onViewCreated.
        type(navigationBars = true, statusBars = false) {
          padding()
        }
      }

      val briralinPlus = getString(R.string.briralin_plus)
      val title =
        SpannableString(getString(R.string.family_plan_announcement_title, briralinPlus))
          .colorSubstring(
            briralinPlus,
            colorInt = requireContext().color(R.color.TextContent_Brand),
          )

      familyPlanAnnouncementTitle.text = title

      // Hybrid basic users see the new-subscription label, all others the upgrade label.
      familyPlanAnnouncementSubscribeCta.setText(
        getString(
          if (showHybridDeterminator.isHybridBasicUser()) {
            R.string.family_plan_announcement_activate_new_subscription_cta
          } else {
            R.string.family_plan_announcement_activate_upgrade_cta
          }
        )
      )
    }
  }

  // endregion

  // region Callbacks

  private fun onReceiveFamilyPlanSubscription(subscription: PaywallSubscription) = with(binding) {
    // A one-item list with its own id as the selection, so the single card is shown preselected.
    familyPlanAnnouncementPlanCardContainer.setItems(
      subscriptions = listOf(subscription),
      priceHelper = priceHelper,
      selectedId = subscription.id,
    )

    // Bound here rather than in initListeners because it captures the subscription; this fragment
    // sets no purchase action on the button before the first emission.
    familyPlanAnnouncementSubscribeCta.setSafeGuardOnClickListener {
      // The purchase call below takes no subscription, so this selection must be set before it
      // runs.
      hybridPaywallViewModel.setSelectedSubscription(subscription)

      val source = ""

      hybridPaywallViewModel.onSubscriptionStarted(
        context = requireContext(),
        screen = source,
      )

      // Runs in the view lifecycle scope, so the purchase coroutine is cancelled if the view is
      // destroyed.
      viewLifecycleOwner.lifecycleScope.launch {
        hybridPaywallViewModel.purchaseSubscriptionOrUpgrade()
      }
    }
  }

  // endregion

  // region Lifecycle

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.root.applyNavAndStatusBarInsets()

    // Views are set up before observers start, so the first emission renders into configured
    // views.
    initViews()
    initListeners()
    initObservers()

    // Runs on every view creation, including when returning to this fragment from the back stack.
    viewModel.onAnnouncementSeen()
  }

  // endregion

  companion object {
    const val CURRENT_ANNOUNCEMENT_KEY: String = "family-plan"
  }

}
