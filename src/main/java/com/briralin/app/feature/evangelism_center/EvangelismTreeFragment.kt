package com.briralin.app.feature.evangelism_center

import com.briralin.domain.model.evangelism.EvangelismInvitee

/**
 * Maps an invitee to the two fields the tree shows, its picture URL and nickname.
 */
internal fun EvangelismInvitee.toEvangelismTreeUser() =
  EvangelismTreeUser(profilePictureUrl = profilePictureUrl, nickname = nickname)
