package app.tasks;

/**
 * Converts the input or the output of a call on a JavaScript engine.
 */
public class JsValueConverter {
}
