/*
 * Adds one equality check per Environment entry, and JvmName makes Java callers see them as static
 * methods on EnvironmentKt.
 */
@file:JvmName("EnvironmentKt")

package com.briralin.model

fun Environment.isProductionBuild() =
    this == Environment.PRODUCTION

fun Environment.isStagingBuild() =
    this == Environment.STAGING

fun Environment.isDevelopmentBuild() =
    this == Environment.DEVELOPMENT

fun Environment.isAutomationBuild() =
    this == Environment.AUTOMATION
