/*
 * Hosts a Compose onboarding screen inside a Fragment and moves to the Today screen when the user
 * taps "got it". The tap hands a navigation lambda to the activity-scoped SignUpViewModel along
 * with Today arguments. The fragment observes navigateAway and logs and runs each emitted action.
 * The action navigates and then notifies the host through an optional login callback.
 */
package com.briralin.app.feature.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.briralin.app.feature.auth.OnUserLoginCallback
import com.briralin.app.feature.auth.signup.SignUpViewModel
import com.briralin.core_ui.compose.backgroundFloralWhiteColor
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.model.arguments.today.TodayScreenArguments
import com.briralin.util.extension.findNavControllerSafe
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OnboardingWidgetFragment : Fragment() {

    /**
     * Set in onAttach only when the host context implements the callback; otherwise it stays null
     * and the login notification is skipped.
     */
    private var onUserLoginCallback: OnUserLoginCallback? = null
    
    /**
     * Activity-scoped, so fragments of the same activity that request it share this instance.
     */
    private val signUpViewModel: SignUpViewModel by activityViewModel()
    
    private fun initObservers() {
        // Each emitted navigation action is logged by its class name, then run.
        signUpViewModel.navigateAway.observe(viewLifecycleOwner) { navigation ->
            signUpViewModel.logNavigationMessage(navigation.javaClass.name)
            navigation.invoke()
        }
    }

    private fun navigateToToday() {
        val direction = OnboardingWidgetFragmentDirections.actionOnboardingWidgetFragmentToTodayFragment()
        // The lambda is handed to the view model rather than run here.
        signUpViewModel.saveTodayArgumentsAndNavigateAway("Id_Today_Screen_Arguments", TodayScreenArguments()) {
            findNavControllerSafe { navController ->
                navController.navigateSafe(direction)
                // Runs after the navigation request, reporting the user as logged in.
                onUserLoginCallback?.onUserLoggedIn(true)
            }
        }
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        onUserLoginCallback = context as? OnUserLoginCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {            
            // Disposes the composition when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OnboardingWidgetContent(
                    modifier = Modifier
                        .background(backgroundFloralWhiteColor())
                        .windowInsetsPadding(WindowInsets.statusBars),
                    onGotItClicked = { navigateToToday() }
                )
            }   
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here because viewLifecycleOwner is only available once the view exists.
        initObservers()
    }
}
