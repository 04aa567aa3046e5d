// Stand-in for an obfuscated task library's listener registration (not served under this name).
package d5;

public class i_2 {
}
