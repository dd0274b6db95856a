/*
 * Pairs a title with a subtitle for the home header.
 */
package com.briralin.app.feature.home.header

data class HeaderTitle(val title: String, val subTitle: String)
