package com.talneren;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebClientImpl extends WebViewClient {
   WebClientImpl() {
      super();
      
   }
   public final void onPageFinished(WebView view, String url) {
      
   }
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      
   }
   /**
    * Every certificate error cancels the load, so the page is not shown.
    */
   public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      handler.cancel();
   }
   public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      // WebResourceRequest exists only from API 21.
      if ((Build.VERSION.SDK_INT >= 21)) {
         request.getUrl().toString();
      }
      return super.shouldInterceptRequest(view, request);
   }
   public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      return super.shouldInterceptRequest(view, url);
   }
   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      // URLs starting with http load in this same web view. URLs starting with file go back to the
      // web view, whose own checks keep a remote page from opening local files. Since true is
      // returned for every other URL, other schemes are not opened.
      if (url.startsWith("file")) {
         return false;
      }
      if (url.startsWith("http")) {
         view.loadUrl(url);
      }
      return true;
   }
}
