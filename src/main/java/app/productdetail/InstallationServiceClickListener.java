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
    n0.j baseFragment = fragment;
    ud.l_2.f(baseFragment, "this$0");
    Activity hostActivity = baseFragment.a0();
    // No extras are passed, so nothing about the current product travels with this intent.
    hostActivity.startActivity(new Intent(hostActivity, DetalleServicioInstalacionActivity.class));
  }
}
