/*
 * Static tri-state flag: null until tried, then true or false.
 */
package webscript;

/**
 * Whether WebView.evaluateJavascript can be used: null until it has been tried once.
 */
public class JavascriptSupport {
    public static Boolean evaluateSupported;
}
