/*
 * Draws the bic_diamond_sponsor drawable as a Compose image with a null content description.
 */
package com.briralin.app.feature.hybrid.paywall

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.briralin.app.R

@Composable
fun diamondIconContent() {
    Image(
        painter = painterResource(id = R.drawable.bic_diamond_sponsor),
        contentDescription = null
    )
}
