/*
 * Intent subclass with an empty constructor and a copy constructor.
 */
package com.talneren;

import android.content.Intent;

public final class AppIntent extends Intent {
   public AppIntent() {
      
   }
   public AppIntent(Intent intent) {
      super(intent);
      
   }
}
