/*
 * Shows the Christmas start announcement as Compose content inside a fragment, recording that it
 * was seen before building the UI and navigating back when the content's callback fires.
 */
package com.briralin.app.feature.announcement.starting_announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import com.briralin.app.extensions.navigateBackSafe
import com.briralin.util.manager.StorageManager

import org.koin.android.ext.android.inject

class ChristmasStartingAnnouncementFragment : Fragment() {
  private val storageManager: StorageManager by inject()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Set before the view is returned, so the flag is stored even if the user leaves without
    // touching the screen; each view recreation writes the same value again.
    storageManager.hasSeenHolidaySpecial2025StartAnnouncementScreen = true
    return ComposeView(
      context = requireContext(),
    ).apply {
      // Ties disposal of the composition to the view tree's lifecycle owner being destroyed, so
      // detaching the view from the window alone does not dispose it.
      setViewCompositionStrategy(
        strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
      )
      setContent {
        ChristmasStartingAnnouncementContent({ navigateBackSafe() })
      }
    }
  }
}
