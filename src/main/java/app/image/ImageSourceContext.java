/*
 * Bundles an array pool, a bitmap pool, a content resolver and a header parser list into one
 * immutable holder; loading the class also constructs a PreloadHelper once.
 */
package app.image;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import app.bitmap.BitmapPool;
import app.preload.PreloadHelper;

public final class ImageSourceContext {
  static {
    new PreloadHelper();
  }

  public final ArrayPool pool;
  public final BitmapPool registry;
  public final ContentResolver resolver;
  public final List<ImageHeaderParser> parsers;

  public ImageSourceContext(List<ImageHeaderParser> list, ArrayPool arrayPool, BitmapPool bitmapPool, ContentResolver contentResolver) {
    pool = arrayPool;
    registry = bitmapPool;
    resolver = contentResolver;
    parsers = list;
  }
}
