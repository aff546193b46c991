/*
 * Focus-change handler with an empty body, attached by InteractiveView to Button views.
 */
package com.talneren;

import android.view.View;

final class FocusListener implements View.OnFocusChangeListener {
   public FocusListener() {
      
   }
   public final void onFocusChange(final View view, final boolean hasFocus) {
      
   }
}
