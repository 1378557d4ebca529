package com.by.yuquan.app.myselft;

import com.by.yuquan.app.service.BaseService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;

/**
 * The server's agreement page for the string extra "type" ("1" privacy, "2" user, "3" trade).
 */
public class AboutAgreementActivity extends AutoTitleWebViewActivity1 {
    @Override
    protected String getUrl() {
        return BaseService.getHost(this) + "page/agreement" + getIntent().getStringExtra("type");
    }
}
