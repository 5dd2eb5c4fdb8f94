/*
 * Opens the musician screen as Be a MASTER item 0. Checks that its five buttons start either a
 * note-pair game in TrainingActivity or a piano game, and that each note-pair game ends the trial
 * once its pairs are found.
 */
package com.sylafen.audio.memorylite;

import static com.sylafen.audio.memorylite.Screens.message;
import static com.sylafen.audio.memorylite.Screens.open;
import static com.sylafen.audio.memorylite.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicianActivityTest {

	@Before
	public void setUp() {
		Screens.mediaKnown();
		// contador is static in TrainingActivity, so it is reset to 1 before each test; otherwise
		// a value left by an earlier game would carry over.
		TrainingActivity.contador = 1;
	}

	static MusicianActivity musician() {
		MainActivity main = Screens.home();
		main.findViewById(R.id.Buttonmaster).performClick();
		Screens.choose(0);
		return open(main, MusicianActivity.class);
	}

	@Test
	public void eachButtonStartsItsGameAndBackCloses() {
		MusicianActivity musician = musician();
		int[] buttons = {R.id.Buttonbeginner, R.id.Buttonadvanced, R.id.Buttonbeethoven, R.id.ButtonStudent, R.id.ButtonProfessor};
		for (int i = 0; i < buttons.length; i++) {
			musician.findViewById(buttons[i]).performClick();
			// Buttons 0-2 start TrainingActivity and buttons 3-4 start PianoActivity, each with
			// eleccion i + 5, which runs from 5 to 9.
			Intent game = started(musician, i < 3 ? TrainingActivity.class : PianoActivity.class);
			assertEquals(i + 5, game.getIntExtra("eleccion", -1));
		}
		musician.findViewById(R.id.buttonback).performClick();
		assertTrue(musician.isFinishing());
	}

	@Test
	public void notePairGamesEndTheTrialAfterTwoPairs() {
		int[] buttons = {R.id.Buttonbeginner, R.id.Buttonadvanced, R.id.Buttonbeethoven};
		for (int button : buttons) {
			// A fresh musician screen is built each time, because open consumes the screen's next
			// started intent.
			MusicianActivity musician = musician();
			musician.findViewById(button).performClick();
			TrainingActivity game = open(musician, TrainingActivity.class);
			TrainingActivityTest.findAllPairs(game);
			started(game, MasterActivity.class);
			assertTrue(message().startsWith("We hope you enjoyed the trial."));
		}
	}
}
