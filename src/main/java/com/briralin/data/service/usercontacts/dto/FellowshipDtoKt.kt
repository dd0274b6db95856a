/*
 * Maps fellowship DTOs to domain models. A null user field becomes an empty string, a null flag
 * becomes false, and a null total becomes 0.
 */
package com.briralin.data.service.usercontacts.dto

import com.briralin.model.fellowship.Fellowship
import com.briralin.model.fellowship.FellowshipTypeEnum
import com.briralin.model.fellowship.FellowshipUser

fun FellowshipDto.toModel(total: Int? = null) = Fellowship(
  user = FellowshipUser(
    id = user?.id ?: "",
    nickname = user?.nickname ?: "",
    profilePictureUrl = user?.profilePictureUrl ?: "",
    phoneNumber = user?.phoneNumber ?: "",
    contactName = user?.contactName ?: ""
  ),
  isPending = isPending ?: false,
  isShared = isShared ?: false,
  type = FellowshipTypeEnum.getTypeFromString(this.type),
  fellowshipTotal = total ?: 0
)

/**
 * A null list gives an empty list. Each element receives the same total.
 */
fun List<FellowshipDto>?.toModel(total: Int? = null) =
  this?.map { it.toModel(total) } ?: listOf()
