// Stand-in for androidx.camera.core.Camera (the camera/ML Kit can't run on the JVM): the handle
// ProcessCameraProvider.bindToLifecycle returns; the app calls nothing on it.
package androidx.camera.core;

public interface Camera {
}
