/*
 * Collects the sign-up password and keeps it in a view model scoped to the hosting activity, so
 * the value survives moving between sign-up fragments. The text field and viewModel.password stay
 * in two-way sync, and the view model's enabled flag drives the continue button. Pressing continue
 * checks the password: a valid one hands a navigation lambda to saveArgumentsAndNavigateAway, and
 * an invalid or null one shows an error on the input. Lambdas emitted by navigateAway are logged
 * and then run.
 */
package com.briralin.app.feature.auth.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.briralin.app.R
import com.briralin.app.databinding.FragmentCreatePasswordBinding
import com.briralin.app.extensions.isPasswordValid
import com.briralin.core_ui.common_ui.extensions.addTwoWayBinding
import com.briralin.core_ui.common_ui.extensions.applySystemWindowInsetsPadding
import com.briralin.core_ui.common_ui.extensions.showSoftKeyboard
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.auth.NameArguments
import com.briralin.util.extension.viewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CreatePasswordFragment : Fragment(R.layout.fragment_create_password) {

	/**
	 * activityViewModel returns the instance owned by the activity, so each sign-up fragment sees
	 * the same password LiveData.
	 */
	private val viewModel: SignUpViewModel by activityViewModel()

	private val binding by viewBinding(FragmentCreatePasswordBinding::bind)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.root.applySystemWindowInsetsPadding(true, true, true)

		initViews()
		initClickListeners()
		initObservers()
	}

	private fun initViews() {
		// Focusing and opening the keyboard here lets the user start typing at once.
		binding.passwordInput.inputEditText.apply {
			requestFocus()
			showSoftKeyboard()
			// The binding is tied to viewLifecycleOwner, so it stops when the view is destroyed
			// and is created again with the next view.
			addTwoWayBinding(viewLifecycleOwner, viewModel.password)
		}
	}

	private fun initClickListeners() {
		binding.passwordInput.inputEditText.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				// Any edit clears the error state that onContinueButtonClicked sets for an invalid
				// password.
				binding.passwordInput.setDefault()
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}
		})

		binding.buttonContinue.setOnClickListener(::onContinueButtonClick)

		binding.toolbarContainer.backIv.setOnClickListener(::onBackButtonClick)
	}

	private fun initObservers() {
		// Each emitted value is a function, which is logged by its class name and then invoked
		// while the view lifecycle is active.
		viewModel.navigateAway.observe(viewLifecycleOwner) { navigate ->
			viewModel.logNavigationMessage(navigate.javaClass.name)
			navigate()
		}

		viewModel.isPasswordContinueButtonEnabled.observe(viewLifecycleOwner, ::setContinueButtonEnabled)
	}

	private fun onContinueButtonClick(unused: View) {
		onContinueButtonClicked()
	}

	private fun onBackButtonClick(unused: View) {
		findNavController().navigateUp()
	}

	private fun onContinueButtonClicked() {
		val password = viewModel.password.value

		// The LiveData value can be null before any text is entered, so null falls through to the
		// error branch.
		if (password != null && password.isPasswordValid()) {
			// An empty NameArguments is passed under this key, and navigation to the name screen
			// waits for the view model to call the lambda.
			viewModel.saveArgumentsAndNavigateAway("Id_Name_Arguments", NameArguments()) {
				findNavController().navigateSafe(
					CreatePasswordFragmentDirections.actionCreatePasswordFragmentToNameFragment()
				)
			}
		} else {
			binding.passwordInput.setError(getString(R.string.invalid_password_message))
		}
	}

	private fun setContinueButtonEnabled(enabled: Boolean) {
		binding.buttonContinue.isEnabled = enabled
	}

}
