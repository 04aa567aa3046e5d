// Stand-in for an obfuscated task library's listener list (not served under this name): e holds the
// registrations, f is their lock.
package y4;

import java.util.ArrayList;
import java.util.Collection;

import d5.i_2;

public class n_2 {
    public final Object f = new Object();
    public final Collection<i_2> e = new ArrayList<>();
}
