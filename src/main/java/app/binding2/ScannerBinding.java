package app.binding2;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Scanner screen views: root, torch and back icons, and the DecoratedBarcodeView from
 * com.journeyapps.barcodescanner. All are stored as passed.
 */
public final class ScannerBinding {
	public final RelativeLayout rootView;
	public final ImageView torchIcon;
	public final ImageView backIcon;
	public final com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView;
	public ScannerBinding(RelativeLayout rootView,
			ImageView torchIcon,
			ImageView backIcon,
			com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView) {
		this.rootView = rootView;
		this.torchIcon = torchIcon;
		this.backIcon = backIcon;
		this.barcodeView = barcodeView;
	}
}
