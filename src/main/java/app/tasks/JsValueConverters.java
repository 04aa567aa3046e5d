/*
 * Holds one shared JsValueConverter instance, JSON, for callers to reuse.
 */
package app.tasks;

/**
 * The converters of JavaScript engine calls: JSON passes JSON on as it is.
 */
public class JsValueConverters {
    public static final JsValueConverter JSON = new JsValueConverter();
}
