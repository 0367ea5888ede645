// Stand-in for com.google.mlkit.vision.barcode.BarcodeScannerOptions (the camera/ML Kit can't run
// on the JVM): the barcode formats a scanner looks for, as a bit set of Barcode.FORMAT_* values.
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {

    final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public static class Builder {

        private int formats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int more : moreFormats) {
                formats |= more;
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
