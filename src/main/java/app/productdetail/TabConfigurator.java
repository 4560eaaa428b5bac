/*
 * Names the tabs of the fragment's card tab layout from their position and from whether the
 * fragment has a store card.
 */
package app.productdetail;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
  public final ProductDetailFragment fragment;

  public TabConfigurator(ProductDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    ProductDetailFragment fragment = this.fragment;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
    // Only position 0 with a store card gets "Tarjeta Acme". For example, with a store card, tabs
    // 0 and 1 read "Tarjeta Acme" and "Tarjetas bancarias", and without one both read "Tarjetas
    // bancarias".
    tab.setText(position == 0 && fragment.storeCard != null ? "Tarjeta Acme" : "Tarjetas bancarias");
  }
}
