/*
 * A sealed base for menu rows, so a `when` can cover every subclass.
 */
package com.briralin.app.data.model.profile

sealed class MenuItem
