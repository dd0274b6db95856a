/*
 * Returns the wrapped fragment unchanged, so it can be passed wherever the factories expect an
 * ownerProvider.
 */
package com.briralin.groups.ui.stories.comments

import androidx.fragment.app.Fragment

class CommentsViewModelFragment(

    private val fragment: Fragment

) : () -> Fragment {

    override fun invoke(): Fragment {

        return this.fragment

    }

}
