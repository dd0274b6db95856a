/*
 * Shows a bottom sheet whose Compose content lets the user switch community reactions on or off.
 * The current setting comes from a flow on StorageManager, which is collected into Compose state.
 * A choice made in the content is passed out as a boolean fragment result, and then the sheet
 * closes. The theme is applied in onCreate, and the sheet is forced fully open in onStart.
 */
package com.briralin.app.feature.profile.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralin.app.R
import com.briralin.app.feature.profile.CommunityReactionsBottomSheetDialogContent
import com.briralin.util.manager.StorageManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class CommunityReactionsBottomSheetDialog : BottomSheetDialogFragment() {
	private val storageManager: StorageManager by inject()
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// setStyle only takes effect if it runs before the dialog is built, so it has to be called
		// here rather than in a later callback.
		setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogThemeLegacy)
	}
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return ComposeView(requireContext()).apply {
			// Ties the composition's disposal to the fragment's view lifecycle, so it is released
			// when the view is destroyed even while the fragment instance is kept.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				renderContent()
			}
		}
	}
	/**
	 * The dialog exists by onStart, so the state can be set here. If the dialog is not a
	 * BottomSheetDialog, the safe cast leaves the sheet in its default state.
	 */
	override fun onStart() {
		super.onStart()
		(dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
	}
	
	/**
	 * The result is set before dismiss so that the listener registered under
	 * COMMUNITY_REACTIONS_REQUEST_KEY receives it once this fragment stops.
	 */
	private fun sendResultAndDismiss(enabled: Boolean) {
		setFragmentResult(COMMUNITY_REACTIONS_REQUEST_KEY, bundleOf(KEY_COMMUNITY_REACTIONS to enabled))
		dismiss()
	}
	
	@Composable
	private fun renderContent() {
		// The flow is collected only while the lifecycle is at least STARTED, and each new value
		// recomposes the content.
		val isReactionsEnabled by storageManager
			.isCommunityReactionsOn()
			.collectAsStateWithLifecycle()
		CommunityReactionsBottomSheetDialogContent(
			isReactionsOn = isReactionsEnabled,
			storageManager = storageManager
		) { enabled ->
			sendResultAndDismiss(enabled)
		}
	}
	
	/**
	 * Callers use these keys to register the result listener and to read the boolean out of the
	 * bundle.
	 */
	companion object {
		const val COMMUNITY_REACTIONS_REQUEST_KEY = "community_reactions_request_key"
		const val KEY_COMMUNITY_REACTIONS = "key_community_reactions"
	}
}
