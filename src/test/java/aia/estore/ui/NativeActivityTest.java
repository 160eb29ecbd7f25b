/*
 * Robolectric tests of NativeActivity. Each test launches it fully, keeps its two MyGallery views,
 * and moves virtual time with wait, so the galleries' timers and the delayed product load run in a
 * fixed order. The tests cover the swap from placeholder to product adapters at 3 s, the
 * galleries' stepping and how the activity's lifecycle stops and restarts it, the lapse of the
 * back-press warning, and the url extra each tile or button sends to WebActivity, or none without
 * a network.
 */
package aia.estore.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import aia.estore.R;
import aia.estore.adapter.BigAdapter;
import aia.estore.adapter.BlankAdapter;
import aia.estore.adapter.SmallAdapter;
import aia.estore.adapter.SmallBlankAdapter;
import aia.estore.entity.Big;
import aia.estore.view.MyGallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NativeActivityTest {
	/**
	 * 2147483647 / 2 gives 1073741823, the position the loaded galleries are expected to select,
	 * leaving room to scroll both ways.
	 */
	private static final int MIDDLE = Integer.MAX_VALUE / 2;

	private ActivityController<NativeActivity> controller;
	private NativeActivity activity;
	private MyGallery big;
	private MyGallery small;

	@Before
	public void launch() {
		// The MyGallery constructors start their timers during setup, so each wait counts from
		// here.
		controller = Robolectric.buildActivity(NativeActivity.class).setup();
		activity = controller.get();
		big = (MyGallery) activity.findViewById(R.id.big);
		small = (MyGallery) activity.findViewById(R.id.small);
	}

	/**
	 * This overload takes an int, so wait(3000) picks it rather than Object.wait(long).
	 */
	private static void wait(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static String shown(MyGallery gallery) {
		// The tests call this only once the gallery has a selection; getSelectedView returns null
		// otherwise.
		return ((TextView) gallery.getSelectedView().findViewById(R.id.txt)).getText().toString();
	}

	private String opened() {
		// Each call takes the oldest started intent off Robolectric's record, so two clicks need
		// two calls to opened.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
		return intent.getStringExtra("url");
	}

	@Test
	public void launchShowsPlaceholdersThenProducts() {
		assertTrue(big.getAdapter() instanceof BlankAdapter);
		assertTrue(small.getAdapter() instanceof SmallBlankAdapter);
		// A placeholder draws its shadow in its own bounds, wherever the gallery lays it out.
		View placeholder = small.getSelectedView();
		assertTrue(placeholder.getLeft() > 0);
		// A one-element array lets the anonymous Canvas hand back the last Rect it receives.
		final Rect[] drawn = new Rect[1];
		placeholder.draw(new Canvas() {
			@Override
			public void drawRect(Rect r, Paint paint) {
				drawn[0] = new Rect(r);
			}
		});
		assertEquals(new Rect(0, 0, placeholder.getWidth(), placeholder.getHeight()), drawn[0]);
		// 3100 ms clears the 3 s load with a margin, before the first tick at 6 s.
		wait(3100);
		assertTrue(big.getAdapter() instanceof BigAdapter);
		assertTrue(small.getAdapter() instanceof SmallAdapter);
		assertEquals(MIDDLE, big.getSelectedItemPosition());
		assertEquals("畅游旅游险(江苏)", shown(big));
		assertEquals("畅游旅游险(上海)", shown(small));
		// The product at MIDDLE comes round again 8 positions on in the big gallery and 12 in the
		// small one.
		assertEquals(8, cycle(big));
		assertEquals(12, cycle(small));
	}

	/** How many positions on from the middle the gallery's product comes round again. */
	private static int cycle(MyGallery gallery) {
		Big first = (Big) gallery.getAdapter().getItem(MIDDLE);
		int n = 1;
		// The loop compares references, so it stops only when the adapter returns the same Big
		// object as at MIDDLE.
		while (gallery.getAdapter().getItem(MIDDLE + n) != first) {
			n++;
		}
		return n;
	}

	@Test
	public void galleriesMoveOnUnlessStopped() {
		// The products load at 3 s, the first tick after that comes at 6 s.
		wait(6000);
		// At 6 s the first tick after the load has moved each gallery one step.
		assertEquals(MIDDLE + 1, big.getSelectedItemPosition());
		assertEquals(MIDDLE + 1, small.getSelectedItemPosition());
		// Restarting while a tick is pending keeps one tick per period.
		big.startTimer();
		// startTimer drops the pending tick due at 9 s and queues another for 9 s, so the next 3 s
		// bring one step; a doubled tick would reach MIDDLE + 3.
		wait(3000);
		assertEquals(MIDDLE + 2, big.getSelectedItemPosition());
		// Nine seconds is three periods with no step while stopped.
		controller.pause().stop();
		wait(9000);
		assertEquals(MIDDLE + 2, big.getSelectedItemPosition());
		// Resuming restarts the timer, so the first step comes a full period later.
		controller.restart().start().resume();
		wait(3000);
		assertEquals(MIDDLE + 3, big.getSelectedItemPosition());
	}

	@Test
	public void backWarnsAndTheWarningLapses() {
		activity.onBackPressed();
		assertEquals("再按一次返回退出！", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// After 3 s the warning has lapsed, so a second press warns again, with two toasts in all,
		// instead of finishing.
		wait(3000);
		activity.onBackPressed();
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void tilesOpenTheirPages() {
		wait(3100);
		// The position is passed as the id too.
		big.performItemClick(big.getSelectedView(), MIDDLE, MIDDLE);
		assertEquals("m_goEstore.do?page=0&productCode=STADD&branchCode=N00003", opened());
		// A null view means the click must work from the position alone; MIDDLE + 1 holds a
		// different product from MIDDLE.
		small.performItemClick(null, MIDDLE + 1, MIDDLE + 1);
		assertEquals("m_goEstore.do?page=0&productCode=EOSTA&branchCode=N00002", opened());
	}

	@Test
	public void buttonsOpenTheirPages() {
		// No wait is needed, since the buttons do not depend on the product load.
		activity.findViewById(R.id.btnBuyOnline).performClick();
		assertEquals("m_goEstore.do?page=0", opened());
		activity.findViewById(R.id.btnMyAIA).performClick();
		assertEquals("m_goEstore.do?page=1", opened());
	}

	@Test
	public void noNetworkOpensNothing() {
		ConnectivityManager connectivity = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the click should show the toast, and the null intent shows that
		// no activity was started.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		activity.findViewById(R.id.btnBuyOnline).performClick();
		assertEquals("当前无网络连接!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
