/*
 * Packs a case number and up to two captured values into one Kotlin single-argument function, so
 * one class can serve as many small callbacks. On invoke, the switch on kind casts the captured
 * values and the incoming argument to the types that case needs, passes all three to one static
 * helper, and returns that helper's result. Most cases give a SQLite connection to a DAO helper
 * along with the DAO and an entity or a key. The rest handle view clicks, story content,
 * notification bitmaps, cache editors, Compose and navigation internals, and fragment callbacks.
 * All three fields are final, so the chosen call and its captured values stay fixed for the
 * instance's lifetime.
 */
package app.data.lambdas;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.view.View;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.core.app.NotificationCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptionsBuilder;
import androidx.sqlite.SQLiteConnection;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao_Impl;

import com.briralin.app.extensions.FragmentExtensionFunctionsKt;
import com.briralin.app.extensions.LiveDataExtensionFunctionsKt;
import com.briralin.app.feature.bible.fragments.TestamentFragment;
import com.briralin.app.feature.bible.viewmodel.BibleViewModel;
import com.briralin.app.feature.feed.item.groups.GroupsSectionFeedSpaceViewHolder;
import com.briralin.app.util.notification.NotificationHelperImpl;
import com.briralin.core_ui.common_ui.util.KeyboardStatus;
import com.briralin.data.db.story.StoriesDao_Impl;
import com.briralin.data.db.story.StoryEntity;
import com.briralin.data.db.story.UsersWithStoriesEntity;
import com.briralin.data.db.today.StretchGoalCompletionArgumentsDao_Impl;
import com.briralin.data.db.today.StretchGoalCompletionArgumentsEntity;
import com.briralin.data.db.today.TodayScreenArgumentsDao_Impl;
import com.briralin.data.db.today.TodayScreenArgumentsEntity;
import com.briralin.data.db.today.TreeCompletedDailyWorshipArgumentsDao_Impl;
import com.briralin.data.db.today.TreeCompletedDailyWorshipArgumentsEntity;
import com.briralin.data.db.user.UserDao_Impl;
import com.briralin.data.db.user.UserEntity;
import com.briralin.data.db.userContacts.UserContactEntity;
import com.briralin.data.db.userContacts.UserContactsDao_Impl;
import com.briralin.domain.model.bible.BibleVersion;
import com.briralin.domain_groups.model.space.Space;
import com.briralin.domain_groups.model.story.Story;
import com.briralin.domain_groups.model.story.StoryExtra;
import com.briralin.groups.ui.stories.embedded.StoryEmbeddedContentFactory;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.internal.cache.DiskLruCache;

public final class DaoCallFunction implements Function1 {
    /**
     * First captured value, whose type depends on kind. It is a String key in cases 0, 24 and 25,
     * and the DAO instance in the insert cases 1 to 7, 19 to 23 and 26.
     */
    public final Object first;
    /**
     * Second captured value, usually the entity to write or the item the callback concerns. In
     * cases 24 and 25 it is the Data or WorkInfo.State, which those cases pass ahead of the key.
     */
    public final Object second;
    // selects which captured call runs with the argument
    public final int kind;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Casts happen only here, not in the constructors. If kind is paired with values of the
        // wrong types, the ClassCastException shows up when the function is invoked, not when it
        // is built.
        switch (this.kind) {
            case 0:
                // Both captured values are strings here and no DAO instance is involved. The two
                // keys and the connection are all this query helper receives.
                return StoriesDao_Impl.queryWithTwoKeys((String) this.first, (String) this.second, (SQLiteConnection) obj);
            case 1:
                return StoriesDao_Impl.insertUsersWithStories((StoriesDao_Impl) this.first, (UsersWithStoriesEntity) this.second, (SQLiteConnection) obj);
            case 2:
                return StoriesDao_Impl.insertStory((StoriesDao_Impl) this.first, (StoryEntity) this.second, (SQLiteConnection) obj);
            case 3:
                return StretchGoalCompletionArgumentsDao_Impl.insertEntity((StretchGoalCompletionArgumentsDao_Impl) this.first, (StretchGoalCompletionArgumentsEntity) this.second, (SQLiteConnection) obj);
            case 4:
                return TodayScreenArgumentsDao_Impl.insertEntity((TodayScreenArgumentsDao_Impl) this.first, (TodayScreenArgumentsEntity) this.second, (SQLiteConnection) obj);
            case 5:
                return TreeCompletedDailyWorshipArgumentsDao_Impl.insertEntity((TreeCompletedDailyWorshipArgumentsDao_Impl) this.first, (TreeCompletedDailyWorshipArgumentsEntity) this.second, (SQLiteConnection) obj);
            case 6:
                return UserDao_Impl.insertUser((UserDao_Impl) this.first, (UserEntity) this.second, (SQLiteConnection) obj);
            case 7:
                return UserContactsDao_Impl.insertContact((UserContactsDao_Impl) this.first, (UserContactEntity) this.second, (SQLiteConnection) obj);
            // Cases 8 to 10 receive UI objects rather than a connection: the clicked View, the
            // StoryExtra to render, or the loaded Bitmap for a notification builder.
            case 8:
                return GroupsSectionFeedSpaceViewHolder.onSpaceClicked((GroupsSectionFeedSpaceViewHolder) this.first, (Space) this.second, (View) obj);
            case 9:
                return StoryEmbeddedContentFactory.createContent((StoryEmbeddedContentFactory) this.first, (Story) this.second, (StoryExtra) obj);
            case 10:
                return NotificationHelperImpl.onBitmapLoaded((Function1) this.first, (NotificationCompat.Builder) this.second, (Bitmap) obj);
            case 11:
                return DiskLruCache.Editor.a((DiskLruCache) this.first, (DiskLruCache.Editor) this.second, (IOException) obj);
            case 12:
                return Recomposer.c((Recomposer) this.first, (Throwable) this.second, (Throwable) obj);
            case 13:
                // The argument is passed without a cast, so this case accepts an argument of any
                // type.
                return Recomposer.b((ControlledComposition) this.first, (MutableScatterSet) this.second, obj);
            case 14:
                // The argument is an Integer, passed along with the Parcel and ClassLoader
                // captured at construction.
                return SnapshotStateList$Companion$CREATOR$1.a((Parcel) this.first, (ClassLoader) this.second, (Integer) obj);
            case 15:
                return FontFamilyResolverImpl.a((FontFamilyResolverImpl) this.first, (TypefaceRequest) this.second, (Function1) obj);
            case 16:
                return TypefaceRequestCache.a((TypefaceRequestCache) this.first, (TypefaceRequest) this.second, (TypefaceResult) obj);
            case 17:
                return EditProcessor.a((EditCommand) this.first, (EditProcessor) this.second, (EditCommand) obj);
            case 18:
                return NavController.c((NavDestination) this.first, (NavController) this.second, (NavOptionsBuilder) obj);
            case 19:
                return DependencyDao_Impl.b((DependencyDao_Impl) this.first, (Dependency) this.second, (SQLiteConnection) obj);
            case 20:
                return PreferenceDao_Impl.c((PreferenceDao_Impl) this.first, (Preference) this.second, (SQLiteConnection) obj);
            case 21:
                return SystemIdInfoDao_Impl.e((SystemIdInfoDao_Impl) this.first, (SystemIdInfo) this.second, (SQLiteConnection) obj);
            case 22:
                return WorkNameDao_Impl.c((WorkNameDao_Impl) this.first, (WorkName) this.second, (SQLiteConnection) obj);
            case 23:
                return WorkProgressDao_Impl.d((WorkProgressDao_Impl) this.first, (WorkProgress) this.second, (SQLiteConnection) obj);
            case 24:
                // Cases 24 and 25 pass second before first. The String captured as first therefore
                // becomes the helper's second parameter.
                return WorkSpecDao_Impl.R((Data) this.second, (String) this.first, (SQLiteConnection) obj);
            case 25:
                return WorkSpecDao_Impl.d((WorkInfo.State) this.second, (String) this.first, (SQLiteConnection) obj);
            case 26:
                return WorkTagDao_Impl.a((WorkTagDao_Impl) this.first, (WorkTag) this.second, (SQLiteConnection) obj);
            case 27:
                return FragmentExtensionFunctionsKt.navigateOnKeyboardStatus((NavDirections) this.first, (NavController) this.second, (KeyboardStatus) obj);
            case 28:
                // The argument is forwarded uncast, together with the activity and the captured
                // function.
                return LiveDataExtensionFunctionsKt.deliverToActivity((Activity) this.first, (Function1) this.second, obj);
            // Every kind outside 0 to 28, negative values included, lands here. An unexpected kind
            // therefore runs the Bible version handler instead of failing.
            default:
                return TestamentFragment.onBibleVersionSelected((BibleViewModel) this.first, (TestamentFragment) this.second, (BibleVersion) obj);
        }
    }

    /**
     * The String parameter always goes into first and obj into second, which is the layout cases
     * 0, 24 and 25 read. In this constructor kind comes first; in the other it comes last.
     */
    public DaoCallFunction(int i, Object obj, String str) {
        this.kind = i;
        this.second = obj;
        this.first = str;
    }

    /**
     * General constructor that stores its two objects in order as first and second. It suits every
     * case whose first value is not restricted to a String.
     */
    public DaoCallFunction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
