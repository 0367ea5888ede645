// Stand-in for androidx.camera.core.CameraSelector (the camera/ML Kit can't run on the JVM): the
// stand-in has one camera, the image file, so the selector only names it.
package androidx.camera.core;

public final class CameraSelector {

    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
