// Stand-in for an obfuscated image library's bitmap pool (not served under this name).
package d2;

public class e_2 {
}
