/*
 * Shows a full-screen camera barcode scanner. onCreate inflates the layout, checks each required
 * child view in turn and then hands the DecoratedBarcodeView to a CaptureManager, which reads its
 * options from the launching Intent and decodes one barcode. onResume, onPause and onDestroy
 * forward to that same CaptureManager, and onKeyDown lets the scanner view handle key presses
 * first. switchFlashlight switches the torch and keeps its own on/off flag. The getters throw
 * until onCreate has set the fields they read, so the lifecycle and key methods rely on onCreate
 * having completed.
 */
package com.melvirel.sanborns.ui.mellaVio.actions.barcode;

import androidx.viewbinding.ViewBindings;

import app.credit.callbacks.ActionClickListener2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding2.ScannerBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import androidx.appcompat.app.AppCompatActivity;

import handlers.BackClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class MellaVioBarcodeActivity extends AppCompatActivity implements DecoratedBarcodeView.TorchListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Starts false, so the first switchFlashlight call turns the torch on; only switchFlashlight
     * changes it.
     */
    public boolean isTorchOn;
    /**
     * Built in onCreate once the scanner view is stored, and used for decoding and lifecycle
     * forwarding from then on.
     */
    public com.journeyapps.barcodescanner.CaptureManager capture;
    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
    public DecoratedBarcodeView barcodeScannerView;
    public ViewfinderView viewfinderView;
    public ScannerBinding binding;

    /**
     * Returns the view stored by onCreate; before that assignment the Intrinsics helper throws
     * UninitializedPropertyAccessException, so the trailing throw is never reached.
     */
    public final DecoratedBarcodeView getBarcodeScannerView() {
        DecoratedBarcodeView view = barcodeScannerView;
        if (view != null) return view;
        Intrinsics.throwUninitializedPropertyAccessException("barcodeScannerView");
        throw null;
    }

    /**
     * Same guard as getBarcodeScannerView: it throws until onCreate has created the
     * CaptureManager.
     */
    public final com.journeyapps.barcodescanner.CaptureManager getCapture() {
        com.journeyapps.barcodescanner.CaptureManager captureManager = capture;
        if (captureManager != null) return captureManager;
        Intrinsics.throwUninitializedPropertyAccessException("capture");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent; i always holds the id being checked, so the
        // exception at the end names the first required view that was absent.
        View findViewBinding = getLayoutInflater().inflate(2131492974, null, false);
        int i = 2131296358;

        // Each lookup guards the next one, and a null at any step drops through to the final
        // exception. The two views checked at the third and fourth steps are only required to
        // exist and are never kept.
        ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(findViewBinding, 2131296358);
        if (closeIcon != null) {
            i = 2131296510;

            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(findViewBinding, 2131296510);
            if (backIcon != null) {
                i = 2131297520;

                if (((ImageView) ViewBindings.findChildViewById(findViewBinding, 2131297520)) != null) {
                    i = 2131297555;

                    if (((TextView) ViewBindings.findChildViewById(findViewBinding, 2131297555)) != null) {
                        i = 2131298115;

                        DecoratedBarcodeView scannerView = (DecoratedBarcodeView) ViewBindings.findChildViewById(findViewBinding, 2131298115);
                        if (scannerView != null) {
                            // The root of the inflated layout is cast to RelativeLayout, and the
                            // binding keeps the close icon, the back icon and the scanner view.
                            binding = new ScannerBinding((RelativeLayout) findViewBinding, closeIcon, backIcon, scannerView);

                            // The layout becomes the content view only after every required child
                            // has been found.
                            setContentView(findViewBinding);
                            ScannerBinding binding_0 = binding;
                            if (binding_0 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            
                            DecoratedBarcodeView zxingBarcodeScanner = binding_0.barcodeView;
                            Intrinsics.checkNotNullExpressionValue(zxingBarcodeScanner, "zxingBarcodeScanner");
                            barcodeScannerView = zxingBarcodeScanner;
                            
                            ScannerBinding binding_ = binding;
                            if (binding_ == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The viewfinder is not part of the check chain above; it is fetched
                            // from the root by id, and checkNotNullExpressionValue throws if it is
                            // absent.
                            View viewById = binding_.rootView.findViewById(2131298126);
                            Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
                            viewfinderView = (ViewfinderView) viewById;
                            
                            // Registers this activity for torch callbacks, which do nothing here.
                            getBarcodeScannerView().setTorchListener(this);
                            
                            PackageManager packageManager = getApplicationContext().getPackageManager();
                            // On a device that reports no camera flash, the TextView required
                            // earlier in the chain is set to GONE.
                            if (!packageManager.hasSystemFeature("android.hardware.camera.flash")) {
                                binding_.rootView.findViewById(2131297555).setVisibility(View.GONE);
                            }
                            // This must follow the assignment to barcodeScannerView, because
                            // getBarcodeScannerView throws until then.
                            capture = new com.journeyapps.barcodescanner.CaptureManager(this, getBarcodeScannerView());

                            com.journeyapps.barcodescanner.CaptureManager capture1 = getCapture();
                            // Applies the scan options carried by the launching Intent and
                            // restores state from savedInstanceState, which is null on a first
                            // launch.
                            capture1.initializeFromIntent(getIntent(), savedInstanceState);

                            com.journeyapps.barcodescanner.CaptureManager captureSettings = getCapture();
                            // Turns off the library's own dialog for a missing camera permission.
                            captureSettings.setShowMissingCameraPermissionDialog(false, "");

                            // Decode a single barcode and hand it to the capture callback
                            com.journeyapps.barcodescanner.CaptureManager capture2 = getCapture();
                            capture2.decode();

                            ViewfinderView viewfinderView_0 = viewfinderView;
                            if (viewfinderView_0 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewfinderView");
                                throw null;
                            }
                            viewfinderView_0.setLaserVisibility(true);
                            
                            ScannerBinding binding_2 = binding;
                            if (binding_2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding_2.closeIcon.setOnClickListener(new ActionClickListener2(this, 1));

                            ScannerBinding binding_3 = binding;
                            if (binding_3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding_3.backIcon.setOnClickListener(new BackClickListener(this));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required child is null; getResourceName turns the id held in i into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(findViewBinding.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The activity's own teardown runs first, and then the CaptureManager releases its
        // decoding.
        com.journeyapps.barcodescanner.CaptureManager cap = getCapture();
        cap.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Keys the scanner view consumes return true at once; any other key goes to the default
        // activity handling.
        DecoratedBarcodeView outlet = getBarcodeScannerView();
        if (!outlet.onKeyDown(i, keyEvent)) {
            return super.onKeyDown(i, keyEvent);
        }
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        getCapture().onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getCapture().onResume();
    }

    /**
     * The torch is set from the stored flag rather than by asking the camera. Example: with
     * isTorchOn false, setTorch(true) is called and the flag becomes true.
     */
    public final void switchFlashlight(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (isTorchOn) {
            getBarcodeScannerView().getBarcodeView().setTorch(false);
        } else {
            getBarcodeScannerView().getBarcodeView().setTorch(true);
        }
        isTorchOn = !isTorchOn;
    }

    // TorchListener callbacks: isTorchOn is kept by switchFlashlight, so there is nothing to do here.
    @Override
    public final void onTorchOn() {
    }

    @Override
    public final void onTorchOff() {
    }
}
