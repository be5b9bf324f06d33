/*
 * Groups the collaborators for image source handling: Glide header parsers, a type registry, a
 * buffer pool and the Android content resolver, each held in a final field.
 */
package app.image;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import shared.IndexedInstance;

import java.util.List;

import pools.BufferPool;

public final class ImageSourceContext {

    // Created once when the class loads; the instance is not kept.
    static {
        new IndexedInstance(1);
    }

    public final ImageTypeRegistry registry;
    public final BufferPool arrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    /**
     * The parameter order differs from the field order. The parsers list is stored as given, not
     * copied, so later changes to that list show through here.
     */
    public ImageSourceContext(List<ImageHeaderParser> parsers, ImageTypeRegistry registry,
                              BufferPool arrayPool, ContentResolver contentResolver) {
        this.registry = registry;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }

}
