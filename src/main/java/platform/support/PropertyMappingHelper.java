/*
 * Registers text-view and tint properties with a layout-inspector property mapper, and also wraps
 * a few separate window, media-session and tracing calls. Each map method returns the integer id
 * the mapper assigns to the named property; the caller keeps it and uses it when reading values
 * later. The id parameter is the attribute resource id, passed straight through.
 */
package platform.support;

import java.util.function.IntFunction;

public abstract class PropertyMappingHelper {
    public static android.view.inspector.InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        return new android.view.inspector.InspectionCompanion.UninitializedPropertyMapException();
    }

    public static int mapAutoSizeMaxTextSize(android.view.inspector.PropertyMapper mapper, int id) {
        return mapper.mapInt("autoSizeMaxTextSize", id);
    }

    public static int mapAutoSizeMinTextSize(android.view.inspector.PropertyMapper mapper, int id) {
        return mapper.mapInt("autoSizeMinTextSize", id);
    }

    public static int mapAutoSizeStepGranularity(android.view.inspector.PropertyMapper mapper, int id) {
        return mapper.mapInt("autoSizeStepGranularity", id);
    }

    public static int mapAutoSizeTextType(android.view.inspector.PropertyMapper mapper, int id, IntFunction entityToString) {
        // Unlike the other auto-size mappers, the text type is registered as an int enum, so the
        // given IntFunction turns each stored int into the name the inspector shows.
        return mapper.mapIntEnum("autoSizeTextType", id, entityToString);
    }

    public static int mapBackgroundTint(android.view.inspector.PropertyMapper mapper, int id) {
        // From here down, tint properties are mapped as objects, not ints, so their values are
        // read back as objects.
        return mapper.mapObject("backgroundTint", id);
    }

    public static int mapBackgroundTintMode(android.view.inspector.PropertyMapper mapper, int id) {
        return mapper.mapObject("backgroundTintMode", id);
    }

    public static int mapButtonTint(android.view.inspector.PropertyMapper mapper, int id) {
        return mapper.mapObject("buttonTint", id);
    }

    public static int mapButtonTintMode(android.view.inspector.PropertyMapper mapper, int id) {
        return mapper.mapObject("buttonTintMode", id);
    }

    public static int mapCheckMarkTint(android.view.inspector.PropertyMapper mapper, int id) {
        return mapper.mapObject("checkMarkTint", id);
    }

    public static int mapCheckMarkTintMode(android.view.inspector.PropertyMapper mapper, int id) {
        return mapper.mapObject("checkMarkTintMode", id);
    }

    public static int mapDrawableTint(android.view.inspector.PropertyMapper mapper, int id) {
        return mapper.mapObject("drawableTint", id);
    }

    public static int mapDrawableTintMode(android.view.inspector.PropertyMapper mapper, int id) {
        return mapper.mapObject("drawableTintMode", id);
    }

    public static int mapTint(android.view.inspector.PropertyMapper mapper, int id) {
        return mapper.mapObject("tint", id);
    }

    public static int mapTintMode(android.view.inspector.PropertyMapper mapper, int id) {
        return mapper.mapObject("tintMode", id);
    }

    public static void disableStatusBarContrast(android.view.Window window) {
        // Turns off the contrast the platform enforces behind the status bar for this window.
        window.setStatusBarContrastEnforced(false);
    }

    public static android.media.session.MediaSession createMediaSession(android.content.Context context, String tag, android.os.Bundle args) {
        return new android.media.session.MediaSession(context, tag, args);
    }

    public static void beginAsyncTrace(int cookie, String title) {
        // The helper takes the cookie first, but the platform call takes the title first. The
        // matching end call must repeat the same title and cookie, for example 7 and the same
        // string, for the two sections to pair.
        android.os.Trace.beginAsyncSection(title, cookie);
    }

    public static void endAsyncTrace(int cookie, String title) {
        android.os.Trace.endAsyncSection(title, cookie);
    }
}
