package app.tasks;

/**
 * The settings of an ad request to a JavaScript engine.
 */
public class JsRequestSettings {
}
