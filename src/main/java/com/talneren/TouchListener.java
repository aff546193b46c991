/*
 * Forwards each touch on a Button view to the owner's gesture detector. It returns false so the
 * view's own click and long-click handling still runs.
 */
package com.talneren;

import android.view.MotionEvent;
import android.view.View;

final class TouchListener implements View.OnTouchListener {
   private InteractiveView owner;
   TouchListener(final InteractiveView view) {
      
      this.owner = view;
   }
   public final boolean onTouch(final View view, final MotionEvent motionEvent) {
      motionEvent.getRawX();
      motionEvent.getRawY();
      motionEvent.getAction();
      (this.owner).gestureDetector.onTouchEvent(motionEvent);
      return false;
   }
}
