package com.by.yuquan.app.webview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.by.yuquan.app.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Does for a web page screen what a real WebView would (Robolectric's loads nothing): fetches the
 * URL the screen loaded and hands the page's title to the screen's WebChromeClient.
 */
public class WebPage {
    /** The URL the screen loaded. */
    public static String url(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** Loads the page's title as the WebView would and returns the title bar's text. */
    public static String title(Activity screen) throws Exception {
        WebView webView = screen.findViewById(R.id.webView);
        String html;
        try (InputStream in = new URL(url(screen)).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String title = html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, title);
        return ((TextView) screen.findViewById(R.id.titleBar_title)).getText().toString();
    }
}
