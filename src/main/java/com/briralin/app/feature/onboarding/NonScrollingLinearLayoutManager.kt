package com.briralin.app.feature.onboarding

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** Linear layout manager that never scrolls vertically. */
class NonScrollingLinearLayoutManager(
    context: Context,
) : LinearLayoutManager(context) {

    /**
     * RecyclerView then ignores vertical drags and flings, so items never scroll internally.
     */
    override fun canScrollVertically(): Boolean = false
}
