/*
 * Base of the view wrappers: it builds one Android view per wrapper and manages that view's layout
 * params. The constructor asks the overridable buildView for the view during construction, so a
 * subclass must build it from the context alone, before the subclass's own fields are initialized;
 * RootLayout does this with an AbsoluteLayout. Button views also get click, long-click, touch and
 * focus listeners, and their touches go into this wrapper's gesture detector. setWidth and
 * setHeight keep one layout params object per wrapper and reapply it to the view after each
 * change.
 */
package com.talneren;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public class InteractiveView extends ViewWrapper {
   public View view;
   public ViewGroup.LayoutParams layoutParams;
   /**
    * Read by TouchListener, which feeds it each touch on a Button view.
    */
   GestureDetector gestureDetector;
   public InteractiveView(Context context) {
      super(context);
      View rootView = buildView();
      // Precondition: a subclass overrides buildView to return a non-null view, since the next
      // line dereferences it.
      if ((rootView != null)) {
         this.view = rootView;
      }
      this.view.setTag(this);
      this.gestureDetector = new GestureDetector(new GestureListener());
      if (view  instanceof Button) {
         this.view.setOnClickListener(new ClickListener());
         this.view.setOnLongClickListener(new LongClickListener());
         this.view.setOnTouchListener(new TouchListener(this));
         this.view.setOnFocusChangeListener(new FocusListener());
      }
   }
   public View buildView() {
      return null;
   }
   @Override
   public View createView() {
      return this.view;
   }
   @Override
   public final void setWidth(int width) {
      // MATCH_PARENT and WRAP_CONTENT pass through unchanged. Any other value is taken as dp, so
      // 100 at density 2.0 becomes 200 px.
      switch (width) {
         case ViewGroup.LayoutParams.MATCH_PARENT: {
            if ((this.layoutParams == null)) {
               this.layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
               this.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            break;
         }
         case ViewGroup.LayoutParams.WRAP_CONTENT: {
            if ((this.layoutParams == null)) {
               this.layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
               this.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            break;
         }
         default: {
            if ((this.layoutParams == null)) {
               this.layoutParams = new ViewGroup.LayoutParams(this.dpToPx(width), ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
               if (this.layoutParams instanceof AbsoluteLayout.LayoutParams) {
                  this.layoutParams.width = this.dpToPx(width);
               } else {
                  this.layoutParams.width = this.dpToPx(width);
               }
            }
            break;
         }
      }
      this.view.setLayoutParams(this.layoutParams);
   }
   @Override
   public final void setHeight() {
      if ((this.layoutParams == null)) {
         this.layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
      } else {
         this.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
      }
      this.view.setLayoutParams(this.layoutParams);
   }
}
