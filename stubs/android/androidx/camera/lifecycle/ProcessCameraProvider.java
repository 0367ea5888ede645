// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (the camera/ML Kit can't run on the
// JVM): the process's one camera, whose frames are read from the image file (PNG or JPEG) named by
// the system property regionpay.camera.image; with no property, or no image readable there, it
// sends no frame. Use cases bound to a lifecycle get frames while it is at least STARTED and they
// stay bound: the first FRAME_DELAY_MS after it starts (or after binding to a started one, as the
// camera takes a moment to open), the next FRAME_DELAY_MS after the analyzer closes the last one,
// at most FRAMES_PER_START in a row. Each frame is shown on the Preview's surface provider and
// handed to the ImageAnalysis's analyzer as an RGBA_8888 android.media.Image.
// The file is decoded from its bytes (BitmapFactory.decodeByteArray): under Robolectric's native
// graphics decodeFile needs java.io opened to reflection, decodeByteArray does not.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {

    private static final String IMAGE_PROPERTY = "regionpay.camera.image";
    private static final long FRAME_DELAY_MS = 100;
    private static final int FRAMES_PER_START = 5;

    private static ProcessCameraProvider instance;

    private final Context applicationContext;
    private final List<Binding> bindings = new ArrayList<>();

    private ProcessCameraProvider(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** One provider per application; the future is already done. */
    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null || instance.applicationContext != context.getApplicationContext()) {
            instance = new ProcessCameraProvider(context.getApplicationContext());
        }
        return new DoneFuture(instance);
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        Binding binding = new Binding(lifecycleOwner, useCases);
        bindings.add(binding);
        // A new observer is brought up to the owner's state at once, so a started owner sends ON_START now.
        lifecycleOwner.getLifecycle().addObserver(binding);
        return new Camera() {
        };
    }

    public void unbindAll() {
        for (Binding binding : bindings) {
            binding.owner.getLifecycle().removeObserver(binding);
        }
        bindings.clear();
    }

    /** The image file as one frame, or null when there is none. */
    private static FileImage readFrame() {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            return null;
        }
        // Bytes that are no image give null (Robolectric's legacy graphics gives a blank bitmap instead).
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap == null ? null : new FileImage(bitmap);
    }

    private final class Binding implements LifecycleEventObserver {

        final LifecycleOwner owner;
        final UseCase[] useCases;

        Binding(LifecycleOwner owner, UseCase[] useCases) {
            this.owner = owner;
            this.useCases = useCases;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                sendFrameLater(1);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                // As in CameraX, a destroyed lifecycle unbinds its use cases.
                source.getLifecycle().removeObserver(this);
                bindings.remove(this);
            }
        }

        void sendFrameLater(int number) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> sendFrame(number), FRAME_DELAY_MS);
        }

        void sendFrame(int number) {
            if (!bindings.contains(this) || !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
            FileImage frame = readFrame();
            if (frame == null) {
                return;
            }
            for (UseCase useCase : useCases) {
                if (useCase instanceof Preview) {
                    ((Preview) useCase).show(frame.bitmap);
                } else if (useCase instanceof ImageAnalysis) {
                    Runnable next = number < FRAMES_PER_START ? () -> sendFrameLater(number + 1) : null;
                    ((ImageAnalysis) useCase).deliver(new FrameProxy(frame, next));
                }
            }
        }
    }

    private static final class FrameProxy implements ImageProxy {

        private final FileImage image;
        private final Runnable onClose;
        private boolean closed;

        FrameProxy(FileImage image, Runnable onClose) {
            this.image = image;
            this.onClose = onClose;
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public ImageInfo getImageInfo() {
            // The file's picture is upright.
            return () -> 0;
        }

        @Override
        public synchronized void close() {
            if (closed) {
                return;
            }
            closed = true;
            image.close();
            if (onClose != null) {
                onClose.run();
            }
        }
    }

    /** A frame as the camera gives it: one RGBA_8888 plane, 4 bytes a pixel. */
    private static final class FileImage extends Image {

        final Bitmap bitmap;
        private final int width;
        private final int height;
        private final long timestamp = System.nanoTime();
        private final ByteBuffer rgba;

        FileImage(Bitmap bitmap) {
            this.bitmap = bitmap;
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            int[] argb = new int[width * height];
            bitmap.getPixels(argb, 0, width, 0, 0, width, height);
            rgba = ByteBuffer.allocate(argb.length * 4);
            for (int pixel : argb) {
                rgba.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel).put((byte) (pixel >>> 24));
            }
            rgba.flip();
        }

        @Override
        public int getFormat() {
            return PixelFormat.RGBA_8888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        // getTransform and getScalingMode are hidden in the SDK but abstract in android-all.
        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return new Plane[] {new Plane() {
                @Override
                public int getRowStride() {
                    return width * 4;
                }

                @Override
                public int getPixelStride() {
                    return 4;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return rgba;
                }
            }};
        }

        @Override
        public void close() {
            // Nothing to release: the pixels are plain arrays.
        }
    }

    private static final class DoneFuture implements ListenableFuture<ProcessCameraProvider> {

        private final ProcessCameraProvider value;

        DoneFuture(ProcessCameraProvider value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public ProcessCameraProvider get() {
            return value;
        }

        @Override
        public ProcessCameraProvider get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
