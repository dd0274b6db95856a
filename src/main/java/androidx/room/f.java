/*
 * Groups many stateless one-argument Kotlin functions into one class: the constructor stores only
 * an index, and invoke casts its argument to the type its branch expects and forwards it to a
 * single static helper. Inputs range from SQLite statements and connections to lists, map entries,
 * users, screen types, strings, pairs, a Long and a Function0. Since no other state is held, two
 * instances with the same index behave identically.
 */
package androidx.room;

import androidx.savedstate.serialization.SavedStateConfigurationKt;
import androidx.savedstate.serialization.SavedStateConfiguration_androidKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Data;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.utils.PreferenceUtils;

import com.briralin.app.BriralinActivity;
import com.briralin.app.ScreenPriorityPresenterImpl;
import com.briralin.app.feature.auth.AuthenticationViewModel;
import com.briralin.app.feature.auth.signin.MyPasswordFragment;
import com.briralin.app.feature.auth.signup.EnterEmailFragment;
import com.briralin.app.feature.auth.signup.SignUpUserFragment;
import com.briralin.app.feature.auth.signup.SignUpViewModel;
import com.briralin.app.feature.home.ScreenType;
import com.briralin.model.user.User;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda class; index selects which body runs.
public final class f implements Function1 {
    /**
     * The only state: values 0 to 28 pick a named branch, and all others fall to the default.
     */
    public final int index;

    public f(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A mismatched argument type throws ClassCastException at the chosen branch's cast, while
        // null passes the cast and reaches the helper.
        switch (this.index) {
            case 0:
                return TransactorKt.a((SQLiteStatement) obj);
            case 1:
                return TriggerBasedInvalidationTracker.c((SQLiteStatement) obj);
            case 2:
                return SavedStateConfigurationKt.a((List) obj);
            case 3:
                return SavedStateConfiguration_androidKt.a((List) obj);
            case 4:
                return Data.a((Map.Entry) obj);
            case 5:
                return WorkConstraintsTracker.a((ConstraintController) obj);
            // Cases 6 to 17 each take an SQLiteConnection and differ only in which DAO helper
            // receives it, so the index alone decides which helper runs.
            case 6:
                return SystemIdInfoDao_Impl.c((SQLiteConnection) obj);
            case 7:
                return WorkProgressDao_Impl.c((SQLiteConnection) obj);
            case 8:
                return WorkSpecDao_Impl.x((SQLiteConnection) obj);
            case 9:
                return WorkSpecDao_Impl.c((SQLiteConnection) obj);
            case 10:
                return WorkSpecDao_Impl.H((SQLiteConnection) obj);
            case 11:
                return WorkSpecDao_Impl.E((SQLiteConnection) obj);
            case 12:
                return WorkSpecDao_Impl.a((SQLiteConnection) obj);
            case 13:
                return WorkSpecDao_Impl.z((SQLiteConnection) obj);
            case 14:
                return WorkSpecDao_Impl.l((SQLiteConnection) obj);
            case 15:
                return WorkSpecDao_Impl.B((SQLiteConnection) obj);
            case 16:
                return WorkSpecDao_Impl.i((SQLiteConnection) obj);
            case 17:
                return WorkSpecDao_Impl.v((SQLiteConnection) obj);
            // The argument must be a boxed Long; an Integer holding the same whole number fails
            // this cast.
            case 18:
                return PreferenceUtils.a((Long) obj);
            case 19:
                return BriralinActivity.getUserCacheKey((User) obj);
            case 20:
                return BriralinActivity.getAuthenticatedUserId((User) obj);
            case 21:
                return ScreenPriorityPresenterImpl.shouldRemoveOnRepairStreakLost((ScreenType) obj);
            // Cases 22 to 24, 28 and the default all take a String, so a wrong index among them
            // does not throw but quietly calls a different String helper.
            case 22:
                return AuthenticationViewModel.validateCode((String) obj);
            case 23:
                return AuthenticationViewModel.validateEmail((String) obj);
            case 24:
                return AuthenticationViewModel.validatePassword((String) obj);
            // Cases 25 and 26 take a kotlin Pair; its element types are not checked here, only
            // inside the helper.
            case 25:
                return MyPasswordFragment.isSignInEnabled((Pair) obj);
            case 26:
                return EnterEmailFragment.areBothTrue((Pair) obj);
            // Unlike the other branches, this one receives a function object rather than plain
            // data.
            case 27:
                return SignUpUserFragment.invokeFunction((Function0) obj);
            case 28:
                return SignUpViewModel.isEmailAddressValid((String) obj);
            // Index 29 and any out-of-range value end up here.
            default:
                return SignUpViewModel.isNameNotBlank((String) obj);
        }
    }
}
