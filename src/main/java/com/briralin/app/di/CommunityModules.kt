/*
 * Registers the community area's definitions: seventeen view models built entirely from the graph,
 * and one hand-written factory for the contacts provider. AppModules.kt includes them through
 * viewModels and helpers. The contacts provider needs a custom lambda because one of its arguments
 * is a value computed at creation, not an injected object.
 */
package com.briralin.app.di

import com.briralin.app.feature.ai_companion.CompanionChatViewModel
import com.briralin.app.feature.evangelism_center.EvangelismCenterViewModel
import com.briralin.app.feature.evangelism_center.EvangelismInviteFriendsViewModel
import com.briralin.app.feature.evangelism_center.EvangelismInvitedUsersViewModel
import com.briralin.app.feature.evangelism_center.EvangelismLeaderboardViewModel
import com.briralin.app.feature.evangelism_center.EvangelismTreeViewModel
import com.briralin.app.feature.feed.FeedContainerViewModel
import com.briralin.app.feature.feed.FeedViewModel
import com.briralin.app.feature.feed.item.FeedItemsViewModel
import com.briralin.app.feature.fellowship.viewmodel.AddPhoneNumberViewModel
import com.briralin.app.feature.fellowship.viewmodel.ConnectionRequestViewModel
import com.briralin.app.feature.fellowship.viewmodel.ContactsViewModel
import com.briralin.app.feature.fellowship.viewmodel.FellowshipViewModel
import com.briralin.app.feature.fellowship.viewmodel.MyFellowshipContactsViewModel
import com.briralin.app.feature.fellowship.viewmodel.SendPrayerViewModel
import com.briralin.app.feature.groupspromo.DailyWorshipCompleteGroupsPromoViewModel
import com.briralin.app.feature.groupspromo.publicgroups.DailyWorshipCompletePublicGroupsPromoViewModel
import com.briralin.app.util.contacts.ContactsProvider
import com.briralin.util.helper.LocationHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Feed, fellowship and contacts, evangelism center, AI companion and the groups promos.
 */
internal val communityViewModels: Module = module {
    // Every entry here uses viewModelOf, so adding a constructor parameter only needs a Koin
    // definition for its type.
    viewModelOf(::FeedContainerViewModel)
    viewModelOf(::FeedViewModel)
    viewModelOf(::FeedItemsViewModel)
    viewModelOf(::FellowshipViewModel)
    viewModelOf(::MyFellowshipContactsViewModel)
    viewModelOf(::ContactsViewModel)
    viewModelOf(::ConnectionRequestViewModel)
    viewModelOf(::AddPhoneNumberViewModel)
    viewModelOf(::SendPrayerViewModel)
    viewModelOf(::EvangelismCenterViewModel)
    viewModelOf(::EvangelismInviteFriendsViewModel)
    viewModelOf(::EvangelismInvitedUsersViewModel)
    viewModelOf(::EvangelismLeaderboardViewModel)
    viewModelOf(::EvangelismTreeViewModel)
    viewModelOf(::CompanionChatViewModel)
    viewModelOf(::DailyWorshipCompleteGroupsPromoViewModel)
    viewModelOf(::DailyWorshipCompletePublicGroupsPromoViewModel)
}

/**
 * Numbers saved without a country code are read in the country of the SIM, else of the device
 * locale.
 */
internal val communityHelpers: Module = module {
    factory {
        // Since this is a factory, getCountry() runs each time a ContactsProvider is created, and
        // a provider built earlier keeps the country it was given. contentResolver comes from the
        // Android context Koin was started with. LocationHelper is the single defined in
        // coreHelpers.
        ContactsProvider(androidContext().contentResolver, get(), get<LocationHelper>().getCountry())
    }
}
