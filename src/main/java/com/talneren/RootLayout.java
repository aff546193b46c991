/*
 * Wrapper whose view is a new AbsoluteLayout, built through buildView during InteractiveView's
 * constructor. getAbsoluteLayout returns it already cast, so children can be placed on it.
 */
package com.talneren;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

public final class RootLayout extends ViewGroupWrapper {
   public RootLayout(Context context) {
      super(context);
      
   }
   @Override
   public final View createView() {
      final AbsoluteLayout layout = (AbsoluteLayout)super.getViewGroup();
      return layout;
   }
   @Override
   public final View buildView() {
      return new AbsoluteLayout(this.context);
   }
   public final AbsoluteLayout getAbsoluteLayout() {
      return (AbsoluteLayout)super.getViewGroup();
   }
}
