package com.briralin.app.feature.announcement

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.briralin.app.R
import org.koin.android.ext.android.inject

/**
 * A Fragment that handles displaying various announcement-type things on top of the splash screen.
 *
 * [AnnouncementPresenter] is used to decide which type of [AnnouncementType] should be shown, if any.
 * Check each [Fragment] refered by the [AnnouncementType]s for more info on the design and logic of each.
 */
class AnnouncementFragment : Fragment(R.layout.fragment_announcement) {
    private val announcementPresenter: AnnouncementPresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no announcement type, nothing is committed and announcementContainer keeps its
        // laid-out content. Only the type is checked here, not shouldShow().
        val announcementType = announcementPresenter.getAnnouncementType() ?: return
        // The parent's manager is used, so announcementContainer must exist in the parent's view
        // hierarchy; this fragment has no view yet during onCreate.
        parentFragmentManager.beginTransaction()
            .replace(R.id.announcementContainer, announcementType.createFragment())
            .commit()
    }
}
