// Stand-in for an obfuscated task library's task (not served under this name).
package d5;

public class l_2<T> {
}
