/*
 * Creates a LayoutInflater from the view group's context on each access.
 */
package com.briralin.app.extensions

import android.view.LayoutInflater
import android.view.ViewGroup

val ViewGroup.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)
