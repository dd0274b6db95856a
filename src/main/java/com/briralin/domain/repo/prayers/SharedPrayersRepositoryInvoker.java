/*
 * Delays building one of two shared-prayer sources, prayer users for index 0 and prayer responses
 * otherwise, holding the string argument and repository until invoke.
 */
package com.briralin.domain.repo.prayers;

import kotlin.jvm.functions.Function0;

public final class SharedPrayersRepositoryInvoker implements Function0 {
    public final int index;
    public final String argument;
    public final SharedPrayersRepository repository;

    public SharedPrayersRepositoryInvoker(String argument, SharedPrayersRepository repository, int index) {
        this.index = index;
        this.argument = argument;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // The static helpers take the string before the repository, in the same order as
                // the constructor.
                return SharedPrayersRepository.createPrayerUsersSource(argument, repository);
            default:
                return SharedPrayersRepository.createPrayerResponsesSource(argument, repository);
        }
    }
}
