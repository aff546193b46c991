/*
 * Long-click handler that returns true, so every long click counts as consumed.
 */
package com.talneren;

import android.view.View;

final class LongClickListener implements View.OnLongClickListener {
   public LongClickListener() {
      
   }
   public final boolean onLongClick(final View view) {
      return true;
   }
}
