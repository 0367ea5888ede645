// Stand-in for com.google.mlkit.vision.common.InputImage (the camera/ML Kit can't run on the JVM):
// wraps a camera frame for the barcode scanner. QR decoding does not depend on the frame's
// rotation, so it is not kept.
package com.google.mlkit.vision.common;

import android.media.Image;

public final class InputImage {

    private final Image mediaImage;

    private InputImage(Image mediaImage) {
        this.mediaImage = mediaImage;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image);
    }

    public Image getMediaImage() {
        return mediaImage;
    }
}
