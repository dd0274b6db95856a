/*
 * Binds a daily worship header row to one of three layouts chosen by header type: optional habits
 * show an explore link, courses show a my-courses link, and any other type shows favorite and
 * share controls. bind turns the header into flags, and initViews first hides every optional view
 * so a reused holder does not keep what an earlier row showed. initViews then makes visible only
 * what its branch needs, wires those views to the constructor callbacks and sets the bottom
 * padding.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui

import android.annotation.SuppressLint
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.briralin.app.R
import com.briralin.app.databinding.ItemDailyWorshipHeaderBinding
import com.briralin.app.feature.home.dailyworship.DailyWorshipListItem
import com.briralin.core.experiment.feature_flags.DailyDevotionalReactionsExperiment
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.setPaddingSimple
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.extensions.getDp
import com.briralin.core_ui.image_loading.setImageTint
import com.briralin.util.extension.color

/**
 * The callbacks and the reactions flag are fixed for the life of the holder, and bind casts
 * binding to ItemDailyWorshipHeaderBinding, so any other binding type throws ClassCastException
 * there.
 */
@StabilityInferred(parameters = 0)
class DailyWorshipHeaderViewHolder(
    val binding: ViewBinding,
    private val isCommunityReactionsOn: Boolean,
    private val onViewAllExploreClicked: () -> Unit,
    private val onViewAllCoursesClicked: () -> Unit,
    private val onFavoriteButtonClicked: () -> Unit,
    private val onShareButtonClicked: () -> Unit,
) : DailyWorshipListItemViewHolder(binding) {

    @SuppressLint("SetTextI18n")
    fun bind(header: DailyWorshipListItem.DailyWorshipHeader) {
        // The two flags are computed separately, so any header type other than OPTIONAL_HABITS or
        // COURSES falls through to the favorite and share branch.
        initViews(
            binding = binding as ItemDailyWorshipHeaderBinding,
            heading = header.heading,
            isOptionalHabits = header.headerType == DailyWorshipListItem.DailyWorshipHeader.HeaderType.OPTIONAL_HABITS,
            isCourses = header.headerType == DailyWorshipListItem.DailyWorshipHeader.HeaderType.COURSES,
            isFavorite = header.isFavorite,
            isUpdatingFavorite = header.isUpdatingFavorite
        )
    }

    @SuppressLint("SetTextI18n")
    private fun initViews(
        binding: ItemDailyWorshipHeaderBinding,
        heading: String,
        isOptionalHabits: Boolean,
        isCourses: Boolean,
        isFavorite: Boolean,
        isUpdatingFavorite: Boolean
    ) = with(binding) {
        val context = root.context

        dailyWorshipTypeTv.text = heading
        // Reset before branching because holders are recycled and a previous bind may have shown
        // any of these views.
        heartFavoriteIv.gone()
        loadingFavoriteIndicator.gone()
        shareIv.gone()
        viewAllTvExplore.gone()
        viewAllTvMyCourses.gone()
        // Both later branches assign it, so the padding call at the end always has a dimen
        // resource; the optional habits branch returns before reaching it.
        val bottomPaddingValue: Int

        if (isOptionalHabits) {
            viewAllTvExplore.visible()
            viewAllTvExplore.setOnClickListener {
                onViewAllExploreClicked()
            }
            root.setBackgroundColor(context.color(R.color.Background_White))
            // optional habits header keeps its current padding
            return@with
        } else if (isCourses) {
            viewAllTvMyCourses.visible()
            viewAllTvMyCourses.setOnClickListener {
                onViewAllCoursesClicked()
            }
            bottomPaddingValue = R.dimen.spacing_sm
            root.setBackgroundColor(context.color(R.color.Background_White))
        } else {
            // not optional habits, not course carousel, so daily worship required items
            if (DailyDevotionalReactionsExperiment.isEnabled() && isCommunityReactionsOn) {
                // share btn not visible
            } else {
                // Share is shown unless both the experiment and isCommunityReactionsOn are true,
                // and only then is the heart moved to sit 12dp before it.
                shareIv.visible()
                // anchor fav icon to the start of the share icon
                heartFavoriteIv.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    endToStart = R.id.shareIv
                    marginEnd = 12.getDp()
                }
            }

            // Both listeners are set even when shareIv stays gone; a gone view takes no clicks, so
            // onShareButtonClicked is then unreachable.
            heartFavoriteIv.setSafeGuardOnClickListener { onFavoriteButtonClicked() }
            shareIv.setSafeGuardOnClickListener { onShareButtonClicked() }

            heartFavoriteIv.setImageResource(
                if (isFavorite) R.drawable.bic_heart_fill_orange
                else R.drawable.bic_heart_outline
            )
            // The tint has to be set or cleared on every bind: the filled heart keeps its own
            // colors with no tint, while the outline heart is tinted the dark text color.
            if (isFavorite) {
                heartFavoriteIv.imageTintList = null
            } else {
                heartFavoriteIv.setImageTint(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.TextContent_Dark,
                        null
                    )
                )
            }
            // While a favorite update is running the heart is swapped for the loading indicator,
            // e.g. isUpdatingFavorite true gives a gone heart and a visible spinner.
            heartFavoriteIv.isGone = isUpdatingFavorite
            loadingFavoriteIndicator.isVisible = isUpdatingFavorite




            // Only this branch removes the heading's top margin.
            dailyWorshipTypeTv.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = 0
            }
            bottomPaddingValue = R.dimen.spacing_xl
        }

        // getDimension returns pixels as a float and toInt truncates, e.g. 23.5f becomes 23.
        root.setPaddingSimple(paddingBottom = context.resources.getDimension(bottomPaddingValue).toInt())
    }
}
