/*
 * Runs a CameraX back-camera preview into a PreviewView and feeds its frames to an ML Kit scanner
 * limited to QR codes, passing decoded values to onResult. The constructor builds the scanner and
 * a single-thread executor and registers a LifecycleEventHandler on the activity. startCamera()
 * must be called to bind the camera, and previewView must be non-null by the time the provider is
 * ready. Each frame is closed when its scan finishes, which lets the next one arrive.
 */
package app.ui.terms;

import android.media.Image;

import androidx.activity.ComponentActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import app.di.LifecycleEventHandler;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeScanner {

    public final ComponentActivity activity;
    public final PreviewView previewView;
    /**
     * Receives the raw value of the first code found in a frame; the same code can arrive many
     * times while frames keep coming.
     */
    public final Function1<String, Unit> onResult;

    public final com.google.mlkit.vision.barcode.BarcodeScanner scanner;
    /**
     * A single thread means frames are analyzed one after another, never in parallel.
     */
    public final ExecutorService executor;
    /**
     * Null until the provider future completes inside startCamera().
     */
    public ProcessCameraProvider processCameraProvider;

    public BarcodeScanner(ComponentActivity activity, PreviewView previewView, Function1<? super String, Unit> onResult) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.previewView = previewView;
        this.onResult = (Function1<String, Unit>) onResult;

        executor = Executors.newSingleThreadExecutor();

        // 256 selects the QR code format
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build();
        scanner = BarcodeScanning.getClient(options);

        activity.getLifecycle().addObserver(new LifecycleEventHandler(1, this));
    }

    public final void startCamera() {
        ComponentActivity context = this.activity;
        // getInstance returns a future, and the provider can be used only once the listener below
        // runs.
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);

        // Once the provider is ready (on the main thread): show the preview and analyse frames on
        // the executor, with the back camera bound to the activity's lifecycle.
        future.addListener(() -> {
            try {
                processCameraProvider = future.get();
            } catch (ExecutionException | InterruptedException e) {
                // A failed provider lookup is rethrown unchecked on the main thread.
                throw new IllegalStateException(e);
            }
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            ImageAnalysis imageAnalysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build();
            imageAnalysis.setAnalyzer(executor, this::analyze);
            // Unbinding all use cases first lets a repeated startCamera() bind again without
            // clashing with the earlier binding.
            processCameraProvider.unbindAll();
            // Bound to the activity's lifecycle, so CameraX starts and stops the camera along with
            // it.
            processCameraProvider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis);
        }, ContextCompat.getMainExecutor(this.activity));
    }

    /**
     * Hands one frame to the scanner; the codes found go to onResult through BarcodeValueHandler,
     * and the frame is closed once the scan is done so the next one can arrive.
     */
    private void analyze(ImageProxy imageProxy) {
        Image mediaImage = imageProxy.getImage();
        // Even a frame without an image must be closed, or no further frames are delivered.
        if (mediaImage == null) {
            imageProxy.close();
            return;
        }
        // The rotation degrees let the scanner read the frame in the sensor's orientation.
        InputImage image = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
        scanner.process(image)
                .addOnSuccessListener(new BarcodeValueHandler(onResult)::invoke)
                .addOnCompleteListener(task -> imageProxy.close());
    }
}
