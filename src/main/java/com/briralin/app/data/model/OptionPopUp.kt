/*
 * Pairs a pop-up option type with optional click callbacks: one takes no arguments, the other
 * receives the option type.
 */
package com.briralin.app.data.model

data class OptionPopUp(val type: OptionPopUpType, val onOptionClickListener: (() -> Unit)? = null,
                       val onOptionTypeClickListener: ((OptionPopUpType) -> Unit)? = null)
