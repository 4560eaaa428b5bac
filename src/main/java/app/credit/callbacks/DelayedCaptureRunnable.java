/*
 * Two unrelated jobs share this runnable, picked by the constructor used. Built with a
 * store-payment activity, its first run only reposts itself 500 ms later on the decor view. The
 * second run copies the root view's drawing cache into a bitmap, saves it to the gallery, shows a
 * success or error message, then hides the save and share buttons and shows the status view and
 * barcode container. The no-argument constructor selects the completion-listener branch instead.
 */
package app.credit.callbacks;

import android.graphics.Bitmap;
import android.view.View;

import app.address2.SnackbarHelper;
import app.binding2.CreditoPagarTiendaBinding;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTiendaActivity;

import com.emarsys.core.api.result.CompletionListener;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedCaptureRunnable implements Runnable {

    /**
     * 0 for the capture job, 1 for the completion-listener job, fixed by whichever constructor
     * ran.
     */
    public final int classId;
    /**
     * Holds the activity for the capture job; the no-argument constructor leaves it null, and the
     * listener branch checks for null before calling.
     */
    public final Object objectRef;

    /**
     * Alternates between the posting pass and the capture pass; it is reset to false before
     * capturing, so running the same object again repeats the post-then-capture cycle.
     */
    private boolean delayed;

    public DelayedCaptureRunnable(CreditoPagarTiendaActivity creditoPagarTiendaActivity) {
        this.classId = 0;
        this.objectRef = creditoPagarTiendaActivity;
    }

    public DelayedCaptureRunnable() {
        this.classId = 1;
        this.objectRef = null;
    }

    @Override
    public final void run() {
        int i = this.classId;
        Object obj = this.objectRef;
        switch (i) {
            case 0:
                CreditoPagarTiendaActivity creditoPagarTiendaActivity = (CreditoPagarTiendaActivity) obj;
                Intrinsics.checkNotNullParameter(creditoPagarTiendaActivity, "this$0");
                // The first run only schedules a second run of this same object 500 ms later on
                // the decor view's queue; nothing is captured yet.
                if (!this.delayed) {
                    this.delayed = true;
                    creditoPagarTiendaActivity.getWindow().getDecorView().postDelayed(this, 500L);
                    return;
                }
                // Cleared before capturing so the next call to run starts a new cycle instead of
                // capturing at once.
                this.delayed = false;
                try {
                    // Runs 500 ms after being posted to the window's view thread. An interrupt skips
                    // the capture and every view change below.
                    if (Thread.interrupted()) {
                        throw new InterruptedException();
                    }
                    // Stays null if any step of the capture or the save throws, and that null
                    // selects the error message below.
                    Bitmap bitmap = null;
                    // Captures the whole window as a bitmap and saves it.
                    try {
                        View rootView = creditoPagarTiendaActivity.getWindow().getDecorView().getRootView();
                        rootView.setDrawingCacheEnabled(true);
                        Bitmap createBitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                        rootView.setDrawingCacheEnabled(false);
                        CreditoPagarTiendaActivity.saveBitmapToGallery(creditoPagarTiendaActivity, createBitmap);
                        // Assigned only after saveBitmapToGallery returns, so a failed save also
                        // counts as an error even though a bitmap was made.
                        bitmap = createBitmap;
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    // The helper gets different second arguments for the error and the success
                    // message; an unset helper field throws UninitializedPropertyAccessException
                    // instead of showing anything.
                    if (bitmap == null) {
                        SnackbarHelper snackbarHelper = creditoPagarTiendaActivity.loadingHelper;
                        if (snackbarHelper != null) {
                            snackbarHelper.showMessage("Ha ocurrido un error", 0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("customSnack");
                            throw null;
                        }
                    } else {
                        SnackbarHelper snackbarHelper2 = creditoPagarTiendaActivity.loadingHelper;
                        if (snackbarHelper2 != null) {
                            snackbarHelper2.showMessage("Revise su galeria por favor", 1);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("customSnack");
                            throw null;
                        }
                    }
                    // Whatever the capture outcome, the save and share buttons are hidden and the
                    // status view and barcode container shown; each step reads the binding field
                    // afresh and throws UninitializedPropertyAccessException if it is unset.
                    CreditoPagarTiendaBinding creditoPagarTiendaBinding = creditoPagarTiendaActivity.binding;
                    if (creditoPagarTiendaBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    creditoPagarTiendaBinding.saveButton.setVisibility(8);
                    CreditoPagarTiendaBinding creditoPagarTiendaBinding2 = creditoPagarTiendaActivity.binding;
                    if (creditoPagarTiendaBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    creditoPagarTiendaBinding2.shareButton.setVisibility(8);
                    CreditoPagarTiendaBinding creditoPagarTiendaBinding3 = creditoPagarTiendaActivity.binding;
                    if (creditoPagarTiendaBinding3 != null) {
                        creditoPagarTiendaBinding3.statusInclude.statusView.setVisibility(0);
                        CreditoPagarTiendaBinding creditoPagarTiendaBinding4 = creditoPagarTiendaActivity.binding;
                        if (creditoPagarTiendaBinding4 != null) {
                            creditoPagarTiendaBinding4.barcodeContainer.setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return;
            default:
                // The listener receives an IllegalArgumentException through onCompleted; a null
                // reference simply returns.
                CompletionListener errorListener = (CompletionListener) obj;
                if (errorListener != null) {
                    errorListener.onCompleted(new IllegalArgumentException("No messageId found!"));
                    return;
                }
                return;
        }
    }
}
