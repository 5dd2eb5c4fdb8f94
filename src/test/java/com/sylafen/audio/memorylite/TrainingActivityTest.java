/*
 * Tests the memory-card game activity under Robolectric by driving it as a player would: starting
 * a mode from the home screen, tapping card buttons, advancing the main looper to run the
 * chronometer, and answering the end-of-game dialog. The helpers build on one another. fromHome
 * starts a game, tap presses one card, and findAllPairs reads the activity's dealt numbers list to
 * find each card's twin, while wait moves virtual time. The static pick counter is reset before
 * each test, and one test clears the leaderboard login by reflection. The last tests build the
 * activity straight from its "eleccion" extra to check dealing, records and time formatting.
 */
package com.sylafen.audio.memorylite;

import static com.sylafen.audio.memorylite.Screens.background;
import static com.sylafen.audio.memorylite.Screens.message;
import static com.sylafen.audio.memorylite.Screens.open;
import static com.sylafen.audio.memorylite.Screens.press;
import static com.sylafen.audio.memorylite.Screens.records;
import static com.sylafen.audio.memorylite.Screens.writeRecords;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Chronometer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TrainingActivityTest {

	/** Card buttons in the board index order of TrainingActivity.Ocupado. */
	static final int[] CARDS = {
			R.id.ImageButton11, R.id.ImageButton12, R.id.ImageButton13, R.id.ImageButton14,
			R.id.ImageButton21, R.id.ImageButton22, R.id.ImageButton23, R.id.ImageButton24,
			R.id.ImageButton31, R.id.ImageButton32, R.id.ImageButton33, R.id.ImageButton34,
			R.id.ImageButton41, R.id.ImageButton42, R.id.ImageButton43, R.id.ImageButton44,
			R.id.ImageButton51, R.id.ImageButton52, R.id.ImageButton53, R.id.ImageButton54,
			R.id.ImageButton15, R.id.ImageButton25, R.id.ImageButton35, R.id.ImageButton45,
			R.id.ImageButton55, R.id.ImageButton61, R.id.ImageButton62, R.id.ImageButton63,
			R.id.ImageButton64, R.id.ImageButton65};

	@Before
	public void setUp() {
		Screens.mediaKnown();
		// Static, so a pick left open by an earlier test's game would carry over.
		TrainingActivity.contador = 1;
	}

	/** Starts a game as the home screen does: its button, then the item of its list. */
	static TrainingActivity fromHome(int button, int item, boolean visual) {
		MainActivity main = Screens.home();
		// VisualMemory is set before the click, so the game started from this screen runs in the
		// chosen mode.
		main.VisualMemory = visual;
		main.findViewById(button).performClick();
		Screens.choose(item);
		return open(main, TrainingActivity.class);
	}

	static View card(TrainingActivity game, int index) {
		return game.findViewById(CARDS[index]);
	}

	static void tap(TrainingActivity game, int index) {
		card(game, index).performClick();
	}

	/** Lets the clock run, half a second past the tick, so that no tick ties with the end. */
	static void wait(int seconds) {
		// For example, wait(5) idles 5500 ms, which runs the ticks at 1 s through 5 s but not the
		// one at 6 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L + 500));
	}

	/** Finds every pair: the first tap deals, then each card is followed by its twin. */
	static void findAllPairs(TrainingActivity game) {
		tap(game, 0);
		// lastIndexOf finds the twin because every value is dealt on exactly two cards.
		tap(game, game.numbers.lastIndexOf(game.numbers.get(0)));
		for (int i = 1; i < game.NumberOfCards; i++) {
			int twin = game.numbers.lastIndexOf(game.numbers.get(i));
			// twin > i skips the second card of a pair, since lastIndexOf returns i itself there.
			// With numbers [3,5,3,5], the taps are 0,2 then 1,3, and i = 2 and i = 3 are skipped.
			if (twin > i) {
				tap(game, i);
				tap(game, twin);
			}
		}
	}

	@Test
	public void trainingKeepsPairsShownTurnsMissesBackAndKeepsTheRecord() throws Exception {
		TrainingActivity game = fromHome(R.id.buttonstarttraining, 0, false);
		assertEquals(R.drawable.ic_questionmark, background(card(game, 0)));
		tap(game, 0);
		assertEquals(R.drawable.ic_speaker, background(card(game, 0)));
		// When cards 0 and 1 hold a pair, card 2 must hold another value, because each value
		// appears only twice. indexOf then gives the first card showing that other value.
		int other = game.numbers.indexOf(game.numbers.get(0).equals(game.numbers.get(1)) ? game.numbers.get(2) : game.numbers.get(1));
		tap(game, other);
		// Idling 100 ms runs what the tap queued, after which both mismatched cards are face down
		// again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(R.drawable.ic_questionmark, background(card(game, 0)));
		assertEquals(R.drawable.ic_questionmark, background(card(game, other)));

		wait(5);
		findAllPairs(game);
		assertEquals(R.drawable.ic_bee, pictureOf(game, 1));
		assertTrue(message().startsWith("C O N G R A T U L A T I O N S !!!"));
		assertTrue(message().contains("NEW BEST TIME! " + game.ConvertirSegundosAMarcador(game.SegundosHechos)));
		// The saved record string begins with this game's seconds, followed by the X that unused
		// slots hold.
		assertTrue(records().startsWith(game.SegundosHechos + "X"));

		// The negative answer keeps the activity open and resets the board for a new game.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(game.firstime);
		assertFalse(game.isFinishing());
		assertEquals(R.drawable.ic_questionmark, background(card(game, 0)));
	}

	/** The picture the board shows for card value {@code value} once its pair is found. */
	static int pictureOf(TrainingActivity game, int value) {
		int index = game.numbers.indexOf(value);
		// When value is not on the board, ic_bee is returned without looking at any card.
		return index < 0 ? R.drawable.ic_bee : background(card(game, index));
	}

	@Test
	public void visualMemoryShowsTheCardsImage() {
		TrainingActivity game = fromHome(R.id.buttonstarttraining, 1, true);
		// With no media info, the sound cannot load. In visual mode the card still turns to its
		// picture, unlike the sound mode checked in the next test.
		ShadowMediaPlayer.setMediaInfoProvider(source -> null);
		tap(game, 0);
		int picture = background(card(game, 0));
		assertNotEquals(R.drawable.ic_speaker, picture);
		assertNotEquals(R.drawable.ic_questionmark, picture);
		tap(game, game.numbers.lastIndexOf(game.numbers.get(0)));
		assertEquals(picture, background(card(game, game.numbers.lastIndexOf(game.numbers.get(0)))));
		game.findViewById(R.id.buttonback).performClick();
		assertTrue(game.isFinishing());
	}

	@Test
	public void aCardWhoseSoundFailsToLoadStaysFaceDown() {
		TrainingActivity game = fromHome(R.id.buttonstarttraining, 0, false);
		ShadowMediaPlayer.setMediaInfoProvider(source -> null);
		tap(game, 0);
		assertEquals(R.drawable.ic_questionmark, background(card(game, 0)));
		// contador stays 1, so the failed card was not taken as the first pick of a pair.
		assertEquals(1, TrainingActivity.contador);
	}

	@Test
	public void testCountsDownAndOffersAnotherTryAtZero() {
		TrainingActivity game = fromHome(R.id.Buttonstarttest, 0, false);
		assertEquals(16, game.NumberOfCards);
		tap(game, 0);
		Chronometer clock = game.findViewById(R.id.chronometer1);
		wait(10);
		// 10.5 s after the first tap the clock reads 00:40, so this mode counts down from 00:50.
		assertEquals("00:40", clock.getText().toString());
		// Another 42.5 s brings the total to 53 s, past the 50 s limit.
		wait(42);
		assertTrue(message().startsWith("Uppps... Time is over..."));
		assertEquals("00:00", clock.getText().toString());
		// A tap after time is over leaves the card face down.
		tap(game, 1);
		assertEquals(R.drawable.ic_questionmark, background(card(game, 1)));
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(game.firstime);
		assertFalse(game.timeover);
	}

	@Test
	public void aCardLeftOpenWhenTimeRunsOutDoesNotCarryIntoTheNextGame() {
		TrainingActivity game = fromHome(R.id.Buttonstarttest, 0, false);
		tap(game, 1);
		wait(52);
		// Card 1 was left open when time ran out. After the retry, the first pair found must still
		// count as one pair.
		press(DialogInterface.BUTTON_POSITIVE);
		tap(game, 0);
		int twin = game.numbers.lastIndexOf(game.numbers.get(0));
		tap(game, twin);
		// With 16 cards, PairsToDo drops from 8 to 7.
		assertEquals(game.NumberOfCards / 2 - 1, game.PairsToDo);
		assertEquals(background(card(game, 0)), background(card(game, twin)));
	}

	@Test
	public void noAfterTimeOverClosesTheTest() {
		TrainingActivity game = fromHome(R.id.Buttonstarttest, 1, false);
		tap(game, 0);
		wait(92);
		press(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(game.isFinishing());
	}

	@Test
	public void yesSubmitsTheTimeToTheModesLeaderboardAndShowsIt() {
		TrainingActivity game = fromHome(R.id.Buttonstarttest, 2, false);
		assertEquals(30, game.NumberOfCards);
		tap(game, 0);
		wait(7);
		findAllPairs(game);
		press(DialogInterface.BUTTON_POSITIVE);
		// The leaderboard toast lists every score submitted to it, here the single 7 second win.
		assertEquals("Leaderboard 3067: [7.0]", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aQuickRestartAfterAWinRunsOneCountdown() {
		TrainingActivity game = fromHome(R.id.Buttonstarttest, 2, false);
		tap(game, 0);
		wait(7);
		findAllPairs(game);
		press(DialogInterface.BUTTON_POSITIVE);
		tap(game, 0);
		wait(10);
		// Ten seconds after the restart, the clock reads 01:50, one second per tick from 02:00. A
		// second countdown running alongside would make it read lower.
		assertEquals("01:50", ((Chronometer) game.findViewById(R.id.chronometer1)).getText().toString());
	}

	@Test
	public void noLeaderboardSaysTheConnectionIsNotAvailable() throws Exception {
		java.lang.reflect.Field user = com.swarmconnect.Swarm.class.getDeclaredField("user");
		user.setAccessible(true);
		// With the static user cleared, isLoggedIn is false, so
		// SwarmLeaderboard.getLeaderboardById passes null to its callback.
		user.set(null, null);
		TrainingActivity game = fromHome(R.id.buttonstarttraining, 0, false);
		game.RecordOnline();
		assertEquals("Internet conexion not available.", ShadowToast.getTextOfLatestToast());
	}

	static TrainingActivity game(int election) {
		// Skips the home screen and gives the mode index directly as the extra the activity reads.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainingActivity.class).putExtra("eleccion", election);
		return Robolectric.buildActivity(TrainingActivity.class, intent).setup().get();
	}

	@Test
	public void dealPutsEveryValueOnExactlyTwoCardsInTheModesRange() {
		// These are the inclusive ranges of card values for modes 0 through 7.
		int[][] ranges = {{1, 22}, {23, 40}, {1, 40}, {1, 40}, {1, 40}, {40, 47}, {48, 67}, {41, 67}};
		for (int election = 0; election < ranges.length; election++) {
			TrainingActivity game = game(election);
			game.CreateRandomList(game.NumberOfCards);
			assertEquals(game.NumberOfCards, game.numbers.size());
			for (int value : game.numbers) {
				// Each value must appear on exactly two cards, not merely at least twice.
				assertEquals(2, Collections.frequency(game.numbers, value));
				assertTrue(value >= ranges[election][0] && value <= ranges[election][1]);
			}
		}
	}

	@Test
	public void aRecordIsReadFromItsSlotAndReplacedOnlyByALowerTime() throws Exception {
		// Each X holds an empty slot, and slot 2 holds 45, which game(1) reads into HighScores.
		writeRecords("XX45XXXXXXXXXXXXXXXXXXXXXXXXXXX");
		TrainingActivity game = game(1);
		assertEquals("45", TrainingActivity.HighScores[2]);
		assertEquals("X", TrainingActivity.HighScores[0]);

		game.TiempoHecho = 50;
		// 50 is not below the stored 45, so no new record is set.
		game.ComprobarHighScores(game);
		assertFalse(game.bnewrecord);
		game.TiempoHecho = 30;
		game.ComprobarHighScores(game);
		assertTrue(game.bnewrecord);
		// 30 is below 45, so it replaces 45 in slot 2 and the slots around it are kept.
		assertTrue(records().startsWith("XX30X"));
	}

	@Test
	public void timeIsShownAsMinutesAndSeconds() {
		TrainingActivity game = game(0);
		assertEquals("00:05", game.ConvertirSegundosAMarcador(5));
		assertEquals("01:15", game.ConvertirSegundosAMarcador(75));
		// Minutes are not capped at two digits: 6000 s is 100 minutes.
		assertEquals("100:00", game.ConvertirSegundosAMarcador(6000));
	}
}
