/*
 * Sealed root, so subclasses are confined to this module and package.
 */
package com.briralin.model.arguments.splash

sealed class SplashArguments
