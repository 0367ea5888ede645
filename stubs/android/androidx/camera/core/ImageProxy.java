// Stand-in for androidx.camera.core.ImageProxy (the camera/ML Kit can't run on the JVM): one frame
// handed to an ImageAnalysis.Analyzer; closing it lets the camera send the next one.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {

    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
