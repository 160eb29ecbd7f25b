/*
 * Starts WebActivity with a page path in the "url" extra and uses Robolectric's WebView shadow to
 * check which URL was loaded and that a WebViewClient was installed.
 */
package aia.estore.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import aia.estore.R;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

	@Test
	public void loadsThePageInsideTheApp() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
				.putExtra("url", "m_goEstore.do?page=1");
		WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		WebView web = (WebView) activity.findViewById(R.id.web_view);
		// BASE_URL ends in a slash, so the path is appended without a leading one.
		assertEquals("http://localhost:8080/m_goEstore.do?page=1", shadowOf(web).getLastLoadedUrl());
		assertNotNull(shadowOf(web).getWebViewClient());
	}
}
