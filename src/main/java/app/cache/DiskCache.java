/*
 * Maps a Key to a cached File, and stores new entries through a ResourceWriter.
 */
package app.cache;

import engine.ResourceWriter;

import app.option.Key;

import java.io.File;

public interface DiskCache {

    interface Factory {
    }

    File get(Key key);

    void put(Key key, ResourceWriter resourceWriter);
}
