/*
 * Click handler with an empty body, attached by InteractiveView to Button views.
 */
package com.talneren;

import android.view.View;

final class ClickListener implements  View.OnClickListener {
   public ClickListener() {
      
   }
   public final void onClick(final View view) {
      
   }
}
