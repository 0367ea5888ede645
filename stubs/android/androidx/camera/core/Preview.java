// Stand-in for androidx.camera.core.Preview (the camera/ML Kit can't run on the JVM): passes each
// camera frame, as a Bitmap rather than a Surface, to the SurfaceProvider set on it.
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview extends UseCase {

    private SurfaceProvider surfaceProvider;

    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Stand-in glue, not CameraX API: ProcessCameraProvider shows a frame through this. */
    public void show(Bitmap frame) {
        if (surfaceProvider != null) {
            surfaceProvider.onFrame(frame);
        }
    }

    /** Where the frames are shown (androidx.camera.view.PreviewView gives one). */
    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    public static final class Builder {

        public Preview build() {
            return new Preview();
        }
    }
}
