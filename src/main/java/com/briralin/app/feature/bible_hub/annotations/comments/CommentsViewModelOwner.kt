/*
 * Returns the fragment's activity as owner; requireActivity throws if the fragment is detached.
 */
package com.briralin.app.feature.bible_hub.annotations.comments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class CommentsViewModelOwner(private val fragment: Fragment) :
    () -> FragmentActivity by ({ fragment.requireActivity() })
