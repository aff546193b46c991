package com.talneren;

import android.net.Uri;
import android.webkit.DownloadListener;

final class DownloadHandler implements DownloadListener {
   public DownloadHandler() {
      
   }
   /**
    * The file name comes from the URL's last path segment. A quoted filename in
    * Content-Disposition is also read when one is present.
    */
   public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength) {
      final String fileName = Uri.parse(url).getLastPathSegment();
      if ((contentDisposition != null)) {
         final int index = contentDisposition.indexOf("filename=\"");
         if ((index != -1)) {
            final int start = index + "filename=\"".length();
            // 34 is the double quote, so the name ends at the next quote. A missing quote or an
            // empty name fails the end > start check.
            final int end = contentDisposition.indexOf(34, start);
            if ((end > start)) {
               contentDisposition.substring(start, end);
            }
         }
      }
   }
}
