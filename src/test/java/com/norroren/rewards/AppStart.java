/*
 * Finds the launcher through the package manager, builds and shows it under Robolectric, lets its
 * timers and posted work run, then walks the window's views depth first and prints every text that
 * is on screen.
 */
package com.norroren.rewards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part for the README's start command, not a test: starts the manifest's launcher activity as Android
 * would, with the account that pom.xml signs in, and prints the texts that its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// This is null when the manifest declares no launcher, and the next line then fails.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws if the launcher component is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// The sleep lets timers that run on real time fire, and idle then runs what they posted,
		// so texts that load late are printed too.
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== " + launcher.getSimpleName());
		print(activity.getWindow().getDecorView());
	}
	
	private static void print(View view) {
		// isShown is false when any ancestor is hidden, so a hidden group drops its whole subtree.
		if (!view.isShown()) return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		// Buttons are TextViews too, so their labels print; children follow in layout order.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
