package com.melvirel.sanborns.ui.mellaVio.actions.barcode;

import views.ViewFinder;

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

import scanner.ScanCallback;

import base.BaseActivity;

import handlers.BackClickListener;

import ud.Intrinsics;

/**
 * Full-screen scanner screen. It builds its view binding by hand, drives a scanner capture object
 * through the activity lifecycle, and toggles the torch from the header icon.
 */
public final class MellaVioBarcodeActivity extends BaseActivity implements DecoratedBarcodeView.a_2 {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds the torch state as last set by switchFlashlight. It is flipped after each call, not
     * read back from the camera.
     */
    public boolean isTorchOn;
    public com.journeyapps.barcodescanner.b_2 capture;
    public com.google.android.material.bottomsheet.b_2 bottomSheetDialog;
    public DecoratedBarcodeView barcodeScannerView;
    public ViewfinderView viewfinderView;
    public ScannerBinding binding;

    /**
     * Throws while the field is unset. `throw null` raises NullPointerException even if the
     * preceding call returns, so this never yields null.
     */
    public final DecoratedBarcodeView getBarcodeScannerView() {
        DecoratedBarcodeView view = barcodeScannerView;
        if (view != null) return view;
        Intrinsics.m("barcodeScannerView");
        throw null;
    }

    /**
     * Same rule as getBarcodeScannerView. Every lifecycle callback that reaches capture needs
     * onCreate to have assigned it first.
     */
    public final com.journeyapps.barcodescanner.b_2 getCapture() {
        com.journeyapps.barcodescanner.b_2 captureManager = capture;
        if (captureManager != null) return captureManager;
        Intrinsics.m("capture");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent. The root is later cast to RelativeLayout, so the layout's
        // root element must stay one.
        View findViewBinding = getLayoutInflater().inflate(2131492974, null, false);
        // i always holds the ID being looked up, so the exception at the end names the first view
        // that is missing.
        int i = 2131296358;

        ImageView torchIcon = (ImageView) ViewFinder.findChildViewById(findViewBinding, 2131296358);
        if (torchIcon != null) {
            i = 2131296510;

            ImageView backIcon = (ImageView) ViewFinder.findChildViewById(findViewBinding, 2131296510);
            if (backIcon != null) {
                i = 2131297520;

                // These two views are not kept in the binding but are still required. A missing
                // one aborts onCreate like the others.
                if (((ImageView) ViewFinder.findChildViewById(findViewBinding, 2131297520)) != null) {
                    i = 2131297555;

                    if (((TextView) ViewFinder.findChildViewById(findViewBinding, 2131297555)) != null) {
                        i = 2131298115;

                        DecoratedBarcodeView scannerView = (DecoratedBarcodeView) ViewFinder.findChildViewById(findViewBinding, 2131298115);
                        if (scannerView != null) {
                            // The binding is built only after every lookup succeeds, so a partial
                            // binding is never stored.
                            binding = new ScannerBinding((RelativeLayout) findViewBinding, torchIcon, backIcon, scannerView);

                            setContentView(findViewBinding);
                            ScannerBinding binding_0 = binding;
                            if (binding_0 == null) {
                                Intrinsics.m("binding");
                                throw null;
                            }
                            
                            DecoratedBarcodeView zxingBarcodeScanner = binding_0.barcodeView;
                            Intrinsics.e(zxingBarcodeScanner, "zxingBarcodeScanner");
                            barcodeScannerView = zxingBarcodeScanner;
                            
                            ScannerBinding binding_ = binding;
                            if (binding_ == null) {
                                Intrinsics.m("binding");
                                throw null;
                            }
                            // The viewfinder is not held by the binding, so it is looked up
                            // separately. It must be assigned before the laser call below.
                            View viewById = binding_.rootView.findViewById(2131298126);
                            Intrinsics.e(viewById, "findViewById(...)");
                            viewfinderView = (ViewfinderView) viewById;
                            
                            // This activity takes the scanner view's torch callbacks through the
                            // DecoratedBarcodeView interface it implements.
                            getBarcodeScannerView().setTorchListener(this);
                            
                            PackageManager packageManager = getApplicationContext().getPackageManager();
                            if (!packageManager.hasSystemFeature("android.hardware.camera.flash")) {
                                Intrinsics.m("switchFlashlightButton");
                                throw null;
                            }
                            // Created only after barcodeScannerView is assigned, because the
                            // getter throws while it is null.
                            capture = new com.journeyapps.barcodescanner.b_2(this, getBarcodeScannerView());

                            com.journeyapps.barcodescanner.b_2 capture1 = getCapture();
                            capture1.c(getIntent(), savedInstanceState);

                            com.journeyapps.barcodescanner.b_2 captureSettings = getCapture();
                            captureSettings.e = false;
                            captureSettings.f = "";

                            // Decode a single barcode and hand it to the capture callback
                            com.journeyapps.barcodescanner.b_2 capture2 = getCapture();
                            ScanCallback callback = capture2.l;
                            DecoratedBarcodeView decoratedView = capture2.b;
                            BarcodeView barcodeView = decoratedView.l;
                            DecoratedBarcodeView.b_2 wrappedCallback = decoratedView.new b_2(callback);
                            barcodeView.L = BarcodeView.b_2.SINGLE;
                            barcodeView.M = wrappedCallback;
                            barcodeView.i();

                            ViewfinderView viewfinderView_0 = viewfinderView;
                            if (viewfinderView_0 == null) {
                                Intrinsics.m("viewfinderView");
                                throw null;
                            }
                            viewfinderView_0.setLaserVisibility(true);
                            
                            ScannerBinding binding_2 = binding;
                            if (binding_2 == null) {
                                Intrinsics.m("binding");
                                throw null;
                            }
                            binding_2.torchIcon.setOnClickListener(new ActionClickListener2(this, 1));

                            ScannerBinding binding_3 = binding;
                            if (binding_3 == null) {
                                Intrinsics.m("binding");
                                throw null;
                            }
                            binding_3.backIcon.setOnClickListener(new BackClickListener(this));
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null. getResourceName turns the stored ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(findViewBinding.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. getCapture throws here if onCreate stopped before capture
        // was assigned.
        com.journeyapps.barcodescanner.b_2 cap = getCapture();
        cap.g = true;
        cap.h.a();
        cap.j.removeCallbacksAndMessages(null);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The scanner view gets the key first. Only keys it does not consume reach the default
        // handling.
        DecoratedBarcodeView outlet = getBarcodeScannerView();
        if (!outlet.onKeyDown(i, keyEvent)) {
            return super.onKeyDown(i, keyEvent);
        }
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // capture is notified on every pause and resume, keeping the two calls paired with the
        // activity lifecycle.
        getCapture().d();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getCapture().e();
    }

    /**
     * Click handler, and the view must not be null. It turns the torch off if isTorchOn is set and
     * on otherwise, then flips the flag, so two presses return to the starting state.
     */
    public final void switchFlashlight(View view) {
        Intrinsics.f(view, "view");
        if (isTorchOn) {
            getBarcodeScannerView().l.setTorch(false);
        } else {
            getBarcodeScannerView().l.setTorch(true);
        }
        isTorchOn = !isTorchOn;
    }
}
