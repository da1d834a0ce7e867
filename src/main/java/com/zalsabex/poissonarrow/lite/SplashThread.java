package com.zalsabex.poissonarrow.lite;

import android.content.Intent;

/**
 * encapsulation of a splash screen thread.
 */
final class SplashThread extends Thread {

	private final SplashScreen context;

	private SplashScreen splashScreen;

	/**
	 * Both arguments are the same activity when built from SplashScreen.
	 */
	SplashThread(SplashScreen splashScreen, SplashScreen context) {
		super();
		this.splashScreen = splashScreen;
		this.context = context;
	}

	@Override
	public final void run() {

		try {
			// Waiting on this thread's monitor lets a touch end the three-second wait through
			// notifyAll.
			synchronized (this) {
				// Wait given period of time or exit on touch
				wait(3000);
			}
		}
		catch (InterruptedException ex) {
			// The splash was destroyed (back or recreation): Main is not opened.
			return;
		}

		// Finishing before starting Main keeps the splash out of the back stack.
		splashScreen.finish();

		// Run next activity
		final Intent intent = new Intent();
		intent.setClass(context, Main.class);
		splashScreen.startActivity(intent);
	}
}
