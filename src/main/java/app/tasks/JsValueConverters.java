package app.tasks;

/**
 * The converters of JavaScript engine calls: b passes JSON on as it is.
 */
public class JsValueConverters {
    public static final JsValueConverter b = new JsValueConverter();
}
