// Stand-in for the Umeng Share SDK (not served): an image to share, from a url, a resource id or a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Holds a share image from a url, resource id or bitmap, plus a compression format that starts as
 * JPEG.
 */
public class UMImage extends BaseMediaObject {
    private final Context context;
    private final String imageUrl;
    private final int resId;
    private final Bitmap bitmap;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    public UMImage(Context context, String imageUrl) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.resId = 0;
        this.bitmap = null;
    }

    public UMImage(Context context, int resId) {
        this.context = context;
        this.imageUrl = null;
        this.resId = resId;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.imageUrl = null;
        this.resId = 0;
        this.bitmap = bitmap;
    }

    public Bitmap.CompressFormat getCompressFormat() {
        return compressFormat;
    }

    public void setCompressFormat(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
    }
}
