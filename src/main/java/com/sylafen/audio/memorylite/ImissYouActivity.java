/*
 * Runs an audio memory game on a grid of up to 30 card buttons, in a mode chosen by the "eleccion"
 * extra: find the card whose sound was not played (6), find the one shown card whose sound was
 * played (7), or tap the cards in the order the sounds were played (8). Pressing Play draws
 * distinct random sound numbers in CreateRandomList, plays them one per second through
 * mAudiosATocar and LoadMPFile, and then AfterAudiosPlayed lays the images face up and sets
 * mostrado so that onClick accepts an answer. A right answer adds points and can raise the number
 * of sounds per round. A wrong one costs a life and starts the mParpadeo blink, which reveals the
 * solution, resets the round and ends the game after the third error. Game state lives in instance
 * fields that these callbacks share through Handler posts and click events, while the static
 * HighScores table is read from and written to a file under the app's files directory.
 */
package com.sylafen.audio.memorylite;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.swarmconnect.SwarmActivity;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import java.io.IOException;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.media.AudioManager;
import android.os.Bundle;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import java.util.Locale;
import android.content.Intent;
import android.app.AlertDialog;
import android.content.DialogInterface;
import java.util.Random;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.widget.Toast;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * Audio memory game on a grid of 30 card buttons, BtTraining11 to BtTraining65, in six rows of
 * five, where the two digits give row then column. Sounds are played, then the player answers by
 * tapping cards; each error costs one of three lives. The screen shows three life icons and a
 * score, and listens for clicks and for media player errors. One shared MediaPlayer plays the
 * card and result sounds, and the high-score table is kept in a file.
 *
 * One activity serves three game modes, chosen by the "eleccion" extra: 6, 7 or any other value.
 */
public class ImissYouActivity extends SwarmActivity implements View.OnClickListener, MediaPlayer.OnErrorListener {
	
	static int contador = 1;
	/**
	 * Shared by all instances, with 30 slots; "X" marks an empty one.
	 */
	// High scores table
	static String[] HighScores = new String[30];
	/**
	 * A single player is created with the activity, reused for every sound and released in
	 * onDestroy. Each load resets it first, so starting a new sound stops the one playing.
	 */
	
	private MediaPlayer mp = new MediaPlayer();
	/**
	 * ResetMP acts only while this is true, and it sets the flag back to false when it has
	 * finished.
	 */
	public boolean mpstarted = false;

		
	/**
	 * Score label. It is set to "0" at start and on a new game, and to NumberOfPoints after each
	 * correct answer.
	 */
	TextView Points ;
	//Variables para poder realizar actuaciones con delay
	private Handler mHandlerAudiosATocar = new Handler();
	/**
	 * mParpadeo reposts itself on this handler, 400 or 300 ms apart, once for each blink step.
	 * mHandlerAudiosATocar plays the same role for the playback runnable, and onDestroy removes
	 * its pending callback.
	 */
	private Handler mHandlerParpadeo = new Handler();
	/**
	 * numbers feeds the card images in Clear, while numbersorig keeps the generated order that
	 * ComprobamosAcierto checks against.
	 *
	 * Position i in numbers, numbersorig and wasthere maps to button row i/5+1, column i%5+1. For
	 * example, index 7 maps to BtTraining23. Only the first 30 positions are ever read.
	 */
	List<Integer>numbers = new ArrayList<Integer>();
	List<Integer>numbersorig = new ArrayList<Integer>();
	/**
	 * Mode 7's answer cards: missedcard plus sounds that were not played, built by
	 * CreateRandomListwasthere and then shuffled. Exactly one card in this list is a sound the
	 * player heard.
	 */
	List<Integer>wasthere = new ArrayList<Integer>();
	/**
	 * Mode 8's answer so far: the 1-based grid position of each tapped card, in tap order. Tapping
	 * BtTraining21 and then BtTraining12 gives [6, 2]. ComprobamosAcierto turns each position back
	 * into an index into numbers.
	 */
	List<Integer>followme = new ArrayList<Integer>();
	/**
	 * Plays allowed per round; dropped to 1 once the sound limit is first reached. BtPlay shows
	 * VecesToPlay minus VecesPlayed as the plays left, so with these starting values, and right
	 * after a reset, it reads "Play (2)".
	 */
	public int VecesToPlay = 2;
	/**
	 * Plays used in this round. While it is 0, the next Play press draws a fresh list. A correct
	 * answer, the end of the blink and a new game all set it back to 0. It also feeds the score,
	 * where the term (2 - VecesPlayed) * 15 rewards a round answered after a single play.
	 */
	public int VecesPlayed = 0;
	/**
	 * Sounds played per round, starting at 3. Mode 6 shows one more card than this, because one
	 * generated sound is held back. Modes 7 and 8 show exactly this many cards.
	 */
	public int AudiosToPlay = 3;
	/**
	 * Playback position: while mAudiosATocar runs, this is the index into numbersorig of the next
	 * sound. It goes one past AudiosToPlay for a silent extra tick, so with 3 sounds it ends at 4.
	 */
	public int AudiosPlayed = 0;
	public int NumberOfLifes = 3;
	/**
	 * Counts up from 1 with each wrong answer. onClick handles game clicks only while this is at
	 * most NumberOfLifes, so 3 lives allow play until it reaches 4. The code ends a game by
	 * setting it to NumberOfLifes + 1.
	 */
	public int CurrentLife = 1;
	/**
	 * Running score. onClick explains how each correct round adds to it.
	 */
	public int NumberOfPoints = 0;
	/**
	 * Correct rounds at the current AudiosToPlay. Three of them raise AudiosToPlay and reset this
	 * to 0.
	 */
	public int NumberOfAciertos = 0;
	public View CurrentView;
	public View LastView;
	public int PairsToDo;
	/**
	 * Read only by ButtonToMPFile, where it decides which rows of cards map to sounds.
	 */
	public int NumberOfCards;
	/**
	 * False from the moment playback starts until AfterAudiosPlayed or Clear shows the cards. This
	 * stops a second Play press from starting playback that would overlap the first.
	 */
	public boolean AllowedToPlay = true;
	int [] ocupados = new  int [30];
	/**
	 * Mode 8 flag for each grid position, set when that card is tapped so that YaApretado can
	 * ignore a second tap on it. Play and Clear reset all 30 entries.
	 */
	boolean [] cartamostrada = new boolean [30];
	/**
	 * Indexed by playback order, not by grid position: ComprobamosAcierto sets entry i when the
	 * i-th tap named the wrong sound. The mode 8 blink lays the played order out in grid order, so
	 * entry i blanks cell i.
	 */
	boolean [] cartafallada = new boolean [30];
	boolean firstime = true;
	public int CardNum1Selected = 0;
	public int CardNum2Selected = 0;
	private Handler mHandler = new Handler();
	private Handler mHandlerChronometer = new Handler();
	public int increment = 0;
	int stoppedMilliseconds = 0;
	int delayms = 90000;
	boolean timeover = false;
	/**
	 * Selects the mode. 6, 7 and 8 each get their own high-score slot and card setup in
	 * AfterAudiosPlayed.
	 *
	 * Election 6 finds missedcard in numbers, 7 finds it in wasthere, and 8 blanks every flagged
	 * position. Steps 1 to 3 treat any value below 8 as the single-card case.
	 */
	public int election = 0;
	/**
	 * Outcome of the answer just given. onClick sets it to true before checking, and any mismatch
	 * clears it.
	 */
	public boolean  acertado = false;
	/**
	 * True while the cards are face up and clicks count as answers. AfterAudiosPlayed and Clear
	 * set it. It is cleared by Play, by an answer in modes below 8, by a correct round, and by the
	 * last blink step.
	 */
	boolean mostrado = false;
	/**
	 * Current step of mParpadeo, from 0 to 4. The last step puts it back to 0, so the next wrong
	 * answer blinks from the start.
	 */
	int contadorparpadeo = 0;
	/**
	 * Set by ComprobarHighScores when PuntosHechos beats the stored score. Dialogo("Over") reads
	 * it to choose between its two messages.
	 */
	boolean bnewrecord = false;
	/**
	 * Set while onClick runs and cleared at its end. A click that arrives while it is set does
	 * nothing.
	 */
	boolean clicktocado = false;
	/**
	 * Cards tapped so far in a mode 8 round, which is also the number MostrarNumCarta draws on the
	 * tapped card. A Clear press first counts as a tap, and then Clear sets the count back to 0.
	 */
	int contadornumcartas = 0;
	/**
	 * True once a click completes an answer that onClick must score. In modes 6 and 7 that happens
	 * after any answer click; in mode 8 it happens after AudiosToPlay taps. Play resets it.
	 */
	boolean buscamossolucion = false;
	/**
	 * Descriptor that LoadMPFile opens for the chosen raw sound. LoadMPFile closes it as soon as
	 * the player has its data source.
	 */
	AssetFileDescriptor afd = null;
	Button BtClear,BtPlay,BtTrainingback,BtInfo;
	/**
	 * The card that holds missedcard in modes 6 and 7. Blink step 0 finds it, and steps 1 to 3
	 * reuse it.
	 */
	ImageButton BtMissedCard;
	/**
	 * The buttons form a 6-row by 5-column grid. The digits after BtTraining are row then column,
	 * so BtTraining43 is row 4, column 3.
	 */
	// ELEMENTOS DEL LAYOUT PRINCIPAL
	ImageButton BtTraining11,BtTraining12,BtTraining13,BtTraining14,BtTraining15;
	ImageButton BtTraining21,BtTraining22,BtTraining23,BtTraining24,BtTraining25;
	ImageButton BtTraining31,BtTraining32,BtTraining33,BtTraining34,BtTraining35;
	ImageButton BtTraining41,BtTraining42,BtTraining43,BtTraining44,BtTraining45;
	ImageButton BtTraining51,BtTraining52,BtTraining53,BtTraining54,BtTraining55;
	ImageButton BtTraining61,BtTraining62,BtTraining63,BtTraining64,BtTraining65;
	/**
	 * Life icons. Life3, then Life2, then Life1 are hidden as CurrentLife reaches 2, 3 and 4, and
	 * OtraPartida shows all three again.
	 */
	ImageView Life1,Life2,Life3;
	String CronometroValue;
	/**
	 * Score handed to ComprobarHighScores, copied from NumberOfPoints right before each check.
	 */
	int PuntosHechos;
	InputStream in;
	/**
	 * Language code of the default locale, read once in onCreate. "es" switches labels and dialogs
	 * to Spanish; any other value keeps English.
	 */
	String lenguaje;
	/**
	 * Sound number the player must pick: in mode 6 it is the generated sound that was never
	 * played, and in mode 7 it is a played one. AfterAudiosPlayed sets it on the first play of a
	 * round only, so a replay keeps the same target.
	 */
	public int missedcard;
	BufferedReader reader;
	String text;
	int vecesentradas;
	BufferedWriter writer;
	private Runnable mUpdateTimeTask = new Runnable() { 
	   @Override 
	   public void run() {		
		 {
			 
	   }
	}};
	
	// Plays the queued audios one per second, then hides the cards and continues the game
	private Runnable mAudiosATocar = new Runnable() { 
	   @Override 
	   public void run() {	
		   // Each tick plays the sound at AudiosPlayed and reposts itself after 1000 ms. With
		   // AudiosToPlay at 3, onClick plays index 0 at once, the ticks at 1 s and 2 s play
		   // indexes 1 and 2, the tick at 3 s only advances to 4, and the tick at 4 s shows the
		   // cards.
		   if (AudiosPlayed <  AudiosToPlay)
		   {
			 
				   // numbersorig keeps the generation order, so a replay within a round plays the
				   // same sounds in the same order.
				   AudioATocar = numbersorig.get(AudiosPlayed);		
				   LoadMPFile(AudioATocar);
				   // Turning every card face down first removes the speaker icon of the previous
				   // sound, so only the current card is marked.
				   OcultarCartas();
 			   AudiosPlayed++;
			   // AudiosPlayed has already been advanced, so the speaker goes on card number
			   // AudiosPlayed, which is the card at index AudiosPlayed - 1 whose sound just
			   // started.
			   DibujarSpeaker (AudiosPlayed);
			   mHandlerAudiosATocar.postDelayed(this, 1000);}
	   else
	   {
		   // An extra silent tick once every sound has started, which gives the last sound a
		   // second before the cards are revealed.
		   if (AudiosPlayed <  AudiosToPlay+1)
		   {
			   AudiosPlayed++;
			   // Repost once more; the next tick takes the final branch.
			   mHandlerAudiosATocar.postDelayed(this, 1000);
			   
		   }
		   else
		   {
			   // Playback is over: clear the last speaker icon, then lay out the answer cards.
			   OcultarCartas();
			   AfterAudiosPlayed();
		   }
	   }
	  
   }
};

	/**
	 * Number of the sound most recently handed to LoadMPFile during playback.
	 */
	public int AudioATocar;
	
	// Blinks the missed card(s) in four timed steps, then resets the round
	private Runnable mParpadeo = new Runnable (){
		public void run (){		
			
			// Step 0 blanks the card or cards to blink. Each step posts the runnable again and
			// advances the counter, which gives the sequence blank, image, blank, image, and then
			// the reset.
			if (contadorparpadeo == 0){
				
				// Mode 6: scan the shuffled numbers for missedcard to find its cell. The size
				// guards skip cells past the end of the list, because mode 6 only fills
				// AudiosToPlay + 1 cells.
				if (election == 6){	
				if (numbers.size() > 0 ){
					// Comparing an Integer from the list with the int field unboxes the Integer,
					// so this compares values, not references.
					if (numbers.get(0) == missedcard){
						BtMissedCard = BtTraining11;				
					}
				}
				if (numbers.size() > 1 ){
					if (numbers.get(1) == missedcard){
						BtMissedCard = BtTraining12;				
					}
				}
				if (numbers.size() > 2 ){
					if (numbers.get(2) == missedcard){
						BtMissedCard = BtTraining13;				
					}
				}
				if (numbers.size() > 3 ){
					if (numbers.get(3) == missedcard){
						BtMissedCard = BtTraining14;				
					}
				}
				if (numbers.size() > 4 ){
					if (numbers.get(4) == missedcard){
						BtMissedCard = BtTraining15;				
					}
				}
				if (numbers.size() > 5 ){
					if (numbers.get(5) == missedcard){
						BtMissedCard = BtTraining21;				
					}
				}
				if (numbers.size() > 6 ){
					if (numbers.get(6) == missedcard){
						BtMissedCard = BtTraining22;				
					}
				}
				if (numbers.size() > 7 ){
					if (numbers.get(7) == missedcard){
						BtMissedCard = BtTraining23;				
					}
				}
				if (numbers.size() > 8 ){
					if (numbers.get(8) == missedcard){
						BtMissedCard = BtTraining24;				
					}
				}
				if (numbers.size() > 9 ){
					if (numbers.get(9) == missedcard){
						BtMissedCard = BtTraining25;				
					}
				}
				if (numbers.size() > 10 ){
					if (numbers.get(10) == missedcard){
						BtMissedCard = BtTraining31;				
					}
				}
				if (numbers.size() > 11 ){
					if (numbers.get(11) == missedcard){
						BtMissedCard = BtTraining32;				
					}
				}
				if (numbers.size() > 12 ){
					if (numbers.get(12) == missedcard){
						BtMissedCard = BtTraining33;				
					}
				}
				if (numbers.size() > 13 ){
					if (numbers.get(13) == missedcard){
						BtMissedCard = BtTraining34;				
					}
				}
				if (numbers.size() > 14 ){
					if (numbers.get(14) == missedcard){
						BtMissedCard = BtTraining35;				
					}
				}
				if (numbers.size() > 15 ){
					if (numbers.get(15) == missedcard){
						BtMissedCard = BtTraining41;				
					}
				}
				if (numbers.size() > 16 ){
					if (numbers.get(16) == missedcard){
						BtMissedCard = BtTraining42;				
					}
				}
				if (numbers.size() > 17 ){
					if (numbers.get(17) == missedcard){
						BtMissedCard = BtTraining43;				
					}
				}
				if (numbers.size() > 18 ){
					if (numbers.get(18) == missedcard){
						BtMissedCard = BtTraining44;				
					}
				}
				if (numbers.size() > 19 ){
					if (numbers.get(19) == missedcard){
						BtMissedCard = BtTraining45;				
					}
				}
				if (numbers.size() > 20 ){
					if (numbers.get(20) == missedcard){
						BtMissedCard = BtTraining51;				
					}
				}
				if (numbers.size() > 21 ){
					if (numbers.get(21) == missedcard){
						BtMissedCard = BtTraining52;				
					}
				}
				if (numbers.size() > 22 ){
					if (numbers.get(22) == missedcard){
						BtMissedCard = BtTraining53;				
					}
				}
				if (numbers.size() > 23 ){
					if (numbers.get(23) == missedcard){
						BtMissedCard = BtTraining54;				
					}
				}
				if (numbers.size() > 24 ){
					if (numbers.get(24) == missedcard){
						BtMissedCard = BtTraining55;				
					}
				}
				
				if (numbers.size() > 25 ){
					if (numbers.get(25) == missedcard){
						BtMissedCard = BtTraining61;				
					}
				}
				if (numbers.size() > 26 ){
					if (numbers.get(26) == missedcard){
						BtMissedCard = BtTraining62;				
					}
				}
				if (numbers.size() > 27 ){
					if (numbers.get(27) == missedcard){
						BtMissedCard = BtTraining63;				
					}
				}
				if (numbers.size() > 28 ){
					if (numbers.get(28) == missedcard){
						BtMissedCard = BtTraining64;				
					}
				}
				if (numbers.size() > 29 ){
					if (numbers.get(29) == missedcard){
						BtMissedCard = BtTraining65;				
					}
				}
				// Values in numbers are distinct, so at most one cell matches. In mode 6,
				// missedcard was taken from numbers, so a cell is found.
				BtMissedCard.setBackgroundResource(R.drawable.ic_blank);
				}else if (election == 7){
					
					// Mode 7: the same scan over wasthere, because the cards shown in this mode
					// come from wasthere.
					if (wasthere.size() > 0 ){
						if (wasthere.get(0) == missedcard){
							BtMissedCard = BtTraining11;				
						}
					}
					if (wasthere.size() > 1 ){
						if (wasthere.get(1) == missedcard){
							BtMissedCard = BtTraining12;				
						}
					}
					if (wasthere.size() > 2 ){
						if (wasthere.get(2) == missedcard){
							BtMissedCard = BtTraining13;				
						}
					}
					if (wasthere.size() > 3 ){
						if (wasthere.get(3) == missedcard){
							BtMissedCard = BtTraining14;				
						}
					}
					if (wasthere.size() > 4 ){
						if (wasthere.get(4) == missedcard){
							BtMissedCard = BtTraining15;				
						}
					}
					if (wasthere.size() > 5 ){
						if (wasthere.get(5) == missedcard){
							BtMissedCard = BtTraining21;				
						}
					}
					if (wasthere.size() > 6 ){
						if (wasthere.get(6) == missedcard){
							BtMissedCard = BtTraining22;				
						}
					}
					if (wasthere.size() > 7 ){
						if (wasthere.get(7) == missedcard){
							BtMissedCard = BtTraining23;				
						}
					}
					if (wasthere.size() > 8 ){
						if (wasthere.get(8) == missedcard){
							BtMissedCard = BtTraining24;				
						}
					}
					if (wasthere.size() > 9 ){
						if (wasthere.get(9) == missedcard){
							BtMissedCard = BtTraining25;				
						}
					}
					if (wasthere.size() > 10 ){
						if (wasthere.get(10) == missedcard){
							BtMissedCard = BtTraining31;				
						}
					}
					if (wasthere.size() > 11 ){
						if (wasthere.get(11) == missedcard){
							BtMissedCard = BtTraining32;				
						}
					}
					if (wasthere.size() > 12 ){
						if (wasthere.get(12) == missedcard){
							BtMissedCard = BtTraining33;				
						}
					}
					if (wasthere.size() > 13 ){
						if (wasthere.get(13) == missedcard){
							BtMissedCard = BtTraining34;				
						}
					}
					if (wasthere.size() > 14 ){
						if (wasthere.get(14) == missedcard){
							BtMissedCard = BtTraining35;				
						}
					}
					if (wasthere.size() > 15 ){
						if (wasthere.get(15) == missedcard){
							BtMissedCard = BtTraining41;				
						}
					}
					if (wasthere.size() > 16 ){
						if (wasthere.get(16) == missedcard){
							BtMissedCard = BtTraining42;				
						}
					}
					if (wasthere.size() > 17 ){
						if (wasthere.get(17) == missedcard){
							BtMissedCard = BtTraining43;				
						}
					}
					if (wasthere.size() > 18 ){
						if (wasthere.get(18) == missedcard){
							BtMissedCard = BtTraining44;				
						}
					}
					if (wasthere.size() > 19 ){
						if (wasthere.get(19) == missedcard){
							BtMissedCard = BtTraining45;				
						}
					}
					if (wasthere.size() > 20 ){
						if (wasthere.get(20) == missedcard){
							BtMissedCard = BtTraining51;				
						}
					}
					if (wasthere.size() > 21 ){
						if (wasthere.get(21) == missedcard){
							BtMissedCard = BtTraining52;				
						}
					}
					if (wasthere.size() > 22 ){
						if (wasthere.get(22) == missedcard){
							BtMissedCard = BtTraining53;				
						}
					}
					if (wasthere.size() > 23 ){
						if (wasthere.get(23) == missedcard){
							BtMissedCard = BtTraining54;				
						}
					}
					if (wasthere.size() > 24 ){
						if (wasthere.get(24) == missedcard){
							BtMissedCard = BtTraining55;				
						}
					}
					
					if (wasthere.size() > 25 ){
						if (wasthere.get(25) == missedcard){
							BtMissedCard = BtTraining61;				
						}
					}
					if (wasthere.size() > 26 ){
						if (wasthere.get(26) == missedcard){
							BtMissedCard = BtTraining62;				
						}
					}
					if (wasthere.size() > 27 ){
						if (wasthere.get(27) == missedcard){
							BtMissedCard = BtTraining63;				
						}
					}
					if (wasthere.size() > 28 ){
						if (wasthere.get(28) == missedcard){
							BtMissedCard = BtTraining64;				
						}
					}
					if (wasthere.size() > 29 ){
						if (wasthere.get(29) == missedcard){
							BtMissedCard = BtTraining65;				
						}
					}
					BtMissedCard.setBackgroundResource(R.drawable.ic_blank);
				}else if (election == 8){
					// Mode 8: show the correct sequence in grid order, with cell k getting the
					// image of the k-th played sound, and blank the cells whose tap was wrong. If
					// numbersorig starts [12, 5, 30] and only the second tap was wrong, the first
					// three cells show the images for 12, a blank, and 30. The guard also lets the
					// held-back extra entry reach the next cell, which Visibles keeps hidden in
					// mode 8.
					if (numbersorig.size() > 0){
						if (cartafallada[0]){
							BtTraining11.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining11,numbersorig.get(0));
					}
					if (numbersorig.size() > 1){
						if (cartafallada[1]){
							BtTraining12.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining12,numbersorig.get(1));
					}
					if (numbersorig.size() > 2){
						if (cartafallada[2]){
							BtTraining13.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining13,numbersorig.get(2));
					}
					if (numbersorig.size() > 3){
						if (cartafallada[3]){
							BtTraining14.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining14,numbersorig.get(3));
					}
					if (numbersorig.size() > 4){
						if (cartafallada[4]){
							BtTraining15.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining15,numbersorig.get(4));
					}
					if (numbersorig.size() > 5){
						if (cartafallada[5]){
							BtTraining21.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining21,numbersorig.get(5));
					}
					if (numbersorig.size() > 6){
						if (cartafallada[6]){
							BtTraining22.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining22,numbersorig.get(6));
					}
					if (numbersorig.size() > 7){
						if (cartafallada[7]){
							BtTraining23.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining23,numbersorig.get(7));
					}
					if (numbersorig.size() > 8){
						if (cartafallada[8]){
							BtTraining24.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining24,numbersorig.get(8));
					}
					if (numbersorig.size() > 9){
						if (cartafallada[9]){
							BtTraining25.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining25,numbersorig.get(9));
					}
					if (numbersorig.size() > 10){
						if (cartafallada[10]){
							BtTraining31.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining31,numbersorig.get(10));
					}
					if (numbersorig.size() > 11){
						if (cartafallada[11]){
							BtTraining32.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining32,numbersorig.get(11));
					}
					if (numbersorig.size() > 12){
						if (cartafallada[12]){
							BtTraining33.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining33,numbersorig.get(12));
					}
					if (numbersorig.size() > 13){
						if (cartafallada[13]){
							BtTraining34.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining34,numbersorig.get(13));
					}
					if (numbersorig.size() > 14){
						if (cartafallada[14]){
							BtTraining35.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining35,numbersorig.get(14));
					}
					if (numbersorig.size() > 15){
						if (cartafallada[15]){
							BtTraining41.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining41,numbersorig.get(15));
					}
					if (numbersorig.size() > 16){
						if (cartafallada[16]){
							BtTraining42.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining42,numbersorig.get(16));
					}
					if (numbersorig.size() > 17){
						if (cartafallada[17]){
							BtTraining43.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining43,numbersorig.get(17));
					}
					if (numbersorig.size() > 18){
						if (cartafallada[18]){
							BtTraining44.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining44,numbersorig.get(18));
					}
					if (numbersorig.size() > 19){
						if (cartafallada[19]){
							BtTraining45.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining45,numbersorig.get(19));
					}
					if (numbersorig.size() > 20){
						if (cartafallada[20]){
							BtTraining51.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining51,numbersorig.get(20));
					}
					if (numbersorig.size() > 21){
						if (cartafallada[21]){
							BtTraining52.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining52,numbersorig.get(21));
					}
					if (numbersorig.size() > 22){
						if (cartafallada[22]){
							BtTraining53.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining53,numbersorig.get(22));
					}
					if (numbersorig.size() > 23){
						if (cartafallada[23]){
							BtTraining54.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining54,numbersorig.get(23));
					}
					if (numbersorig.size() > 24){
						if (cartafallada[24]){
							BtTraining55.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining55,numbersorig.get(24));
					}
					if (numbersorig.size() > 25){
						if (cartafallada[25]){
							BtTraining61.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining61,numbersorig.get(25));
					}
					if (numbersorig.size() > 26){
						if (cartafallada[26]){
							BtTraining62.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining62,numbersorig.get(26));
					}
					if (numbersorig.size() > 27){
						if (cartafallada[27]){
							BtTraining63.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining63,numbersorig.get(27));
					}
					if (numbersorig.size() > 28){
						if (cartafallada[28]){
							BtTraining64.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining64,numbersorig.get(28));
					}
					if (numbersorig.size() > 29){
						if (cartafallada[29]){
							BtTraining65.setBackgroundResource(R.drawable.ic_blank);
						} else LoadImageFile(BtTraining65,numbersorig.get(29));
					}
				}
				// Move to the next step and run again in 400 ms.
				contadorparpadeo++;
				mHandlerParpadeo.postDelayed ( this, 400 );
			}else if (contadorparpadeo == 1){
			
				// Step 1: show the image again, on the single missed card for modes below 8, and
				// as the full correct sequence for mode 8.
				if (election < 8 ) LoadImageFile(BtMissedCard, missedcard);
				else {
					if (numbersorig.size() > 0) LoadImageFile(BtTraining11,numbersorig.get(0));
					if (numbersorig.size() > 1) LoadImageFile(BtTraining12,numbersorig.get(1));
					if (numbersorig.size() > 2) LoadImageFile(BtTraining13,numbersorig.get(2));
					if (numbersorig.size() > 3) LoadImageFile(BtTraining14,numbersorig.get(3));
					if (numbersorig.size() > 4) LoadImageFile(BtTraining15,numbersorig.get(4));
					if (numbersorig.size() > 5) LoadImageFile(BtTraining21,numbersorig.get(5));
					if (numbersorig.size() > 6) LoadImageFile(BtTraining22,numbersorig.get(6));
					if (numbersorig.size() > 7) LoadImageFile(BtTraining23,numbersorig.get(7));
					if (numbersorig.size() > 8) LoadImageFile(BtTraining24,numbersorig.get(8));
					if (numbersorig.size() > 9) LoadImageFile(BtTraining25,numbersorig.get(9));
					if (numbersorig.size() > 10) LoadImageFile(BtTraining31,numbersorig.get(10));
					if (numbersorig.size() > 11) LoadImageFile(BtTraining32,numbersorig.get(11));
					if (numbersorig.size() > 12) LoadImageFile(BtTraining33,numbersorig.get(12));
					if (numbersorig.size() > 13) LoadImageFile(BtTraining34,numbersorig.get(13));
					if (numbersorig.size() > 14) LoadImageFile(BtTraining35,numbersorig.get(14));
					if (numbersorig.size() > 15) LoadImageFile(BtTraining41,numbersorig.get(15));
					if (numbersorig.size() > 16) LoadImageFile(BtTraining42,numbersorig.get(16));
					if (numbersorig.size() > 17) LoadImageFile(BtTraining43,numbersorig.get(17));
					if (numbersorig.size() > 18) LoadImageFile(BtTraining44,numbersorig.get(18));
					if (numbersorig.size() > 19) LoadImageFile(BtTraining45,numbersorig.get(19));
					if (numbersorig.size() > 20) LoadImageFile(BtTraining51,numbersorig.get(20));
					if (numbersorig.size() > 21) LoadImageFile(BtTraining52,numbersorig.get(21));
					if (numbersorig.size() > 22) LoadImageFile(BtTraining53,numbersorig.get(22));
					if (numbersorig.size() > 23) LoadImageFile(BtTraining54,numbersorig.get(23));
					if (numbersorig.size() > 24) LoadImageFile(BtTraining55,numbersorig.get(24));
					if (numbersorig.size() > 25) LoadImageFile(BtTraining61,numbersorig.get(25));
					if (numbersorig.size() > 26) LoadImageFile(BtTraining62,numbersorig.get(26));
					if (numbersorig.size() > 27) LoadImageFile(BtTraining63,numbersorig.get(27));
					if (numbersorig.size() > 28) LoadImageFile(BtTraining64,numbersorig.get(28));
					if (numbersorig.size() > 29) LoadImageFile(BtTraining65,numbersorig.get(29));
				}
				contadorparpadeo++;
				mHandlerParpadeo.postDelayed ( this, 400 );
			}else if (contadorparpadeo == 2){
				
				// Step 2: blank the same cards that step 0 blanked.
				if (election < 8 ) BtMissedCard.setBackgroundResource(R.drawable.ic_blank);
				else {
					if (numbersorig.size() > 0) if (cartafallada[0]){
						BtTraining11.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining11,numbersorig.get(0));
					if (numbersorig.size() > 1) if (cartafallada[1]){
						BtTraining12.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining12,numbersorig.get(1));
					if (numbersorig.size() > 2) if (cartafallada[2]){
						BtTraining13.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining13,numbersorig.get(2));
					if (numbersorig.size() > 3) if (cartafallada[3]){
						BtTraining14.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining14,numbersorig.get(3));
					if (numbersorig.size() > 4) if (cartafallada[4]){
						BtTraining15.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining15,numbersorig.get(4));
					if (numbersorig.size() > 5) if (cartafallada[5]){
						BtTraining21.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining21,numbersorig.get(5));
					if (numbersorig.size() > 6) if (cartafallada[6]){
						BtTraining22.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining22,numbersorig.get(6));
					if (numbersorig.size() > 7) if (cartafallada[7]){
						BtTraining23.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining23,numbersorig.get(7));
					if (numbersorig.size() > 8) if (cartafallada[8]){
						BtTraining24.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining24,numbersorig.get(8));
					if (numbersorig.size() > 9) if (cartafallada[9]){
						BtTraining25.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining25,numbersorig.get(9));
					if (numbersorig.size() > 10) if (cartafallada[10]){
						BtTraining31.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining31,numbersorig.get(10));
					if (numbersorig.size() > 11) if (cartafallada[11]){
						BtTraining32.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining32,numbersorig.get(11));
					if (numbersorig.size() > 12) if (cartafallada[12]){
						BtTraining33.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining33,numbersorig.get(12));
					if (numbersorig.size() > 13) if (cartafallada[13]){
						BtTraining34.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining34,numbersorig.get(13));
					if (numbersorig.size() > 14) if (cartafallada[14]){
						BtTraining35.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining35,numbersorig.get(14));
					if (numbersorig.size() > 15) if (cartafallada[15]){
						BtTraining41.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining41,numbersorig.get(15));
					if (numbersorig.size() > 16) if (cartafallada[16]){
						BtTraining42.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining42,numbersorig.get(16));
					if (numbersorig.size() > 17) if (cartafallada[17]){
						BtTraining43.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining43,numbersorig.get(17));
					if (numbersorig.size() > 18) if (cartafallada[18]){
						BtTraining44.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining44,numbersorig.get(18));
					if (numbersorig.size() > 19) if (cartafallada[19]){
						BtTraining45.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining45,numbersorig.get(19));
					if (numbersorig.size() > 20) if (cartafallada[20]){
						BtTraining51.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining51,numbersorig.get(20));
					if (numbersorig.size() > 21) if (cartafallada[21]){
						BtTraining52.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining52,numbersorig.get(21));
					if (numbersorig.size() > 22) if (cartafallada[22]){
						BtTraining53.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining53,numbersorig.get(22));
					if (numbersorig.size() > 23) if (cartafallada[23]){
						BtTraining54.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining54,numbersorig.get(23));
					if (numbersorig.size() > 24) if (cartafallada[24]){
						BtTraining55.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining55,numbersorig.get(24));
					if (numbersorig.size() > 25) if (cartafallada[25]){
						BtTraining61.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining61,numbersorig.get(25));
					if (numbersorig.size() > 26) if (cartafallada[26]){
						BtTraining62.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining62,numbersorig.get(26));
					if (numbersorig.size() > 27) if (cartafallada[27]){
						BtTraining63.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining63,numbersorig.get(27));
					if (numbersorig.size() > 28) if (cartafallada[28]){
						BtTraining64.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining64,numbersorig.get(28));
					if (numbersorig.size() > 29) if (cartafallada[29]){
						BtTraining65.setBackgroundResource(R.drawable.ic_blank);
					} else LoadImageFile(BtTraining65,numbersorig.get(29));
				}
				contadorparpadeo++;
				mHandlerParpadeo.postDelayed ( this, 400 );
			}else if (contadorparpadeo == 3){
				// Step 3: show the images a final time. The step after this follows after only 300
				// ms.
				if (election < 8 ) LoadImageFile(BtMissedCard, missedcard);
				else {
					if (numbersorig.size() > 0) LoadImageFile(BtTraining11,numbersorig.get(0));
					if (numbersorig.size() > 1) LoadImageFile(BtTraining12,numbersorig.get(1));
					if (numbersorig.size() > 2) LoadImageFile(BtTraining13,numbersorig.get(2));
					if (numbersorig.size() > 3) LoadImageFile(BtTraining14,numbersorig.get(3));
					if (numbersorig.size() > 4) LoadImageFile(BtTraining15,numbersorig.get(4));
					if (numbersorig.size() > 5) LoadImageFile(BtTraining21,numbersorig.get(5));
					if (numbersorig.size() > 6) LoadImageFile(BtTraining22,numbersorig.get(6));
					if (numbersorig.size() > 7) LoadImageFile(BtTraining23,numbersorig.get(7));
					if (numbersorig.size() > 8) LoadImageFile(BtTraining24,numbersorig.get(8));
					if (numbersorig.size() > 9) LoadImageFile(BtTraining25,numbersorig.get(9));
					if (numbersorig.size() > 10) LoadImageFile(BtTraining31,numbersorig.get(10));
					if (numbersorig.size() > 11) LoadImageFile(BtTraining32,numbersorig.get(11));
					if (numbersorig.size() > 12) LoadImageFile(BtTraining33,numbersorig.get(12));
					if (numbersorig.size() > 13) LoadImageFile(BtTraining34,numbersorig.get(13));
					if (numbersorig.size() > 14) LoadImageFile(BtTraining35,numbersorig.get(14));
					if (numbersorig.size() > 15) LoadImageFile(BtTraining41,numbersorig.get(15));
					if (numbersorig.size() > 16) LoadImageFile(BtTraining42,numbersorig.get(16));
					if (numbersorig.size() > 17) LoadImageFile(BtTraining43,numbersorig.get(17));
					if (numbersorig.size() > 18) LoadImageFile(BtTraining44,numbersorig.get(18));
					if (numbersorig.size() > 19) LoadImageFile(BtTraining45,numbersorig.get(19));
					if (numbersorig.size() > 20) LoadImageFile(BtTraining51,numbersorig.get(20));
					if (numbersorig.size() > 21) LoadImageFile(BtTraining52,numbersorig.get(21));
					if (numbersorig.size() > 22) LoadImageFile(BtTraining53,numbersorig.get(22));
					if (numbersorig.size() > 23) LoadImageFile(BtTraining54,numbersorig.get(23));
					if (numbersorig.size() > 24) LoadImageFile(BtTraining55,numbersorig.get(24));
					if (numbersorig.size() > 25) LoadImageFile(BtTraining61,numbersorig.get(25));
					if (numbersorig.size() > 26) LoadImageFile(BtTraining62,numbersorig.get(26));
					if (numbersorig.size() > 27) LoadImageFile(BtTraining63,numbersorig.get(27));
					if (numbersorig.size() > 28) LoadImageFile(BtTraining64,numbersorig.get(28));
					if (numbersorig.size() > 29) LoadImageFile(BtTraining65,numbersorig.get(29));
				}
				
				contadorparpadeo++;
				mHandlerParpadeo.postDelayed ( this, 300 );
			}else{
				
				// Step 4 ends the blink. The counter and mostrado are reset so the round can
				// restart cleanly.
				contadorparpadeo = 0;
				mostrado = false;
				// After the third error, CurrentLife is 4, past the 3 lives, so a possible record
				// is saved and a new game is offered. The round reset below still runs behind the
				// dialog.
				if (CurrentLife > NumberOfLifes) {
					try {
						PuntosHechos = NumberOfPoints;
						ComprobarHighScores(getApplicationContext());
					} catch (IOException e) {
						e.printStackTrace();
					}
					// The dialog's buttons call OtraPartida or finish.
					Dialogo("Over");
				}
				
				// Mode 6 shows one extra card, matching its AudiosToPlay + 1 generated sounds.
				if (election == 6){
					Visibles(AudiosToPlay+1);
				}else{
					Visibles(AudiosToPlay);
				}
				// The cards go face down for the next round.
				OcultarCartas();
				
				// With VecesPlayed back at 0, the next Play draws a new list, so a failed round is
				// not replayed.
				VecesPlayed=0;
				BtPlay.setText("Play (" + String.valueOf(VecesToPlay-VecesPlayed) + ")");
				if (lenguaje.equals("es")){
					BtPlay.setText("Tocar (" + String.valueOf(VecesToPlay-VecesPlayed) + ")");
				}
			}
		}
	}; 
	
	/**
	 * Builds the screen: reads the mode, loads saved high scores, wires every button to onClick,
	 * and sets the mode's title and the Play label. The game itself only starts when Play is
	 * pressed.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Check if we have extra data from our last activity
		if(getIntent().hasExtra("eleccion")) {
		    // A missing extra leaves election at 0. Any value other than 6 or 7 gets the third
		    // mode's title and card count below.
		    election = getIntent().getExtras().getInt("eleccion");
		}
		
		// The layout must be in place before the findViewById calls that follow.
		setContentView(R.layout.activity_i_miss_you);
		// Reset the high scores table
		for (int i=0;i<30;i++){
			// Every slot starts as the "X" literal before the file is read. Slots the file does
			// not fill stay empty, and the reference test in ComprobarHighScores matches them.
			HighScores[i] = "X";
		}
		
		// High scores from memory
		LeerArchivoDeRecords(this);
     
		// The volume keys adjust the music stream while this screen is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Requests an ad for the banner in the layout. onDestroy destroys the same view.
		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);

		// --------------- El TextView de los puntos
		Points = (TextView) findViewById(R.id.textViewPoints);
				
		
		// --------------- Vidas  ---------------

		Life1 = (ImageView) findViewById(R.id.life1);
		Life2 = (ImageView) findViewById(R.id.life2);
		Life3 = (ImageView) findViewById(R.id.life3);

		
		// --------------- botones Play  , clear
		
		BtInfo = (Button) findViewById(R.id.buttonInfo);
		// The activity itself is the click listener for every button, and all clicks go through
		// onClick.
		BtInfo.setOnClickListener(this);

		BtPlay = (Button) findViewById(R.id.buttonPlay);
		BtPlay.setOnClickListener(this);

		BtClear = (Button) findViewById(R.id.buttonClear);
		BtClear.setOnClickListener(this);

		BtTrainingback = (Button) findViewById(R.id.buttonback);
		BtTrainingback.setOnClickListener(this);
		
		// --------------- botones de imagenes  -------------
		
		BtTraining11 = (ImageButton) findViewById(R.id.ImageButton11);
		BtTraining11.setOnClickListener(this);

	    BtTraining12 = (ImageButton) findViewById(R.id.ImageButton12);
		BtTraining12.setOnClickListener(this);
		
		BtTraining13 = (ImageButton) findViewById(R.id.ImageButton13);
		BtTraining13.setOnClickListener(this);
	
		BtTraining14 = (ImageButton) findViewById(R.id.ImageButton14);
		BtTraining14.setOnClickListener(this);
		
		BtTraining15 = (ImageButton) findViewById(R.id.ImageButton15);
		BtTraining15.setOnClickListener(this);
	
		BtTraining21 = (ImageButton) findViewById(R.id.ImageButton21);
		BtTraining21.setOnClickListener(this);
	
		BtTraining22 = (ImageButton) findViewById(R.id.ImageButton22);
		BtTraining22.setOnClickListener(this);

		BtTraining23 = (ImageButton) findViewById(R.id.ImageButton23);
		BtTraining23.setOnClickListener(this);

		BtTraining24 = (ImageButton) findViewById(R.id.ImageButton24);
		BtTraining24.setOnClickListener(this);

		BtTraining25 = (ImageButton) findViewById(R.id.ImageButton25);
		BtTraining25.setOnClickListener(this);

		BtTraining31 = (ImageButton) findViewById(R.id.ImageButton31);
		BtTraining31.setOnClickListener(this);

		BtTraining32 = (ImageButton) findViewById(R.id.ImageButton32);
		BtTraining32.setOnClickListener(this);

		BtTraining33 = (ImageButton) findViewById(R.id.ImageButton33);
		BtTraining33.setOnClickListener(this);

		BtTraining34 = (ImageButton) findViewById(R.id.ImageButton34);
		BtTraining34.setOnClickListener(this);

		BtTraining35 = (ImageButton) findViewById(R.id.ImageButton35);
		BtTraining35.setOnClickListener(this);

		BtTraining41 = (ImageButton) findViewById(R.id.ImageButton41);
		BtTraining41.setOnClickListener(this);

		BtTraining42 = (ImageButton) findViewById(R.id.ImageButton42);
		BtTraining42.setOnClickListener(this);

		BtTraining43 = (ImageButton) findViewById(R.id.ImageButton43);
		BtTraining43.setOnClickListener(this);

		BtTraining44 = (ImageButton) findViewById(R.id.ImageButton44);
		BtTraining44.setOnClickListener(this);

		BtTraining45 = (ImageButton) findViewById(R.id.ImageButton45);
		BtTraining45.setOnClickListener(this);

		BtTraining51 = (ImageButton) findViewById(R.id.ImageButton51);
		BtTraining51.setOnClickListener(this);

		BtTraining52 = (ImageButton) findViewById(R.id.ImageButton52);
		BtTraining52.setOnClickListener(this);

		BtTraining53 = (ImageButton) findViewById(R.id.ImageButton53);
		BtTraining53.setOnClickListener(this);

		BtTraining54 = (ImageButton) findViewById(R.id.ImageButton54);
		BtTraining54.setOnClickListener(this);

		BtTraining55 = (ImageButton) findViewById(R.id.ImageButton55);
		BtTraining55.setOnClickListener(this);

		BtTraining61 = (ImageButton) findViewById(R.id.ImageButton61);
		BtTraining61.setOnClickListener(this);

		BtTraining62 = (ImageButton) findViewById(R.id.ImageButton62);
		BtTraining62.setOnClickListener(this);

		BtTraining63 = (ImageButton) findViewById(R.id.ImageButton63);
		BtTraining63.setOnClickListener(this);

		BtTraining64 = (ImageButton) findViewById(R.id.ImageButton64);
		BtTraining64.setOnClickListener(this);
		
		BtTraining65 = (ImageButton) findViewById(R.id.ImageButton65);
		BtTraining65.setOnClickListener(this);
		
		
		// -------------- Presentacion del titulo , tipo de juego e instrucciones
		lenguaje = Locale.getDefault().getLanguage();
		// Only Spanish gets translated labels; any other language keeps the English ones.
		if(lenguaje.equals("es")){	
			TextView TextPointTest = (TextView) findViewById(R.id.textViewtestPoints);
			TextPointTest.setText("Puntos:");
			BtClear.setText("Borrar");
		}
		// Mode 6 needs AudiosToPlay + 1 cards visible, because one generated sound is left
		// unplayed.
		if(election == 6){
		     Visibles(AudiosToPlay+1);

			setTitle(R.string.title_I_miss_you);
			String titContent = "I MISS YOU!";
			String titInstructions = "Tap the 'Play' button to listen to the audios and find out which one of the images was not played";
			String newline = System.getProperty("line.separator");
			String Message = titContent+newline+newline+titInstructions;
			
	    	if(lenguaje.equals("es")){	
	    		setTitle(R.string.title_I_miss_you_es);
	    		titContent = "¡TE ECHO DE MENOS!";
				titInstructions = "Presiona el botón de 'Tocar' para escuchar los audios y encuentra la imagen que no fue tocada.";
				newline = System.getProperty("line.separator");
				Message = titContent+newline+newline+titInstructions;
	        }
			
		}
		else if(election == 7){
		    Visibles(AudiosToPlay);

			setTitle(R.string.title_I_was_there);
			String titContent = "I WAS THERE!";
			String titInstructions = "Tap the 'Play' button to listen to the audios and find out which one of the images was played.";
			String newline = System.getProperty("line.separator");
			String Message = titContent+newline+newline+titInstructions;
			
	    	if(lenguaje.equals("es")){	
	    		setTitle(R.string.title_I_was_there_es);
	    		titContent = "¡ESTUVE ALLI!";
				titInstructions = "Presiona el botón de 'Tocar' para escuchar los audios y encuentra la imagen que fue tocada.";
				newline = System.getProperty("line.separator");
				Message = titContent+newline+newline+titInstructions;
	        }
		}
		else{
		     Visibles(AudiosToPlay);

			setTitle(R.string.title_Follow_me);
			String titContent = "FOLLOW ME!";
			String titInstructions = "Tap the 'Play' button to listen to the audios and find out the order they were played.";
			String newline = System.getProperty("line.separator");
			String Message = titContent+newline+newline+titInstructions;
			
	    	if(lenguaje.equals("es")){	
	    		setTitle(R.string.title_Follow_me_es);
	    		titContent = "¡SIGUEME!";
				titInstructions = "Presiona el botón de 'Tocar' para escuchar los audios y marca el orden en que fueron tocados.";
				newline = System.getProperty("line.separator");
				Message = titContent+newline+newline+titInstructions;
				
	        }
		}
		// The initial Play label shows VecesToPlay 2 minus VecesPlayed 0.
		Points.setText("0");
		BtPlay.setText("Play ("+String.valueOf(VecesToPlay-VecesPlayed)+")");
		if(lenguaje.equals("es")){	
			BtPlay.setText("Tocar ("+String.valueOf(VecesToPlay-VecesPlayed)+")");
    		
        }
		// Clear only becomes visible in mode 8, after the first card of a round is tapped.
		BtClear.setVisibility(View.INVISIBLE);
		// Tints the Play and Clear backgrounds. Multiplying by white keeps the base colors, and a
		// fixed color is then added on top.
		BtPlay.getBackground().setColorFilter(new LightingColorFilter(Color.WHITE, 0x000000FF));
		BtClear.getBackground().setColorFilter(new LightingColorFilter(Color.WHITE, 0x00FF00AA));
	}

	// ----------------------------- Detencion del programa  -----------------

	@Override
	protected void onStop() {
		super.onStop();

	}

    
	/**
	 * Stops pending playback ticks, then stops and frees the player and the ad view before the
	 * activity goes away.
	 */
	@Override
	public void onDestroy() {
 
		// Codigo necesario para detener y eliminar el mediaplayer y asi no haya
    	// memory leaks que pueden cerrar el programa
    	mHandlerAudiosATocar.removeCallbacks(mAudiosATocar); 

    	// A player that is still playing is stopped and reset before release; an idle one is
    	// released directly.
    	if (mp != null) {
    		if (mp.isPlaying()) {
    			mp.stop();
    			mp.reset();
    		}
    			if (mp != null) mp.release();
    			// After the release the field is set to null, so any later read of mp in this
    			// method sees null.
    			if (mp != null) mp = null;
    	}	
	
		// getAdView looks the banner up again by its id.
		getAdView().destroy();
		super.onDestroy();
	}

	private AdView getAdView() {
		return (AdView) findViewById(R.id.adView);
	}

	
	
	/**
	 * Single click handler for every button. Back works at any time; every other button only works
	 * while CurrentLife is at most NumberOfLifes. Play starts or repeats a round. Once the cards
	 * are shown (mostrado), a card click is checked against the mode's answer and then scored or
	 * penalized.
	 */
	public void onClick(View v) {
		if (clicktocado == false) {
			clicktocado = true;
			
			// Back finishes the activity before any other check, even after the game is over.
			if (v==BtTrainingback){
				finish();
			}
			if (CurrentLife<=NumberOfLifes){
				if (v == BtPlay) {
					// A round allows VecesToPlay plays, and AllowedToPlay blocks a press while a
					// playback is still running.
					if (VecesPlayed < VecesToPlay && AllowedToPlay) {
						AllowedToPlay = false;
						mostrado = false;
						// Fresh answer state for this playback: no cards tapped, no answer
						// pending, no mode 8 taps.
						for (int i = 0; i < 30; i++) {
							cartamostrada[i] = false;
						}
						buscamossolucion = false;
						contadornumcartas = 0;
						followme.clear();
						OcultarCartas();
						// Only the first play of a round draws sounds. A replay reuses
						// numbersorig, and the card layout made on the first play stays as it is.
						if (VecesPlayed == 0) {
							// Leemos el número de audios que toca reproducir y obtenemos de forma aleatoria los números de esos audios
							CreateRandomList(AudiosToPlay);
						}
						// Playback starts from index 0 on every press, including a replay.
						AudiosPlayed = 0;
						
						// The first sound starts now, and mAudiosATocar plays the rest one per
						// second.
						AudioATocar = numbersorig.get(AudiosPlayed);
						LoadMPFile(AudioATocar);
						AudiosPlayed = AudiosPlayed + 1;
						// Counts this press against VecesToPlay. The label below then shows the
						// plays left, which is 2 - 1 = 1 after the first press.
						VecesPlayed = VecesPlayed + 1;
						BtPlay.setText("Play ("+ String.valueOf(VecesToPlay - VecesPlayed)+")");
						if (lenguaje.equals("es")){
							BtPlay.setText("Tocar ("+ String.valueOf(VecesToPlay - VecesPlayed)+")");
						}
						// Puts the speaker icon on the first card, because AudiosPlayed is 1 at
						// this point.
						DibujarSpeaker(AudiosPlayed);
						
						
						
					 
						// AudiosToPlay starts at 3, so the runnable is posted; it plays the
						// remaining sounds and then shows the cards.
						if (AudiosPlayed < AudiosToPlay){
							mHandlerAudiosATocar.postDelayed(mAudiosATocar,
								1000);
						}
					}
				} else if (v == BtTrainingback) {	
					finish();
				}else if (v == BtInfo) {	
					DialogoInfo();
				}	else if (mostrado==true) {
					// Modes 6 and 7 take a single tap as the answer, so further taps are ignored
					// until the next round shows the cards. Mode 8 keeps mostrado set so it can
					// collect one tap per sound.
					if (election<8){				
						mostrado=false;
					}
					// Assume the answer is right; the check for the tapped card can only clear it.
					acertado = true;
					if (election==6){

						// Mode 6: the tapped cell's index in the shuffled numbers must hold
						// missedcard. BtTraining13 is index 2, so it is right only if
						// numbers.get(2) equals missedcard. Cells past the end of numbers cannot
						// be tapped, because Visibles hides those cards.
						if (v==BtTraining11) {
							if (numbers.get(0)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining12) {
							if (numbers.get(1)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining13){
							if (numbers.get(2)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining14){
							if (numbers.get(3)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining15){
							if (numbers.get(4)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining21){
							if (numbers.get(5)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining22){
							if (numbers.get(6)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining23){
							if (numbers.get(7)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining24){
							if (numbers.get(8)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining25){
							if (numbers.get(9)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining31){
							if (numbers.get(10)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining32){
							if (numbers.get(11)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining33){
							if (numbers.get(12)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining34){
							if (numbers.get(13)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining35){
							if (numbers.get(14)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining41) {
							if (numbers.get(15)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining42) {
							if (numbers.get(16)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining43) {
							if (numbers.get(17)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining44) {
							if (numbers.get(18)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining45) {
							if (numbers.get(19)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining51) {
							if (numbers.get(20)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining52) {
							if (numbers.get(21)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining53) {
							if (numbers.get(22)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining54) {
							if (numbers.get(23)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining55) {
							if (numbers.get(24)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining61) {
							if (numbers.get(25)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining62) {
							if (numbers.get(26)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining63) {
							if (numbers.get(27)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining64) {
							if (numbers.get(28)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining65) {
							if (numbers.get(29)!=missedcard){
								acertado = false;
							}	
						}
						// A single tap completes the answer in this mode.
						buscamossolucion=true;
						
					//-----------------------------------------------------
					} else if (election==7){
						// Mode 7: the same check, made against wasthere because it holds the cards
						// shown in this mode.
						if (v==BtTraining11) {
							if (wasthere.get(0)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining12) {
							if (wasthere.get(1)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining13){
							if (wasthere.get(2)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining14){
							if (wasthere.get(3)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining15){
							if (wasthere.get(4)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining21){
							if (wasthere.get(5)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining22){
							if (wasthere.get(6)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining23){
							if (wasthere.get(7)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining24){
							if (wasthere.get(8)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining25){
							if (wasthere.get(9)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining31){
							if (wasthere.get(10)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining32){
							if (wasthere.get(11)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining33){
							if (wasthere.get(12)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining34){
							if (wasthere.get(13)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining35){
							if (wasthere.get(14)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining41) {
							if (wasthere.get(15)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining42) {
							if (wasthere.get(16)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining43) {
							if (wasthere.get(17)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining44) {
							if (wasthere.get(18)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining45) {
							if (wasthere.get(19)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining51) {
							if (wasthere.get(20)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining52) {
							if (wasthere.get(21)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining53) {
							if (wasthere.get(22)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining54) {
							if (wasthere.get(23)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining55) {
							if (wasthere.get(24)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining61) {
							if (wasthere.get(25)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining62) {
							if (wasthere.get(26)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining63) {
							if (wasthere.get(27)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining64) {
							if (wasthere.get(28)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining65) {
							if (wasthere.get(29)!=missedcard){
								acertado = false;
							}	
						}
						// Mode 7 also ends the answer with one tap.
						buscamossolucion=true;
						
					} else if (election==8){
						// Mode 8: a tap counts only on a card not yet tapped this round, or on
						// Clear. YaApretado returns true for Clear, so Clear is let through
						// separately here.
						if (YaApretado(v)==false || v==BtClear){
							contadornumcartas=contadornumcartas+1;

							// Clear becomes usable after the first tap, so the player can start
							// the order over.
							if (contadornumcartas==1){
								BtClear.setVisibility(View.VISIBLE);
							}
							// Clear restores the card images and sets the count to zero, which
							// also undoes the increment for this press.
							if (v==BtClear){
								Clear();
							}

							// Each tapped card shows its tap number and adds its 1-based grid
							// position to followme. BtTraining11 is 1 and BtTraining65 is 30.
							if (v==BtTraining11) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(1);
	   						}
							if (v==BtTraining12) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(2);
	   						}
							if (v==BtTraining13) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(3);
	   						}
							if (v==BtTraining14) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(4);
	   						}
							if (v==BtTraining15) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(5);
	   						}
							if (v==BtTraining21) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(6);
	   						}
							if (v==BtTraining22) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(7);
	   						}
							if (v==BtTraining23) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(8);
	   						}
							if (v==BtTraining24) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(9);
	   						}
							if (v==BtTraining25) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(10);
	   						}
							if (v==BtTraining31) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(11);
	   						}
							if (v==BtTraining32) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(12);
	   						}
							if (v==BtTraining33) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(13);
	   						}
							if (v==BtTraining34) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(14);
	   						}
							if (v==BtTraining35) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(15);
	   						}
							if (v==BtTraining41) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(16);
	   						}
							if (v==BtTraining42) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(17);
	   						}
							if (v==BtTraining43) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(18);
	   						}
							if (v==BtTraining44) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(19);
	   						}
							if (v==BtTraining45) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(20);
	   						}
							if (v==BtTraining51) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(21);
	   						}
							if (v==BtTraining52) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(22);
	   						}
							if (v==BtTraining53) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(23);
	   						}
							if (v==BtTraining54) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(24);
	   						}
							if (v==BtTraining55) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(25);
	   						}
							if (v==BtTraining61) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(26);
	   						}
							if (v==BtTraining62) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(27);
	   						}
							if (v==BtTraining63) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(28);
	   						}
							if (v==BtTraining64) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(29);
	   						}
							if (v==BtTraining65) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(30);
	   						}
						// Once as many cards are tapped as sounds were played, the order is
						// complete: Clear is hidden and the order is checked.
						if (contadornumcartas>=AudiosToPlay){
							buscamossolucion=true;
							BtClear.setVisibility(View.INVISIBLE);
							// acertado was set to true above. ComprobamosAcierto clears it on any
							// wrong position and flags every wrong position.
							ComprobamosAcierto();
							
						}
       				}
       				
					}
					// Score or penalize a completed answer.
					if (buscamossolucion){
						if (acertado == true){
							// 68 and 69 are the two result sounds in LoadMPFile's switch: 68 is
							// played after a right answer and 69 after a wrong one.
							LoadMPFile(68);
							// Points = 15, plus 5 for each life left including the current one,
							// plus 5 for each sound, plus 15 for each play below 2. A first round
							// with no errors and one play gives 15 + 3*5 + 3*5 + (2-1)*15 = 60.
							// After a replay the last term is 0, which gives 45.
							NumberOfPoints=NumberOfPoints+15+((this.NumberOfLifes-CurrentLife+1)*5)+AudiosToPlay*5+(2-VecesPlayed)*15;
							NumberOfAciertos=NumberOfAciertos+1;
							Points.setText(String.valueOf(NumberOfPoints));
							// With 4 sounds, the first correct round ends the game. The master
							// screen is opened, CurrentLife is moved past the lives so game clicks
							// stop, and the Finish dialog offers a new game.
							if (AudiosToPlay==4 && NumberOfAciertos>=1){
								Intent iActivityPromocion = new Intent(this,MasterActivity.class);
								startActivity(iActivityPromocion);
								// Putting CurrentLife past the lives stops onClick from taking
								// game clicks behind the dialog.
								CurrentLife=NumberOfLifes+1;
								Dialogo("Finish");
							}else if (NumberOfAciertos>=3){
								
								
							
							// Three correct rounds raise the sound count by one and start a new
							// count. For example, from 3 sounds, three right answers lead to
							// rounds of 4.
							AudiosToPlay=AudiosToPlay+1;
							NumberOfAciertos=0;
							// The first time the count reaches 30 (20 in mode 7), play drops back
							// to 15 sounds with one play per round. The second time, the game ends
							// with a record check and the Done dialog.
							if ((AudiosToPlay==30) || (election==7 && AudiosToPlay==20)){
								if (VecesToPlay==2){
									AudiosToPlay=15;
									VecesToPlay=1;
								} else{
									// Second time at the limit: end the game by moving CurrentLife
									// past the lives, then check the score for a record.
									CurrentLife=NumberOfLifes+1;
									
									try {
										// PuntosHechos takes the points before the high-score
										// check.
										PuntosHechos=NumberOfPoints;
										ComprobarHighScores(ImissYouActivity.this);
									} catch (IOException e) {
										e.printStackTrace();
									}
									
									
								// Done is shown after the record check, so the file already holds
								// any new record.
								Dialogo("Done");
								}
								
							}
							}
							
							// The board is reset for the next round whether or not the level
							// changed.
							mostrado=false;
							if (election==6){
								Visibles(AudiosToPlay+1);
							} else {
								Visibles(AudiosToPlay);
							}
							OcultarCartas();
							// A right answer starts a new round, so the next Play draws new
							// sounds.
							VecesPlayed=0;
							
							
							BtPlay.setText("Play ("+ String.valueOf(VecesToPlay - VecesPlayed)+")");
							if (lenguaje.equals("es")){
								BtPlay.setText("Tocar ("+ String.valueOf(VecesToPlay - VecesPlayed)+")");
							}
							
						} else {
							// Wrong answer: a life is lost and the icons are hidden from the
							// right, then the error sound plays and the solution blinks 200 ms
							// later. The blink's last step checks for game over.
							CurrentLife=CurrentLife+1;
	    						if (CurrentLife==2){
	    							Life3.setVisibility(View.INVISIBLE);
	    						} else if (CurrentLife==3){
	    							Life2.setVisibility(View.INVISIBLE);
	    						} else if (CurrentLife==4){
	    							Life1.setVisibility(View.INVISIBLE);
	    						} 
	    						// The error sound plays first; the blink then runs on its own
	    						// handler.
	    						LoadMPFile(69);
	    						mHandlerParpadeo.postDelayed(mParpadeo, 200);
	    						
						}
						
						
						
					}
					
				}
			}
			
			
			// Handling is finished, so the next click is accepted.
			clicktocado=false;
		}
		
	}


	/**
	 * Shows a non-cancelable end dialog. Done follows the top level, Over follows the loss of all
	 * lives (with a record line when bnewrecord is set), and Finish follows the promotion. Yes
	 * starts a new game through OtraPartida and No closes the activity. Any other tipo leaves msg
	 * empty.
	 */
	void Dialogo(String tipo) {
		final AlertDialog.Builder builder;
		final AlertDialog alert;
        String afirmativo = "Yes";
		String msg = "";
		String msg0 = "";
		String msg1 = "";
		String msg3= "Play again?";
		String eol = System.getProperty("line.separator");


		//Dialogo de Felicitaciones por victoria. ¿Deseas seguir jugando?
		if(tipo.contains("Done")){
			msg0 = "C O N G R A T U L A T I O N S !!!" + eol;
			msg1 = "I CANNOT BELIEVE IT!!!" + eol + 
			"YOU ARE SIMPLY GREAT!!!" + eol ;  
			if(lenguaje.equals("es")){
				msg0 = "¡¡ E N H O R A B U E N A !!" + eol;
				msg1 = "¡NO ME LO PUEDO CREER!" + eol + 
				"¡ERES SIMPLEMENTE GENIAL!" + eol ;  
				msg3= "¿Quieres jugar de nuevo?";
				afirmativo = "Sí";
				}			
			msg = msg0 + msg1 + msg3;   


		
		} 
		else 
		//Dialogo de fin de juego, resaltando si hay Nuevo Record
		if(tipo.contains("Over")){
			// bnewrecord comes from the ComprobarHighScores call made just before this dialog.
			if(!bnewrecord){
		    msg1 = "GREAT Played! (" + String.valueOf(NumberOfPoints) + " Points!)";   
			msg3= "Play again?";
			if(lenguaje.equals("es")){
				msg1 = "¡MUY BIEN JUGADO! (" + String.valueOf(NumberOfPoints) + " Points!)";   
				msg3= "¿Quieres jugar de nuevo?";
				afirmativo = "Sí";
				}			
			msg = msg1 + eol + msg3;   
			} else {
				msg0 = "C O N G R A T U L A T I O N S !!!" + eol;
				msg1 = "NEW BEST SCORE! (" + String.valueOf(NumberOfPoints) + " Points)";   
				msg3= "Play again?";
				if(lenguaje.equals("es")){
					msg0 = "¡¡E N H O R A B U E N A!!" + eol;
					msg1 = "¡NUEVO RECORD! (" + String.valueOf(NumberOfPoints) + " Puntos)";   
					msg3= "¿Quieres jugar de nuevo?";
					afirmativo = "Sí";
					}			
				msg = msg0+msg1 + eol + msg3;   
				}

  
			
		} else
			if(tipo.contains("Finish")){
				// Finish: an invitation to the master version, shown after that screen has been
				// started.
				msg0 = "We hope you enjoyed the trial." + eol;
				msg0 = msg0 + "Try your limits with the MASTER version!"+ eol;
				msg3= "Play again?";
				if(lenguaje.equals("es")){
					msg0 = "Esperamos hayas disfrutado la versión de prueba." + eol;
					msg0 = msg0 + "No dudes en probar tus límites con la ¡versión MASTER!"+ eol;
					msg3= "¿Quieres jugar de nuevo?";
					afirmativo = "Sí claro";
					}			
				msg = msg0 + eol + msg3;   
				
			}
			// The dialog cannot be cancelled, so the player has to pick one of the two buttons.
			builder = new AlertDialog.Builder(this);
			builder.setMessage(msg)
			.setCancelable(false)
			.setPositiveButton(afirmativo, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Resets everything for a new game in the same mode; the high-score table is kept.
				OtraPartida();
				dialog.cancel();
			}
			})
			.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				// finish ends the activity, and onDestroy then frees the player.
				finish();
				dialog.cancel();
			}
			});
			alert = builder.create();
			alert.show();
		


	}	
	

	
	/**
	 * Shows the current mode's instructions with a single button that only closes the dialog. In
	 * Spanish, mode 6 also sets the Spanish title again.
	 */
	void DialogoInfo(){
        final AlertDialog.Builder builder;
        final AlertDialog alert;
        String eol = System.getProperty("line.separator");
        String msg1 = "";
        String msg3= "";
        String msg = "";
        String afirmativo = "OK";
		
// Same texts as onCreate's instructions. Any election other than 6 or 7 gets the third mode's
// text.
if (election == 6){
            msg1 = "I MISS YOU!";   
			msg3= "Tap the 'Play' button to listen to the audios and find out which one of the images was not played";
			msg = msg1 + eol + eol + msg3;  
			if(lenguaje.equals("es")){
                setTitle(R.string.title_I_miss_you_es);
                msg1 = "¡TE ECHO DE MENOS!";   
				msg3= "Presiona el botón de 'Tocar' para escuchar los audios y encuentra la imagen que no fue tocada.";
				msg = msg1 + eol + eol + msg3; 
				afirmativo = "Entendido";
			}			
			
			}
		else
			if(election ==7){    
			
				msg1 = "I WAS THERE!";   
				msg3= "Tap the 'Play' button to listen to the audios and find out which one of the images was played.";
				msg = msg1 + eol + eol + msg3;  
				if(lenguaje.equals("es")){
					msg1 = "¡ESTUVE ALLI!";   
					msg3= "Presiona el botón de 'Tocar' para escuchar los audios y encuentra la imagen que fue tocada.";
					afirmativo = "Entendido";
					msg = msg1 + eol + eol + msg3;  
				}				
				
			}		
			else{
				msg1 = "FOLLOW ME!";
				msg3= "Tap the 'Play' button to listen to the audios and find out the order they were played.";
				msg = msg1 + eol + eol + msg3;  
				if(lenguaje.equals("es")){
					msg1 = "¡SIGUEME!";
					msg3= "Presiona el botón de 'Tocar' para escuchar los audios y marca el orden en que fueron tocados.";
					afirmativo = "Entendido";
					msg = msg1 + eol + eol + msg3;  
				}								
								
			}

		// The dialog cannot be cancelled, so it closes only through its button.
		builder = new AlertDialog.Builder(this);
		builder.setMessage(msg)
		.setCancelable(false)
		.setPositiveButton(afirmativo, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		alert = builder.create();
		alert.show();

	}	

	/**
	 * Restores the values the fields are declared with (2 plays, 3 sounds, 3 lives, no points),
	 * shows every life and clears all sound lists, then lays out the face-down cards for the mode.
	 * election and the high scores are kept.
	 */
	void OtraPartida(){

		VecesToPlay = 2;
		VecesPlayed = 0;
		AudiosToPlay = 3;
		AudiosPlayed = 0;
		NumberOfLifes = 3;
		CurrentLife = 1;
		NumberOfPoints = 0;
		NumberOfAciertos = 0;

		Life1.setVisibility(View.VISIBLE);
		Life2.setVisibility(View.VISIBLE);
		Life3.setVisibility(View.VISIBLE);
		Points.setText("0");
		// With the lists empty, the next Play, with VecesPlayed at 0, draws a new list before
		// anything reads them.
		numbers.clear();
		numbersorig.clear();
		wasthere.clear();
		followme.clear();
		if(election == 6){
			Visibles(AudiosToPlay + 1);
            }
		else{
			Visibles(AudiosToPlay);
		}
            OcultarCartas();
            VecesPlayed = 0;
            BtPlay.setText("Play ("+String.valueOf(VecesToPlay-VecesPlayed)+")");
            if(lenguaje.equals("es")){
                BtPlay.setText("Tocar ("+String.valueOf(VecesToPlay-VecesPlayed)+")");
            }       
		
	}
	
	/**
	 * Mode 8: shows the card images again in place of the tap numbers so the player can redo the
	 * order. The tap marks, the tap count and followme are cleared, and Clear hides itself until
	 * the next first tap.
	 */
	void Clear() {
		
		for(int i=0;i<30;i++){			
			cartamostrada[i] = false;   
		}
		// Cards 1 to AudiosToPlay show numbers in its shuffled order, which is the same layout
		// AfterAudiosPlayed made.
		for(int i=1;i<AudiosToPlay + 1;i++){
			// numbers holds AudiosToPlay entries in mode 8, so i - 1 stays within the list.
			int imagen = numbers.get(i-1);
			
			switch (i) {
			case 1:{
				LoadImageFile(BtTraining11,imagen);
				break;
            	}                    	
			case 2:{
				LoadImageFile(BtTraining12,imagen);
			break;
	            }                    	
			case 3:{
				LoadImageFile(BtTraining13,imagen);
			break;
	            }          
			case 4:{
				LoadImageFile(BtTraining14,imagen);
			break;
	            }       
			case 5:{
				LoadImageFile(BtTraining15,imagen);
			break;
	            }
			case 6:{
				LoadImageFile(BtTraining21,imagen);
			break;
	            }
			case 7:{
				LoadImageFile(BtTraining22,imagen);
			break;
	            }
			case 8:{
				LoadImageFile(BtTraining23,imagen);
			break;
	            }
			case 9:{
				LoadImageFile(BtTraining24,imagen);
			break;
	            }
			case 10:{
				LoadImageFile(BtTraining25,imagen);
			break;
	            }
			case 11:{
				LoadImageFile(BtTraining31,imagen);
			break;
	            }
			case 12:{
				LoadImageFile(BtTraining32,imagen);
			break;
	            }
			case 13:{
				LoadImageFile(BtTraining33,imagen);
			break;
	            }
			case 14:{
				LoadImageFile(BtTraining34,imagen);
			break;
	            }
			case 15:{
				LoadImageFile(BtTraining35,imagen);
			break;
	            }
			case 16:{
				LoadImageFile(BtTraining41,imagen);
			break;
	            }
			case 17:{
				LoadImageFile(BtTraining42,imagen);
			break;
	            }
			case 18:{
				LoadImageFile(BtTraining43,imagen);
			break;
	            }
			case 19:{
				LoadImageFile(BtTraining44,imagen);
			break;
	            }
			case 20:{
				LoadImageFile(BtTraining45,imagen);
			break;
	            }
			case 21:{
				LoadImageFile(BtTraining51,imagen);
			break;
	            }
			case 22:{
				LoadImageFile(BtTraining52,imagen);
			break;
	            }
			case 23:{
				LoadImageFile(BtTraining53,imagen);
			break;
	            }
			case 24:{
				LoadImageFile(BtTraining54,imagen);
			break;
	            }
			case 25:{
				LoadImageFile(BtTraining55,imagen);
			break;
	            }
			case 26:{
				LoadImageFile(BtTraining61,imagen);
			break;
	            }
			case 27:{
				LoadImageFile(BtTraining62,imagen);
			break;
	            }
			case 28:{
				LoadImageFile(BtTraining63,imagen);
			break;
	            }
			case 29:{
				LoadImageFile(BtTraining64,imagen);
			break;
	            }
			case 30:{
				LoadImageFile(BtTraining65,imagen);
			break;
	            }

			default:
				break;
			}    				
		}    			
		// The cards are face up again, so taps count as answers once more.
		mostrado = true;
		// Play works again, so the player can use a remaining replay.
		AllowedToPlay = true;
		contadornumcartas = 0;	        	
    	followme.clear();    	
    	BtClear.setVisibility(View.INVISIBLE);    	
	}
 
    

	/**
	 * Fills numbers and numbersorig with AudiosToBePlayed + 1 distinct sound numbers from 1 to 40,
	 * in the same order in both lists; the last one is the extra that playback never reaches.
	 * wasthere and followme are emptied. The loop draws until it has enough distinct values, so it
	 * needs AudiosToBePlayed + 1 to be at most 40 in order to end.
	 */
	public void CreateRandomList(int AudiosToBePlayed){
		boolean bencontrado;		
		
		int AudioAct = 0;
        int randaudioact;
		
		numbers.clear();
		numbersorig.clear();
		wasthere.clear();		
		followme.clear();
	
		// Fills the lists with AudiosToBePlayed + 1 distinct random audios
		while (AudioAct<AudiosToBePlayed+1){
			bencontrado = false;
			randaudioact = GenerateRandomNumber(1,40);

			// A linear scan rejects a value already drawn. With [7, 21] drawn, another 21 is
			// thrown away and the loop draws again.
			for (int i=0; i<numbers.size(); i++) {						
				int elemlistval = numbers.get(i);
				if(randaudioact==elemlistval){
					bencontrado = true;
				}
			}
			
			// Both lists get the same value at the same position. numbersorig keeps this order for
			// playback, while numbers is reordered later.
			if(!bencontrado){
				numbers.add(randaudioact);				
				numbersorig.add(randaudioact);
				AudioAct++;
			}
			 
		}
	}	
	/**
	 * Returns a uniform int from n1 to n2 inclusive, using a new Random on each call. For (1, 40):
	 * nextInt(40) gives 0 to 39, adding 1 gives 1 to 40, and adding n1 - 1 = 0 leaves 1 to 40.
	 */
	public int GenerateRandomNumber(int n1,int n2){
		Random rand = new Random();
		int rndInt = rand.nextInt(n2-n1+1) + 1;
		return rndInt + n1 - 1;
	}
	/**
	 * Checks a complete mode 8 order. For each position i, followme[i] is the tapped cell, numbers
	 * at that cell minus one is the image shown there, and it must equal numbersorig[i], the i-th
	 * played sound. Example: numbersorig starts [12, 5, 30], numbers is [5, 30, 12], and the taps
	 * are cells 3, 1, 2. Then numbers[2] = 12, numbers[0] = 5 and numbers[1] = 30, so all three
	 * match.
	 */
	void ComprobamosAcierto(){
		
		// Flags from an earlier check are dropped first.
		for(int i=0;i<30;i++) {cartafallada[i] = false;}
		
		// In mode 8, numbers.size() equals AudiosToPlay because AfterAudiosPlayed removed the
		// extra entry, and followme holds that many taps when this runs.
		for(int i=0;i<numbers.size();i++){
			
			// followme values are 1-based grid positions, hence the - 1 when indexing numbers.
			int elemlistvalfol = followme.get(i);   			
			int elemlistvalnum = numbers.get(elemlistvalfol-1);   			
			int elemlistvalorig = numbersorig.get(i);
			
			// A mismatch clears acertado and flags the position for the blink.
			if(elemlistvalnum != elemlistvalorig){
				acertado = false;
				cartafallada[i] = true;
			}
			
		}
	}
	// Marks the card as shown and returns whether it had already been pressed (or is not a card)
	boolean YaApretado(View v) {
		// Only the first tap on a card in a round returns false, and the card stays marked until
		// Play or Clear resets cartamostrada.
		boolean ret = false;
	    if(v == BtTraining11){  
	    	if(cartamostrada[0]) ret = true;
	    	cartamostrada[0] = true;   
	    } else      
	    if(v == BtTraining12){  
	    	if(cartamostrada[1]) ret = true;
	    	cartamostrada[1] = true;   
	    } else
	    if(v == BtTraining13){  
	    	if(cartamostrada[2]) ret = true;
	    	cartamostrada[2] = true;   
	    } else
	    if(v == BtTraining14){  
	    	if(cartamostrada[3]) ret = true;
	    	cartamostrada[3] = true;   
	    } else
	    if(v == BtTraining15){  
	    	if(cartamostrada[4]) ret = true;
	    	cartamostrada[4] = true;   
	    } else
	    if(v == BtTraining21){  
	    	if(cartamostrada[5]) ret = true;
	    	cartamostrada[5] = true;   
	    } else
	    if(v == BtTraining22){  
	    	if(cartamostrada[6]) ret = true;
	    	cartamostrada[6] = true;   
	    } else
	    if(v == BtTraining23){  
	    	if(cartamostrada[7]) ret = true;
	    	cartamostrada[7] = true;   
	    } else
	    if(v == BtTraining24){  
	    	if(cartamostrada[8]) ret = true;
	    	cartamostrada[8] = true;   
	    } else
	    if(v == BtTraining25){  
	    	if(cartamostrada[9]) ret = true;
	    	cartamostrada[9] = true;   
	    } else
	    if(v == BtTraining31){  
	    	if(cartamostrada[10]) ret = true;
	    	cartamostrada[10] = true;   
	    } else
	    if(v == BtTraining32){  
	    	if(cartamostrada[11]) ret = true;
	    	cartamostrada[11] = true;   
	    } else
	    if(v == BtTraining33){  
	    	if(cartamostrada[12]) ret = true;
	    	cartamostrada[12] = true;   
	    } else
	    if(v == BtTraining34){  
	    	if(cartamostrada[13]) ret = true;
	    	cartamostrada[13] = true;   
	    } else
	    if(v == BtTraining35){  
	    	if(cartamostrada[14]) ret = true;
	    	cartamostrada[14] = true;   
	    } else
	    if(v == BtTraining41){  
	    	if(cartamostrada[15]) ret = true;
	    	cartamostrada[15] = true;   
	    } else
	    if(v == BtTraining42){  
	    	if(cartamostrada[16]) ret = true;
	    	cartamostrada[16] = true;   
	    } else
	    if(v == BtTraining43){  
	    	if(cartamostrada[17]) ret = true;
	    	cartamostrada[17] = true;   
	    } else
	    if(v == BtTraining44){  
	    	if(cartamostrada[18]) ret = true;
	    	cartamostrada[18] = true;   
	    } else
	    if(v == BtTraining45){  
	    	if(cartamostrada[19]) ret = true;
	    	cartamostrada[19] = true;   
	    } else
	    if(v == BtTraining51){  
	    	if(cartamostrada[20]) ret = true;
	    	cartamostrada[20] = true;   
	    } else
	    if(v == BtTraining52){  
	    	if(cartamostrada[21]) ret = true;
	    	cartamostrada[21] = true;   
	    } else
	    if(v == BtTraining53){  
	    	if(cartamostrada[22]) ret = true;
	    	cartamostrada[22] = true;   
	    } else
	    if(v == BtTraining54){  
	    	if(cartamostrada[23]) ret = true;
	    	cartamostrada[23] = true;   
	    } else
	    if(v == BtTraining55){  
	    	if(cartamostrada[24]) ret = true;
	    	cartamostrada[24] = true;   
	    } else
	    if(v == BtTraining61){  
	    	if(cartamostrada[25]) ret = true;
	    	cartamostrada[25] = true;   
	    } else
	    if(v == BtTraining62){  
	    	if(cartamostrada[26]) ret = true;
	    	cartamostrada[26] = true;   
	    } else
	    if(v == BtTraining63){  
	    	if(cartamostrada[27]) ret = true;
	    	cartamostrada[27] = true;   
	    } else
	    if(v == BtTraining64){  
	    	if(cartamostrada[28]) ret = true;
	    	cartamostrada[28] = true;   
	    } else
	    if(v == BtTraining65){  
	    	if(cartamostrada[29]) ret = true;
	    	cartamostrada[29] = true;   
	    } else
	    ret = true;
	    
	    return ret;		
	}
	// Shows on the card the number of the order in which it was pressed
	boolean MostrarNumCarta(View v, int contadornumcartas){
		// Counts above 30 leave the card unchanged. The method returns false in every case, and
		// onClick does not use the result.
		boolean ret = false;
		    	

		switch(contadornumcartas) {
	    case 1: 
	    	v.setBackgroundResource(R.drawable.ic_1);
	    	break;
	    case 2: 
	    	v.setBackgroundResource(R.drawable.ic_2);
	    	break;
	    case 3: 
	    	v.setBackgroundResource(R.drawable.ic_3);
	    	break;
	    case 4: 
	    	v.setBackgroundResource(R.drawable.ic_4);
	    	break;
	    case 5: 
	    	v.setBackgroundResource(R.drawable.ic_5);
	    	break;
	    case 6: 
	    	v.setBackgroundResource(R.drawable.ic_6);
	    	break;
	    case 7: 
	    	v.setBackgroundResource(R.drawable.ic_7);
	    	break;
	    case 8: 
	    	v.setBackgroundResource(R.drawable.ic_8);
	    	break;
	    case 9: 
	    	v.setBackgroundResource(R.drawable.ic_9);
	    	break;
	    case 10: 
	    	v.setBackgroundResource(R.drawable.ic_10);
	    	break;	
	    case 11: 
	    	v.setBackgroundResource(R.drawable.ic_11);
	    	break;
	    case 12: 
	    	v.setBackgroundResource(R.drawable.ic_12);
	    	break;
	    case 13: 
	    	v.setBackgroundResource(R.drawable.ic_13);
	    	break;
	    case 14: 
	    	v.setBackgroundResource(R.drawable.ic_14);
	    	break;	
	    case 15: 
	    	v.setBackgroundResource(R.drawable.ic_15);
	    	break;
	    case 16: 
	    	v.setBackgroundResource(R.drawable.ic_16);
	    	break;	
	    case 17: 
	    	v.setBackgroundResource(R.drawable.ic_17);
	    	break;
	    case 18: 
	    	v.setBackgroundResource(R.drawable.ic_18);
	    	break;	
	    case 19: 
	    	v.setBackgroundResource(R.drawable.ic_19);
	    	break;
	    case 20: 
	    	v.setBackgroundResource(R.drawable.ic_20);
	    	break;
	    case 21: 
	    	v.setBackgroundResource(R.drawable.ic_21);
	    	break;
	    case 22: 
	    	v.setBackgroundResource(R.drawable.ic_22);
	    	break;
	    case 23: 
	    	v.setBackgroundResource(R.drawable.ic_23);
	    	break;
	    case 24: 
	    	v.setBackgroundResource(R.drawable.ic_24);
	    	break;	
	    case 25: 
	    	v.setBackgroundResource(R.drawable.ic_25);
	    	break;
	    case 26: 
	    	v.setBackgroundResource(R.drawable.ic_26);
	    	break;	
	    case 27: 
	    	v.setBackgroundResource(R.drawable.ic_27);
	    	break;
	    case 28: 
	    	v.setBackgroundResource(R.drawable.ic_28);
	    	break;	
	    case 29: 
	    	v.setBackgroundResource(R.drawable.ic_29);
	    	break;
	    case 30: 
	    	v.setBackgroundResource(R.drawable.ic_30);
	    	break;	
	    default: break;
		  }

		return ret;
	}
    
    /**
     * Sets a card's background to the image for sound number ImageNumber, from 1 to 67, using the
     * same numbering as LoadMPFile so that a card's picture matches its sound. Any other number,
     * including 0, leaves the background as it was.
     */
    public void LoadImageFile (View v, int ImageNumber) {
    switch(ImageNumber) {
	case 1: 
		v.setBackgroundResource(R.drawable.ic_bee);
	break;
	case 2:
		v.setBackgroundResource(R.drawable.ic_dog);
		break;
	case 3:
		v.setBackgroundResource(R.drawable.ic_dolphin);
		break;
	case 4:
		v.setBackgroundResource(R.drawable.ic_donkey);
		break;
	case 5:
		v.setBackgroundResource(R.drawable.ic_grillo);
		break;
	case 6:
		v.setBackgroundResource(R.drawable.ic_duck);
		break;
	case 7:
		v.setBackgroundResource(R.drawable.ic_cat);
		break;
	case 8:
		v.setBackgroundResource(R.drawable.ic_frog);
		break;
	case 9:
		v.setBackgroundResource(R.drawable.ic_bird);
		break;
	case 10:
		v.setBackgroundResource(R.drawable.ic_woodpecker);
		break;
	case 11:
		v.setBackgroundResource(R.drawable.ic_cow);
		break;
	case 12:
		v.setBackgroundResource(R.drawable.ic_sheep);
		break;
	case 13:
		v.setBackgroundResource(R.drawable.ic_horse);
		break;
	case 14:
		v.setBackgroundResource(R.drawable.ic_lion);
		break;
	case 15:
		v.setBackgroundResource(R.drawable.ic_pig);
		break;
	case 16:
		v.setBackgroundResource(R.drawable.ic_cuckoo);
		break;
	case 17:
		v.setBackgroundResource(R.drawable.ic_chicken);
		break;
	case 18:
		v.setBackgroundResource(R.drawable.ic_wolf);
		break;
	case 19:
		v.setBackgroundResource(R.drawable.ic_monkey);
		break;
	case 20:
		v.setBackgroundResource(R.drawable.ic_elephant);
		break;
	case 21:
		v.setBackgroundResource(R.drawable.ic_crow);
		break;
	case 22:
		v.setBackgroundResource(R.drawable.ic_goat);
		break;
	case 23:
		v.setBackgroundResource(R.drawable.ic_helicopter);
		break;
	case 24:
		v.setBackgroundResource(R.drawable.ic_babylaughs);
		break;
	case 25:
		v.setBackgroundResource(R.drawable.ic_babycrying);
		break;
	case 26:
		v.setBackgroundResource(R.drawable.ic_formula);
		break;
	case 27:
		v.setBackgroundResource(R.drawable.ic_moto);
		break;
	case 28:
		v.setBackgroundResource(R.drawable.ic_tractor);
		break;
	case 29:
		v.setBackgroundResource(R.drawable.ic_rain);
		break;
	case 30:
		v.setBackgroundResource(R.drawable.ic_yawn);
		break;
	case 31:
		v.setBackgroundResource(R.drawable.ic_thunder);
		break;
	case 32:
		v.setBackgroundResource(R.drawable.ic_tarzan);
		break;
	case 33:
		v.setBackgroundResource(R.drawable.ic_trompet);
		break;
	case 34:
		v.setBackgroundResource(R.drawable.ic_bigben);
		break;
	case 35:
		v.setBackgroundResource(R.drawable.ic_drums);
		break;
	case 36:
		v.setBackgroundResource(R.drawable.ic_hack);
		break;
	case 37:
		v.setBackgroundResource(R.drawable.ic_aplause);
		break;
	case 38:
		v.setBackgroundResource(R.drawable.ic_pinkpanther);
		break;
	case 39:
		v.setBackgroundResource(R.drawable.ic_train);
		break;
	case 40:
		v.setBackgroundResource(R.drawable.ic_piano);
		break;
	case 41:
		v.setBackgroundResource(R.drawable.ic_do);
		break;
	case 42:
		v.setBackgroundResource(R.drawable.ic_re);
		break;
	case 43:
		v.setBackgroundResource(R.drawable.ic_mi);
		break;
	case 44:
		v.setBackgroundResource(R.drawable.ic_fa);
		break;
	case 45:
		v.setBackgroundResource(R.drawable.ic_sol);
		break;
	case 46:
		v.setBackgroundResource(R.drawable.ic_la);
		break;
	case 47:
		v.setBackgroundResource(R.drawable.ic_si);
		break;
	case 48:
		v.setBackgroundResource(R.drawable.ic_a3);
		break;
	case 49:
		v.setBackgroundResource(R.drawable.ic_asos3);
		break;
	case 50:
		v.setBackgroundResource(R.drawable.ic_b3);
		break;
	case 51:
		v.setBackgroundResource(R.drawable.ic_c4);
		break;
	case 52:
		v.setBackgroundResource(R.drawable.ic_csos4);
		break;
	case 53:
		v.setBackgroundResource(R.drawable.ic_d4);
		break;
	case 54:
		v.setBackgroundResource(R.drawable.ic_dsos4);
		break;
	case 55:
		v.setBackgroundResource(R.drawable.ic_e4);
		break;
	case 56:
		v.setBackgroundResource(R.drawable.ic_f4);
		break;
	case 57:
		v.setBackgroundResource(R.drawable.ic_fsos4);
		break;
	case 58:
		v.setBackgroundResource(R.drawable.ic_g4);
		break;
	case 59:
		v.setBackgroundResource(R.drawable.ic_gsos4);
		break;
	case 60:
		v.setBackgroundResource(R.drawable.ic_a4);
		break;
	case 61:
		v.setBackgroundResource(R.drawable.ic_asos4);
		break;
	case 62:
		v.setBackgroundResource(R.drawable.ic_b4);
		break;
	case 63:
		v.setBackgroundResource(R.drawable.ic_c5);
		break;
	case 64:
		v.setBackgroundResource(R.drawable.ic_csos5);
		break;
	case 65:
		v.setBackgroundResource(R.drawable.ic_d5);
		break;
	case 66:
		v.setBackgroundResource(R.drawable.ic_dsos5);
		break;
	case 67:
		v.setBackgroundResource(R.drawable.ic_e5);
		break;		

	}
    }
    
    /**
     * Plays sound number numfile through the shared player. 1 to 67 are the card sounds, numbered
     * as in LoadImageFile, and 68 and 69 are the result sounds. The method opens the raw resource,
     * resets the player, points it at the resource's slice of the package file, and prepares it in
     * the background; playback starts in the prepared callback. Failures are shown as toasts
     * instead of being thrown.
     */
    public void LoadMPFile (int numfile) {

   	 switch(numfile) {
	case 1: 
		afd = getResources().openRawResourceFd(R.raw.bee);
	break;
	case 2: 
		afd = getResources().openRawResourceFd(R.raw.dog);
	break;
	case 3: 
		afd = getResources().openRawResourceFd(R.raw.dolphin);
	break;
	case 4: 
		afd = getResources().openRawResourceFd(R.raw.donkey);
	break;
	case 5: 
		afd = getResources().openRawResourceFd(R.raw.grillo);
	break;
	case 6: 
		afd = getResources().openRawResourceFd(R.raw.duck);
	break;
	case 7: 
		afd = getResources().openRawResourceFd(R.raw.cat);
	break;
	case 8: 
		afd = getResources().openRawResourceFd(R.raw.frog);
	break;
	case 9: 
		afd = getResources().openRawResourceFd(R.raw.bird);
	break;
	case 10: 
		afd = getResources().openRawResourceFd(R.raw.woodpecker);
	break;
	case 11: 
		afd = getResources().openRawResourceFd(R.raw.cow);
	break;
	case 12: 
		afd = getResources().openRawResourceFd(R.raw.sheep);
	break;
	case 13: 
		afd = getResources().openRawResourceFd(R.raw.horse);
	break;
	case 14: 
		afd = getResources().openRawResourceFd(R.raw.lion);
	break;
	case 15: 
		afd = getResources().openRawResourceFd(R.raw.pig);
	break;
	case 16: 
		afd = getResources().openRawResourceFd(R.raw.cuckoo);
	break;
	case 17: 
		afd = getResources().openRawResourceFd(R.raw.chicken);
	break;
	case 18: 
		afd = getResources().openRawResourceFd(R.raw.wolf);
	break;
	case 19: 
		afd = getResources().openRawResourceFd(R.raw.monkey);
	break;
	case 20: 
		afd = getResources().openRawResourceFd(R.raw.elephant);
	break;
	case 21: 
		afd = getResources().openRawResourceFd(R.raw.crow);
	break;
	case 22: 
		afd = getResources().openRawResourceFd(R.raw.goat);
	break;
	case 23: 
		afd = getResources().openRawResourceFd(R.raw.helicopter);
	break;
	case 24: 
		afd = getResources().openRawResourceFd(R.raw.babylaughs);
	break;
	case 25: 
		afd = getResources().openRawResourceFd(R.raw.babycrying);
	break;
	case 26: 
		afd = getResources().openRawResourceFd(R.raw.formula1);
	break;
	case 27: 
		afd = getResources().openRawResourceFd(R.raw.moto);
	break;
	case 28: 
		afd = getResources().openRawResourceFd(R.raw.tractor);
	break;
	case 29: 
		afd = getResources().openRawResourceFd(R.raw.raining);
	break;
	case 30: 
		afd = getResources().openRawResourceFd(R.raw.yawn);
	break;
	case 31: 
		afd = getResources().openRawResourceFd(R.raw.thunder);
	break;
	case 32: 
		afd = getResources().openRawResourceFd(R.raw.tarzan);
	break;
	case 33: 
		afd = getResources().openRawResourceFd(R.raw.trompet);
	break;
	case 34: 
		afd = getResources().openRawResourceFd(R.raw.bigben);
	break;
	case 35: 
		afd = getResources().openRawResourceFd(R.raw.drums);
	break;
	case 36: 
		afd = getResources().openRawResourceFd(R.raw.hack);
	break;
	case 37: 
		afd = getResources().openRawResourceFd(R.raw.aplausos);
	break;
	case 38: 
		afd = getResources().openRawResourceFd(R.raw.pinkpanther);
	break;
	case 39: 
		afd = getResources().openRawResourceFd(R.raw.train);
	break;
	case 40: 
		afd = getResources().openRawResourceFd(R.raw.piano);
	break;
	case 41: 
		afd = getResources().openRawResourceFd(R.raw.do1);
	break;
	case 42: 
		afd = getResources().openRawResourceFd(R.raw.re);
	break;
	case 43: 
		afd = getResources().openRawResourceFd(R.raw.mi);
	break;
	case 44: 
		afd = getResources().openRawResourceFd(R.raw.fa);
	break;
	case 45: 
		afd = getResources().openRawResourceFd(R.raw.sol);
	break;
	case 46: 
		afd = getResources().openRawResourceFd(R.raw.la);
	break;
	case 47: 
		afd = getResources().openRawResourceFd(R.raw.si);
	break;
	case 48: 
		afd = getResources().openRawResourceFd(R.raw.a3);
	break;
	case 49: 
		afd = getResources().openRawResourceFd(R.raw.asos3);
	break;
	case 50: 
		afd = getResources().openRawResourceFd(R.raw.b3);
	break;
	case 51: 
		afd = getResources().openRawResourceFd(R.raw.c4);
	break;
	case 52: 
		afd = getResources().openRawResourceFd(R.raw.csos4);
	break;
	case 53: 
		afd = getResources().openRawResourceFd(R.raw.d4);
	break;
	case 54: 
		afd = getResources().openRawResourceFd(R.raw.dsos4);
	break;
	case 55: 
		afd = getResources().openRawResourceFd(R.raw.e4);
	break;
	case 56: 
		afd = getResources().openRawResourceFd(R.raw.f4);
	break;
	case 57: 
		afd = getResources().openRawResourceFd(R.raw.fsos4);
	break;
	case 58: 
		afd = getResources().openRawResourceFd(R.raw.g4);
	break;
	case 59: 
		afd = getResources().openRawResourceFd(R.raw.gsos4);
	break;
	case 60: 
		afd = getResources().openRawResourceFd(R.raw.a4);
	break;
	case 61: 
		afd = getResources().openRawResourceFd(R.raw.asos4);
	break;
	case 62: 
		afd = getResources().openRawResourceFd(R.raw.b4);
	break;
	case 63: 
		afd = getResources().openRawResourceFd(R.raw.c5);
	break;
	case 64: 
		afd = getResources().openRawResourceFd(R.raw.csos5);
	break;
	case 65: 
		afd = getResources().openRawResourceFd(R.raw.d5);
	break;
	case 66: 
		afd = getResources().openRawResourceFd(R.raw.dsos5);
	break;
	case 67: 
		afd = getResources().openRawResourceFd(R.raw.e5);
	break;
	case 68: 
		afd = getResources().openRawResourceFd(R.raw.acierto);
	break;
	case 69: 
		afd = getResources().openRawResourceFd(R.raw.error);
	break;
   }

	
		 try {
			// Resetting first stops any sound still playing and returns the player to the idle
			// state, which setDataSource requires.
			mp.reset();
		} 
		 catch (IllegalArgumentException e) {
			Toast.makeText(getBaseContext(), "reset1"+e.toString(), Toast.LENGTH_LONG).show();
		} 
		 catch (SecurityException e) {
			Toast.makeText(getBaseContext(), "reset2"+ e.toString(), Toast.LENGTH_LONG).show();
		} 
		 catch (IllegalStateException e) {
			Toast.makeText(getBaseContext(), "reset3"+e.toString(), Toast.LENGTH_LONG).show();
		}
		// The listener set at the end of this method replaces this one.
		mp.setOnErrorListener(new OnErrorListener() { 
           public boolean onError(MediaPlayer mp, int what, int extra) {
            	Toast.makeText(getBaseContext(), "error primero", Toast.LENGTH_LONG).show();
                   System.out.println("Media Player onError reset!");
               return true;
           }
       });
		try {
			// The offset and length select this resource inside the package file that the
			// descriptor refers to.
			mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
		}
		catch (IllegalStateException e) {
			Toast.makeText(getBaseContext(), "setdata state "+e.toString(), Toast.LENGTH_LONG).show();
		}
		catch (IOException e) {
			Toast.makeText(getBaseContext(), "setdata IO "+e.toString(), Toast.LENGTH_LONG).show();
		}
		catch (IllegalArgumentException e) {
			Toast.makeText(getBaseContext(), "setdata Argum "+e.toString(), Toast.LENGTH_LONG).show();
		}
		catch (SecurityException e) {
			Toast.makeText(getBaseContext(), "setdata Secur "+e.toString(), Toast.LENGTH_LONG).show();
		}
		try {
			// The player has its source set by now, so the descriptor is closed here, once per
			// load.
			afd.close();
		} catch (IOException e1) {
			Toast.makeText(getBaseContext(), "afd close "+e1.toString(), Toast.LENGTH_LONG).show();
		}
		 try {
			// Preparation runs in the background, and the listener below starts playback when it
			// completes.
			mp.prepareAsync();
		} catch (IllegalStateException e) {
			Toast.makeText(getBaseContext(), "prepare1"+e.toString(), Toast.LENGTH_LONG).show();
		}
		 if (mp!=null){
			 // Starts the sound as soon as it is ready. Each load registers a fresh listener in
			 // place of the previous one.
			 mp.setOnPreparedListener(new OnPreparedListener() { 
		           public void onPrepared(MediaPlayer mp) {
		          // come here when sufficient buffer will be available to begin playback
		    	   if (mp!=null){
		        	   try {
						mp.start();
					} catch (IllegalArgumentException e) {
						Toast.makeText(getBaseContext(), "start1" + e.toString(), Toast.LENGTH_LONG).show();
					} catch (SecurityException e) {
						Toast.makeText(getBaseContext(), "start2" + e.toString(), Toast.LENGTH_LONG).show();
					} catch (IllegalStateException e) {
						Toast.makeText(getBaseContext(), "start3" + e.toString(), Toast.LENGTH_LONG).show();
					}  
		          }
		           }
		       });
		 }
		 
		 // Returning true marks the error as handled, so the player does not go on to report
		 // completion.
		 mp.setOnErrorListener(new OnErrorListener() { 
	           public boolean onError(MediaPlayer mp, int what, int extra) {
	            	Toast.makeText(getBaseContext(), "error ultimo", Toast.LENGTH_LONG).show();
	                   System.out.println("Media Player onError prepare!");
	               return true;
	           }
	       });
	}
 

	/**
	 * Puts the speaker icon on card audiotoplay, counted 1 to 30 in row order (1 is BtTraining11,
	 * 6 is BtTraining21). Any other value changes nothing.
	 */
	void DibujarSpeaker(int audiotoplay){
		switch (audiotoplay) {

	case 1: 
		BtTraining11.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 2: 
		BtTraining12.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 3: 
		BtTraining13.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 4: 
		BtTraining14.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 5: 
		BtTraining15.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 6: 
		BtTraining21.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 7: 
		BtTraining22.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 8: 
		BtTraining23.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 9: 
		BtTraining24.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 10: 
		BtTraining25.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 11: 
		BtTraining31.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 12: 
		BtTraining32.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 13: 
		BtTraining33.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 14: 
		BtTraining34.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 15: 
		BtTraining35.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 16: 
		BtTraining41.setBackgroundResource(R.drawable.ic_speaker);
		break;	
	case 17: 
		BtTraining42.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 18:
		BtTraining43.setBackgroundResource(R.drawable.ic_speaker);
		break;	
	case 19: 
		BtTraining44.setBackgroundResource(R.drawable.ic_speaker);
		break;	
	case 20: 
		BtTraining45.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 21: 
		BtTraining51.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 22: 
		BtTraining52.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 23: 
		BtTraining53.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 24: 
		BtTraining54.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 25: 
		BtTraining55.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 26: 
		BtTraining61.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 27: 
		BtTraining62.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 28: 
		BtTraining63.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 29: 
		BtTraining64.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 30: 
		BtTraining65.setBackgroundResource(R.drawable.ic_speaker);
		break;
		}
	}
	/**
	 * Turns all 30 cards face down with the question mark, whether they are visible or not.
	 * Visibility is not changed.
	 */
	void OcultarCartas(){
		BtTraining11.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining12.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining13.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining14.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining21.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining22.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining23.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining24.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining31.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining32.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining33.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining34.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining41.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining42.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining43.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining44.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining51.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining52.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining53.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining54.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining15.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining25.setBackgroundResource(R.drawable.ic_questionmark);		
		BtTraining35.setBackgroundResource(R.drawable.ic_questionmark);		
		BtTraining45.setBackgroundResource(R.drawable.ic_questionmark);		
		BtTraining55.setBackgroundResource(R.drawable.ic_questionmark);		
		BtTraining61.setBackgroundResource(R.drawable.ic_questionmark);		
		BtTraining62.setBackgroundResource(R.drawable.ic_questionmark);		
		BtTraining63.setBackgroundResource(R.drawable.ic_questionmark);		
		BtTraining64.setBackgroundResource(R.drawable.ic_questionmark);		
		BtTraining65.setBackgroundResource(R.drawable.ic_questionmark);		
	}
	
	/**
	 * Maps a card to a number passed to LoadMPFile. The first four columns of rows 1 to 4 give 0
	 * to 15 in row order. The first four cards of row 5 give 16 to 19 when NumberOfCards is above
	 * 16. Column 5 and row 6 give 20 to 29 when it is 30. Cards outside the enabled ranges load
	 * nothing.
	 */
	public void ButtonToMPFile(View v)
	{
		  if (v == BtTraining11) {LoadMPFile(0);}
		  if (v == BtTraining12) {LoadMPFile(1);}
		  if (v == BtTraining13) {LoadMPFile(2);}
		  if (v == BtTraining14) {LoadMPFile(3);}
		  if (v == BtTraining21) {LoadMPFile(4);}
		  if (v == BtTraining22) {LoadMPFile(5);}
		  if (v == BtTraining23) {LoadMPFile(6);}
		  if (v == BtTraining24) {LoadMPFile(7);}
		  if (v == BtTraining31) {LoadMPFile(8);}
		  if (v == BtTraining32) {LoadMPFile(9);}
		  if (v == BtTraining33) {LoadMPFile(10);}
		  if (v == BtTraining34) {LoadMPFile(11);}
		  if (v == BtTraining41) {LoadMPFile(12);}
		  if (v == BtTraining42) {LoadMPFile(13);}
		  if (v == BtTraining43) {LoadMPFile(14);}
		  if (v == BtTraining44) {LoadMPFile(15);}
		  if (NumberOfCards>16)
			  {
		  		if (v == BtTraining51) {LoadMPFile(16);}
		  		if (v == BtTraining52) {LoadMPFile(17);}
		  		if (v == BtTraining53) {LoadMPFile(18);}
		  		if (v == BtTraining54) {LoadMPFile(19);}
			  }
		  if (NumberOfCards==30)
			  {
		  
		  		if (v == BtTraining15) {LoadMPFile(20);}
		  		if (v == BtTraining25) {LoadMPFile(21);}
		  		if (v == BtTraining35) {LoadMPFile(22);}
		  		if (v == BtTraining45) {LoadMPFile(23);}
		  		if (v == BtTraining55) {LoadMPFile(24);}
		  		if (v == BtTraining61) {LoadMPFile(25);}
		  		if (v == BtTraining62) {LoadMPFile(26);}
		  		if (v == BtTraining63) {LoadMPFile(27);}
		  		if (v == BtTraining64) {LoadMPFile(28);}
		  		if (v == BtTraining65) {LoadMPFile(29);}	  
			  }
	}
	
	
	
	/**
	 * When mpstarted is set, releases the shared player and clears the field and the flag. The
	 * remaining steps act only if mp is still non-null.
	 */
	public void ResetMP()
	{
			if ( mpstarted )
			{
			     try
			     {
			          if( mp != null)
			          {
			              mp.release();
			          }
			          if( mp != null)
			          {
			             mp = null; 
			          }
			          mpstarted = false;
			     }
			     catch( IllegalStateException e )
			     {
			          e.printStackTrace();
			     }
	
			      try
			      {
			           if( mp != null)
			           {
			               mp.prepare();
			           }
			      }
			      catch( IllegalStateException e )
			      {
			           e.printStackTrace();
			      }
			      catch( IOException e )
			      {
			           e.printStackTrace();
			      }
			      if( mp != null)
			      {
			           mp = null; 
			      }
			      mpstarted = false;
		}
	}
	
	
    /**
	 * Slot per mode: election 6 uses 20, 7 uses 22, 8 uses 24, and anything else uses 0. The slot
	 * must hold "X" or a decimal number, or parsing throws. A larger PuntosHechos beats the stored
	 * one. The file is rewritten only on a new record.
	 */
    void ComprobarHighScores(Context ctx) throws IOException
    {
    	bnewrecord=false;
    	int registro=0;
    	if (election==6) {registro=20;}
    	if (election==7) {registro=22;}
    	if (election==8) {registro=24;}
    	// == compares references here. It matches the "X" literal that onCreate and
    	// ExtraerHighScores store, because Java shares one instance for each string literal.
    	// Example: slot 20 holds "120" and PuntosHechos is 150, so the slot becomes "150" and
    	// bnewrecord is set.
    	if (HighScores[registro]=="X") {HighScores[registro]=Integer.toString(PuntosHechos);bnewrecord=true;}
    	else
    	{
    		if (PuntosHechos>Integer.parseInt(HighScores[registro])) {HighScores[registro]=Integer.toString(PuntosHechos);bnewrecord=true;}
    	}
    	// The file is rewritten only on a new record, and then all 30 slots are written.
    	if (bnewrecord) EscribirArchivoDeRecords(ctx);
    }
			
		
	/**
	 * Writes all 30 slots back to back with no separator to audiomemory/high_scores_lite.txt under
	 * the app's files directory, replacing the old contents. With slot 20 at "120" and every other
	 * slot empty, the file reads twenty X characters, then 120, then nine X characters. IO errors
	 * are printed and not passed on.
	 */
	void EscribirArchivoDeRecords(Context ctx)throws IOException
	{
				try
				{
				String path = "audiomemory";
				String fileName="high_scores_lite.txt";
	            File file = new File(ctx.getFilesDir()+"/"+path, fileName);                  
	            // If the file path does not exist already, then create it
	            file.getParentFile().mkdirs(); 
	            // Opening the stream truncates an existing file, so the file holds only this
	            // write.
	            FileOutputStream fOut = new FileOutputStream(file);
	            for (int i=0;i<30;i++)
	          {
		           	// getBytes uses the platform default charset. The slot texts are X characters
		           	// and the digits from Integer.toString.
		           	byte[] contentInBytes = HighScores[i].getBytes();            
		           	fOut.write(contentInBytes);
	          }         
	            fOut.close();
				}
					catch (IOException ioe) {
					        ioe.printStackTrace();
					    }
	}
	
	 /**
	  * Loads the saved table into HighScores if the folder exists and the contents contain an X;
	  * otherwise the table keeps the values onCreate set. Read errors are printed and ignored.
	  */
	 public static void LeerArchivoDeRecords(Context ctx)
	    {
            try
            {
            String path = "audiomemory";
			String fileName="high_scores_lite.txt";
	        // Without the folder there is nothing saved yet, and the table stays all X.
	        if (pathExists( path, ctx ))
	        {
               File file = new File(ctx.getFilesDir()+"/"+path, fileName);   
               FileInputStream fIn = new FileInputStream(file);
               StringBuffer fileContent = new StringBuffer("");      
              // Each read appends the whole 200-byte buffer, including bytes past the count just
              // read. For a file shorter than 200 bytes those are still the zero bytes the array
              // started with, and ExtraerHighScores skips them because they are neither digits nor
              // X.
              byte[] buffer = new byte[200];
              
              while (fIn.read(buffer) != -1) {
                   // new String decodes with the platform default charset, the same one
                   // EscribirArchivoDeRecords used to encode.
                   fileContent.append(new String(buffer));
              }
              fIn.close();
             String fileStr=fileContent.toString();
             if (fileStr!=null)
             {
	             // A file without any X, such as one where every slot holds a score, is not
	             // parsed.
	             if (fileStr.contains("X"))
	             {
	             	ExtraerHighScores(fileStr,ctx);
	         	 }
             }
		         }
		   	     
            }
    		catch (IOException ioe)
    		{
            	ioe.printStackTrace();
    		}
	    }

	 /**
	  * Walks the "/"-separated segments of path under the files directory and returns true only if
	  * every prefix exists. The first missing prefix ends the walk with false. "audiomemory" is a
	  * single segment, so this checks one folder.
	  */
	 public static Boolean pathExists( String path, Context ctx ) {

	        Boolean result = false;
	        String pathStr = "";
	        String[] pathSeqments = path.split("/");

	        for(int i=0; i<pathSeqments.length; i++){

	            pathStr += pathSeqments[i];

	            File tempDir = new File( ctx.getFilesDir()+"/"+pathStr);

	            // Each existing prefix gets a trailing slash before the next segment is appended.
	            if(tempDir.exists() ){

	                result = true;                 
	                pathStr += "/";

	             } else {

	                result = false;
	                break;

	             }
	         }
	        return result;
	    }	
	 /**
	  * Rebuilds HighScores from the file text: digits are appended to the current slot, and each X
	  * closes a slot. Tracing "XX120X": the first X gives slot 0 "X", the second X gives slot 1
	  * "X", then 1, 2 and 0 build slot 2 "120", and the last X first moves past slot 2 and then
	  * sets slot 3 to "X". Any other character is skipped.
	  */
	 static void ExtraerHighScores(String fileStr,Context ctx)

	 {
		int contadorHS=0;
		boolean newhs=true;
		// The loop stops one character short of the end. For a file under 200 bytes, that last
		// character is one of the trailing zero bytes.
		for (int cont=0;cont<fileStr.length()-1;cont++)
		{
			String substr= fileStr.substring(cont, cont+1);
			// A one-character substring that contains a digit is that digit, so this tests for 0
			// to 9.
			if (substr.contains("0") || substr.contains("1") || substr.contains("2") || substr.contains("3") || substr.contains ("4")
				|| substr.contains("5") || substr.contains("6")|| substr.contains("7")|| substr.contains("8")|| substr.contains("9"))
			{
				// The first digit replaces the X placeholder and later digits extend it, giving
				// "1", then "12", then "120".
				if (HighScores[contadorHS]=="X")
				{
					HighScores[contadorHS]=substr;
				}
				else
				{
					HighScores[contadorHS]=HighScores[contadorHS]+substr;
				}
				newhs=false;
			}
			else
			{
				// "X" marks the start of a new high score entry
				if (substr.contains("X"))
				{
					// X characters are only placed while contadorHS is below 28, so slots 28 and
					// 29 keep the X that onCreate put there.
					if (contadorHS<28)
					{
						// newhs is false after digits, so the digit slot is finished first and the
						// X lands in the next slot.
						if (!newhs) {contadorHS++;}
						HighScores[contadorHS]="X";
						contadorHS++;
						newhs=true;
					}
				}
			}
		}
	 }



	
	/**
	 * Shows the first numberVisibles cards in row order, face down, and hides the rest. With 4,
	 * BtTraining11 to BtTraining14 are shown and BtTraining15 onward are hidden. INVISIBLE keeps
	 * the grid's layout in place, and hidden cards take no taps.
	 */
	void Visibles(int numberVisibles)
	{
			  if (numberVisibles>0) { BtTraining11.setVisibility(View.VISIBLE);BtTraining11.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining11.setVisibility(View.INVISIBLE);
			  if (numberVisibles>1) { BtTraining12.setVisibility(View.VISIBLE);BtTraining12.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining12.setVisibility(View.INVISIBLE);
			  if (numberVisibles>2) { BtTraining13.setVisibility(View.VISIBLE);BtTraining13.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining13.setVisibility(View.INVISIBLE);
			  if (numberVisibles>3) { BtTraining14.setVisibility(View.VISIBLE);BtTraining14.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining14.setVisibility(View.INVISIBLE);
			  if (numberVisibles>4) { BtTraining15.setVisibility(View.VISIBLE);BtTraining15.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining15.setVisibility(View.INVISIBLE);
			  if (numberVisibles>5) { BtTraining21.setVisibility(View.VISIBLE);BtTraining21.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining21.setVisibility(View.INVISIBLE);
			  if (numberVisibles>6) { BtTraining22.setVisibility(View.VISIBLE);BtTraining22.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining22.setVisibility(View.INVISIBLE);
			  if (numberVisibles>7) { BtTraining23.setVisibility(View.VISIBLE);BtTraining23.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining23.setVisibility(View.INVISIBLE);
			  if (numberVisibles>8) { BtTraining24.setVisibility(View.VISIBLE);BtTraining24.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining24.setVisibility(View.INVISIBLE);		  				  
			  if (numberVisibles>9) { BtTraining25.setVisibility(View.VISIBLE);BtTraining25.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining25.setVisibility(View.INVISIBLE);
			  if (numberVisibles>10) { BtTraining31.setVisibility(View.VISIBLE);BtTraining31.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining31.setVisibility(View.INVISIBLE);
			  if (numberVisibles>11) { BtTraining32.setVisibility(View.VISIBLE);BtTraining32.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining32.setVisibility(View.INVISIBLE);
			  if (numberVisibles>12) { BtTraining33.setVisibility(View.VISIBLE);BtTraining33.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining33.setVisibility(View.INVISIBLE);
			  if (numberVisibles>13) { BtTraining34.setVisibility(View.VISIBLE);BtTraining34.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining34.setVisibility(View.INVISIBLE);
			  if (numberVisibles>14) { BtTraining35.setVisibility(View.VISIBLE);BtTraining35.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining35.setVisibility(View.INVISIBLE);
			  if (numberVisibles>15) { BtTraining41.setVisibility(View.VISIBLE);BtTraining41.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining41.setVisibility(View.INVISIBLE);
			  if (numberVisibles>16) { BtTraining42.setVisibility(View.VISIBLE);BtTraining42.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining42.setVisibility(View.INVISIBLE);
			  if (numberVisibles>17) { BtTraining43.setVisibility(View.VISIBLE);BtTraining43.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining43.setVisibility(View.INVISIBLE);
			  if (numberVisibles>18) { BtTraining44.setVisibility(View.VISIBLE);BtTraining44.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining44.setVisibility(View.INVISIBLE);
			  if (numberVisibles>19) { BtTraining45.setVisibility(View.VISIBLE);BtTraining45.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining45.setVisibility(View.INVISIBLE);
			  if (numberVisibles>20) { BtTraining51.setVisibility(View.VISIBLE);BtTraining51.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining51.setVisibility(View.INVISIBLE);
			  if (numberVisibles>21) { BtTraining52.setVisibility(View.VISIBLE);BtTraining52.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining52.setVisibility(View.INVISIBLE);
			  if (numberVisibles>22) { BtTraining53.setVisibility(View.VISIBLE);BtTraining53.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining53.setVisibility(View.INVISIBLE);
			  if (numberVisibles>23) { BtTraining54.setVisibility(View.VISIBLE);BtTraining54.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining54.setVisibility(View.INVISIBLE);
			  if (numberVisibles>24) { BtTraining55.setVisibility(View.VISIBLE);BtTraining55.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining55.setVisibility(View.INVISIBLE);
			  if (numberVisibles>25) { BtTraining61.setVisibility(View.VISIBLE);BtTraining61.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining61.setVisibility(View.INVISIBLE);
			  if (numberVisibles>26) { BtTraining62.setVisibility(View.VISIBLE);BtTraining62.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining62.setVisibility(View.INVISIBLE);
			  if (numberVisibles>27) { BtTraining63.setVisibility(View.VISIBLE);BtTraining63.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining63.setVisibility(View.INVISIBLE);
			  if (numberVisibles>28) { BtTraining64.setVisibility(View.VISIBLE);BtTraining64.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining64.setVisibility(View.INVISIBLE);
			  if (numberVisibles>29) { BtTraining65.setVisibility(View.VISIBLE);BtTraining65.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining65.setVisibility(View.INVISIBLE);
	}

 
	
	/**
	 * Turns the played round into face-up answer cards and opens the answer phase. On the first
	 * play of a round it also prepares the mode's answer data; on a replay it draws the same
	 * layout again.
	 */
	void AfterAudiosPlayed()
	{
		int imagen=0;
				 
				 // VecesPlayed is 1 only after the first play of a round. A replay, at 2, skips
				 // this block, so the answer data stays as it was.
				 if (VecesPlayed==1)
				 {
					 if (election==6) 
					 {
						 // numbers[AudiosToPlay] is the extra generated sound, never played,
						 // because playback covers indexes 0 to AudiosToPlay - 1. The shuffle then
						 // hides where it lands. With numbers [7, 21, 33, 9] and 3 sounds,
						 // missedcard is 9.
						 missedcard=numbers.get(AudiosToPlay);
						 Collections.shuffle(numbers);
					 }
					 else
					 {
						 if (election==7)
						 {
							 // Dropping the unplayed extra leaves only played sounds.
							 numbers.remove(numbers.size()-1);
							 Collections.shuffle(numbers);
							 // missedcard is a played sound picked at random by the shuffle.
							 missedcard=numbers.get(0);
							 // This must run after numbers is trimmed, because it excludes every
							 // value in numbers, which means every played sound, apart from
							 // missedcard, which it adds itself.
							 CreateRandomListwasthere(AudiosToPlay);
							 Collections.shuffle(wasthere);		
						 }
						 else
						 {
							 if (election==8)
							 {
								 // Mode 8: drop the extra and shuffle. The player must restore the
								 // played order, which is kept in numbersorig.
								 numbers.remove(numbers.size()-1);
								 Collections.shuffle(numbers);	
							 }
						 }
					 }
				 }
	 
				// i runs from 1 to AudiosToPlay + 1. Mode 6 fills all of those cells, while modes
				// 7 and 8 fill AudiosToPlay cells and stop at the last i.
				for (int i =1;i<AudiosToPlay+2;i++) 
				{
					
					if (election==6) 
						 {
					 		// Mode 6 draws all AudiosToPlay + 1 generated sounds, the missed one
					 		// among them.
					 		imagen=numbers.get(i-1);	
						 }
					else
					{
						if (election==7) 
						 {
							if (i<AudiosToPlay+1)
							{
				 				imagen=wasthere.get(i-1);
							}
							else
							{
								// skips the switch and ends the loop
								i=31;
							}
						}
						else
						{
							if (election==8) 
							{
								if (i<AudiosToPlay+1)
								{
					 				imagen=numbers.get(i-1);
								}
								else
								{
									// Same early exit as mode 7: the switch has no case 31, so
									// nothing is drawn, and i++ ends the loop.
									i=31;
								}
							}
						}
					}	
					 // Card i, counted in row order, gets image number imagen.
					 switch (i)
					  {
					  case 1: LoadImageFile(BtTraining11,imagen); break;              
					  case 2: LoadImageFile(BtTraining12,imagen); break;
					  case 3: LoadImageFile(BtTraining13,imagen); break;
					  case 4: LoadImageFile(BtTraining14,imagen); break;
					  case 5: LoadImageFile(BtTraining15,imagen); break;
					  case 6: LoadImageFile(BtTraining21,imagen); break;
					  case 7: LoadImageFile(BtTraining22,imagen); break;
					  case 8: LoadImageFile(BtTraining23,imagen); break;
					  case 9: LoadImageFile(BtTraining24,imagen); break;
					  case 10: LoadImageFile(BtTraining25,imagen); break;
					  case 11: LoadImageFile(BtTraining31,imagen); break;
					  case 12: LoadImageFile(BtTraining32,imagen); break;
					  case 13: LoadImageFile(BtTraining33,imagen); break;
					  case 14: LoadImageFile(BtTraining34,imagen); break;
					  case 15: LoadImageFile(BtTraining35,imagen); break;
					  case 16: LoadImageFile(BtTraining41,imagen); break;
					  case 17: LoadImageFile(BtTraining42,imagen); break;
					  case 18: LoadImageFile(BtTraining43,imagen); break;
					  case 19: LoadImageFile(BtTraining44,imagen); break;
					  case 20: LoadImageFile(BtTraining45,imagen); break;
					  case 21: LoadImageFile(BtTraining51,imagen); break;
					  case 22: LoadImageFile(BtTraining52,imagen); break;
					  case 23: LoadImageFile(BtTraining53,imagen); break;
					  case 24: LoadImageFile(BtTraining54,imagen); break;
					  case 25: LoadImageFile(BtTraining55,imagen); break;
					  case 26: LoadImageFile(BtTraining61,imagen); break;
					  case 27: LoadImageFile(BtTraining62,imagen); break;
					  case 28: LoadImageFile(BtTraining63,imagen); break;
					  case 29: LoadImageFile(BtTraining64,imagen); break;
					  case 30: LoadImageFile(BtTraining65,imagen); break;
					  }
				}
				// The cards are face up, so onClick now takes answers and Play is allowed again
				// for a replay.
				mostrado=true;
				AllowedToPlay=true;
	}
	
	 /**
	  * Builds wasthere: missedcard first, then distinct sounds from 1 to 40 that are in neither
	  * wasthere nor numbers, until it holds AudiosToBePlayed entries. With numbers [21, 7, 33] and
	  * missedcard 21, a draw of 7 is rejected and a draw of 12 is kept.
	  */
	 public void CreateRandomListwasthere(int AudiosToBePlayed) {
		 int AudioAct=1;
		 boolean bencontrado=false;
		 int randaudioact;
		int elemlistval=0;
		 wasthere.clear();
		 // missedcard is added unconditionally, so the played sound is among the candidates before
		 // any other value is drawn.
		 wasthere.add(missedcard);
		 // More than 19 requested entries are cut to 15; a request for 20 builds 15 cards.
		 if (AudiosToBePlayed>19) AudiosToBePlayed=15;
		 while (AudioAct<AudiosToBePlayed)
		 {
			 bencontrado=false;
			 randaudioact=GenerateRandomNumber(1,40);
			 // The outer loop goes over numbers and each pass also scans wasthere. The inner break
			 // only leaves the wasthere scan, and the flag stays set for the rest of the pass.
			 for (int i=0;i<numbers.size();i++)
			 {
				 for (int j=0;j<wasthere.size();j++)
				 {
					 elemlistval=wasthere.get(j);				
					 if (randaudioact==elemlistval)
					 {
						 bencontrado=true;
						 break;
					 }
				 }
				 elemlistval=numbers.get(i);
				 if (randaudioact==elemlistval)
				 {
					 bencontrado=true;
					 break;
				 }
			 }
			 // Only an accepted value advances the count, so the loop keeps drawing until enough
			 // distinct values are found.
			 if (!bencontrado)
			 {
				 wasthere.add(randaudioact);
				 AudioAct++;
			 }
		 }
	 }

	/**
	 * Returns false, which reports the error as not handled. LoadMPFile gives the player its own
	 * error listeners.
	 */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra)
	{
		return false;
	}
	
}
