// Stand-in for an obfuscated task library's completion listener (not served under this name).
package d5;

public interface a_2<T> {
    void f(l_2<T> task);
}
