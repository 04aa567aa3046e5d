// Stand-in for an obfuscated name of androidx.collection's ArrayMap: the served ArrayMap under that
// name.
package r;

import androidx.collection.ArrayMap;

public class a_2<K, V> extends ArrayMap<K, V> {
}
