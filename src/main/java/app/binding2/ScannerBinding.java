/*
 * Holds a RelativeLayout root, two icon ImageViews and a DecoratedBarcodeView from the journeyapps
 * barcode scanner library. The caller supplies all of them; there is no inflate step.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ScannerBinding {
	public final RelativeLayout rootView;
	public final ImageView closeIcon;
	public final ImageView backIcon;
	public final com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView;
	public ScannerBinding(RelativeLayout rootView,
			ImageView closeIcon,
			ImageView backIcon,
			com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView) {
		this.rootView = rootView;
		this.closeIcon = closeIcon;
		this.backIcon = backIcon;
		this.barcodeView = barcodeView;
	}
}
