/*
 * Maps each fellowship type to its string resource. The when is exhaustive, so a new enum value
 * will not compile until it is mapped here.
 */
package com.briralin.core_ui.extensions

import androidx.annotation.StringRes

import com.briralin.core_ui.R
import com.briralin.model.fellowship.FellowshipTypeEnum

@StringRes
fun getRes(type: FellowshipTypeEnum): Int {
    return when (type) {
      FellowshipTypeEnum.REQUEST -> R.string.contacts_new_requests
      FellowshipTypeEnum.FRIEND -> R.string.contacts_my_fellowship
      FellowshipTypeEnum.ON_BRIRALIN -> R.string.contacts_on_briralin
      FellowshipTypeEnum.NOT_ON_BRIRALIN -> R.string.contacts_not_on_briralin
    }
}
