/*
 * Glide resource around a single File. The constructor rejects null through Glide's Preconditions,
 * and get() returns the same object.
 */
package app.file;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * Wraps one File; getSize() always returns 1 and recycle() does nothing.
 */
public final class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        // Returns the runtime class of the stored object, which may be a subclass of File.
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }
}
