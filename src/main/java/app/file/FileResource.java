package app.file;

import java.io.File;

import m2.w_2;

/**
 * Wraps one File; b() always returns 1 and d() does nothing.
 */
public final class FileResource implements w_2 {
    public final Object file;

    public FileResource(File file) {
        o8.a_2.m(file);
        this.file = file;
    }

    @Override
    public final Class<File> c() {
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int b() {
        return 1;
    }

    @Override
    public final void d() {
    }
}
