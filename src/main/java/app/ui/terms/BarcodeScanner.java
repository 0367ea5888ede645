package app.ui.terms;

import androidx.activity.ComponentActivity;
import androidx.camera.view.PreviewView;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import app.di2.LifecycleEventHandler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l6.rc_2;

import m6.ya_2;

import o.b0_2;
import o.m_2;

import u.t_2;

/**
 * Holds an ML Kit barcode scanner limited to QR codes, a single-thread executor and the camera
 * provider for one activity.
 */
public final class BarcodeScanner {

    public final ComponentActivity activity;
    public final PreviewView previewView;
    public final Function1<String, Unit> onResult;

    public final BarcodeScannerImpl scanner;
    public final ExecutorService executor;
    public androidx.camera.lifecycle.e_2 cameraProvider;

    public BarcodeScanner(ComponentActivity activity, PreviewView previewView, Function1<? super String, Unit> onResult) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.previewView = previewView;
        this.onResult = (Function1<String, Unit>) onResult;

        // A single worker thread; tasks given to it run one at a time, in order.
        executor = Executors.newSingleThreadExecutor();

        // 256 selects the QR code format
        ba.b_2 options = new ba.b_2(256);
        fa.b_2 factory = z9.g_2.c().a(fa.b_2.class);
        // The library name is "barcode-scanning" when fa.a_2.c() is true, and the play-services
        // name otherwise.
        scanner = new BarcodeScannerImpl(options, (fa.e_2) factory.a.c(options), (Executor) factory.b.a.get(),
                rc_2.e0(true != fa.a_2.c() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning"));

        activity.t.a(new LifecycleEventHandler(1, this));
    }

    public final void startCamera() {
        ComponentActivity context = this.activity;
        androidx.camera.lifecycle.e_2 provider = androidx.camera.lifecycle.e_2.f;
        k0.b_2.d_2 providerFuture;
        // The provider future is created at most once under provider.a; later calls reuse the
        // stored one.
        synchronized (provider.a) {
            providerFuture = provider.b;
            if (providerFuture == null) {
                t_2 cameraX = new t_2(context);
                providerFuture = k0.b_2.a(new androidx.camera.lifecycle.b_2(provider, 0, cameraX));
                provider.b = providerFuture;
            }
        }
        y.d_2 future = y.f_2.h(providerFuture, new b0_2(10, context), ya_2.k());

        future.g(new m_2(this, 14, future), v0.a_2.c(this.activity));
    }
}
