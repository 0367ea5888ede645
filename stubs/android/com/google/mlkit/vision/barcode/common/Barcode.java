// Stand-in for com.google.mlkit.vision.barcode.common.Barcode (the camera/ML Kit can't run on the
// JVM): one code the barcode scanner found, with the text it holds.
package com.google.mlkit.vision.barcode.common;

public class Barcode {

    public static final int FORMAT_QR_CODE = 256;

    private final String rawValue;

    /** Stand-in glue, not ML Kit API: the scanner makes a Barcode from the decoded text. */
    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
