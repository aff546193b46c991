/*
 * Checks how InteractiveView sizes and wires its views, on an hdpi screen with density 1.5.
 */
package com.talneren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class InteractiveViewTest {
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void widthAndHeightFollowTheirUnits() {
        RootLayout layout = new RootLayout(activity);
        layout.setWidth(10);
        ViewGroup.LayoutParams params = layout.createView().getLayoutParams();
        // 10 dp at density 1.5 gives 15 pixels; a height never set stays WRAP_CONTENT.
        assertEquals(15, params.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
        // The same params object changes in place: -1 and -2 map to MATCH_PARENT and WRAP_CONTENT,
        // and setHeight with no argument gives MATCH_PARENT.
        layout.setWidth(-1);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        layout.setWidth(-2);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.width);
        layout.setHeight();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.height);

        // The web view's tag holds its host, and 300 dp becomes 450 pixels.
        WebViewHost host = (WebViewHost) activity.findViewById(2).getTag();
        host.setWidth(300);
        assertEquals(450, host.view.getLayoutParams().width);
    }

    @Test
    public void buttonConsumesLongPressAndPassesTouchesOn() {
        Button button = (Button) new InteractiveView(activity) {
            @Override
            public View buildView() {
                return new Button(context);
            }
        }.createView();
        // A long click reports true, so it is consumed, while a touch down still presses the
        // button, so touches are not swallowed.
        assertTrue(button.performLongClick());
        long now = SystemClock.uptimeMillis();
        assertFalse(button.isPressed());
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(button.isPressed());
    }
}
