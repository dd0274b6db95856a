/*
 * Switches the story detail screen between locked and unlocked layouts each time a lock flag
 * arrives, showing or hiding the download controls and rewiring the start button's tap to either
 * the unlock flow or reflection on the fragment.
 */
package com.briralin.app.feature.listen.detail

import android.view.View
import androidx.core.content.ContextCompat
import com.briralin.app.R
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.google.android.material.button.MaterialButton

internal class StoryDetailLockStateHandler(
  private val fragment: StoryDetailFragment,
) : suspend (Boolean) -> Unit {
  /**
   * Holds the latest flag; it is set at the start of invoke and read right after.
   */
  private var locked: Boolean = false

  override suspend fun invoke(isLocked: Boolean) {
    this.locked = isLocked
    // A locked story hides the download controls and turns the start button into an unlock button.
    if (locked) {
      fragment.binding.downloadContainer.gone()
      fragment.binding.startButton.apply {
        // Locked taps use a plain listener that opens the unlock flow.
        setOnClickListener { view -> onUnlockClick(fragment, view) }
        setText(context.getString(R.string.unlock))
        (this as? MaterialButton)?.apply {
          // The icon and its gravity are applied only when the start button is a MaterialButton;
          // other button types get just the text.
          icon = ContextCompat.getDrawable(fragment.binding.root.context, R.drawable.bic_diamond)
          iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        }
      }
    } else {
      fragment.binding.downloadContainer.visible()
      // Unlocked taps go through the guarded listener to reflection, replacing the unlock listener
      // set while locked.
      fragment.binding.startButton.setSafeGuardOnClickListener { view ->
        onReflectionClick(fragment, view)
      }
    }
  }

  /**
   * Both handlers ignore the tapped view and act only on the fragment.
   */
  companion object {
    private fun onReflectionClick(fragment: StoryDetailFragment, view: View) {
      fragment.navigateToReflection()
    }
    private fun onUnlockClick(fragment: StoryDetailFragment, view: View) {
      fragment.showUnlockStory()
    }
  }
}
