// Stand-in for an obfuscated image library's encoding options (not served under this name).
package a2;

public class e_2 {
}
