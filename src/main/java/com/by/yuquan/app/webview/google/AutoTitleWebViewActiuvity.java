package com.by.yuquan.app.webview.google;

import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;

/**
 * The same web page screen under the name the shop pages use.
 */
public class AutoTitleWebViewActiuvity extends AutoTitleWebViewActivity1 {
}
