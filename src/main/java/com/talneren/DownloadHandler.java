package com.talneren;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;

final class DownloadHandler implements DownloadListener {
   private final Context context;
   public DownloadHandler(final Context context) {
      this.context = context;
   }
   /**
    * The file name comes from the URL's last path segment. A quoted filename in
    * Content-Disposition takes its place when one is present. DownloadManager then saves the file
    * in the public Downloads folder.
    */
   public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength) {
      final Uri uri = Uri.parse(url);
      String fileName = uri.getLastPathSegment();
      if ((contentDisposition != null)) {
         final int index = contentDisposition.indexOf("filename=\"");
         if ((index != -1)) {
            final int start = index + "filename=\"".length();
            // 34 is the double quote, so the name ends at the next quote. A missing quote or an
            // empty name fails the end > start check.
            final int end = contentDisposition.indexOf(34, start);
            if ((end > start)) {
               fileName = contentDisposition.substring(start, end);
            }
         }
      }
      final DownloadManager.Request request = new DownloadManager.Request(uri);
      request.setMimeType(mimeType);
      request.addRequestHeader("User-Agent", userAgent);
      request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
      ((DownloadManager)this.context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
   }
}
