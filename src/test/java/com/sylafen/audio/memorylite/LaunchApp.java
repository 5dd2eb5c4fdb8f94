/*
 * Starts the activity that the package manager names as this package's launcher, passing the
 * launch intent itself. It then prints the title, the text of each Button in the window's view
 * tree, and the message of any dialog still showing.
 */
package com.sylafen.audio.memorylite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app the way its host does: the manifest's MAIN/LAUNCHER activity, under Robolectric,
 * then prints what the home screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	@Test
	public void launch() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.sylafen.audio.memorylite");
		// The manifest supplies only a class name, so the class is loaded by name and narrowed to
		// Activity for Robolectric's builder.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("Started " + launcher.getSimpleName() + ": " + home.getTitle());
		print(home.getWindow().getDecorView());
		// The dialog is null when none was ever made, and the isShowing check skips one that was
		// already dismissed.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog: " + Shadows.shadowOf(dialog).getMessage());
		}
	}

	private static void print(View view) {
		// The walk is depth-first, so buttons print in the order the view tree holds them.
		if (view instanceof Button) {
			System.out.println("  [" + ((Button) view).getText() + "]");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
