// Stand-in for androidx.camera.core.ImageInfo (the camera/ML Kit can't run on the JVM): what is
// known about a frame besides its pixels.
package androidx.camera.core;

public interface ImageInfo {

    int getRotationDegrees();
}
