// Stand-in for an obfuscated task library's task (not served under this name).
package c4;

public class g_2<T> {
}
