/*
 * Gesture callbacks that TouchListener feeds through InteractiveView's detector. Every handler
 * returns true, so double taps, flings, scrolls and confirmed single taps are all reported to the
 * detector as handled.
 */
package com.talneren;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class GestureListener extends GestureDetector.SimpleOnGestureListener {
   public GestureListener() {
      
   }
   public final boolean onDoubleTap(final MotionEvent e) {
      return true;
   }
   public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
      // Offsets run start minus end, so a fling to the left gives a positive x.
      final int x = (int)(e1.getRawX() - e2.getRawX());
      final int y = (int)(e1.getRawY() - e2.getRawY());
      Math.abs(x);
      Math.abs(y);
      return true;
   }
   public final boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
      Math.abs(distanceX);
      Math.abs(distanceY);
      return true;
   }
   public final boolean onSingleTapConfirmed(final MotionEvent e) {
      return true;
   }
}
