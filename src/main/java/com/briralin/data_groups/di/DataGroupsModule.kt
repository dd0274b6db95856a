/*
 * Koin wiring for the data-groups layer, exposed as one module that bundles four sub-modules.
 * Retrofit interfaces for groups, spaces and stories are built from a Retrofit resolved from the
 * graph. Local and remote data sources take their constructor arguments from that same graph. A
 * custom Moshi is registered so that story JSON is read as the correct subtype.
 */
package com.briralin.data_groups.di

import com.briralin.data.di.createService
import com.briralin.data.di.provideMoshi
import com.briralin.data_groups.datasource.groups.GroupsLocalSource
import com.briralin.data_groups.datasource.groups.GroupsRemoteSource
import com.briralin.data_groups.datasource.spaces.SpacesLocalSource
import com.briralin.data_groups.datasource.spaces.SpacesRemoteSource
import com.briralin.data_groups.datasource.stories.StoriesLocalSource
import com.briralin.data_groups.datasource.stories.StoriesRemoteSource
import com.briralin.data_groups.service.groups.GroupsService
import com.briralin.data_groups.service.groups.SpacesService
import com.briralin.data_groups.service.groups.StoriesService
import com.briralin.data_groups.service.groups.dto.AudioStoryDto
import com.briralin.data_groups.service.groups.dto.StoryDto
import com.briralin.data_groups.service.groups.dto.StoryType
import com.briralin.data_groups.service.groups.dto.TextStoryDto
import com.briralin.data_groups.service.groups.dto.VideoStoryDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

// Built anew on every access; combines all data-groups modules.
val dataGroupsModule: Module
    get() = module {
        // Koin resolves each get() lazily at creation time, so the order of these sub-modules does
        // not decide whether dependencies are found.
        includes(
            services,
            localSources,
            remoteSources,
            networkOverride,
        )
    }

@Suppress("UNUSED")
val services: Module = module {
    // Retrofit is not defined in these modules, so another loaded module must provide it, or
    // creating any of the three services fails.
    single { createService(get<Retrofit>(), GroupsService::class.java) }
    single { createService(get<Retrofit>(), SpacesService::class.java) }
    single { createService(get<Retrofit>(), StoriesService::class.java) }
}

@Suppress("UNUSED")
val localSources: Module = module {
    single { StoriesLocalSource() }
    // Each get() is resolved by the type of the matching constructor parameter.
    single { GroupsLocalSource(get(), get()) }
    single { SpacesLocalSource(get()) }
}

@Suppress("UNUSED")
val remoteSources: Module = module {
    // Unlike the other sources, a factory gives each injection a new GroupsRemoteSource.
    factory { GroupsRemoteSource(get(), get()) }
    single { SpacesRemoteSource(get(), get()) }
    single { StoriesRemoteSource(get(), get()) }
}

@Suppress("UNUSED")
val networkOverride: Module = module {
    // Any JSON whose "typeStory" value matches none of the three registered ids makes parsing
    // throw, since no default subtype is set.
    single { moshiOverride() }
}

// Default Moshi extended with polymorphic parsing of stories by their "typeStory" field.
fun moshiOverride(): Moshi = provideMoshi().newBuilder()
    .add(
        PolymorphicJsonAdapterFactory.of(StoryDto::class.java, "typeStory")
            .withSubtype(VideoStoryDto::class.java, StoryType.VIDEO.id)
            .withSubtype(AudioStoryDto::class.java, StoryType.AUDIO.id)
            .withSubtype(TextStoryDto::class.java, StoryType.TEXT.id)
    )
    .build()
