/*
 * Shows a list of CourseDetailItem entries as header rows and episode rows in a RecyclerView, and
 * works out list updates with CourseDetailItemsDiffUtilCallback. getItemViewType turns each item's
 * subtype into a layout resource id, and onCreateViewHolder switches on that same id to inflate
 * the matching binding and holder. Episode holders get the lock predicate, the hybrid basic flag
 * and the click callback given to the adapter, while header holders get only their binding.
 * Binding is handed to the holder's bind with the item at that position.
 */
package com.briralin.app.feature.course.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.briralin.app.R
import com.briralin.app.databinding.ItemCourseEpisodeBinding
import com.briralin.app.databinding.ItemCourseHeaderBinding
import com.briralin.app.extensions.layoutInflater
import com.briralin.model.listen.course.Episode

class CourseAdapter(
    private val shouldShowLock: (Episode) -> Boolean,
    private val isHybridBasicUser: Boolean,
    private val onEpisodeClicked: (Episode) -> Unit,
) : ListAdapter<CourseDetailItem, CourseDisplayItemViewHolder>(
    CourseDetailItemsDiffUtilCallback()
) {

        /**
         * viewType comes from getItemViewType, so any value other than the two layout ids throws
         * here.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): CourseDisplayItemViewHolder =
            when (viewType) {
                VIEW_TYPE_EPISODE -> CourseEpisodeViewHolder(
                    binding = ItemCourseEpisodeBinding.inflate(
                        parent.layoutInflater,
                        parent,
                        false,
                    ),
                    shouldShowLock = shouldShowLock,
                    isHybridBasicUser = isHybridBasicUser,
                    onEpisodeClicked = onEpisodeClicked,
                )

                VIEW_TYPE_HEADER -> CourseHeaderViewHolder(
                    binding = ItemCourseHeaderBinding.inflate(
                        parent.layoutInflater,
                        parent,
                        false,
                    ),
                )

                else -> throw Exception("Unknown ViewType")
            }

        override fun onBindViewHolder(
            holder: CourseDisplayItemViewHolder,
            position: Int,
        ) {
            val item = getItem(position)
            holder.bind(item)
        }

    /**
     * Only Header and Episode are handled, and any other CourseDetailItem throws, so a new subtype
     * needs a branch here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is CourseDetailItem.Header -> VIEW_TYPE_HEADER
            is CourseDetailItem.Episode -> VIEW_TYPE_EPISODE
            else -> throw Exception("ViewType not handled!")
        }

    companion object {
        /**
         * Layout resource ids serve as view type ids, and the two are distinct resources, so the
         * types never collide.
         */
        private val VIEW_TYPE_EPISODE = R.layout.item_course_episode
        private val VIEW_TYPE_HEADER = R.layout.item_course_header
    }
}
