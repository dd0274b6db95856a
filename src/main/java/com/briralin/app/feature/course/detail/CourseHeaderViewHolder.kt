/*
 * Fills the course header row with up to four episode images, plus title, artist and description.
 */
package com.briralin.app.feature.course.detail

import com.briralin.app.databinding.ItemCourseHeaderBinding
import com.briralin.model.ImageWithKey

class CourseHeaderViewHolder(
    private val binding: ItemCourseHeaderBinding
) : CourseDisplayItemViewHolder(binding) {
    override fun bind(item: CourseDetailItem) {
        if (item is CourseDetailItem.Header) {
            val course = item.course
            val images: List<ImageWithKey> =
                course.episodesImages.take(4)
                    .ifEmpty { listOf(ImageWithKey(course.image, course.imageUploadId)) }
            binding.imageIv.setImages(images)
            binding.titleTv.text = course.title
            binding.artistTv.text = course.artist
            binding.descriptionTv.text = course.description
        }
    }
}
