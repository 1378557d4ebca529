package com.by.yuquan.app.myselft.jiaquan;

import com.by.yuquan.app.service.BaseService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;

/**
 * The server's rules page of the weighted dividend.
 */
public class JiaquanGuizeActivity extends AutoTitleWebViewActivity1 {
    @Override
    protected String getUrl() {
        return BaseService.getHost(this) + "page/jiaquan_rule";
    }
}
