/*
 * Collects the user's name during sign-up. The input is kept in two-way sync with the view model's
 * name field, and the continue button follows the view model's enabled and loading state.
 * Arguments requested in onCreate supply the email and the Facebook and Google tokens. On
 * continue, a pending Branch link that is a small group invitation leads to the add-photo screen;
 * otherwise the inherited signUpUser runs. Backing out clears data only for Facebook sign-ups and
 * posts a fragment result before popping.
 */
package com.briralin.app.feature.auth.signup

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import com.briralin.app.R
import com.briralin.app.data.model.BranchItemType
import com.briralin.app.data.model.SharedItemType
import com.briralin.app.databinding.FragmentNameBinding
import com.briralin.app.extensions.observeOrRestartActivityIfNull
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.hideSoftKeyboard
import com.briralin.core_ui.common_ui.extensions.showSoftKeyboard
import com.briralin.core_ui.extensions.dp
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.auth.NameArguments
import com.briralin.util.extension.addOnBackPressedCallback
import com.briralin.util.extension.viewBinding

class NameFragment : SignUpUserFragment(R.layout.fragment_name) {
  companion object {
    /**
     * The result is sent with an empty bundle, so listeners get only the event.
     */
    const val KEY_BACK_FROM_ADD_NAME = "KEY_BACK_FROM_ADD_NAME"
  }
  private val binding: FragmentNameBinding by viewBinding(FragmentNameBinding::bind)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Requests the arguments stored under this key; they arrive later through viewModel.arguments,
    // which is observed once the view exists.
    viewModel.getArguments("Id_Name_Arguments")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.root.applySystemWindowInsetsPadding(true, true, true)
    initViews()
    initListeners()
    initObservers()

    // Only NameArguments are applied; an argument of any other type is ignored.
    viewModel.arguments.observeOrRestartActivityIfNull(viewLifecycleOwner, requireActivity()) { arguments ->
      (arguments as? NameArguments)?.let { authArguments ->
        viewModel.setEmailAndFacebookToken(authArguments.email, authArguments.facebookToken)
        viewModel.setGoogleToken(authArguments.googleToken)
      }
    }
  }

  private fun initViews() {
    binding.nameInput.inputEditText.also {
      it.requestFocus()
      it.showSoftKeyboard()
      // The binding is tied to the view lifecycle, so it is dropped with the view and rebuilt when
      // the view is recreated.
      it.addTwoWayBinding(
        viewLifecycleOwner,
        viewModel.name
      )
    }

    binding.buttonContinue
      .setPadding(12.dp, 0)
  }

  private fun initListeners() {
    // System back and the toolbar arrow share navigateBack, so both clear data and post the result
    // the same way.
    addOnBackPressedCallback { navigateBack() }

    binding.toolbarContainer.backIv.setOnClickListener {
      navigateBack()
    }

    binding.buttonContinue.setButtonClickListener {
      onContinueButtonClicked(binding.nameInput.inputEditText)
    }
  }

  override fun initObservers() {
    super.initObservers()

    viewModel.arguments.observe(viewLifecycleOwner) { arguments ->
      (arguments as? NameArguments)?.let { authArguments ->
        viewModel.setEmailAndFacebookToken(authArguments.email, authArguments.facebookToken)
        viewModel.setGoogleToken(authArguments.googleToken)
      }
    }

    viewModel.isNameContinueButtonEnabled.observe(viewLifecycleOwner) { isEnabled ->
      binding.buttonContinue.setIsEnabled(isEnabled)
    }

    viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
      binding.buttonContinue.setIsLoading(isLoading)
    }
  }

  override fun navigateToNextScreen() {
    // Completion goes through the shared coordinator rather than a direct action, so the next
    // destination is chosen there.
    onboardingViewModel.navCoordinator.onCompleteSignUp(this)
  }

  override fun navigateToSignIn(email: String?) {
    findNavController().navigateSafe(
      NameFragmentDirections.actionNameFragmentToSignInFragment(
        viewModel.email.value
      )
    )
  }

  private fun navigateBack() {
    // Only a sign-up holding a non-blank Facebook token wipes the view model; for other sign-ups,
    // data already entered is kept.
    if (!viewModel.facebookToken.value.isNullOrBlank()) {
      viewModel.clearData()
      binding.nameInput.hideSoftKeyboard()
    }
    // The result is posted before navigateUp, so the previous screen's listener receives it when
    // that screen is shown again.
    setFragmentResult(KEY_BACK_FROM_ADD_NAME, bundleOf())
    findNavController().navigateUp()
  }

  private fun navigateToAddPhoto() {
    findNavController().navigateSafe(NameFragmentDirections.actionNameFragmentToAddPhotoFragment())
  }

  private fun onContinueButtonClicked(viewToHideKeyboard: View) {
    view?.hideSoftKeyboard()

    if(shouldNavigateToAddPhoto()) {
      navigateToAddPhoto()
    } else {
      signUpUser()
    }
  }

  // True when the pending Branch link is a small group invitation; parse failures count as no link.
  private fun shouldNavigateToAddPhoto(): Boolean {
    val branchItem = runCatching {
      branchContentManager.branchContent.value?.let { BranchItemType.from(it) }
    }.getOrNull()
    // A null or non-Shared item casts to null, and null never equals SMALL_GROUP_INVITATION. For
    // example, a Shared link of another type returns false, so continue runs signUpUser.
    val sharedType = branchItem as? BranchItemType.Shared
    val isSmallGroupInvitation = sharedType?.sharedItemType == SharedItemType.SMALL_GROUP_INVITATION

    return isSmallGroupInvitation
  }
}
