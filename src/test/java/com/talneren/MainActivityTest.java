/*
 * Starts MainActivity fresh before each test and checks what the player meets: the custom
 * application class, the warning toast, the web view as first child of the root layout loading the
 * game URL, and how the page client, chrome client and full-screen video behave. The web view is
 * found by id 2, as in the other tests.
 */
package com.talneren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String GAME = "https://s.games.example/yG8Mn7";
    private MainActivity activity;
    private WebView webView;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = activity.findViewById(2);
    }

    @Test
    public void startsTheGamePageAfterTheWarning() {
        assertTrue(activity.getApplication() instanceof MyApplication);
        // The warning toast is the latest one shown, since onCreate shows it after setting the
        // content.
        assertEquals("本游戏含有恐怖内容，如有不适请立马退出", ShadowToast.getTextOfLatestToast());
        ViewGroup content = activity.findViewById(android.R.id.content);
        AbsoluteLayout root = (AbsoluteLayout) content.getChildAt(0);
        assertSame(webView, root.getChildAt(0));
        assertEquals(GAME, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void webLinksLoadHereFileLinksGoToTheWebViewAndOtherSchemesNowhere() {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // tel: links are claimed but not loaded, so the last loaded URL stays the game page.
        assertTrue(client.shouldOverrideUrlLoading(webView, "tel:5550100"));
        assertEquals(GAME, shadowOf(webView).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://s.games.example/level2"));
        assertEquals("https://s.games.example/level2", shadowOf(webView).getLastLoadedUrl());
        // A file: link returns false, leaving the load to the web view, and the client loads
        // nothing itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "file:///sdcard/notes.txt"));
        assertEquals("https://s.games.example/level2", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void certificateErrorCancelsTheLoad() {
        boolean[] cancelled = {false};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        };
        // A null error is passed, so cancelling does not depend on its contents.
        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler, null);
        assertTrue(cancelled[0]);
    }

    @Test
    public void progressBarShowsUntilThePageIsLoaded() {
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        ProgressBar bar = (ProgressBar) webView.getChildAt(0);
        // Below 100 the bar is shown with that progress, at 100 it hides, and a later lower value,
        // as when a new page starts, shows it again.
        chrome.onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        chrome.onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
        chrome.onProgressChanged(webView, 10);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(10, bar.getProgress());
    }

    @Test
    public void fullScreenVideoOpensAndASecondShowOnlyClosesIt() {
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        int orientation = activity.getRequestedOrientation();
        int[] hidden = {0};
        View video = new View(activity);
        chrome.onShowCustomView(video, () -> hidden[0]++);
        assertSame(decor, video.getParent());
        // The first custom view goes onto the decor view with flags 3846 and landscape
        // orientation.
        assertEquals(3846, decor.getSystemUiVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        View second = new View(activity);
        // A show while one is already open closes the first, attaches neither view, puts back the
        // saved flags and orientation, and runs only one hide callback in all.
        chrome.onShowCustomView(second, () -> hidden[0]++);
        assertNull(video.getParent());
        assertNull(second.getParent());
        assertEquals(flags, decor.getSystemUiVisibility());
        assertEquals(orientation, activity.getRequestedOrientation());
        assertEquals(1, hidden[0]);
    }
}
