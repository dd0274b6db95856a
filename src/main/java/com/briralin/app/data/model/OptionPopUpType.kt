/*
 * Lists pop-up menu options, each carrying string, drawable and color resource IDs for its title,
 * icon and tint.
 */
package com.briralin.app.data.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.briralin.app.R

enum class OptionPopUpType ( @StringRes val title: Int,  @DrawableRes val icon: Int,  @ColorRes val color: Int) {
    REMOVE_FELLOWSHIP( R.string.button_remove_friend) ,
    DELETE_PRAYER( R.string.button_delete_prayer);


    /**
     * Both entries use this constructor, so they share the delete icon and red color and differ
     * only by title.
     */
    private constructor(@StringRes title: Int) : this(title,  R.drawable.ic_delete,R.color.red)

}
