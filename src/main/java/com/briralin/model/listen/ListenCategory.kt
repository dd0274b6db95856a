package com.briralin.model.listen

open class ListenCategory(
    open val id: String,
    open val name: String,
    open val categoryIcon: String,
    open val shouldShowSeeAll: Boolean,
) {
    companion object {
        /**
         * Fixed id marking the featured category. Compare ids against it.
         */
        const val ID_FEATURED = "featured"
    }
}
