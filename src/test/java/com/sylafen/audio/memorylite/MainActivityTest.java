/*
 * Checks the home screen: its labels in English and Spanish, the visual-memory question asked at
 * start and from settings, and the intents each button and menu item sends. musicVolume sets the
 * music stream before home() builds the screen, because that level decides whether the volume
 * prompt appears. Each game choice goes through a list dialog picked with choose, and the test
 * then reads the started intent's eleccion and visual extras.
 */
package com.sylafen.audio.memorylite;

import static com.sylafen.audio.memorylite.Screens.choose;
import static com.sylafen.audio.memorylite.Screens.home;
import static com.sylafen.audio.memorylite.Screens.message;
import static com.sylafen.audio.memorylite.Screens.press;
import static com.sylafen.audio.memorylite.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.media.AudioManager;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static void musicVolume(int level) {
		// Sets the music stream through the app's AudioManager with no flags.
		RuntimeEnvironment.getApplication().getSystemService(AudioManager.class)
				.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0);
	}

	@Test
	public void startShowsTheFourModesAndNoQuestion() {
		musicVolume(5);
		MainActivity main = home();
		assertEquals("Training", ((Button) main.findViewById(R.id.buttonstarttraining)).getText().toString());
		assertEquals("Test", ((Button) main.findViewById(R.id.Buttonstarttest)).getText().toString());
		assertEquals("High scores", ((Button) main.findViewById(R.id.Buttonhighscores)).getText().toString());
		assertEquals("Be a MASTER", ((Button) main.findViewById(R.id.Buttonmaster)).getText().toString());
		TextView title = main.findViewById(R.id.textView1);
		// The title is drawn with the underline paint flag.
		assertTrue((title.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
		// At volume 5 nothing is asked, so no dialog was ever created.
		assertEquals(null, ShadowAlertDialog.getLatestDialog());
	}

	@Test
	@Config(qualifiers = "es")
	public void spanishStartNamesTheModesInSpanish() {
		MainActivity main = home();
		assertEquals("Entrenamiento", ((Button) main.findViewById(R.id.buttonstarttraining)).getText().toString());
		assertEquals("Sé un MAESTRO", ((Button) main.findViewById(R.id.Buttonmaster)).getText().toString());
	}

	@Test
	public void mutedStartAsksForVisualMemoryAndYesReachesTheNextGame() {
		musicVolume(0);
		MainActivity main = home();
		// At volume 0 the home screen asks about visual memory, and Yes turns it on for the next
		// game started.
		assertTrue(message().startsWith("Volume is OFF!"));
		press(DialogInterface.BUTTON_POSITIVE);

		main.findViewById(R.id.buttonstarttraining).performClick();
		choose(1);
		Intent game = started(main, TrainingActivity.class);
		// Training list item 1 arrives as eleccion 1.
		assertEquals(1, game.getIntExtra("eleccion", -1));
		assertTrue(game.getBooleanExtra("visual", false));
	}

	@Test
	public void settingsAsksTheSameQuestionAndNoTurnsVisualMemoryOff() {
		MainActivity main = home();
		// Visual memory is switched on first, so that the No pressed below can be seen turning it
		// off.
		main.VisualMemory = true;
		shadowOf(main).clickMenuItem(R.id.menu_settings);
		assertEquals("Do you prefer to play a visual memory?", message());
		press(DialogInterface.BUTTON_NEGATIVE);

		main.findViewById(R.id.Buttonstarttest).performClick();
		choose(2);
		Intent game = started(main, TrainingActivity.class);
		// Test list item 2 arrives as eleccion 4, with visual false.
		assertEquals(4, game.getIntExtra("eleccion", -1));
		assertFalse(game.getBooleanExtra("visual", true));
	}

	@Test
	public void helpOpensTheThankYouScreen() {
		MainActivity main = home();
		shadowOf(main).clickMenuItem(R.id.menu_help);
		started(main, RateUsActivity.class);
	}

	@Test
	public void highScoresOpensInTheLiteVersion() {
		MainActivity main = home();
		main.findViewById(R.id.Buttonhighscores).performClick();
		// The screen opens with Version false; the default of true makes a missing extra fail this
		// check.
		assertFalse(started(main, HighScoresActivity.class).getBooleanExtra("Version", true));
	}

	@Test
	public void beAMasterOpensEachOfItsFiveChoices() {
		MainActivity main = home();
		Class<?>[] screens = {MusicianActivity.class, ImissYouActivity.class, ImissYouActivity.class,
				ImissYouActivity.class, WelcomeActivity.class};
		for (int item = 0; item < 5; item++) {
			// Each pick closes the list, so Be a MASTER is tapped again to open a fresh list for
			// the next item.
			main.findViewById(R.id.Buttonmaster).performClick();
			choose(item);
			Intent intent = started(main, screens[item].asSubclass(android.app.Activity.class));
			// The first four items arrive as eleccion 5 to 8; the fifth opens WelcomeActivity, and
			// its extras are not checked.
			if (item < 4) {
				assertEquals(item + 5, intent.getIntExtra("eleccion", -1));
			}
		}
	}
}
