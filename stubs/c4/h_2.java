// Stand-in for an obfuscated task library's listener registration (not served under this name).
package c4;

public class h_2 {
}
