/*
 * Activity whose root is an absolute layout holding one web view, which loads a game page, and
 * which shows a content warning toast. createRootView builds the layout at full width and height
 * and adds the web view host. It then sizes the host to wrap its content horizontally and fill the
 * height.
 */
package com.talneren;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public class MainActivity extends BaseActivity {
    private WebViewHost webHolder;
    @Override public final void showWarningToast() {
        super.showWarningToast();
        Toast.makeText(this, "本游戏含有恐怖内容，如有不适请立马退出", 1500).show();
    }
    @Override public final InteractiveView createRootView() {
        RootLayout layout = new RootLayout(this);
        layout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setHeight();
        this.webHolder = new WebViewHost(this);
        layout.getAbsoluteLayout().addView(webHolder.createView());
        webHolder.view.bringToFront();
        // Visibility is toggled twice, so either branch ends in the state it began with.
        if (webHolder.view.getVisibility() == View.VISIBLE) {
            webHolder.view.setVisibility(View.INVISIBLE);
            webHolder.view.setVisibility(View.VISIBLE);
        } else {
            webHolder.view.setVisibility(View.VISIBLE);
            webHolder.view.setVisibility(View.INVISIBLE);
        }
        // Takes the params the view holds after being added, so the setWidth and setHeight calls
        // below edit those and do not create new ones.
        webHolder.layoutParams = webHolder.view.getLayoutParams();
        layout.items.add(webHolder);
        (webHolder).getWebView().setId(2);
        (webHolder).getWebView().loadUrl("https://s.games.example/yG8Mn7");
        (webHolder).setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        (webHolder).setHeight();
        return layout;
    }
    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
