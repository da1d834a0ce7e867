package com.zalsabex.poissonarrow.lite;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

/**
 * Shows a splash layout for up to three seconds, then opens Main; a touch ends the wait early.
 */
public class SplashScreen extends Activity {

	private Thread splashThread;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);

		// thread for displaying the SplashScreen
		splashThread = new SplashThread(this, this);
		splashThread.start();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// notifyAll needs the thread's own monitor, the same object SplashThread waits on.
			synchronized (splashThread) {
				splashThread.notifyAll();
			}
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		// Ends a wait still running, so that only a live splash opens Main.
		splashThread.interrupt();
		super.onDestroy();
	}
	
}
