package com.sylafen.audio.memorylite;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import com.swarmconnect.SwarmActivity;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity for a grid of 30 card buttons, BtTraining11 to BtTraining65, where the two digits give
 * row then column. The grid is six rows of five.
 */
public class ImissYouActivity extends SwarmActivity 
		implements View.OnClickListener, MediaPlayer.OnErrorListener {

	
	/**
	 * Set in blink step 0 for elections 6 and 7, then reused as-is by steps 1 to 3. If no list
	 * entry matches missedcard, it keeps the button from the previous blink.
	 */
	ImageButton BtMissedCard;		
	ImageButton BtTraining11;
	ImageButton BtTraining12;
	ImageButton BtTraining13;
	ImageButton BtTraining14;
	ImageButton BtTraining15;
	ImageButton BtTraining21;
	ImageButton BtTraining22;
	ImageButton BtTraining23;
	ImageButton BtTraining24;
	ImageButton BtTraining25;
	ImageButton BtTraining31;
	ImageButton BtTraining32;
	ImageButton BtTraining33;
	ImageButton BtTraining34;
	ImageButton BtTraining35;
	ImageButton BtTraining41;
	ImageButton BtTraining42;
	ImageButton BtTraining43;
	ImageButton BtTraining44;
	ImageButton BtTraining45;
	ImageButton BtTraining51;
	ImageButton BtTraining52;
	ImageButton BtTraining53;
	ImageButton BtTraining54;
	ImageButton BtTraining55;
	ImageButton BtTraining61;
	ImageButton BtTraining62;
	ImageButton BtTraining63;
	ImageButton BtTraining64;
	ImageButton BtTraining65;
	/**
	 * Position i in numbers, numbersorig and wasthere maps to button row i/5+1, column i%5+1. For
	 * example, index 7 maps to BtTraining23. Only the first 30 positions are ever read.
	 */
	List<Integer> numbers = new ArrayList<Integer>();
	List<Integer> numbersorig = new ArrayList<Integer>();
	List<Integer> wasthere = new ArrayList<Integer>();
	/**
	 * At game over this receives NumberOfPoints just before ComprobarHighScores runs.
	 */
	int TiempoHecho;
	
	/**
	 * A no-argument Handler binds to the looper of the thread that builds the activity. That is
	 * why mParpadeo can change views directly.
	 */
	private Handler mHandlerParpadeo  = new Handler ();
	Button BtPlay;
	String lenguaje;
	/**
	 * The Play label shows VecesToPlay - VecesPlayed, so it reads "Play (2)" right after a reset
	 * with these defaults.
	 */
	public int VecesToPlay = 2;
	public int VecesPlayed = 0;
	public int AudiosToPlay = 3;
	/**
	 * Game over triggers once CurrentLife exceeds NumberOfLifes. With these defaults that happens
	 * when CurrentLife reaches 4.
	 */
	public int NumberOfLifes = 3;
	public int CurrentLife = 1;
	public int NumberOfPoints = 0;
	/**
	 * One flag per grid position, indexed like numbersorig, so the size must stay equal to the 30
	 * buttons. Only election 8 reads it here.
	 */
	boolean [] cartafallada = new boolean[30];
	/**
	 * Election 6 finds missedcard in numbers, 7 finds it in wasthere, and 8 blanks every flagged
	 * position. Steps 1 to 3 treat any value below 8 as the single-card case.
	 */
	public int election = 0;
	public int missedcard;
	/**
	 * Cleared when the blink cycle finishes.
	 */
	boolean mostrado = false;
	
	/**
	 * Blink step counter, 0 to 3, then the reset branch returns it to 0.
	 */
	int contadorparpadeo = 0;
	
	// Blinks the missed card(s) in four timed steps, then resets the round
	private Runnable mParpadeo = new Runnable (){
		// Each call runs one step and reposts itself. The last branch does not repost, which ends
		// the cycle. Timeline: step 0 at 0 ms, step 1 at 400, step 2 at 800, step 3 at 1200, and
		// the reset at 1500 ms.
		public void run (){		
			
			// Step 0 resolves which button to blink and shows it blank.
			if (contadorparpadeo == 0){
				
				if (election == 6){	
				// The scan never stops early, so if missedcard occurs at several positions, the
				// last one wins. The comparison is by value because missedcard is an int and each
				// Integer entry is unboxed.
				if (numbers.size() > 0 ){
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
				// Step 0 is the only place BtMissedCard is chosen. Steps 1 to 3 rely on this
				// choice.
				BtMissedCard.setBackgroundResource(R.drawable.ic_blank);
				}else if (election == 7){
					
					// Same position-to-button mapping as the numbers scan, but looked up in
					// wasthere.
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
					// Missed positions go blank, and every other position gets its image reloaded,
					// so only the missed cards appear to flash.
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
				// The counter must advance before the repost, or the same step would repeat
				// forever.
				contadorparpadeo++;
				mHandlerParpadeo.postDelayed ( this, 400 );
			}else if (contadorparpadeo == 1){
			
				// For elections 6 and 7 only the chosen button shows missedcard again. For
				// election 8 every position shows its image, missed ones included.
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
				
				// This repeats the blank state of step 0 without scanning again, so it depends on
				// BtMissedCard still holding the step-0 choice.
				if (election < 8 ) BtMissedCard.setBackgroundResource(R.drawable.ic_blank);
				else {
					// Each else binds to the inner cartafallada test, not to the size test. A
					// position beyond numbersorig.size() is therefore left untouched, as in step
					// 0.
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
				// The last visible state holds for 300 ms instead of 400 before the reset runs.
				mHandlerParpadeo.postDelayed ( this, 300 );
			}else{
				
				// Resetting the counter here means the next post of mParpadeo starts again at step
				// 0.
				contadorparpadeo = 0;
				mostrado = false;
				// If ComprobarHighScores throws IOException, the trace is only printed and the
				// "Over" dialog still opens.
				if (CurrentLife > NumberOfLifes) {
					try {
						Context mcontext = getApplicationContext();
						TiempoHecho = NumberOfPoints;
						ComprobarHighScores(mcontext);
					} catch (IOException e) {
						e.printStackTrace();
					}
					// Execution continues after the dialog call, so the grid and Play label below
					// are still reset on game over.
					Dialogo("Over");
				}
				
				// Election 6 passes one more than AudiosToPlay, for example 4 with the default of
				// 3.
				if (election == 6){
					Visibles(AudiosToPlay+1);
				}else{
					Visibles(AudiosToPlay);
				}
				OcultarCartas();
				
				// VecesPlayed resets before the label is built, so the label shows the full
				// VecesToPlay count.
				VecesPlayed=0;
				BtPlay.setText("Play (" + String.valueOf(VecesToPlay-VecesPlayed) + ")");
				// The English label is set first and then replaced when lenguaje is "es". Any
				// other language keeps "Play".
				if (lenguaje.equals("es")){
					BtPlay.setText("Tocar (" + String.valueOf(VecesToPlay-VecesPlayed) + ")");
				}
			}
		}
	}; 
}
