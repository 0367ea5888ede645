/*
 * Success callback for a scan that takes the list of detected barcodes. When the list is not
 * empty, it logs the first barcode's raw value and forwards it to onResult, using an empty string
 * in place of a null value. An empty list does nothing, and invoke always returns Unit.
 */
package app.ui.terms;

import android.util.Log;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BarcodeValueHandler extends Lambda implements Function1 {
    public final Function1<String, Unit> onResult;

    public BarcodeValueHandler(Function1<? super String, Unit> onResult) {
        // Sets arity 1 for the Kotlin Lambda base class.
        super(1);
        this.onResult = (Function1<String, Unit>) onResult;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        String rawValue;
        Intrinsics.checkNotNullExpressionValue(list, "barcodeList");
        if (!((Collection) list).isEmpty()) {
            String loggedValue = ((Barcode) CollectionsKt.first(list)).getRawValue();
            if (loggedValue == null) {
                loggedValue = "";
            }
            Log.d("ShopApp", "barcodeList.first: ".concat(loggedValue));
            // The first code is read again for the value passed on; any further codes in the same
            // frame are ignored.
            rawValue = ((Barcode) CollectionsKt.first(list)).getRawValue();
            if (rawValue == null) {
                rawValue = "";
            }
            this.onResult.invoke(rawValue);
        }
        return Unit.INSTANCE;
    }
}
