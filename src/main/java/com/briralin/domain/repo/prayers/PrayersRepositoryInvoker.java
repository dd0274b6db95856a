/*
 * Defers creation of a prayer paging source until invoke, binding a repository and a string
 * argument at construction. The index picks topic titles (0), prayers (1) or prayer notes (any
 * other index). The two-argument constructor fixes the index at 2, so it always yields the notes
 * source.
 */
package com.briralin.domain.repo.prayers;

import kotlin.jvm.functions.Function0;

public final class PrayersRepositoryInvoker implements Function0 {
    public final int index;
    public final PrayersRepository repository;
    public final String argument;

    /**
     * Takes argument first, then repository, then index, which is the reverse of the shorter
     * constructor's leading pair.
     */
    public PrayersRepositoryInvoker(String argument, PrayersRepository repository, int index) {
        this.index = index;
        this.argument = argument;
        this.repository = repository;
    }

    public PrayersRepositoryInvoker(PrayersRepository repository, String argument) {
        index = 2;
        this.repository = repository;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                {
                    // Copying the final field into a local has no effect on the result; all three
                    // branches pass the same string.
                    String argument = this.argument;
                    return repository.createPrayerTopicTitlesPagingSource(argument);
                }
            case 1:
                {
                    String argument = this.argument;
                    return repository.createPrayersPagingSource(argument);
                }
            default:
                return repository.createPrayerNotesPagingSource(this.argument);
        }
    }
}
