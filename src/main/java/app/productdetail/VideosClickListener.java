/*
 * Click handler that opens VideosWebviewActivity from the fragment's host activity, passing the
 * view model's video address in the "url" extra.
 */
package app.productdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvirel.sanborns.ui.actionsActivity.VideosWebviewActivity;

public final class VideosClickListener implements View.OnClickListener {
  public final ProductDetailFragment fragment;

  public VideosClickListener(ProductDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ProductDetailFragment fragment = this.fragment;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
    Activity hostActivity = fragment.requireActivity();
    String url = fragment.getViewModel().videoUrl;
    // A null videoUrl throws here, so the web view activity never starts without an address.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
    Intent intent = new Intent(hostActivity, VideosWebviewActivity.class);
    intent.putExtra("url", url);
    hostActivity.startActivity(intent);
  }
}
