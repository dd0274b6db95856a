/*
 * Shows up to five profile pictures for a list of prayer users, plus an optional add-people icon.
 * setUsers hides all five slots first and then fills them by list index, making each filled slot
 * visible. Users after the fifth are ignored because no position matches them.
 */
package com.briralin.app.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.briralin.app.R
import com.briralin.app.databinding.ViewPrayerUsersBinding
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView
import com.briralin.model.prayers.PrayerUser

class PrayerUsersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

  private val binding = ViewPrayerUsersBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Resetting every slot first means a shorter list than the previous one leaves no stale pictures
   * visible.
   */
  private fun hideAllViews() = binding.run {
    firstProfilePictureView.isVisible = false
    secondProfilePictureView.isVisible = false
    thirdProfilePictureView.isVisible = false
    fourthProfilePictureView.isVisible = false
    fifthProfilePictureView.isVisible = false
  }

  /**
   * For example, three users fill and show slots one to three, while slots four and five stay
   * hidden. An empty list leaves every slot hidden.
   */
  fun setUsers(users: List<PrayerUser>, shouldShowAddPeople: Boolean = false) = hideAllViews().also {
    binding.addPeopleIv.isVisible = shouldShowAddPeople

    users.forEachIndexed { index, user -> loadImageIntoView(index, user) }
  }

  private fun loadImageIntoView(
    position: Int,
    prayerUser: PrayerUser
  ) = binding.run {
    // Indices 5 and above match no branch, so the when does nothing for them.
    when (position) {
      FIRST_POSITION -> setPrayerUser(
        prayerUser = prayerUser,
        profilePictureView = firstProfilePictureView
      )
      SECOND_POSITION -> setPrayerUser(
        prayerUser = prayerUser,
        profilePictureView = secondProfilePictureView
      )
      THIRD_POSITION -> setPrayerUser(
        prayerUser = prayerUser,
        profilePictureView = thirdProfilePictureView
      )
      FOURTH_POSITION -> setPrayerUser(
        prayerUser = prayerUser,
        profilePictureView = fourthProfilePictureView
      )
      FIFTH_POSITION -> setPrayerUser(
        prayerUser = prayerUser,
        profilePictureView = fifthProfilePictureView
      )
    }
  }

  private fun setPrayerUser(
    prayerUser: PrayerUser,
    profilePictureView: ProfilePictureWithPlaceholderView
  ) = profilePictureView.run {
    isVisible = true
    // A null picture URL is passed on as an empty string, together with the nickname and a fixed
    // placeholder text size.
    loadProfilePicture(
      profilePictureUrl = prayerUser.profilePicture.orEmpty(),
      nickname = prayerUser.nickname,
      placeholderTextSize = R.dimen.text_gamma
    )
  }

  private companion object {
    const val FIRST_POSITION = 0
    const val SECOND_POSITION = 1
    const val THIRD_POSITION = 2
    const val FOURTH_POSITION = 3
    const val FIFTH_POSITION = 4
  }
}
