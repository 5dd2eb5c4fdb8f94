package com.sylafen.audio.memorylite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Test helpers: the phone's media decoders, screens started by screens, and their dialogs. */
final class Screens {

	private Screens() {
	}

	/** Robolectric's MediaPlayer knows no media until told, as a phone's decoders would. */
	static void mediaKnown() {
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	/** Starts the home screen as the launcher does. */
	static MainActivity home() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** The intent that {@code from} started last, checked to be for {@code screen}. */
	static Intent started(Activity from, Class<? extends Activity> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing was started", intent);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Starts the screen that {@code from} asked for, with its intent. */
	static <T extends Activity> T open(Activity from, Class<T> screen) {
		return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
	}

	static AlertDialog dialog() {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertNotNull("no dialog", dialog);
		return dialog;
	}

	static String message() {
		return shadowOf(dialog()).getMessage().toString();
	}

	/** Picks item {@code item} of the latest list dialog. */
	static void choose(int item) {
		shadowOf(dialog()).clickOnItem(item);
	}

	static void press(int button) {
		dialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static File recordsFile() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "audiomemory/high_scores_lite.txt");
	}

	/** The records file as the games left it. */
	static String records() throws Exception {
		return new String(Files.readAllBytes(recordsFile().toPath()), StandardCharsets.US_ASCII);
	}

	/** Writes the records file as a game would have left it. */
	static void writeRecords(String content) throws Exception {
		recordsFile().getParentFile().mkdirs();
		Files.write(recordsFile().toPath(), content.getBytes(StandardCharsets.US_ASCII));
	}

	static int background(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}
}
