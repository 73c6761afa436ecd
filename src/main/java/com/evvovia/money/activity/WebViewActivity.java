package com.evvovia.money.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Route target of /YLMoney/WebViewActivity: shows the page at the "webUrl" extra. */
public class WebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }
}
