/*
 * Holds one challenge level with its reward, info card, badge and index; it is Parcelable, has a
 * generated Moshi adapter, and its progress may be null.
 */
package com.briralin.model.gamification

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Level(
  val id: String,
  val quantity: Int,
  val rewardQuantity: Int,
  val rewardType: RewardType,
  val infoCard: InfoCard,
  val badge: Badge,
  val descriptionKey: String,
  val extendedDescriptionKey: String,
  val index: Int,
  val progress: Int?
) : Parcelable
