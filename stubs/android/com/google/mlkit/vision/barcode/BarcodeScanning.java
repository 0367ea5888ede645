// Stand-in for com.google.mlkit.vision.barcode.BarcodeScanning (the camera/ML Kit can't run on the
// JVM): gives a barcode scanner for the options.
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {

    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
