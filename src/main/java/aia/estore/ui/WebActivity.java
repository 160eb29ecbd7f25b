package aia.estore.ui;

import aia.estore.R;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows an e-store page: the server's base address followed by the "url" extra, a page path.
 */
public class WebActivity extends Activity {
	/** The e-store web server; it is outside this project. */
	public static final String BASE_URL = "http://localhost:8080/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		WebView webView = (WebView) findViewById(R.id.web_view);
		// Links open inside the app, not in a browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(BASE_URL + getIntent().getStringExtra("url"));
	}
}
