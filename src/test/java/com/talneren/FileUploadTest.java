/*
 * Exercises the upload round trip: the chrome client's file chooser stores the page's callback and
 * starts a picker for a result, and the result, handed to the activity by Robolectric, reaches
 * BaseActivity.onActivityResult, which answers the callback. Each answer the page gets is appended
 * to a list, so its size counts answers and its entries show what was sent.
 */
package com.talneren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUploadTest {
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final WebView webView = activity.findViewById(2);
    private final WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
    private final List<Uri[]> answers = new ArrayList<>();

    private boolean choose() {
        return chrome.onShowFileChooser(webView, answers::add, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN_MULTIPLE; }
            @Override public String[] getAcceptTypes() { return new String[] {"*/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            // The intent the chooser starts; the test reads it back to return a result for it.
            @Override public Intent createIntent() {
                return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
            }
        });
    }

    @Test
    public void pickedFilesReachThePage() {
        assertTrue(choose());
        Uri first = Uri.parse("content://files/1");
        Uri second = Uri.parse("content://files/2");
        ClipData clip = ClipData.newRawUri(null, first);
        // Two items make the activity take the ClipData branch, so the page gets both URIs in that
        // order.
        clip.addItem(new ClipData.Item(second));
        Intent result = new Intent();
        result.setClipData(clip);
        // Taking the started request lets receiveResult answer with its request code.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals(1, answers.size());
        assertArrayEquals(new Uri[] {first, second}, answers.get(0));
    }

    @Test
    public void cancelledPickAnswersNullOnce() {
        assertTrue(choose());
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        // A second chooser still opens, and the list stays at one entry, so the cancel answered
        // once and the new request waits.
        assertTrue(choose());
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }

    @Test
    public void noChooserAppLeavesNothingPending() {
        // Starting an intent that no activity resolves now fails, as on a device with no file
        // picker; the chooser then reports false and leaves no callback stored.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertFalse(choose());
        assertNull(WebViewHost.filePathCallback);
    }
}
