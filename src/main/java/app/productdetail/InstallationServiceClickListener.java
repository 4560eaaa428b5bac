/*
 * Click handler that starts the installation-service detail activity from the fragment's host
 * activity, with no extras.
 */
package app.productdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvirel.sanborns.ui.detalle.productoAyudas.DetalleServicioInstalacionActivity;

public final class InstallationServiceClickListener implements View.OnClickListener {

  public final ProductDetailFragment fragment;

  public InstallationServiceClickListener(ProductDetailFragment productDetailFragment) {
    fragment = productDetailFragment;
  }

  @Override
  public final void onClick(View view) {
    androidx.fragment.app.Fragment baseFragment = fragment;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
    // requireActivity throws IllegalStateException if the fragment is no longer attached to an
    // activity when the click arrives.
    Activity hostActivity = baseFragment.requireActivity();
    hostActivity.startActivity(new Intent(hostActivity, DetalleServicioInstalacionActivity.class));
  }
}
