/*
 * Pairs each narrator voice with its selector button view id and an uppercase name string.
 */
package com.briralin.app.data.model

import com.briralin.app.R

sealed class NarratorVoices(val id: Int, val name: String) {
    object Female : NarratorVoices(R.id.femaleNarratorBtn, "FEMALE")
    object Male : NarratorVoices(R.id.maleNarratorBtn, "MALE")
}
