/*
 * Tests the records screen under Robolectric. Records are planted either by a game's
 * ComprobarHighScores or by writing the records file with Screens.writeRecords. The screen is then
 * opened from the home button or built with no intent, and its TextViews are read.
 * ExtraerHighScores splits the file into slots in the static HighScores array. Game times show as
 * mm:ss, master-page scores as plain numbers, and an empty slot as " - ". Opened from home, Next
 * starts MasterActivity; built bare, Next pages to the master records in the same screen.
 */
package com.sylafen.audio.memorylite;

import static com.sylafen.audio.memorylite.Screens.open;
import static com.sylafen.audio.memorylite.Screens.records;
import static com.sylafen.audio.memorylite.Screens.started;
import static com.sylafen.audio.memorylite.Screens.writeRecords;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HighScoresActivityTest {

	/**
	 * Reads a TextView's current text as a plain String so it can be compared with equals.
	 */
	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Builds the screen from the intent that the home button actually fired, so it gets the same
	 * extras a player's tap would give it.
	 */
	static HighScoresActivity fromHome() {
		MainActivity main = Screens.home();
		main.findViewById(R.id.Buttonhighscores).performClick();
		return open(main, HighScoresActivity.class);
	}

	@Test
	public void aGamesRecordShowsAsMinutesAndSecondsAndNextOpensTheUpsell() throws Exception {
		TrainingActivity training = TrainingActivityTest.game(0);
		// 65 seconds becomes the record, and 65 = 1 * 60 + 5 is shown below as "01:05".
		training.TiempoHecho = 65;
		training.ComprobarHighScores(training);

		HighScoresActivity scores = fromHome();
		assertEquals("01:05", text(scores, R.id.textViewRecordAnimals));
		assertEquals(" - ", text(scores, R.id.textViewRecordActions));
		assertEquals(" - ", text(scores, R.id.textViewRecordMarathon));
		scores.findViewById(R.id.buttonnext).performClick();
		started(scores, MasterActivity.class);
		// The master records page never appeared in this screen, because Next started another
		// activity instead.
		assertNull(scores.findViewById(R.id.textViewRecordIMissYou));
		scores.findViewById(R.id.buttonback).performClick();
		assertTrue(scores.isFinishing());
	}

	@Test
	public void withoutTheVersionExtraNextShowsTheMasterPageAndPreviousReturns() throws Exception {
		// Each X is one slot and each digit run is one slot, so the twenty X's fill slots 0-19, 60
		// lands in slot 20 and 240 in slot 22.
		writeRecords("XXXXXXXXXXXXXXXXXXXX60X240XXXXX");
		HighScoresActivity scores = Robolectric.buildActivity(HighScoresActivity.class).setup().get();
		scores.findViewById(R.id.buttonnext).performClick();
		// The master page shows points, not times, so 60 stays "60" rather than becoming "01:00".
		assertEquals("60", text(scores, R.id.textViewRecordIMissYou));
		assertEquals("240", text(scores, R.id.textViewRecordIWasThere));
		assertEquals(" - ", text(scores, R.id.textViewRecordFollowMe));
		assertEquals(" - ", text(scores, R.id.textViewRecordStudent));
		scores.findViewById(R.id.buttonprevious).performClick();
		assertEquals(" - ", text(scores, R.id.textViewRecordAnimals));
		scores.findViewById(R.id.buttonnext).performClick();
		scores.findViewById(R.id.buttonbackhsm).performClick();
		assertTrue(scores.isFinishing());
	}

	@Test
	public void resetEmptiesTheFileAndTheScreen() throws Exception {
		// 45 lands in slot 2 and 75 in slot 4, shown below as 00:45 and 01:15.
		writeRecords("XX45X75XXXXXXXXXXXXXXXXXXXXXXXX");
		HighScoresActivity scores = fromHome();
		assertEquals("00:45", text(scores, R.id.textViewRecordActions));
		assertEquals("01:15", text(scores, R.id.textViewRecordSprinting));
		scores.findViewById(R.id.buttonreset).performClick();
		assertEquals(" - ", text(scores, R.id.textViewRecordActions));
		assertEquals(" - ", text(scores, R.id.textViewRecordSprinting));
		assertEquals("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXX", records());
	}

	@Test
	public void theFileIsSplitIntoSlotsByItsMarkers() {
		// HighScores is static, so it is refilled with the empty marker first; slots the parse
		// leaves alone can then be checked.
		for (int i = 0; i < 30; i++) {
			HighScoresActivity.HighScores[i] = "X";
		}
		// Traced: "125" fills slot 0, the two X's are slots 1 and 2, "7" is slot 3, the next X
		// slot 4 and "9" slot 5. The trailing NUL characters add no slot, so slot 6 keeps its X.
		HighScoresActivity.ExtraerHighScores("125XX7X9\0\0", null);
		assertEquals("125", HighScoresActivity.HighScores[0]);
		assertEquals("X", HighScoresActivity.HighScores[1]);
		assertEquals("X", HighScoresActivity.HighScores[2]);
		assertEquals("7", HighScoresActivity.HighScores[3]);
		assertEquals("9", HighScoresActivity.HighScores[5]);
		assertEquals("X", HighScoresActivity.HighScores[6]);
	}

	@Test
	public void aFileCutShortLeavesTheOtherSlotsEmpty() throws Exception {
		// A file that ends after slot 2 still loads: slot 2 gets 4, and every later slot shows as
		// empty.
		writeRecords("XX4");
		HighScoresActivity scores = fromHome();
		assertEquals("00:04", text(scores, R.id.textViewRecordActions));
		assertEquals(" - ", text(scores, R.id.textViewRecordMiddle));
	}

	@Test
	public void secondsShowAsMinutesAndSeconds() {
		HighScoresActivity scores = fromHome();
		// 125 s is 2 min 5 s; 3600 s shows as 60:00, because minutes are not folded into hours.
		assertEquals("02:05", scores.ConvertirSegundosAMarcador(125));
		assertEquals("60:00", scores.ConvertirSegundosAMarcador(3600));
	}
}
