// Stand-in for an obfuscated Play services object wrapper (not served under this name); the same
// wrapper as wrapping.ObjectWrapper.
package q3;

import wrapping.ObjectWrapper;

public class b_2<T> extends ObjectWrapper<T> {
    public b_2(T wrapped) {
        super(wrapped);
    }
}
