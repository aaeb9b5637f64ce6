// Stand-in for App Inventor's component runtime: a web viewer, an Android WebView on its screen.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebViewer implements Component {
  private final WebView view;

  public WebViewer(Form container) {
    view = new WebView(container);
    container.layout.addView(view);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = size(height);
    view.setLayoutParams(params);
  }

  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = size(width);
    view.setLayoutParams(params);
  }

  public void HomeUrl(String url) {
    view.loadUrl(url);
  }

  // Without the prompt, a page that asks for the location is granted it; with it, Android's own
  // handling stands.
  public void PromptforPermission(boolean prompt) {
    view.setWebChromeClient(prompt ? null : new WebChromeClient() {
      @Override
      public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, true, false);
      }
    });
  }

  public void GoToUrl(String url) {
    view.loadUrl(url);
  }

  // App Inventor's sizes: -1 automatic, -2 fill parent, else pixels.
  private static int size(int size) {
    return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
  }
}
