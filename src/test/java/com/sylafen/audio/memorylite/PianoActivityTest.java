/*
 * Plays the piano games: student (election 8, seven note boxes) and professor (election 9, twenty
 * boxes). Each game is opened either from the musician screen or directly with an eleccion extra.
 * answer taps Play, ticks a box for each note in the activity's numbers list, validates, and lets
 * 3 s pass for the verdict. Tests then check lives, points, replay counters, the music volume, the
 * records file, toasts and dialogs, using public fields such as numbers, checados, AudiosPlayed
 * and VecesPlayed.
 */
package com.sylafen.audio.memorylite;

import static com.sylafen.audio.memorylite.Screens.message;
import static com.sylafen.audio.memorylite.Screens.open;
import static com.sylafen.audio.memorylite.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PianoActivityTest {

	/**
	 * In the student game, box index n stands for note n + 1.
	 */
	static final int[] STUDENT_BOXES = {R.id.checkBoxDo, R.id.checkBoxRe, R.id.checkBoxMi, R.id.checkBoxFa,
			R.id.checkBoxSol, R.id.checkBoxLa, R.id.checkBoxSi};
	/**
	 * In the professor game, box index n stands for note n + 8.
	 */
	static final int[] PROFESSOR_BOXES = {R.id.checkBoxA3, R.id.checkBoxAsos3, R.id.checkBoxB3, R.id.checkBoxC4,
			R.id.checkBoxCsos4, R.id.checkBoxD4, R.id.checkBoxDsos4, R.id.checkBoxE4, R.id.checkBoxF4,
			R.id.checkBoxFsos4, R.id.checkBoxG4, R.id.checkBoxGsos4, R.id.checkBoxA4, R.id.checkBoxAsos4,
			R.id.checkBoxB4, R.id.checkBoxC5, R.id.checkBoxCsos5, R.id.checkBoxD5, R.id.checkBoxDsos5, R.id.checkBoxE5};

	@Before
	public void setUp() {
		// Each sound is made known to the shadow MediaPlayer so the notes can play.
		Screens.mediaKnown();
	}

	/** Opens a piano game from the musician screen's button. */
	static PianoActivity piano(int button) {
		MusicianActivity musician = MusicianActivityTest.musician();
		musician.findViewById(button).performClick();
		return open(musician, PianoActivity.class);
	}

	static PianoActivity game(int election) {
		// Builds the game directly with the eleccion a musician button would send.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PianoActivity.class).putExtra("eleccion", election);
		return Robolectric.buildActivity(PianoActivity.class, intent).setup().get();
	}

	static void click(PianoActivity piano, int id) {
		piano.findViewById(id).performClick();
	}

	/** Plays the round, ticks the box of every played note (or the wrong ones) and validates. */
	static void answer(PianoActivity piano, boolean right) {
		click(piano, R.id.buttonPlay);
		int[] boxes = piano.election == 8 ? STUDENT_BOXES : PROFESSOR_BOXES;
		// Notes count from 1 in the student game and from 8 in the professor game: student note 3
		// ticks box 2 (Mi), and professor note 8 ticks box 0 (A3).
		int first = piano.election == 8 ? 1 : 8;
		for (int note : piano.numbers) {
			int box = note - first;
			// A wrong answer ticks the next box, wrapping around the array: student note 7 (box 6)
			// ticks box 0 instead.
			click(piano, boxes[right ? box : (box + 1) % boxes.length]);
		}
		click(piano, R.id.buttonValidate);
		// 3 s lets the verdict's delayed steps run before the next check.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
	}

	static String points(PianoActivity piano) {
		return ((TextView) piano.findViewById(R.id.textViewPoints)).getText().toString();
	}

	@Test
	public void studentScoresRightAnswersAddsANoteAndTheTrialEndsAtTwoNotes() {
		PianoActivity piano = piano(R.id.ButtonStudent);
		// Two replays are offered at the start.
		assertEquals("  Play (2)", ((TextView) piano.findViewById(R.id.buttonPlay)).getText().toString());
		answer(piano, true);
		// Each right answer is worth 50 points.
		assertEquals("50", points(piano));
		answer(piano, true);
		answer(piano, true);
		// After three right answers the round plays two notes, and one more right answer ends the
		// trial.
		assertEquals("2", ((TextView) piano.findViewById(R.id.textViewNumberAudios)).getText().toString());
		answer(piano, true);
		assertEquals(2, piano.numbers.size());
		started(piano, MasterActivity.class);
		assertTrue(message().startsWith("We hope you enjoyed the trial!"));
	}

	@Test
	public void aReplayWhileTheNotesStillPlayStartsThemAgain() {
		PianoActivity piano = piano(R.id.ButtonStudent);
		answer(piano, true);
		answer(piano, true);
		answer(piano, true);
		// A second Play 500 ms into the two notes restarts them, and 3 s later the played count is
		// 2, not more.
		click(piano, R.id.buttonPlay);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		click(piano, R.id.buttonPlay);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(2, piano.AudiosPlayed);
	}

	@Test
	public void professorsBoxesSitSevenBelowTheirNotes() {
		PianoActivity piano = piano(R.id.ButtonProfessor);
		answer(piano, true);
		// The professor game matches ticks with the note - 8 offset, so a right answer scores and
		// the third life remains.
		assertEquals("50", points(piano));
		assertEquals(View.VISIBLE, piano.findViewById(R.id.life3).getVisibility());
	}

	@Test
	public void aWrongOrExtraTickCostsALifeAndTheLastOneEndsTheGameWithARecord() throws Exception {
		PianoActivity piano = piano(R.id.ButtonStudent);
		// From here on the shadow MediaPlayer knows no media, so the rest of the test runs with
		// sounds that cannot be prepared.
		ShadowMediaPlayer.setMediaInfoProvider(source -> null);
		answer(piano, true);
		click(piano, R.id.buttonPlay);
		// Ticking all seven boxes adds wrong notes to the right ones. That costs the third life
		// and clears the ticks, so checados[0] is false afterwards.
		for (int box : STUDENT_BOXES) {
			click(piano, box);
		}
		click(piano, R.id.buttonValidate);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(View.INVISIBLE, piano.findViewById(R.id.life3).getVisibility());
		assertFalse(piano.checados[0]);
		click(piano, R.id.buttonPlay);
		// Validating with nothing ticked costs the second life, and the second Validate straight
		// after costs nothing more, since life1 still shows.
		click(piano, R.id.buttonValidate);
		click(piano, R.id.buttonValidate);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(View.INVISIBLE, piano.findViewById(R.id.life2).getVisibility());
		assertEquals(View.VISIBLE, piano.findViewById(R.id.life1).getVisibility());
		// A wrong answer takes the last life and ends the game at 50 points, which becomes the
		// record in slot 16 of the file.
		answer(piano, false);
		assertEquals(View.INVISIBLE, piano.findViewById(R.id.life1).getVisibility());
		assertTrue(message().contains("NEW BEST SCORE!!! (50 Points!)"));
		assertTrue(Screens.records().startsWith("XXXXXXXXXXXXXXXX50X"));
	}

	@Test
	public void theRecordIsKeptOnlyWhenHigher() throws Exception {
		PianoActivity piano = game(9);
		piano.PuntosHechos = 80;
		// Professor records live in slot 18. 80 is written, 60 is lower, so bnewrecord is false
		// and 80 stays.
		piano.ComprobarHighScores(piano);
		piano.PuntosHechos = 60;
		piano.ComprobarHighScores(piano);
		assertFalse(piano.bnewrecord);
		assertTrue(Screens.records().startsWith("XXXXXXXXXXXXXXXXXX80X"));
	}

	@Test
	public void playRepeatsTheRoundsNotesOnceAndThenDoesNothing() {
		PianoActivity piano = game(8);
		click(piano, R.id.buttonPlay);
		// The first Play picks the round's note. The second Play, 2 s later, replays that same
		// note and leaves no replays.
		int note = piano.numbers.get(0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		click(piano, R.id.buttonPlay);
		assertEquals(note, (int) piano.numbers.get(0));
		assertEquals("  Play (0)", ((TextView) piano.findViewById(R.id.buttonPlay)).getText().toString());
		// With no replays left, a third Play does nothing, so VecesPlayed stays at 2.
		click(piano, R.id.buttonPlay);
		assertEquals(2, piano.VecesPlayed);
	}

	@Test
	public void replaysAndKeysRaiseTheVolumeOnlyUntilValidateAndBackGiveThePlayersOneBack() {
		// The music volume starts at 3. After a replay and a key tap, Validate returns it to 3,
		// and Back does the same after another key tap.
		MainActivityTest.musicVolume(3);
		PianoActivity piano = piano(R.id.ButtonStudent);
		click(piano, R.id.buttonPlay);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		click(piano, R.id.buttonPlay);
		click(piano, R.id.imageViewSol);
		click(piano, R.id.buttonValidate);
		AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		click(piano, R.id.imageViewDo);
		click(piano, R.id.buttonback);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void tappingANotePlaysItAndInfoExplains() {
		PianoActivity piano = game(8);
		click(piano, R.id.imageViewSol);
		// Tapping a key starts the activity's MediaPlayer, mp.
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(piano.mp).getState());
		click(piano, R.id.buttonInfo);
		assertTrue(message().contains("PIANO STUDENT"));
	}

	@Test
	public void validateBeforePlayOnlyAsksToPlayFirst() {
		PianoActivity piano = game(8);
		// Validate before any Play only shows a toast and costs no life.
		click(piano, R.id.buttonValidate);
		assertEquals("Play and then accept!", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, piano.findViewById(R.id.life3).getVisibility());
	}
}
