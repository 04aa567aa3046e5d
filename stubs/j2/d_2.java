// Stand-in for an obfuscated image library's bitmap resource (not served under this name): a bitmap
// with the pool that it goes back to.
package j2;

import android.graphics.Bitmap;

import c2.w_2;

public class d_2 implements w_2<Bitmap> {
    private final Bitmap bitmap;
    public final d2.e_2 pool;

    public d_2(Bitmap bitmap, d2.e_2 pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }
}
