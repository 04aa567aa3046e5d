/*
 * Pairs a loaded ad's template with the app's listener slots and keeps one supplier per template
 * that builds the ad object to hand over. The suppliers, the source and its shown flag are public
 * fields that callers set after construction.
 */
package app.tasks;

import java.util.function.Supplier;

/**
 * Tells the listener of a loaded native ad's template about the ad, as that template shows it
 * (templateNAd), after naming the ad's source.
 */
public class NativeAdNotifier {
    public final Template adTemplate;
    public final NativeAdListeners listeners;
    /**
     * Each supplier stays null until a caller assigns it, so code must check it before calling
     * get.
     */
    public Supplier<Object> template1Ad;
    public Supplier<Object> template2Ad;
    public Supplier<Object> customTemplateAd;
    public Supplier<Object> template6Ad;
    public Supplier<Object> template7Ad;
    public String source;
    public boolean sourceShown;

    public NativeAdNotifier(Template adTemplate, NativeAdListeners listeners) {
        this.adTemplate = adTemplate;
        this.listeners = listeners;
    }

    /**
     * Overwrites both fields on every call, so the last source set wins.
     */
    public void setSource(String source, boolean shown) {
        this.source = source;
        this.sourceShown = shown;
    }

    /**
     * A loaded native ad's template: its id (k), its custom template id (c) and the assets that
     * the ad network rendered, when it did (o).
     */
    public static class Template {
        private final int id;
        private final String customTemplateId;
        private final Object renderedAssets;

        /**
         * Stores the three values unchanged; customTemplateId and renderedAssets are kept even
         * when null.
         */
        public Template(int id, String customTemplateId, Object renderedAssets) {
            this.id = id;
            this.customTemplateId = customTemplateId;
            this.renderedAssets = renderedAssets;
        }

        public int k() {
            return id;
        }

        public String c() {
            return customTemplateId;
        }

        public Object o() {
            return renderedAssets;
        }
    }
}
