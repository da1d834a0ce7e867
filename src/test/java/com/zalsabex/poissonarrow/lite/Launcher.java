package com.zalsabex.poissonarrow.lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start, not a test: plays the device's part in Robolectric, the app's host here. It starts
 * the launch activity that the manifest declares, then each activity that the app asks for, and
 * prints every screen. -Dtouch=true touches the splash instead of waiting; -Dtaps=1,12:no,13:yes
 * taps rows by the number shown and presses the dialog's button after a tap. Surefire's default
 * run skips it by its name: mvn -B test -Dtest=Launcher -Dtouch=true -Dtaps=1,11,12:no,13:yes,114
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	/** When the last activity was created. */
	private static long created;

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		SplashScreen splash = (SplashScreen) open(launch);
		// Read by reflection, so this string must match the field name in SplashScreen.
		Thread splashThread = ReflectionHelpers.getField(splash, "splashThread");
		if (Boolean.getBoolean("touch")) {
			// The touch is sent only once the splash thread is in its timed wait, as
			// SplashScreenTest does, so the touch falls inside the wait.
			while (splashThread.getState() != Thread.State.TIMED_WAITING) {
				Thread.sleep(1);
			}
			splash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
			System.out.println("splash: touched");
		}
		// Blocks until the splash thread ends, whether it was touched or waited out the delay.
		splashThread.join();
		System.out.println("splash: closed " + (System.currentTimeMillis() - created) + " ms after it was created, finished: " + splash.isFinishing());
		Main main = (Main) follow();
		ListView list = main.findViewById(R.id.listview);
		ListAdapter adapter = list.getAdapter();
		// An unset or empty "taps" splits into one empty string, which is skipped.
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (tap.isEmpty()) {
				continue;
			}
			String[] parts = tap.split(":");
			// Rows are numbered as shown, with the header at 0, so "1" is the first title. A
			// non-number throws NumberFormatException.
			int row = Integer.parseInt(parts[0]);
			System.out.println("tap row " + row);
			AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
			list.performItemClick(adapter.getView(row, null, list), row, adapter.getItemId(row));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// The latest dialog stays the same across taps, so only a dialog that differs from the
			// one before this tap counts. If neither tap shows a dialog, both values are null and
			// the check is false.
			if (dialog != before && dialog.isShowing()) {
				System.out.println("  dialog: [" + ((TextView) dialog.findViewById(R.id.getFullbtYes)).getText()
						+ "] [" + ((TextView) dialog.findViewById(R.id.getFullbtNo)).getText() + "]");
				if (parts.length > 1) {
					dialog.findViewById(parts[1].equals("yes") ? R.id.getFullbtYes : R.id.getFullbtNo).performClick();
					// Runs the main looper's pending work so the dismissal has been processed
					// before isShowing is printed.
					shadowOf(Looper.getMainLooper()).idle();
					System.out.println("  pressed " + parts[1] + ", dialog showing: " + dialog.isShowing());
				}
			}
			// Opens whatever this tap started, even when no dialog was shown.
			follow();
		}
	}

	/** Starts each activity that the app asked for and prints its screen; prints a store intent's URI. */
	private static Activity follow() throws Exception {
		Activity last = null;
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			// Store intents carry no component, and open needs a class name, so they are only
			// printed.
			if (intent.getComponent() == null) {
				System.out.println("  store: " + intent.getAction() + " " + intent.getData());
			} else {
				last = open(intent);
			}
		}
		// Null when nothing was started or only store intents were.
		return last;
	}

	private static Activity open(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
		// Set just before setup, so the splash's printed time covers its whole wait.
		created = System.currentTimeMillis();
		Activity activity = controller.setup().get();
		System.out.println("screen " + type.getSimpleName());
		if (activity instanceof Main) {
			ListView list = activity.findViewById(R.id.listview);
			ListAdapter adapter = list.getAdapter();
			// Starts after the header rows, so the printed numbers match those that taps uses.
			for (int row = list.getHeaderViewsCount(); row < adapter.getCount(); row++) {
				View view = adapter.getView(row, null, list);
				ImageView icon = view.findViewById(R.id.icon);
				System.out.println("  " + row + ". " + ((TextView) view.findViewById(R.id.title)).getText()
						+ (icon.getDrawable() != null ? " [icon]" : " [no icon]"));
			}
		} else if (activity instanceof Content) {
			String url = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
			System.out.println("  title: " + ((TextView) activity.findViewById(R.id.contentTitle)).getText());
			System.out.println("  url: " + url);
			// Assumes the page was loaded from the asset folder. A shorter URL throws
			// StringIndexOutOfBoundsException.
			try (InputStream page = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
				// Tags are stripped only to keep the printed text short.
				System.out.println("  text: " + new String(page.readAllBytes(), "UTF-8").replaceAll("<[^>]*>", "").trim());
			}
		}
		return activity;
	}
}
