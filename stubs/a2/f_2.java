// Stand-in for an obfuscated image library's resource encoder (not served under this name): b writes
// data to a file, h tells how the encoded resource is cached.
package a2;

import com.bumptech.glide.load.c_2;

import java.io.File;

public interface f_2<T> {
    boolean b(T data, File file, e_2 options);

    c_2 h(e_2 options);
}
