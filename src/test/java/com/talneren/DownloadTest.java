/*
 * Checks that a download started by the page becomes one DownloadManager request for the same URL
 * and MIME type, named by the quoted filename in the Content-Disposition header or else by the
 * last segment of the URL path.
 */
package com.talneren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private static final String URL = "https://s.games.example/files/save.bin";
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * The game's web view has id 2; its shadow gives back the listener the host installed.
     */
    private final DownloadListener listener = shadowOf(activity.<android.webkit.WebView>findViewById(2)).getDownloadListener();
    private final ShadowDownloadManager downloads =
            shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));

    private ShadowDownloadManager.ShadowRequest queued(int index) {
        return shadowOf(downloads.getRequest(index));
    }

    @Test
    public void quotedFilenameNamesTheDownload() {
        listener.onDownloadStart(URL, "agent", "attachment; filename=\"slot1.sav\"", "application/octet-stream", 10);
        assertEquals(1, downloads.getRequestCount());
        assertEquals(Uri.parse(URL), queued(0).getUri());
        assertEquals("application/octet-stream", queued(0).getMimeType());
        // Only the destination's last segment is checked, so the directory it goes to is left
        // open.
        assertEquals("slot1.sav", queued(0).getDestination().getLastPathSegment());
    }

    @Test
    public void urlNamesTheDownloadWithoutAQuotedName() {
        listener.onDownloadStart(URL, "agent", null, "application/octet-stream", 10);
        // A null header and an empty quoted name both fall back to save.bin, taken from the URL.
        listener.onDownloadStart(URL, "agent", "attachment; filename=\"\"", "application/octet-stream", 10);
        assertEquals("save.bin", queued(0).getDestination().getLastPathSegment());
        assertEquals("save.bin", queued(1).getDestination().getLastPathSegment());
    }
}
