// Stand-in for an obfuscated task library's completion listener (not served under this name).
package c4;

public interface c_2<T> {
    void onComplete(g_2<T> task);
}
