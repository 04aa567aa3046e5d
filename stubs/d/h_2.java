// Stand-in for an obfuscated asset-pack library's bundle keys (not served under this name): a key of
// a session update bundle is the field's name, the pack's name and, for a slice's fields, the
// slice's id, joined by dots.
package d;

public class h_2 {
    public static String f(String field, String packName) {
        return field + "." + packName;
    }

    public static String g(String field, String packName, String sliceId) {
        return f(field, packName) + "." + sliceId;
    }
}
