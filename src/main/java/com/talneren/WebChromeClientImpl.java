/*
 * Web chrome callbacks that drive WebViewHost's shared state: the progress bar, full-screen custom
 * views and file chooser requests. onShowCustomView saves the activity's UI flags, orientation and
 * callback on the host, and onHideCustomView restores them. One pending chooser callback lives in
 * a static WebViewHost field, and its answer must come from the activity result for request code
 * 5174. Custom views and the chooser act only when the host's context is an Activity.
 */
package com.talneren;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

final class WebChromeClientImpl extends WebChromeClient {
   private WebViewHost host;
   WebChromeClientImpl(final WebViewHost host) {
      super();
      
      this.host = host;
   }
   public final View getVideoLoadingProgressView() {
      return super.getVideoLoadingProgressView();
   }
   public final void onHideCustomView() {
      // Does nothing unless a custom view is showing, then undoes onShowCustomView's changes.
      if ((this.host.customView != null)) {
         final WebViewHost host = this.host;
         if (host.hostContext instanceof Activity) {
            final Activity activity = (Activity)host.hostContext;
            final FrameLayout decor = (FrameLayout)activity.getWindow().getDecorView();
            decor.removeView(host.customView);
            host.customView = null;
            decor.setSystemUiVisibility(host.savedSystemUiVisibility);
            activity.setRequestedOrientation(host.savedOrientation);
            // The callback is told only after the view is removed and the UI restored, and is then
            // dropped so a later show starts fresh.
            host.customViewCallback.onCustomViewHidden();
            host.customViewCallback = null;
         }
         // Runs even when the context is not an Activity.
         this.host.getWebView().setVisibility(View.VISIBLE);
      }
   }
   public final void onProgressChanged(WebView view, int newProgress) {
      // The bar hides at 100 and reappears when a new load reports less, for example 30 after a
      // finished page.
      if ((newProgress == 100)) {
         this.host.progressBar.setVisibility(View.GONE);
      } else {
         if ((this.host.progressBar.getVisibility() == View.GONE)) {
            this.host.progressBar.setVisibility(View.VISIBLE);
         }
         this.host.progressBar.setProgress(newProgress);
      }
      super.onProgressChanged(view, newProgress);
   }
   public final void onReceivedTitle(WebView view, String title) {
      super.onReceivedTitle(view, title);
   }
   public final void onShowCustomView(final View view, final CustomViewCallback callback) {
      // A show request while a view is already showing only hides the current one, and the new
      // view is not added.
      if ((this.host.customView != null)) {
         this.onHideCustomView();
      } else {
         final WebViewHost host = this.host;
         if (host.hostContext instanceof Activity) {
            final Activity activity = (Activity)host.hostContext;
            host.customView = view;
            // Saved before the flags and orientation below change, so that onHideCustomView can
            // restore them.
            host.savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            host.savedOrientation = activity.getRequestedOrientation();
            host.customViewCallback = callback;
            ((FrameLayout)activity.getWindow().getDecorView()).addView(view,
                  new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                  | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                  | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
         }
      }
   }
   @TargetApi(21)
   public final boolean onShowFileChooser(final WebView wv, final ValueCallback vcb, final FileChooserParams fileChooserParams) {
      if (this.host.hostContext instanceof Activity) {
         final Activity activity = (Activity)this.host.hostContext;
         // An earlier request that is still pending is answered with null, so the page is not left
         // waiting.
         if ((WebViewHost.filePathCallback != null)) {
            WebViewHost.filePathCallback.onReceiveValue(null);
            WebViewHost.filePathCallback = null;
         }
         WebViewHost.filePathCallback = vcb;
         final Intent intent = fileChooserParams.createIntent();
         try {
            activity.startActivityForResult(intent, 5174);
            return true;
         }catch(final ActivityNotFoundException e){
            // When no chooser activity exists, the callback is cleared and false is returned.
            WebViewHost.filePathCallback = null;
         }
      }
      return false;
   }
}
