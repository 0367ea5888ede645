// Stand-in for androidx.camera.core.ImageAnalysis (the camera/ML Kit can't run on the JVM): hands
// the camera's frames to the analyzer on the analyzer's executor. The camera sends a new frame
// only after the last one is closed, so one frame is out at a time: STRATEGY_KEEP_ONLY_LATEST.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {

    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /**
     * Stand-in glue, not CameraX API: ProcessCameraProvider hands a frame through this. Returns
     * false (and the frame is not used) while no analyzer is set.
     */
    public boolean deliver(ImageProxy frame) {
        if (analyzer == null) {
            return false;
        }
        Analyzer target = analyzer;
        executor.execute(() -> target.analyze(frame));
        return true;
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {

        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
