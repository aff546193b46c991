/*
 * Sets the view that the root view builds as the content and then shows the warning; both hooks
 * are left for subclasses to fill. A file chooser's result comes back here as a Uri array for the
 * static callback in WebViewHost, which is then cleared.
 */
package com.talneren;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Shows the view that createRootView builds as the content, then the warning toast. It also hands
 * the files picked for a page's file chooser back to that page.
 */
public class BaseActivity extends Activity {
   public InteractiveView createRootView() {
      return null;
   }
   public void showWarningToast() {
   }
   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // createRootView returns null here, so a subclass must override it or this line throws.
      setContentView(createRootView().createView());
      showWarningToast();
   }
   /**
    * 5174 is the request code that WebChromeClientImpl.onShowFileChooser starts the chooser with.
    * A cancelled pick, or one that brings no file, answers the page with null.
    */
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      if (requestCode != 5174 || WebViewHost.filePathCallback == null) {
         super.onActivityResult(requestCode, resultCode, data);
         return;
      }
      Uri[] uris = null;
      if (resultCode == RESULT_OK && data != null) {
         final ClipData clipData = data.getClipData();
         if (clipData != null) {
            // ClipData is checked first because a multi-file pick fills it; two picked files give
            // an array of length 2, in clip order.
            uris = new Uri[clipData.getItemCount()];
            for (int i = 0; i < uris.length; i++) {
               uris[i] = clipData.getItemAt(i).getUri();
            }
         } else if (data.getData() != null) {
            uris = new Uri[] {data.getData()};
         }
      }
      WebViewHost.filePathCallback.onReceiveValue(uris);
      // Clearing means each chooser is answered once; a later result with this code and no
      // callback goes to the default handler.
      WebViewHost.filePathCallback = null;
   }
}
