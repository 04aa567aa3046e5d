// Stand-in for an obfuscated name of Glide's encode strategy (Glide 4.12.0 has no class of this
// name): how an encoded resource is cached.
package com.bumptech.glide.load;

public enum c_2 {
    SOURCE, TRANSFORMED, NONE
}
