// Stand-in for an obfuscated image library's resource (not served under this name): get gives the
// resource.
package c2;

public interface w_2<Z> {
    Z get();
}
