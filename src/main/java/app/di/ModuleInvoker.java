/*
 * Maps one int, fixed at construction, to one of thirty single-argument static functions, so one
 * class can stand in for many Function1 lambdas. The branches group by argument type: SQLite
 * connections for DAO routines, Koin Module objects, Koin BeanDefinition objects, and one map
 * entry. invoke casts its argument to the branch's type and returns that function's result. The
 * caller must therefore pass the type the selector expects.
 */
package app.di;

import androidx.sqlite.SQLiteConnection;

import com.briralin.app.data.model.bible.BibleBookNameMappingProviderImpl;
import com.briralin.data.db.today.StretchGoalCompletionArgumentsDao_Impl;
import com.briralin.data.db.today.TodayScreenArgumentsDao_Impl;
import com.briralin.data.db.today.TreeCompletedDailyWorshipArgumentsDao_Impl;
import com.briralin.data.db.userContacts.UserContactsDao_Impl;
import com.briralin.data.di.DataModulesKt;
import com.briralin.data.di.NetworkModulesKt;
import com.briralin.data_groups.di.DataGroupsModuleKt;
import com.briralin.domain.di.DomainModulesKt;
import com.briralin.domain.di.UseCaseModulesKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;

public final class ModuleInvoker implements Function1 {
    /**
     * Values 0 to 28 select their own case; any other value reaches UseCaseModulesKt.n in the
     * default branch.
     */
    public final int selector;

    public ModuleInvoker(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            // Cases 0 to 3 expect a SQLiteConnection and call into the DAO implementations.
            case 0:
                return StretchGoalCompletionArgumentsDao_Impl.b((SQLiteConnection) obj);
            case 1:
                return TodayScreenArgumentsDao_Impl.c((SQLiteConnection) obj);
            case 2:
                return TreeCompletedDailyWorshipArgumentsDao_Impl.b((SQLiteConnection) obj);
            case 3:
                return UserContactsDao_Impl.d((SQLiteConnection) obj);
            // Cases 4 to 8 and 11 to 28 expect a Koin Module; a mismatched argument raises
            // ClassCastException before the call is made.
            case 4:
                return DataModulesKt.j((Module) obj);
            case 5:
                return DataModulesKt.t((Module) obj);
            case 6:
                return DataModulesKt.b((Module) obj);
            case 7:
                return DataModulesKt.q((Module) obj);
            case 8:
                return NetworkModulesKt.a((Module) obj);
            // Cases 9 and 16 take a BeanDefinition instead of a Module.
            case 9:
                return NetworkModulesKt.b((BeanDefinition) obj);
            // Case 10 is the only branch that takes a Map.Entry, which it hands to the Bible book
            // name mapping provider.
            case 10:
                return BibleBookNameMappingProviderImpl.a((Map.Entry) obj);
            case 11:
                return DataGroupsModuleKt.f((Module) obj);
            case 12:
                return DataGroupsModuleKt.b((Module) obj);
            case 13:
                return DataGroupsModuleKt.c((Module) obj);
            case 14:
                return DataGroupsModuleKt.h((Module) obj);
            case 15:
                return DataGroupsModuleKt.d((Module) obj);
            case 16:
                return DomainModulesKt.b((BeanDefinition) obj);
            case 17:
                return DomainModulesKt.e((Module) obj);
            case 18:
                return DomainModulesKt.g((Module) obj);
            case 19:
                return DomainModulesKt.d((Module) obj);
            case 20:
                return DomainModulesKt.c((Module) obj);
            case 21:
                return UseCaseModulesKt.c((Module) obj);
            case 22:
                return UseCaseModulesKt.h((Module) obj);
            case 23:
                return UseCaseModulesKt.e((Module) obj);
            case 24:
                return UseCaseModulesKt.s((Module) obj);
            case 25:
                return UseCaseModulesKt.x((Module) obj);
            case 26:
                return UseCaseModulesKt.i((Module) obj);
            case 27:
                return UseCaseModulesKt.l((Module) obj);
            case 28:
                return UseCaseModulesKt.q((Module) obj);
            default:
                return UseCaseModulesKt.n((Module) obj);
        }
    }
}
