/*
 * Builds a web view, turns on JavaScript, attaches the page client, chrome client and download
 * handler, and lays a horizontal progress bar over its top edge. The chrome client gets this host,
 * so it can reach the saved fields below; the static upload callback is shared with BaseActivity,
 * which answers and clears it.
 */
package com.talneren;

import android.content.Context;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * Wraps the game's web view, with its clients, its download handler and a progress bar over the
 * page. It also keeps the state that WebChromeClientImpl saves for full-screen video and uploads.
 */
public class WebViewHost extends InteractiveView {
   static ValueCallback filePathCallback;
   Context hostContext;
   View customView;
   WebChromeClient.CustomViewCallback customViewCallback;
   /**
    * Screen flags and orientation held while a custom view is shown, so they can be put back when
    * it closes.
    */
   int savedSystemUiVisibility;
   int savedOrientation;
   ProgressBar progressBar;
   public WebViewHost(Context context) {
      super(context);
      this.hostContext = context;
      final WebView webView = getWebView();
      webView.getSettings().setJavaScriptEnabled(true);
      webView.setWebViewClient(new WebClientImpl());
      webView.setWebChromeClient(new WebChromeClientImpl(this));
      webView.setDownloadListener(new DownloadHandler(context));
      this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
      // The bar becomes the web view's first child, at 0,0 and full width.
      webView.addView(this.progressBar, new AbsoluteLayout.LayoutParams(
            AbsoluteLayout.LayoutParams.MATCH_PARENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0, 0));
   }
   /**
    * Runs from InteractiveView's constructor, so it uses only the context.
    */
   @Override
   public View buildView() {
      return new WebView(this.context);
   }
   public WebView getWebView() {
      return (WebView)this.view;
   }
}
