/*
 * Holds a passage's counts of public annotations, private notes and saves, and lazily derives up
 * to two random placeholder authors from the public annotation count. The companion object
 * supplies a null-aware comparison of the three counts, a default with all counts at zero, and the
 * author generator. The generator draws from fixed pools of picture URLs and initials, and
 * re-rolls until each author in the list differs from the others.
 */
package com.briralin.domain.model.bible

import com.briralin.domain.model.social.ContentAuthor

data class BibleMetadata(
    val publicAnnotationCount: Int,
    val privateNoteCount: Int,
    val saveCount: Int
) {
    /**
     * Computed once on first access, so one instance keeps returning the same random authors.
     * Because it is a body property, it is not part of equals, hashCode or copy.
     */
    val annotationAuthors: List<ContentAuthor> by lazy {
        // A count of 1 gives one author. A count of 5, or any negative count, falls to the else
        // branch and gives two.
        when (publicAnnotationCount) {
            0 -> emptyList()
            1 -> createRandomContentAuthors(1)
            else -> createRandomContentAuthors(2)
        }
    }

    companion object {
        fun areContentsTheSame(oldItem: BibleMetadata?, newItem: BibleMetadata?): Boolean {
            // Returns true when both are null and false when only one is; otherwise it compares
            // only the three counts and ignores annotationAuthors.
            return (oldItem == null && newItem == null)
                    || (oldItem != null && newItem != null
                    && oldItem.saveCount == newItem.saveCount
                    && oldItem.privateNoteCount == newItem.privateNoteCount
                    && oldItem.publicAnnotationCount == newItem.publicAnnotationCount
                    )
        }

        fun createDefault() : BibleMetadata {
            return BibleMetadata(
                publicAnnotationCount = 0,
                privateNoteCount = 0,
                saveCount = 0
            )
        }

        /**
         * Randomly generated placeholder authors for public annotations
         */
        private const val PERCENT_CHANCE_OF_USING_PICTURE = 40
        private val possibleContentAuthorPictureUrls = setOf(
            "https://cdn.example/small-groups/publicHighlightsAvatars/a.jpg",
            "https://cdn.example/small-groups/publicHighlightsAvatars/b.jpg",
            "https://cdn.example/small-groups/publicHighlightsAvatars/c.jpg",
            "https://cdn.example/small-groups/publicHighlightsAvatars/d.jpg",
            "https://cdn.example/small-groups/publicHighlightsAvatars/e.jpg",
            "https://cdn.example/small-groups/publicHighlightsAvatars/f.jpg",
            "https://cdn.example/small-groups/publicHighlightsAvatars/g.jpg",
            "https://cdn.example/small-groups/publicHighlightsAvatars/h.jpg",
            "https://cdn.example/small-groups/publicHighlightsAvatars/i.jpg",
            "https://cdn.example/small-groups/publicHighlightsAvatars/j.jpg",
            "https://cdn.example/small-groups/publicHighlightsAvatars/k.jpg",
            "https://cdn.example/small-groups/publicHighlightsAvatars/l.jpg"
        )
        private val possibleAuthorInitials = setOf(
            "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O",
            "P", "R", "S", "T", "U",
            "V", "W"
        )

        private fun createRandomContentAuthor() : ContentAuthor {
            // A roll of 1 to 40 out of 1 to 100 picks a picture author, so about 40 percent of
            // authors get a picture and the rest get initials.
            return if ((1..100).random() <= PERCENT_CHANCE_OF_USING_PICTURE) {
                ContentAuthor(
                    userId = "",
                    name = "",
                    profileImageUrl = possibleContentAuthorPictureUrls.random()
                )
            } else {
                // Initials go in name; userId stays empty.
                ContentAuthor(
                    userId = "",
                    name = possibleAuthorInitials.random(),
                    profileImageUrl = null
                )
            }
        }

        private fun createRandomContentAuthors(numberOfAuthorsToCreate: Int) : List<ContentAuthor> {
            fun isMatchingAuthorCreated(
                createdContentAuthors: Set<ContentAuthor>,
                contentAuthor: ContentAuthor
            ) : Boolean {
                return createdContentAuthors.contains(contentAuthor)
            }

            val createdContentAuthors = mutableSetOf<ContentAuthor>()

            repeat(numberOfAuthorsToCreate) {
                var contentAuthor = createRandomContentAuthor()
                // Re-rolls while an equal author is already in the set, so the returned list holds
                // no duplicates under ContentAuthor equality.
                while (isMatchingAuthorCreated(createdContentAuthors, contentAuthor)) {
                    contentAuthor = createRandomContentAuthor()
                }
                createdContentAuthors.add(contentAuthor)
            }

            return createdContentAuthors.toList()
        }
    }
}
