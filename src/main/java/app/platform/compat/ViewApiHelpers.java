/*
 * Static wrappers around Android media, graphics, camera and view-translation APIs, each
 * forwarding to a single platform call. The HDR helpers and the video MIME helper each add one
 * fixed type to a media-capabilities builder such as the one createMediaCapabilitiesBuilder
 * returns. The translation getter and setter share one key for a view's text value.
 */
package app.platform.compat;

public abstract class ViewApiHelpers {

    // ── HDR type support ─────────────────────────────────────────────────────

    public static void addHlgSupport(android.media.ApplicationMediaCapabilities.Builder builder) {
        // Each HDR helper changes the builder it is given and returns nothing, so callers keep
        // their own reference and build it after adding types.
        builder.addSupportedHdrType("android.media.feature.hdr.hlg");
    }

    public static void addHdr10Support(android.media.ApplicationMediaCapabilities.Builder builder) {
        builder.addSupportedHdrType("android.media.feature.hdr.hdr10");
    }

    public static void addHdr10PlusSupport(android.media.ApplicationMediaCapabilities.Builder builder) {
        builder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
    }

    public static void addDolbyVisionSupport(android.media.ApplicationMediaCapabilities.Builder builder) {
        builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
    }

    // ── RenderEffect support ─────────────────────────────────────────────────

    public static android.graphics.RenderEffect createZeroOffsetEffect() {
        // A zero x and y offset gives an effect that moves content by nothing.
        return android.graphics.RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    public static void applyRenderEffect(
            android.graphics.RenderNode renderNode,
            android.graphics.RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    // ── MultiResolutionStreamInfo ────────────────────────────────────────────

    public static android.hardware.camera2.params.MultiResolutionStreamInfo createMultiResolutionStreamInfo(
            int width, int height, String groupId) {
        // Width, height and group id go straight to the platform constructor with no checks here.
        return new android.hardware.camera2.params.MultiResolutionStreamInfo(width, height, groupId);
    }

    // ── MediaCapabilities builder helpers ────────────────────────────────────

    public static android.media.ApplicationMediaCapabilities.Builder createMediaCapabilitiesBuilder() {
        return new android.media.ApplicationMediaCapabilities.Builder();
    }

    public static void addSupportedVideoMimeType(
            android.media.ApplicationMediaCapabilities.Builder builder) {
        // Adds just the HEVC MIME type; other video types need their own call.
        builder.addSupportedVideoMimeType("video/hevc");
    }

    // ── View Translation helpers ─────────────────────────────────────────────

    public static android.view.translation.TranslationResponseValue getTranslatedText(
            android.view.translation.ViewTranslationResponse response) {
        // Reads the value under the same key that setTranslationText writes, so a request and its
        // response line up.
        return response.getValue("android:text");
    }

    public static android.view.translation.ViewTranslationRequest.Builder createViewTranslationRequestBuilder(
            android.view.autofill.AutofillId autofillId, long value) {
        return new android.view.translation.ViewTranslationRequest.Builder(autofillId, value);
    }

    public static void setTranslationText(
            android.view.translation.ViewTranslationRequest.Builder builder,
            android.view.translation.TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }

    // Intentionally empty.
    public static void noOp() {}

    // Intentionally empty.
    public static void noOpAlternate() {}
}
