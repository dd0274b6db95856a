/*
 * Registers a Koin factory, so each request for ImageLoader builds a new GlideImageLoader.
 */
package com.briralin.core_ui.image_loading.di

import com.briralin.core_ui.image_loading.GlideImageLoader
import com.briralin.core_ui.image_loading.ImageLoader
import org.koin.dsl.module

val imageLoadingModule = module {
    factory<ImageLoader> { GlideImageLoader() }
}
