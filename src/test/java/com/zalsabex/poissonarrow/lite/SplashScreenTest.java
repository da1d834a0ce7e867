/*
 * Checks the splash screen's timing thread: left alone it ends after at least three seconds, a
 * touch-down ends it early, and either way the splash finishes and Main is the next activity
 * started. Recreating or destroying the activity instead ends each thread without starting
 * anything. Tests reach the private splashThread field by reflection and join it to wait for the
 * outcome.
 */
package com.zalsabex.poissonarrow.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	private SplashScreen launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
		// The content view must hold exactly one child view.
		assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
		return splash;
	}

	private static void assertMainStarted(SplashScreen splash) {
		assertTrue(splash.isFinishing());
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Main.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void waitsThreeSecondsThenOpensMain() throws Exception {
		long start = System.currentTimeMillis();
		SplashScreen splash = launch();
		Thread splashThread = ReflectionHelpers.getField(splash, "splashThread");
		splashThread.join();
		assertTrue(System.currentTimeMillis() - start >= 3000);
		assertMainStarted(splash);
	}

	@Test
	public void touchDownEndsTheWait() throws Exception {
		SplashScreen splash = launch();
		Thread splashThread = ReflectionHelpers.getField(splash, "splashThread");
		// Spins until the thread sleeps, so the touch lands inside the timed wait rather than
		// before it starts.
		while (splashThread.getState() != Thread.State.TIMED_WAITING) {
			Thread.sleep(1);
		}
		splash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		// A lift alone leaves the wait running, checked over 100 ms.
		splashThread.join(100);
		assertTrue(splashThread.isAlive());
		splash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// A press ends it, well within one second.
		splashThread.join(1000);
		assertFalse(splashThread.isAlive());
		assertMainStarted(splash);
	}

	@Test
	public void recreationAndBackCancelTheWait() throws Exception {
		ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
		Thread first = ReflectionHelpers.getField(controller.get(), "splashThread");
		// Recreation builds a new activity with its own thread; both must end.
		controller.recreate();
		Thread second = ReflectionHelpers.getField(controller.get(), "splashThread");
		controller.pause().stop().destroy();
		first.join(1000);
		second.join(1000);
		assertFalse(first.isAlive() || second.isAlive());
		// Null: neither ended thread started Main.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
