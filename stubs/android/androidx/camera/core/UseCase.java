// Stand-in for androidx.camera.core.UseCase (the camera/ML Kit can't run on the JVM): the base of
// Preview and ImageAnalysis, the things ProcessCameraProvider binds.
package androidx.camera.core;

public abstract class UseCase {

    UseCase() {
    }
}
