/*
 * Drives the Be a MASTER sound-and-image game through its three modes. They are picked from the
 * home screen's list as items 1 to 3 and reach the activity as election 6, 7 and 8. The helpers
 * chain together: play taps Play and runs the looper's clock until the images show, answer finds
 * the right card or a wrong neighbour, follow taps cards in the order the sounds played, and round
 * does one whole turn. Tests read the activity's public fields (numbersorig, numbers, missedcard,
 * wasthere, followme) to know the right answer, then check lives, points, blinking cards, the
 * records file and the closing dialogs.
 */
package com.sylafen.audio.memorylite;

import static com.sylafen.audio.memorylite.Screens.background;
import static com.sylafen.audio.memorylite.Screens.message;
import static com.sylafen.audio.memorylite.Screens.open;
import static com.sylafen.audio.memorylite.Screens.press;
import static com.sylafen.audio.memorylite.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImissYouActivityTest {

	/** The grid's cards, row by row, five a row. */
	static final int[] CARDS = {
			R.id.ImageButton11, R.id.ImageButton12, R.id.ImageButton13, R.id.ImageButton14, R.id.ImageButton15,
			R.id.ImageButton21, R.id.ImageButton22, R.id.ImageButton23, R.id.ImageButton24, R.id.ImageButton25,
			R.id.ImageButton31, R.id.ImageButton32, R.id.ImageButton33, R.id.ImageButton34, R.id.ImageButton35,
			R.id.ImageButton41, R.id.ImageButton42, R.id.ImageButton43, R.id.ImageButton44, R.id.ImageButton45,
			R.id.ImageButton51, R.id.ImageButton52, R.id.ImageButton53, R.id.ImageButton54, R.id.ImageButton55,
			R.id.ImageButton61, R.id.ImageButton62, R.id.ImageButton63, R.id.ImageButton64, R.id.ImageButton65};

	@Before
	public void setUp() {
		// The shadow MediaPlayer knows no media until told, so each test first makes every sound
		// known.
		Screens.mediaKnown();
	}

	/** Opens the Be a MASTER choice {@code item} (1 to 3) from the home screen. */
	static ImissYouActivity fromHome(int item) {
		// Each Be a MASTER item arrives as eleccion item + 5, so items 1, 2 and 3 open election 6,
		// 7 and 8.
		MainActivity main = Screens.home();
		main.findViewById(R.id.Buttonmaster).performClick();
		Screens.choose(item);
		return open(main, ImissYouActivity.class);
	}

	static void wait(ImissYouActivity game, int millis) {
		// Moves the main looper's clock forward by millis, which runs each delayed step posted in
		// that span, such as the next sound or a card's blink.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static View card(ImissYouActivity game, int position) {
		return game.findViewById(CARDS[position]);
	}

	/** Plays the round's sounds and waits until the images show. */
	static void play(ImissYouActivity game) {
		game.findViewById(R.id.buttonPlay).performClick();
		// Waits one second per sound plus two more; for example, 3 sounds wait 5000 ms.
		wait(game, (game.AudiosToPlay + 2) * 1000);
		assertTrue(game.mostrado);
	}

	/** The position of the card the player must tap: the right one or any other shown one. */
	static int answer(ImissYouActivity game, boolean right) {
		// I WAS THERE (election 7) lays out its cards from wasthere; the other modes use numbers.
		List<Integer> shown = game.election == 7 ? game.wasthere : game.numbers;
		int position = shown.indexOf(game.missedcard);
		// A wrong answer is the next shown card, wrapping around: position 3 of 4 shown cards
		// gives 0.
		return right ? position : (position + 1) % shown.size();
	}

	/** Taps the shown cards in the order the sounds played, or that order's first two swapped. */
	static void follow(ImissYouActivity game, boolean right) {
		// The head of numbersorig is the play order. It is copied so that the swap below leaves
		// the game's own list unchanged.
		List<Integer> order = new ArrayList<Integer>(game.numbersorig.subList(0, game.AudiosToPlay));
		if (!right) {
			// The swap turns [a, b, c] into [b, a, c], so the first two taps are wrong and the
			// third is right.
			order.add(0, order.remove(1));
		}
		for (int value : order) {
			// numbers maps grid positions to values, so indexOf turns a played value into the card
			// to tap.
			card(game, game.numbers.indexOf(value)).performClick();
		}
	}

	static void round(ImissYouActivity game, boolean right) {
		play(game);
		// FOLLOW ME (election 8) needs every played card tapped in order; the other two modes need
		// a single tap.
		if (game.election == 8) {
			follow(game, right);
		} else {
			card(game, answer(game, right)).performClick();
		}
		// Gives the game 2 s to score the turn and deal the next round before the caller checks
		// anything.
		wait(game, 2000);
	}

	static String points(ImissYouActivity game) {
		return ((TextView) game.findViewById(R.id.textViewPoints)).getText().toString();
	}

	@Test
	public void iMissYouShowsOneImageMoreAndScoresTheOneNotPlayedUntilTheTrialEnds() {
		ImissYouActivity game = fromHome(1);
		assertEquals(6, game.election);
		// With 3 sounds, I MISS YOU shows four cards at positions 0-3, and the fifth stays hidden.
		assertEquals(View.VISIBLE, card(game, 3).getVisibility());
		assertEquals(View.INVISIBLE, card(game, 4).getVisibility());
		game.findViewById(R.id.buttonPlay).performClick();
		// Once Play is tapped, the first card shows the speaker image and one replay is left.
		assertEquals(R.drawable.ic_speaker, background(card(game, 0)));
		assertEquals("Play (1)", ((TextView) game.findViewById(R.id.buttonPlay)).getText().toString());
		wait(game, 5000);
		// The missed card is shown but was not among the three played sounds, and numbers holds
		// the same values as numbersorig in a different order.
		assertFalse(game.numbersorig.subList(0, 3).contains(game.missedcard));
		assertEquals(new HashSet<Integer>(game.numbersorig), new HashSet<Integer>(game.numbers));
		card(game, answer(game, true)).performClick();
		// One right answer is worth 60 points.
		assertEquals("60", points(game));
		round(game, true);
		round(game, true);
		// After three right answers a fourth sound is added and a fifth card appears; the next
		// right answer ends the trial.
		assertEquals(4, game.AudiosToPlay);
		assertEquals(View.VISIBLE, card(game, 4).getVisibility());
		round(game, true);
		started(game, MasterActivity.class);
		assertTrue(message().startsWith("We hope you enjoyed the trial."));
	}

	@Test
	public void iWasThereShowsAsManyImagesAsSoundsAndScoresTheOnePlayed() {
		ImissYouActivity game = fromHome(2);
		assertEquals(7, game.election);
		play(game);
		assertEquals(3, game.wasthere.size());
		// In this mode the missed card is one of the played sounds, and it is the only shown value
		// that was played.
		assertTrue(game.numbersorig.subList(0, 3).contains(game.missedcard));
		for (int value : game.wasthere) {
			assertEquals(value == game.missedcard, game.numbersorig.subList(0, 3).contains(value));
		}
		card(game, answer(game, true)).performClick();
		assertEquals("60", points(game));
	}

	@Test
	public void aWrongTapCostsALifeBlinksTheRightCardAndTheLastEndsTheGameWithARecord() throws Exception {
		ImissYouActivity game = fromHome(1);
		round(game, true);
		play(game);
		int right = answer(game, true);
		// A wrong tap removes the third life, and 250 ms later the right card blinks to the blank
		// image.
		card(game, answer(game, false)).performClick();
		assertEquals(View.INVISIBLE, game.findViewById(R.id.life3).getVisibility());
		wait(game, 250);
		assertEquals(R.drawable.ic_blank, background(card(game, right)));
		wait(game, 2000);
		// Two more wrong rounds use up the second and first lives. The game ends at 60 points,
		// which beats the empty record and goes into slot 20 of the file.
		round(game, false);
		round(game, false);
		assertEquals(View.INVISIBLE, game.findViewById(R.id.life1).getVisibility());
		assertTrue(message().contains("NEW BEST SCORE! (60 Points)"));
		assertTrue(Screens.records().startsWith("XXXXXXXXXXXXXXXXXXXX60X"));

		// Accepting the dialog restarts the game with three lives and 0 points.
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(3, game.NumberOfLifes - game.CurrentLife + 1);
		assertEquals(View.VISIBLE, game.findViewById(R.id.life3).getVisibility());
		assertEquals("0", points(game));
	}

	@Test
	public void followMeNumbersTheTapsClearRestartsAndTheRightOrderScores() {
		ImissYouActivity game = fromHome(3);
		assertEquals(8, game.election);
		play(game);
		int first = game.numbers.indexOf(game.numbersorig.get(0));
		card(game, first).performClick();
		// Each tapped card shows its tap number: the first tap gets ic_1 and the second ic_2.
		assertEquals(R.drawable.ic_1, background(card(game, first)));
		assertEquals(View.VISIBLE, game.findViewById(R.id.buttonClear).getVisibility());
		// Clear empties the taps so far, so the same first card can be tapped again as tap 1.
		game.findViewById(R.id.buttonClear).performClick();
		assertEquals(0, game.followme.size());
		int second = game.numbers.indexOf(game.numbersorig.get(1));
		card(game, first).performClick();
		card(game, second).performClick();
		assertEquals(R.drawable.ic_2, background(card(game, second)));
		// The third right tap completes the order and scores 60 points.
		card(game, game.numbers.indexOf(game.numbersorig.get(2))).performClick();
		assertEquals("60", points(game));
	}

	@Test
	public void aWrongOrderBlinksTheWrongCards() {
		ImissYouActivity game = fromHome(3);
		play(game);
		follow(game, false);
		// Swapping the first two taps marks those two cards as failed, leaves the third as right,
		// and costs a life.
		assertTrue(game.cartafallada[0] && game.cartafallada[1] && !game.cartafallada[2]);
		assertEquals(View.INVISIBLE, game.findViewById(R.id.life3).getVisibility());
		wait(game, 250);
		assertEquals(R.drawable.ic_blank, background(card(game, 0)));
	}

	@Test
	public void infoExplainsEachMode() {
		// Each mode's info dialog opens with its own title, looked up here at index item - 1.
		String[] rules = {"I MISS YOU!", "I WAS THERE!", "FOLLOW ME!"};
		for (int item = 1; item <= 3; item++) {
			ImissYouActivity game = fromHome(item);
			game.findViewById(R.id.buttonInfo).performClick();
			assertTrue(message().startsWith(rules[item - 1]));
		}
	}

	@Test
	public void theRecordIsKeptOnlyWhenHigher() throws Exception {
		ImissYouActivity game = fromHome(2);
		game.PuntosHechos = 90;
		// 90 beats the empty slot 22. 45 is lower, so bnewrecord is false and 90 stays in the
		// file.
		game.ComprobarHighScores(game);
		game.PuntosHechos = 45;
		game.ComprobarHighScores(game);
		assertFalse(game.bnewrecord);
		assertTrue(Screens.records().startsWith("XXXXXXXXXXXXXXXXXXXXXX90X"));
	}
}
