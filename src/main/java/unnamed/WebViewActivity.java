/*
 * Shows a web page in a WebView, with a toolbar title and a progress bar taken from the TITLE and
 * URL intent extras. Page progress and start and finish events update the progress bar. A
 * navigation to a URL containing a fixed scheme string is passed to another app through a VIEW
 * intent and this screen closes.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import driver.sabahbar.R;

public final class WebViewActivity extends BaseActivity {
    public TextView titleView;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            setContentView(R.layout.activity_webview);
            this.titleView = ((TextView) ((Toolbar) findViewById(R.id.toolbar_header1)).findViewById(R.id.title));
            this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
            // WebChromeClient reports progress from 0 to 100, so a max of 100 maps it directly.
            this.progressBar.setMax(100);
            this.progressBar.setProgress(1);
        } catch (Exception unused) {
            finish();
        }
        // Every close reports result code 0 with "online_payment" set to true, whatever the page
        // did. It is set here because a result set after finish() is never delivered.
        Intent intent = new Intent();
        intent.putExtra("online_payment", true);
        setResult(0, intent);
        final WebView webView = (WebView) findViewById(R.id.webview);
        Bundle extras = getIntent().getExtras();
        // Without extras, no clients are attached and nothing is loaded.
        if (extras != null) {
            if (extras.containsKey("TYPE")) {
                extras.getInt("TYPE");
                int i = extras.getInt("TYPE");
                if (i == 1) {
                    throw null;
                } else if (i == 2) {
                    throw null;
                } else if (i == 3) {
                    throw null;
                }
            }
            // A missing TITLE leaves the title empty.
            this.titleView.setText(extras.getString("TITLE", ""));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView webView, int i) {
                    super.onProgressChanged(webView, i);
                    WebViewActivity.this.progressBar.setProgress(i);
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, String str) {
                    super.onPageFinished(webView, str);
                    // 8 is View.GONE, so the bar frees its space once the page finishes; 0 in
                    // onPageStarted is View.VISIBLE.
                    WebViewActivity.this.progressBar.setVisibility(8);
                }

                @Override
                public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                    super.onPageStarted(webView, str, bitmap);
                    WebViewActivity.this.progressBar.setVisibility(0);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                    // Returning false lets the WebView load every other URL itself.
                    if (!str.contains("naver://main")) {
                        return false;
                    }
                    WebViewActivity webViewActivity = WebViewActivity.this;
                    webViewActivity.finishActivity(-1);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    // Returning true afterwards stops the WebView from loading this URL.
                    webViewActivity.startActivity(intent);
                    return true;
                }
            });
            // JavaScript is switched on before the load so the page's scripts run from the start.
            webView.getSettings().setJavaScriptEnabled(true);
            // A missing URL falls back to an empty string.
            webView.loadUrl(extras.getString("URL", ""));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
    }
}
