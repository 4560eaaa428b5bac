/*
 * Holds the wallet screen's views: current and total amounts, empty message, barcode image, name,
 * wallet code, table text, transactions list and a header binding. All are passed to one
 * constructor that checks nothing.
 */
package app.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** The gift-table wallet screen. */
public final class ActivityMonederoBinding {
    public final LinearLayout root;
    public final TextView tvCurrentAmount;
    public final TextView tvEmpty;
    public final ImageView imgBarcode;
    public final TextView tvName;
    public final RecyclerView rvTransactions;
    /**
     * toolbar holds a HeaderBinding, not a View.
     */
    public final HeaderBinding toolbar;
    public final TextView tvTotalAmount;
    public final TextView tvWalletCode;
    public final TextView tvMesa;
    /**
     * titleView has no parameter; it is the tvMesa view under another name, so setting text on
     * either changes both.
     */
    public final TextView titleView;

    public ActivityMonederoBinding(LinearLayout root, TextView tvCurrentAmount, TextView tvEmpty, ImageView imgBarcode, TextView tvName, RecyclerView rvTransactions, HeaderBinding toolbar, TextView tvTotalAmount, TextView tvWalletCode, TextView tvMesa) {
        this.root = root;
        this.tvCurrentAmount = tvCurrentAmount;
        this.tvEmpty = tvEmpty;
        this.imgBarcode = imgBarcode;
        this.tvName = tvName;
        this.rvTransactions = rvTransactions;
        this.toolbar = toolbar;
        this.tvTotalAmount = tvTotalAmount;
        this.tvWalletCode = tvWalletCode;
        this.tvMesa = tvMesa;
        this.titleView = tvMesa;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
