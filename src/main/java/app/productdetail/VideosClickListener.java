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
    ud.l_2.f(fragment, "this$0");
    Activity hostActivity = fragment.a0();
    // The URL is read from the view model at click time, not when the listener is built.
    String url = fragment.getViewModel().videoUrl;
    ud.l_2.f(url, "url");
    Intent intent = new Intent(hostActivity, VideosWebviewActivity.class);
    // Passed under the "url" key as the only extra.
    intent.putExtra("url", url);
    hostActivity.startActivity(intent);
  }
}
