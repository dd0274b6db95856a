/*
 * Hands back the fragment it was built with, and its type fits the ownerProvider parameter of the
 * factory.
 */
package com.briralin.groups.ui.stories.comments

import androidx.fragment.app.Fragment

class JoyboxViewModelFragment(

    private val fragment: Fragment

) : () -> Fragment {

    override fun invoke(): Fragment {

        return this.fragment

    }

}
