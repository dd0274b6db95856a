/*
 * Resolves the module's named color resources into Compose Color values, with one getter per
 * R.color entry and a single colorResource call in each. The getters share no state and none calls
 * another, so they can be used in any order and any number of times from composable code. Because
 * colorResource reads through the composition's context resources, the returned value follows the
 * resource qualifiers that apply to the current configuration.
 */
package com.briralin.core_ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.briralin.core_ui.R

/**
 * Like every getter in this file, this can only be called from a composable function, because
 * colorResource is itself composable.
 */
@Composable
fun actionsActiveColor(): Color = colorResource(R.color.Actions_Active)

@Composable
fun backgroundAvatarColor(): Color = colorResource(R.color.Background_Avatar)

@Composable
fun backgroundBrandColor(): Color = colorResource(R.color.Background_Brand)

@Composable
fun backgroundDelightfulPeachColor(): Color =
    colorResource(R.color.Background_DelightfulPeach)

@Composable
fun backgroundFloralWhiteColor(): Color = colorResource(R.color.Background_FloralWhite)

@Composable
fun backgroundFloralWhiteDarkColor(): Color =
    colorResource(R.color.Background_FloralWhiteDark)

@Composable
fun backgroundGrayColor(): Color = colorResource(R.color.Background_Gray)

@Composable
fun backgroundTropicalIndigoColor(): Color =
    colorResource(R.color.Background_TropicalIndigo)

@Composable
fun backgroundWhiteColor(): Color = colorResource(R.color.Background_White)

@Composable
fun brandDelightfulPeach200Color(): Color =
    colorResource(R.color.Brand_DelightfulPeach200)

@Composable
fun brandMelonColor(): Color = colorResource(R.color.Brand_Melon)

@Composable
fun brandMustardColor(): Color = colorResource(R.color.Brand_Mustard)

@Composable
fun brandRussetOrangeColor(): Color = colorResource(R.color.Brand_RussetOrange)

@Composable
fun brandSpringGreenColor(): Color = colorResource(R.color.Brand_SpringGreen)

@Composable
fun brandTropicalIndigoColor(): Color = colorResource(R.color.Brand_TropicalIndigo)

@Composable
fun neutralDelightfulPeachColor(): Color =
    colorResource(R.color.Neutral_DelightfulPeach)

@Composable
fun neutralFloralWhiteColor(): Color = colorResource(R.color.Neutral_FloralWhite)

@Composable
fun neutralGray100Color(): Color = colorResource(R.color.Neutral_Gray_100)

/**
 * Each suffixed getter from here on reads its own resource entry, so its value is not computed at
 * runtime from neutralGray100Color. Editing the base entry leaves these unchanged.
 */
@Composable
fun neutralGray100OP52Color(): Color =
    colorResource(R.color.Neutral_Gray_100_OP52)

@Composable
fun neutralGray100OP64Color(): Color =
    colorResource(R.color.Neutral_Gray_100_OP64)

@Composable
fun neutralGray100OP85Color(): Color =
    colorResource(R.color.Neutral_Gray_100_OP85)

@Composable
fun neutralGray200OP20Color(): Color =
    colorResource(R.color.Neutral_Gray_200_OP20)

@Composable
fun neutralGray300Color(): Color = colorResource(R.color.Neutral_Gray_300)

@Composable
fun neutralNightColor(): Color = colorResource(R.color.Neutral_Night)

@Composable
fun neutralNightOP15Color(): Color = colorResource(R.color.Neutral_Night_OP15)

@Composable
fun neutralNightOP20Color(): Color = colorResource(R.color.Neutral_Night_OP20)

@Composable
fun neutralNightOP30Color(): Color = colorResource(R.color.Neutral_Night_OP30)

@Composable
fun strokesDarkColor(): Color = colorResource(R.color.Strokes_Dark)

@Composable
fun strokesMediumDarkColor(): Color = colorResource(R.color.Strokes_MediumDark)

@Composable
fun textContentBrandColor(): Color = colorResource(R.color.TextContent_Brand)

@Composable
fun textContentDarkColor(): Color = colorResource(R.color.TextContent_Dark)

@Composable
fun textContentFloralWhiteColor(): Color =
    colorResource(R.color.TextContent_FloralWhite)

@Composable
fun textContentLightColor(): Color = colorResource(R.color.TextContent_Light)

@Composable
fun textContentMediumColor(): Color = colorResource(R.color.TextContent_Medium)

@Composable
fun validationErrorColor(): Color = colorResource(R.color.Validation_Error)

/**
 * Unlike the other getters, this reads R.color.white, whose name has no group prefix. Renaming the
 * Neutral resources therefore does not touch it.
 */
@Composable
fun neutralWhiteColor(): Color = colorResource(R.color.white)

/**
 * The name says text and grey, but the value comes from Neutral_Gray_600. Any change to that
 * Neutral entry also changes this text color.
 */
@Composable
fun textGreyColor(): Color = colorResource(R.color.Neutral_Gray_600)
