/*
 * Sealed base type whose subclasses in this package form a closed set of argument classes.
 */
package com.briralin.model.arguments.auth

sealed class AuthArguments
