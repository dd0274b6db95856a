package com.briralin.util.extension

// Returns null if the text is null or blank, otherwise returns the text itself.
fun <S : CharSequence?> S.blankToNull(): S? = takeUnless { isNullOrBlank() }
