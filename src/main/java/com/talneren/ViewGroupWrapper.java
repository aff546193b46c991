/*
 * Wrapper for views that are view groups. getViewGroup casts the view from buildView, which must
 * therefore be a ViewGroup. items records the child wrappers that callers add.
 */
package com.talneren;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewGroupWrapper extends InteractiveView {
   public List items = new ArrayList();
   public ViewGroupWrapper(Context context) {
      super(context);
      
   }
   @Override
   public View createView() {
      return this.getViewGroup();
   }
   public ViewGroup getViewGroup() {
      return (ViewGroup)super.createView();
   }
}
