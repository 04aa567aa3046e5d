package app.tasks;

/**
 * The converters of JavaScript engine calls: b passes JSON on as it is.
 */
public class c5_2 {
    public static final a5_2 b = new a5_2();
}
