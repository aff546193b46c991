/*
 * Base wrapper holding the context. createView yields a hidden placeholder, or null when there is
 * no context.
 */
package com.talneren;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public class ViewWrapper {
   Context context;
   public ViewWrapper(Context c) {
      this.context = c;
   }
   public View createView() {
      if ((this.context != null)) {
         View v = new View(this.context);
         v.setVisibility(View.GONE);
         return v;
      }
      return null;
   }
   public void setWidth(int width) {}
   public void setHeight() {}
   public final int dpToPx(int dps) {
      Resources r = this.context.getResources();
      float scale = r.getDisplayMetrics().density;
      // Adding 0.5 before truncating rounds to the nearest pixel: 33 dp at density 1.5 gives 49.5
      // + 0.5, which is 50 px.
      return (int)(dps * scale + 0.5f);
    }
}
