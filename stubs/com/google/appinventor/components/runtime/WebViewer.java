// Stand-in for the form runtime's WebViewer: a WebView in the form that keeps the links it follows.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
    private final WebView webView;

    public WebViewer(Form container) {
        super(container, new WebView(container));
        webView = (WebView) view;
        webView.setWebViewClient(new WebViewClient());
    }

    /** The page shown at start. */
    public void HomeUrl(String url) {
        webView.loadUrl(url);
    }

    public void GoToUrl(String url) {
        webView.loadUrl(url);
    }

    /** The address shown now. */
    public String CurrentUrl() {
        String url = webView.getUrl();
        return url == null ? "" : url;
    }
}
