/*
 * Shows the course opt-in entry screen. The close icon navigates back. The primary button goes to
 * the chooser screen and passes the mental health awareness month course type as its argument.
 */
package com.briralin.groups.ui.courses

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.briralin.core_ui.common_ui.extensions.applyNavAndStatusBarInsets
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.navigation.navigateSafe
import com.briralin.domain_groups.model.story.GroupCourseType
import com.briralin.groups.R
import com.briralin.groups.databinding.FragmentCourseOptInEntryBinding
import com.briralin.util.extension.viewBinding

class CourseOptInEntryFragment : Fragment(R.layout.fragment_course_opt_in_entry) {

  private val binding by viewBinding { FragmentCourseOptInEntryBinding.bind(it) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding.root) {
      // Insets go on the root view so its content clears the status and navigation bars.
      applyNavAndStatusBarInsets()
    }
    initListeners()
  }

  private fun initListeners() = with(binding) {
    closeIv.setOnClickListener { findNavController().navigateUp() }
    // The course type argument travels in the bundle built by CourseOptInEntryFragmentDirections
    // for this action.
    groupsCourseOptInEntryPrimaryButton.setSafeGuardOnClickListener {
      findNavController().navigateSafe(CourseOptInEntryFragmentDirections.actionCourseOptInEntryToCourseOptInChooser(
        GroupCourseType.MentalHealthAwarenessMonth))
    }
  }
}
