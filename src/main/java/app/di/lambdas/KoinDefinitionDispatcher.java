/*
 * Serves as the single Koin definition lambda behind thirty module bindings, covering network
 * services, group services, a search repository and view models. Koin invokes a definition with
 * the resolving Scope and the ParametersHolder given at injection. invoke() casts both and
 * forwards them to the factory chosen by the stored index. It then returns the created object for
 * Koin to register or hand out. Only the index is stored, so one instance per binding is enough,
 * and equal indexes produce equivalent definitions.
 */
package app.di.lambdas;

import com.briralin.app.di.AppModulesKt;
import com.briralin.data.di.DataModulesKt;
import com.briralin.data_groups.di.DataGroupsModuleKt;
import com.briralin.domain.di.DomainModulesKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda. The index chosen at construction selects which module
 * definition is invoked with the scope and parameters.
 */
public final class KoinDefinitionDispatcher implements Function2 {
    /**
     * Chooses which module factory runs; 0 to 28 are explicit, and any other value creates the
     * private-praying view model.
     */
    public final int index;

    public KoinDefinitionDispatcher(int index) {
        this.index = index;
    }

    /**
     * Both arguments are declared as Object to satisfy the raw Function2 signature, and the casts
     * below make them Scope and ParametersHolder again.
     */
    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        switch (index) {
            // Indexes 0 through 22 come from one data module and build API services in a fixed
            // order; changing an index here would swap the service a binding resolves to.
            case 0: return DataModulesKt.getFileUploadService((Scope) scope, (ParametersHolder) parametersHolder);
            case 1: return DataModulesKt.getFavoritesService((Scope) scope, (ParametersHolder) parametersHolder);
            case 2: return DataModulesKt.getHybridService((Scope) scope, (ParametersHolder) parametersHolder);
            case 3: return DataModulesKt.getBibleHubService((Scope) scope, (ParametersHolder) parametersHolder);
            case 4: return DataModulesKt.getFeedService((Scope) scope, (ParametersHolder) parametersHolder);
            case 5: return DataModulesKt.getBibleService((Scope) scope, (ParametersHolder) parametersHolder);
            case 6: return DataModulesKt.getCompanionService((Scope) scope, (ParametersHolder) parametersHolder);
            case 7: return DataModulesKt.getFamilyPlanService((Scope) scope, (ParametersHolder) parametersHolder);
            case 8: return DataModulesKt.getEvangelismService((Scope) scope, (ParametersHolder) parametersHolder);
            case 9: return DataModulesKt.getCandleService((Scope) scope, (ParametersHolder) parametersHolder);
            case 10: return DataModulesKt.getListenContentService((Scope) scope, (ParametersHolder) parametersHolder);
            case 11: return DataModulesKt.getMusicContentService((Scope) scope, (ParametersHolder) parametersHolder);
            case 12: return DataModulesKt.getNotesService((Scope) scope, (ParametersHolder) parametersHolder);
            case 13: return DataModulesKt.getNotificationsService((Scope) scope, (ParametersHolder) parametersHolder);
            case 14: return DataModulesKt.getPrayersService((Scope) scope, (ParametersHolder) parametersHolder);
            case 15: return DataModulesKt.getPromoCodesService((Scope) scope, (ParametersHolder) parametersHolder);
            case 16: return DataModulesKt.getReminderService((Scope) scope, (ParametersHolder) parametersHolder);
            case 17: return DataModulesKt.getDeviceService((Scope) scope, (ParametersHolder) parametersHolder);
            case 18: return DataModulesKt.getSettingsService((Scope) scope, (ParametersHolder) parametersHolder);
            case 19: return DataModulesKt.getScreensPriorityService((Scope) scope, (ParametersHolder) parametersHolder);
            case 20: return DataModulesKt.getSubscriptionsService((Scope) scope, (ParametersHolder) parametersHolder);
            case 21: return DataModulesKt.getUserService((Scope) scope, (ParametersHolder) parametersHolder);
            case 22: return DataModulesKt.getUserContactsService((Scope) scope, (ParametersHolder) parametersHolder);
            // Indexes 23 to 25 come from the groups data module instead.
            case 23: return DataGroupsModuleKt.groupsService((Scope) scope, (ParametersHolder) parametersHolder);
            case 24: return DataGroupsModuleKt.spacesService((Scope) scope, (ParametersHolder) parametersHolder);
            case 25: return DataGroupsModuleKt.storiesService((Scope) scope, (ParametersHolder) parametersHolder);
            // Index 26 is the only binding taken from the domain module.
            case 26: return DomainModulesKt.provideBibleSearchRepository((Scope) scope, (ParametersHolder) parametersHolder);
            // Indexes 27 onward, including the default, create view models, so the parameters
            // holder can carry arguments supplied at the injection site.
            case 27: return AppModulesKt.createCountryCodeViewModel((Scope) scope, (ParametersHolder) parametersHolder);
            case 28: return AppModulesKt.resolveReferAFriendViewModel((Scope) scope, (ParametersHolder) parametersHolder);
            default: return AppModulesKt.providePrivatePrayingViewModel((Scope) scope, (ParametersHolder) parametersHolder);
        }
    }
}
