/*
 * Runs a pairs-matching memory game on a grid of 16, 20 or 30 image buttons, where each card hides
 * a sound, or a picture in visual mode, and the player taps two cards per turn looking for equal
 * ones. onCreate picks the layout, board size and pairs needed to win from the eleccion extra. The
 * first tap of a game deals a shuffled list holding each card number twice and starts a
 * chronometer, which counts up in training modes and down in timed modes. Each later tap maps the
 * button to a board index, loads that card from the shared numbers list and compares the two
 * picks; matches are recorded in ocupados, and misses are turned face down again after a short
 * delay. A win or a time-out opens a dialog that can store a local best time in a file, submit the
 * score to a Swarm leaderboard and reset the board through OtraPartida.
 */
package com.sylafen.audio.memorylite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmActiveUser;
import com.swarmconnect.SwarmActivity;
import com.swarmconnect.SwarmLeaderboard;
import com.swarmconnect.delegates.SwarmLoginListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Acts as the click listener for every card button and for the back button, so all taps are routed
 * through onClick.
 */
public class TrainingActivity extends SwarmActivity implements View.OnClickListener {

	/**
	 * Swarm credentials, passed to Swarm.init by submitswarm when no user is logged in yet.
	 */
	private static final int SWARM_APP_ID = 0;
	private static final String SWARM_APP_KEY = "YOUR_SWARM_APP_KEY";

	/**
	 * Static, and assigned inside the leaderboard callback in RecordOnline; each RecordOnline call
	 * first sets it back to null.
	 */
	public static SwarmLeaderboard leaderboard;

	Button BtIngGenio;

	/**
	 * Card buttons named by grid row, then column. Row 5 is looked up only for boards above 16
	 * cards, and column 5 and row 6 only for 30 cards; on smaller boards those fields stay null.
	 */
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

	Button BtTrainingback;
	
	/**
	 * Player for the tapped card's sound or for the match sound; the code releases the previous
	 * player before assigning a new one here.
	 */
	public MediaPlayer mp;
	
	/**
	 * Set once onClick has started the current card's sound; ResetMP does nothing unless it is
	 * true.
	 */
	public boolean mpstarted = false;
		
	/**
	 * Card number for each board index once a game is dealt. CreateRandomList adds each number
	 * twice and shuffles, so numbers.get(i) is the card under board slot i. It is empty until the
	 * first tap of a game, and OtraPartida clears it again.
	 */
	List<Integer> numbers = new ArrayList<Integer>();
	
	/**
	 * Per board index, 1 once the card is matched and 0 while it is still in play. It is sized for
	 * the 30-card board, and smaller boards use only the first NumberOfCards slots. Ocupado,
	 * Couplematched, ButtonToMPFile and OcultarCartas all use the same button-to-index order,
	 * which has to stay aligned across all four.
	 */
	int ocupados [] = new int [30]; 
	
	//Leer archivo de datos
	BufferedReader reader;
	BufferedWriter writer;
	InputStream in;
	String text;
	/**
	 * Best time per slot as a decimal string, or "X" for none. It is static, so all instances
	 * share it. A mode's record sits at index election*2, and the only call to ComprobarHighScores
	 * runs for election below 5, so slots 0, 2, 4, 6 and 8 are the ones written.
	 */
	static String HighScores[] = new String[30];
	//Cronometro
	Chronometer mChronometer;
	boolean firstime = true;
	
	/**
	 * Card numbers of the first and second pick of the current turn, set by LoadMPFile from
	 * numbers according to contador; a pair matches when the two are equal.
	 */
	public int CardNum1Selected = 0;
	public int CardNum2Selected = 0;
	
	/**
	 * 1 when the next tap is the first pick of a turn, 2 when it is the second. Being static, the
	 * value is shared across instances of the activity, and OtraPartida sets it back to 1.
	 */
	static int contador = 1; //Compara si es el primer click o el segundo
	/**
	 * Seconds taken by the finished game, computed by CalcularTiempoHecho; this is the time shown
	 * in the Done dialog and the score submitted online.
	 */
	int SegundosHechos; //Tiempo hecho	
	/**
	 * Copy of SegundosHechos taken by showElapsedTime, which ComprobarHighScores compares with the
	 * stored record.
	 */
	int TiempoHecho;
	int TiempoHechoStr;
	String CronometroValue;
	
	/**
	 * mHandler runs the delayed hiding of cards after a miss, and mHandlerChronometer runs the
	 * once-per-second mUpdateChronometer tick. Both are created with the activity, so their
	 * runnables execute on the UI thread.
	 */
	private Handler mHandler = new Handler();
	private Handler mHandlerChronometer = new Handler();
	/**
	 * Button of the first pick. It lets onClick reject the same card as a second pick, and it is
	 * marked as matched together with the second button.
	 */
	public View LastView;
	public View CurrentView;
	/**
	 * Board size of 16, 20 or 30, set by the mode; it decides which rows and columns are looked
	 * up, indexed and hidden.
	 */
	public int NumberOfCards;
	/**
	 * Pairs still needed to win. It is half the board in training and test modes but only 2 in the
	 * three musician modes, and each match lowers it by one.
	 */
	public int PairsToDo;
	String lenguaje;
	/**
	 * Milliseconds elapsed in a timed game; each tick adds 1000, and the countdown base subtracts
	 * it.
	 */
	public int increment = 0;
	/**
	 * Offset parsed from the chronometer text on the first tap. Since the text is set to 00:00
	 * right before parsing, it comes out as 0.
	 */
	int stoppedMilliseconds = 0;
	
	/**
	 * Starting amount on the clock for the current game, copied from the per-mode values below on
	 * the first tap. Training modes use 0, so the clock counts up; the other modes use the
	 * countdown length in ms.
	 */
	int delayms = 90000; //1 min y medio
	int delaymsSprinting=50000;
	int delaymsMiddle = 90000; //1 min y medio
	int delaymsMarathon = 120000; //2 min
	int delaymsBeginner = 60000; //1 min
	int delaymsAdvanced = 120000;
	int delaymsMozart = 180000; //3 min
	/**
	 * Countdown remainder for timed modes, seeded with delayms on the first tap and lowered by
	 * mUpdateChronometer.
	 */
	int milisegundosRestantes;
	
	/**
	 * Set by ComprobarHighScores when the finished time fills an empty record or beats the stored
	 * one; it selects the congratulation text in Dialogo.
	 */
	boolean bnewrecord = false;
	/**
	 * Guards onClick against re-entry while a tap is still being handled.
	 */
	boolean clicktocado = false;
	/**
	 * Blocks taps from a missed pair until mOcultarCartas has turned the cards face down again.
	 */
	boolean clickdelay = false;
	/**
	 * Whether the dialog buttons go on to online submission and a reset; only the Done dialog sets
	 * it.
	 */
	boolean online = false;
	
	int contadorsegundos = 0;
	/**
	 * Set when the clock runs out or the game is won; onClick then ignores card taps until
	 * OtraPartida clears it.
	 */
	boolean timeover = false;
	
	/**
	 * Mode chosen by the caller through the eleccion extra: 0 and 1 are training, 2 to 4 timed
	 * tests, 5 to 7 musician modes. It stays 0 if the extra is absent.
	 */
	public int election = 0;
	
	/**
	 * True while a game's clock runs; mUpdateChronometer stops reposting itself once this is
	 * false.
	 */
	boolean cronometroempezado = false;
	
	/**
	 * From the visual extra: cards show pictures instead of playing sounds, and no local record is
	 * checked.
	 */
	boolean VisualMemory = false;
	
	@Override
	public
	void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Relativo al activity anterior, elección Test o Training
		if(getIntent().hasExtra("eleccion")) { 
			 election = getIntent().getExtras().getInt("eleccion");
		 }

		if(getIntent().hasExtra("visual")){
			VisualMemory = getIntent().getExtras().getBoolean("visual");
		}

		// Two-letter language code; only "es" switches titles and dialog texts to Spanish.
		lenguaje = Locale.getDefault().getLanguage();	
		
        // Each mode pairs a layout with a board size: activity_test_sprint with 16 cards,
        // activity_training with 20 and activity_test_marathon with 30. The button lookups below
        // expect that layout to contain the matching ImageButton ids.
        switch (election) {
			
			case 0:  //Entrenamiento - Animales y Ruidos
				setContentView(R.layout.activity_training);
				setTitle(R.string.title_training_animals);
				if(lenguaje.equals("es"))
					setTitle(R.string.title_training_animals_es);
				NumberOfCards = 20; 
				PairsToDo = NumberOfCards/2;
				break;
				
			case 1: //Entrenamiento - Acciones y Cosas
				setContentView(R.layout.activity_training);
				setTitle(R.string.title_training_actions);
				if(lenguaje.equals("es"))
					setTitle(R.string.title_training_actions_es);
				NumberOfCards = 20; 
				PairsToDo = NumberOfCards/2;
				break;
			
			// Sprinting deals 8 pairs on the 16-button layout; its 50 s countdown is set on the
			// first tap.
			case 2: //Test - Sprinting
				setContentView(R.layout.activity_test_sprint);
				setTitle(R.string.title_test_sprinting);
				if(lenguaje.equals("es"))
					setTitle(R.string.title_test_sprinting_es);
				NumberOfCards = 16; 
				PairsToDo = NumberOfCards/2;
				break;
				
			case 3: //Test - Middle
				setContentView(R.layout.activity_training);
				setTitle(R.string.title_test_middle);
				if(lenguaje.equals("es"))
					setTitle(R.string.title_test_middle_es);
				NumberOfCards = 20; 
				PairsToDo = NumberOfCards/2;
				break;
				
			case 4: //Test - Marathon
				setContentView(R.layout.activity_test_marathon);
				setTitle(R.string.title_test_marathon);
				if(lenguaje.equals("es"))
					setTitle(R.string.title_test_marathon_es);
				// Marathon deals 15 pairs on the 30-button layout.
				NumberOfCards = 30; 
				PairsToDo = NumberOfCards/2;
				break;
				
			// Musician modes deal a full board but are won after 2 matched pairs.
			case 5: //Musician - Beginner
				setContentView(R.layout.activity_test_sprint);
				setTitle(R.string.title_musician_beginner);
				if(lenguaje.equals("es"))
					setTitle(R.string.title_musician_beginner_es);
				NumberOfCards = 16; 
				PairsToDo = 2;
				break;
				
			case 6: //Musician - Advanced
				setContentView(R.layout.activity_training);
				setTitle(R.string.title_musician_advanced);
				if(lenguaje.equals("es"))
					setTitle(R.string.title_musician_advanced_es);
				NumberOfCards = 20; 
				PairsToDo = 2;
				break;
				
			case 7: //Musician - Mozart
				setContentView(R.layout.activity_test_marathon);
				setTitle(R.string.title_musician_mozart);
				if(lenguaje.equals("es"))
					setTitle(R.string.title_musician_mozart_es);
				NumberOfCards = 30;
				PairsToDo = 2;
				break;
				
			default:
				break;
		}	

		//Inicializar la matriz para Highscores
		for (int i = 0; i<30;i++){
			HighScores[i] = "X";
		}
		
		//Inicializar los highscores antiguos
		LeerArchivoDeRecords(this);
		//Cronometro
		mChronometer = (Chronometer) findViewById(R.id.chronometer1);
		// Volume keys adjust the music stream while this activity is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		//Inicializar el array de estado de cada boton
		for(int i=0; i<NumberOfCards; i++){
			ocupados[i] = 0;
		}		
		
		BtTrainingback = (Button) findViewById(R.id.buttonback);
		BtTrainingback.setOnClickListener(this);
		
		// The 16 buttons of rows 1 to 4, columns 1 to 4, exist in every board size and map to
		// indices 0 to 15.
		BtTraining11 = (ImageButton) findViewById(R.id.ImageButton11);
		BtTraining11.setOnClickListener(this);		
		BtTraining12 = (ImageButton) findViewById(R.id.ImageButton12);
		BtTraining12.setOnClickListener(this);		
		BtTraining13 = (ImageButton) findViewById(R.id.ImageButton13);
		BtTraining13.setOnClickListener(this);		
		BtTraining14 = (ImageButton) findViewById(R.id.ImageButton14);
		BtTraining14.setOnClickListener(this);
		
		BtTraining21 = (ImageButton) findViewById(R.id.ImageButton21);
		BtTraining21.setOnClickListener(this);
		BtTraining22 = (ImageButton) findViewById(R.id.ImageButton22);
		BtTraining22.setOnClickListener(this);
		BtTraining23 = (ImageButton) findViewById(R.id.ImageButton23);
		BtTraining23.setOnClickListener(this);
		BtTraining24 = (ImageButton) findViewById(R.id.ImageButton24);
		BtTraining24.setOnClickListener(this);
		
		BtTraining31 = (ImageButton) findViewById(R.id.ImageButton31);
		BtTraining31.setOnClickListener(this);		
		BtTraining32 = (ImageButton) findViewById(R.id.ImageButton32);
		BtTraining32.setOnClickListener(this);
		BtTraining33 = (ImageButton) findViewById(R.id.ImageButton33);
		BtTraining33.setOnClickListener(this);	
		BtTraining34 = (ImageButton) findViewById(R.id.ImageButton34);
		BtTraining34.setOnClickListener(this);
		
		BtTraining41 = (ImageButton) findViewById(R.id.ImageButton41);
		BtTraining41.setOnClickListener(this);
		BtTraining42 = (ImageButton) findViewById(R.id.ImageButton42);
		BtTraining42.setOnClickListener(this);	
		BtTraining43 = (ImageButton) findViewById(R.id.ImageButton43);
		BtTraining43.setOnClickListener(this);			
		BtTraining44 = (ImageButton) findViewById(R.id.ImageButton44);
		BtTraining44.setOnClickListener(this);
				
		// Row 5, indices 16 to 19, only for 20 and 30 cards.
		if(NumberOfCards>16){
			BtTraining51 = (ImageButton) findViewById(R.id.ImageButton51);
			BtTraining51.setOnClickListener(this);
			BtTraining52 = (ImageButton) findViewById(R.id.ImageButton52);
			BtTraining52.setOnClickListener(this);	
			BtTraining53 = (ImageButton) findViewById(R.id.ImageButton53);
			BtTraining53.setOnClickListener(this);
			BtTraining54 = (ImageButton) findViewById(R.id.ImageButton54);
			BtTraining54.setOnClickListener(this);
		}
		
		// Column 5 of rows 1 to 5 and all of row 6, indices 20 to 29, only for the 30-card board.
		if(NumberOfCards==30){
			BtTraining15 = (ImageButton) findViewById(R.id.ImageButton15);
			BtTraining15.setOnClickListener(this);
			BtTraining25 = (ImageButton) findViewById(R.id.ImageButton25);
			BtTraining25.setOnClickListener(this);
			BtTraining35 = (ImageButton) findViewById(R.id.ImageButton35);
			BtTraining35.setOnClickListener(this);	
			BtTraining45 = (ImageButton) findViewById(R.id.ImageButton45);
			BtTraining45.setOnClickListener(this);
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
		}		
		
		if(mp!=null){
			if(mp.isPlaying()) mp.stop();
			mp.release();
			mp=null;
		}
		
		// Loads a banner into the layout's adView; onDestroy destroys the same view.
		AdView adView = getAdView();
	    AdRequest adReq = new AdRequest();
	    adView.loadAd(adReq);
		
	}

	/**
	 * Leaving the screen abandons the current game: the sound is released, a pending hide is
	 * cancelled, the clock is stopped and the board is reset with OtraPartida. The queued
	 * chronometer tick is not removed, but with cronometroempezado false it returns without
	 * reposting.
	 */
	@Override
	protected void onStop() {
		super.onStop();		
		if(mp!=null){
			if(mp.isPlaying()) mp.stop();
			mp.release();
			mp=null;
		}
		mHandler.removeCallbacks(mOcultarCartas);
		mChronometer.stop();
		mChronometer.setText( "00:00" );
		cronometroempezado = false;
		OtraPartida();
	}

	/**
	 * Frees the player and the ad view and cancels pending hiding and clock work before the
	 * activity goes away.
	 */
	@Override
	public void onDestroy() {
    if(mp!=null){
        if(mp.isPlaying()) mp.stop();
        mp.release();
        mp=null;
    }
    AdView adView = getAdView();
    adView.destroy();
    mHandler.removeCallbacks(mOcultarCartas);
    
    mChronometer.stop();  
    cronometroempezado = false;
    super.onDestroy();
	}
	
	
	/**
	 * Posted 100 ms after a missed pair. It turns every unmatched card face down and only then
	 * clears clickdelay, so taps come back only after the board is hidden.
	 */
	private Runnable mOcultarCartas = new Runnable() {
		public void run() {
			OcultarCartas();
			clickdelay = false;
		}
	};
	
	/**
	 * Once-per-second clock loop, first posted by the first tap of a game. In timed modes, where
	 * election is above 1, it rebases the chronometer to show the remaining time and ends the game
	 * when the countdown reaches zero. In training modes it only counts seconds while the
	 * chronometer counts up by itself.
	 */
	private Runnable mUpdateChronometer = new Runnable(){
		public void run(){
			if(cronometroempezado){
				if(election>1){
					contadorsegundos++;
					increment += 1000;
					// The chronometer shows now minus base, which here equals stoppedMilliseconds
					// + delayms - increment; for Sprinting after 3 ticks that is 50000 - 3000 =
					// 47000 ms, shown as 00:47.
					mChronometer.setBase( SystemClock.elapsedRealtime() - stoppedMilliseconds - delayms + increment);
					milisegundosRestantes = milisegundosRestantes - 1000; //resto un segundo
					// milisegundosRestantes starts at delayms and loses 1000 per tick, so time runs
					// out after delayms/1000 ticks: 50 for Sprinting, 180 for Mozart.
					if(milisegundosRestantes<=0){
						mChronometer.stop();
						timeover = true;
						cronometroempezado = false;
						// The Over dialog opens from the handler on the UI thread; timeover now
						// blocks card taps until a new game starts.
						Dialogo("Over");
					}else if (cronometroempezado == true){
						mHandlerChronometer.postDelayed(this, 1000);  		
					}  	
				}else{
					if(cronometroempezado){
						contadorsegundos ++;
						mHandlerChronometer.postDelayed(this, 1000);  		
					}  	
				}
			}
		}
	};

	
	/**
	 * Handles every card and back-button tap. The first tap of a game deals the cards and starts
	 * the clock; each tap is then treated as the first or second pick of a turn, played or shown,
	 * and compared.
	 */
	@Override
	public void onClick(View v) {
		// Drops the tap while another is being handled or while a missed pair is still shown.
		if(clicktocado==true || clickdelay) return;
		clicktocado = true;
		// The setup below runs on the first tap of a game, whichever button it is on, the back
		// button included.
		if(firstime){
			//solo compruebo el primero
			
			mChronometer.setText( "00:00" );
			// Parses mm:ss or hh:mm:ss into milliseconds; with the 00:00 just written, every part
			// is 0.
			String[] array = mChronometer.getText().toString().split(":");
			if(array.length == 2){
				stoppedMilliseconds = Integer.parseInt(array[0]) * 60 * 1000 + Integer.parseInt(array[1]) * 1000;
			}else if(array.length == 3){
				stoppedMilliseconds = Integer.parseInt(array[0]) * 60 * 60 * 1000 + Integer.parseInt(array[1]) * 60 * 1000 + Integer.parseInt(array[2]) * 1000;
			}
			increment = 0;
			// Same per-mode durations as the delayms fields; training uses 0, so the chronometer
			// counts up from 00:00.
			switch (election) {
				
				case 0: //Entrenamiento - Animales y Ruidos
					delayms = 0;
					break;
					
				case 1: //Entrenamiento - Acciones y Cosas
					delayms = 0;
					break;
				
				case 2: //Test - Sprinting
					delayms = delaymsSprinting;
					break;
					
				case 3: //Test - Middle
					delayms = delaymsMiddle;
					break;
					
				case 4: //Test - Marathon
					delayms = delaymsMarathon;
					break;
					
				case 5: //Musician - Beginner
					delayms = delaymsBeginner;
					break;
					
				case 6: //Musician - Advanced
					delayms = delaymsAdvanced;
					break;
					
				case 7: //Musician - Mozart
					delayms = delaymsMozart;
					break;
					
				default:
					break;
			}	
			
			// A base of now - delayms makes the chronometer start by showing the full time, e.g.
			// 90000 ms as 01:30 for Middle.
			mChronometer.setBase( SystemClock.elapsedRealtime() - stoppedMilliseconds - delayms );
			mChronometer.start();
			contadorsegundos = 0;
			cronometroempezado = true;
			// A tick left queued by the last game would run a second loop beside the new one.
			mHandlerChronometer.removeCallbacks(mUpdateChronometer);
			// Only timed modes need the countdown remainder; both kinds start the tick loop one
			// second from now.
			if(election>1){
				milisegundosRestantes = delayms;
				mHandlerChronometer.postDelayed(mUpdateChronometer, 1000);
			}else{
				mHandlerChronometer.postDelayed(mUpdateChronometer, 1000);
			}
			
			// Deals after the clock has started. This needs numbers to be empty, which holds on a
			// fresh activity and after OtraPartida.
			CreateRandomList(NumberOfCards);
			firstime=false;
		}
		// 0 for a card still in play, 1 for a matched card; a view that is not a board button is
		// looked up at index 0.
		int nOcupado = Ocupado(v);
		
		// A pick counts only on an unmatched card that is not the first pick being tapped again as
		// second, not the back button, and only before a win or time-out. Otherwise a back tap
		// finishes the activity and other taps do nothing.
		if (nOcupado==0 && (v!=LastView || contador ==1) && v!=BtTrainingback && timeover==false){
						
			// Stops and drops the previous card's sound, so only one plays at a time.
			if(mp!=null){							
				if(mp.isPlaying())
					mp.stop();
				mp.release();
				mp=null;
			}
			
			// mp is already null here, so ResetMP only clears mpstarted. ButtonToMPFile then
			// records the pick's card number and, in sound mode, creates the new player.
			ResetMP();
			ButtonToMPFile(v);
			

			// A sound that failed to load leaves the card face down, with nothing to release.
			if(mp==null && !VisualMemory){
				mp = null;
				mpstarted = false;
			}else{						
				
				if(!VisualMemory){
					mp.start();
					mpstarted = true;
				}
				
				// First pick: in sound mode the card shows a speaker icon, otherwise its picture,
				// and it stays up until the second pick is resolved.
				if(contador == 1){
					
					if(!VisualMemory){
						v.setBackgroundResource(R.drawable.ic_speaker);
					}else{
						LoadImagen(v, CardNum1Selected);
					}
					
					LastView = v;
					contador++;
					
				}else{
					
					// The match test compares card numbers, not buttons: two different buttons
					// that received the same number from the dealt list.
					if(CardNum1Selected==CardNum2Selected){
						//Par acertado
						if(mp!=null){
							mp.release();
						}
						mp=null;
						// Replaces the card's sound with the success sound; create can return
						// null, hence the check before start.
						mp = MediaPlayer.create(getApplicationContext(), R.raw.acierto);
						if(mp!=null)
							mp.start();
						
						// Both buttons are marked matched in ocupados and show the card's picture,
						// so Ocupado rejects them from now on and OcultarCartas leaves them face
						// up.
						Couplematched(LastView); //Overwrite del LastView con la imagen
						Couplematched(v);	
						PairsToDo = PairsToDo - 1;
						
						// Win check. Beginner, for example, starts PairsToDo at 2 and ends on the
						// second match even though 8 pairs were dealt.
						if(PairsToDo <= 0){
							//Juego ganado
							//Stop Cronometro
							CronometroValue = "01:05";
							mChronometer.stop();
							// Stores the time taken in TiempoHecho; it has to run before
							// ComprobarHighScores, which reads that field.
							showElapsedTime();
							cronometroempezado = false;
							
							// Modes 0 to 4 may keep a record and end with the Done dialog;
							// musician modes open MasterActivity and show the Finish dialog.
							if(election < 5){
								if(VisualMemory == false){
									try {
										ComprobarHighScores(this);
									} catch (IOException e) {
										e.printStackTrace();
									}
								}
								// timeover blocks further taps until a dialog button resets the
								// game.
								timeover = true;
								Dialogo("Done");
							}else{
								Intent iActivityPromocion = new Intent(this,MasterActivity.class);
						        startActivity(iActivityPromocion);
						        timeover = true;
						        Dialogo("Finish");
							}	
						}
					}else{
						//Par no acertado
						if(!VisualMemory){
							v.setBackgroundResource(R.drawable.ic_speaker);
						}else{
							LoadImagen(v, CardNum2Selected);
						}
						CurrentView = v;
						clickdelay = true;
						// mOcultarCartas hides every card not yet matched, including the first
						// pick, and then re-enables clicks.
						mHandler.postDelayed(mOcultarCartas, 100);
					
					}
					// Either way the turn is over, and the next tap is a first pick.
					contador =1;							
				}
			}
			
		}else if(v==BtTrainingback){
			//La pulsacion es sobre atras
			finish();
		}
		
		// Cleared at the end so the next tap is accepted; the early return at the top leaves the
		// flag unchanged.
		clicktocado = false;
		
	}
	
	/**
	 * Builds and shows a modal dialog at the end of a game: Done for a win in modes 0 to 4, Over
	 * when time runs out, Finish for a musician win. The type is matched with contains, and the
	 * message, button labels and online flag depend on the type and on the Spanish locale.
	 */
	void Dialogo(String tipo){

		String msg0 = "";
		String msg1;
		String msg3;
		String eol = System.getProperty("line.separator");
		String endialogo = "";
		
		// For Done, this text is replaced below by the computed time taken.
		String crono = mChronometer.getText().toString();
		
		String afirmativo = "Yes";
		online = false;
		
		// Both Done branches offer online submission; only the text differs, depending on the
		// bnewrecord value ComprobarHighScores set just before. In visual mode no record is
		// checked, so the plain text appears.
		if (tipo.contains("Done")) {
			if(bnewrecord==false){
				if (lenguaje.equals("es")){				
					msg1 = "¡MUY BUEN Tiempo!" + eol; msg3 = "¿Quieres poner el tiempo online?"; afirmativo = "Sí";
				}else{					
					msg1 = "GREAT Time! "; msg3 = "¿Submit record online?"; 
				}
				online = true;
			}else{
				if(lenguaje.equals("es")){
					msg0 = "¡¡ E N H O R A B U E N A !!" + eol; msg1 = "¡NUEVO MEJOR TIEMPO! "; msg3 = "¿Quieres poner el récord online?"; afirmativo = "Sí";
				}else{					
					msg0 = "C O N G R A T U L A T I O N S !!!"+ eol; msg1 = "NEW BEST TIME! "; msg3 = "¿Submit record online?";
				}
				online = true;
			}
			
			// In timed modes the time shown is the time taken, not the time left; Marathon ending
			// at 01:15 gives 120 - 75 = 45 s, shown as 00:45.
			CalcularTiempoHecho();
			crono = ConvertirSegundosAMarcador(SegundosHechos);
			
			msg1 = msg1 + crono;
			endialogo = msg0 + msg1 + eol + msg3;
								
		}else if (tipo.contains("Over")){			
			
			msg1 = "Uppps... Time is over... "; msg3 = "Try again?";
			if(lenguaje.equals("es")){
				msg1 = "Uppps... se acabó el tiempo."; msg3 = "¿Te apetece probar de nuevo?"; afirmativo = "Sí";
			}	
			
			endialogo = msg1 + eol + msg3;
						
		}else if (tipo.contains("Finish")){			
			
			msg0 = "We hope you enjoyed the trial." + eol; msg3 = "Play again?"; 
			if(lenguaje.equals("es")){
				msg0 = "Esperamos hayas disfrutado la versión de prueba." + eol; 
				msg0 = msg0 + "No dudes en probar tus límites con la ¡versión MASTER!" + eol;				
				msg3 = "¿Quieres jugar de nuevo?"; afirmativo = "Sí claro";
			}	
			
			endialogo = msg0 + eol + msg3;
						
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Not cancelable, so the player must choose a button. Yes submits online for Done and then
		// starts a new game in every case.
		builder.setMessage(endialogo)
				.setCancelable(false)
				.setPositiveButton(afirmativo,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								if(online){
									submitswarm();
								}
								OtraPartida();
								dialog.cancel();
							}
						})
				.setNegativeButton("No",                              
						new DialogInterface.OnClickListener() {
							// No after a win still resets for another game, while No after Over or
							// Finish closes the activity.
							public void onClick(DialogInterface dialog, int id) {
								if(online){
									OtraPartida();
								}else{
									finish();	
								}
								dialog.cancel();
							}
						});
		final AlertDialog alert = builder.create();
		alert.show();	
	
	}
	
	/**
	 * Swarm.init reports the login through this listener. Only a completed login goes on to
	 * RecordOnline, so a cancelled login submits nothing.
	 */
	private SwarmLoginListener mySwarmLoginListener = new SwarmLoginListener() {

		@Override
		public void loginStarted() {
		}

		@Override
		public void loginCanceled() {
		}

		@Override
		public void userLoggedIn(SwarmActiveUser user) {
			RecordOnline();
		}

		@Override
		public void userLoggedOut() {
		}

	};
	
	/**
	 * Submits SegundosHechos. If no user is logged in, it starts the login first, and the
	 * submission happens later from userLoggedIn.
	 */
	void submitswarm(){
		if (!Swarm.isLoggedIn()) {
			Swarm.init(this, SWARM_APP_ID, SWARM_APP_KEY, mySwarmLoginListener);
		}else{
			RecordOnline();
		}		
	}
	
	/**
	 * Fetches the leaderboard fixed for the current mode and, in its callback, submits
	 * SegundosHechos and shows the board; a null leaderboard gives a no-connection toast instead.
	 * Modes 5 to 7 have no case, so nothing is sent for them.
	 */
	void RecordOnline(){
		
		//Direcciones del Test Lite
		
		leaderboard = null;

		switch (election) {
			
			case 0: //Entrenamiento - Animales y Ruidos
				// Every case below repeats this handling; only the leaderboard id passed to
				// getLeaderboardById differs.
				SwarmLeaderboard.getLeaderboardById(3069, new SwarmLeaderboard.GotLeaderboardCB() {
				    public void gotLeaderboard(SwarmLeaderboard lb) {				        
				        leaderboard = lb;				        
				        if (leaderboard != null) {				        	
				        	leaderboard.submitScore(SegundosHechos, null, null); 
				        	leaderboard.showLeaderboard();				        	
				    	}else{
				    		if(lenguaje.equals("es"))
				    			Toast.makeText(getApplicationContext(), "Conexión a internet no disponible.", Toast.LENGTH_SHORT).show();	
				    		else
				    			Toast.makeText(getApplicationContext(), "Internet conexion not available.", Toast.LENGTH_SHORT).show();	
				    		
				    	}
				    }
				});
				break;
				
			case 1: //Entrenamiento - Acciones y Cosas
				SwarmLeaderboard.getLeaderboardById(3071, new SwarmLeaderboard.GotLeaderboardCB() {
				    public void gotLeaderboard(SwarmLeaderboard lb) {				        
				        leaderboard = lb;				        
				        if (leaderboard != null) {				        	
				        	leaderboard.submitScore(SegundosHechos, null, null); 
				        	leaderboard.showLeaderboard();				        	
				    	}else{
				    		if(lenguaje.equals("es"))
				    			Toast.makeText(getApplicationContext(), "Conexión a internet no disponible.", Toast.LENGTH_SHORT).show();	
				    		else
				    			Toast.makeText(getApplicationContext(), "Internet conexion not available.", Toast.LENGTH_SHORT).show();	
				    		
				    	}
				    }
				});
				break;
				
			case 2: //Test - Sprinting
				SwarmLeaderboard.getLeaderboardById(3063, new SwarmLeaderboard.GotLeaderboardCB() {
				    public void gotLeaderboard(SwarmLeaderboard lb) {				        
				        leaderboard = lb;				        
				        if (leaderboard != null) {				        	
				        	leaderboard.submitScore(SegundosHechos, null, null); 
				        	leaderboard.showLeaderboard();				        	
				    	}else{
				    		if(lenguaje.equals("es"))
				    			Toast.makeText(getApplicationContext(), "Conexión a internet no disponible.", Toast.LENGTH_SHORT).show();	
				    		else
				    			Toast.makeText(getApplicationContext(), "Internet conexion not available.", Toast.LENGTH_SHORT).show();	
				    		
				    	}
				    }
				});
				break;
				
			case 3: //Test - Middle
				SwarmLeaderboard.getLeaderboardById(3065, new SwarmLeaderboard.GotLeaderboardCB() {
				    public void gotLeaderboard(SwarmLeaderboard lb) {				        
				        leaderboard = lb;				        
				        if (leaderboard != null) {				        	
				        	leaderboard.submitScore(SegundosHechos, null, null); 
				        	leaderboard.showLeaderboard();				        	
				    	}else{
				    		if(lenguaje.equals("es"))
				    			Toast.makeText(getApplicationContext(), "Conexión a internet no disponible.", Toast.LENGTH_SHORT).show();	
				    		else
				    			Toast.makeText(getApplicationContext(), "Internet conexion not available.", Toast.LENGTH_SHORT).show();	
				    		
				    	}
				    }
				});
				break;
				
			case 4: //Test - Marathon
				SwarmLeaderboard.getLeaderboardById(3067, new SwarmLeaderboard.GotLeaderboardCB() {
				    public void gotLeaderboard(SwarmLeaderboard lb) {				        
				        leaderboard = lb;				        
				        if (leaderboard != null) {				        	
				        	leaderboard.submitScore(SegundosHechos, null, null); 
				        	leaderboard.showLeaderboard();				        	
				    	}else{
				    		if(lenguaje.equals("es"))
				    			Toast.makeText(getApplicationContext(), "Conexión a internet no disponible.", Toast.LENGTH_SHORT).show();	
				    		else
				    			Toast.makeText(getApplicationContext(), "Internet conexion not available.", Toast.LENGTH_SHORT).show();	
				    		
				    	}
				    }
				});
				break;					
			default:
				break;
		}		
	}
	
	/**
	 * Parses the chronometer's mm:ss text into seconds and turns it into time taken. Training
	 * modes use the value as is, while timed modes subtract it from the mode's full duration, e.g.
	 * Sprinting showing 00:32 gives 50 - 32 = 18. Any other election leaves SegundosHechos
	 * unchanged.
	 */
	void CalcularTiempoHecho(){
		
		 String chronoText = mChronometer.getText().toString();
	     String array[] = chronoText.split(":");
	     
	     int SegundosMarcaAhora = Integer.parseInt(array[0]) * 60 + Integer.parseInt(array[1]);
		 int SegundosIniciales;
		 
	     switch (election) {
			
			case 0:  //Entrenamiento - Animales y Ruidos
				SegundosHechos = SegundosMarcaAhora;
				break;
				
			case 1: //Entrenamiento - Acciones y Cosas
				SegundosHechos = SegundosMarcaAhora;
				break;
			
			case 2: //Test - Sprinting
				SegundosIniciales = delaymsSprinting / 1000;
				SegundosHechos = SegundosIniciales - SegundosMarcaAhora;
				break;
				
			case 3: //Test - Middle
				SegundosIniciales = delaymsMiddle / 1000;
				SegundosHechos = SegundosIniciales - SegundosMarcaAhora;
				break;
				
			case 4: //Test - Marathon
				SegundosIniciales = delaymsMarathon / 1000;
				SegundosHechos = SegundosIniciales - SegundosMarcaAhora;
				break;	
				
			case 5: //Musician - Beginner
				SegundosIniciales = delaymsBeginner / 1000;
				SegundosHechos = SegundosIniciales - SegundosMarcaAhora;
				break;
				
			case 6: //Musician - Advanced
				SegundosIniciales = delaymsAdvanced / 1000;
				SegundosHechos = SegundosIniciales - SegundosMarcaAhora;
				break;
				
			case 7:
				SegundosIniciales = delaymsMozart / 1000;
				SegundosHechos = SegundosIniciales - SegundosMarcaAhora;
				break;
				
			default:
				break;
		}	
	}
	
	/**
	 * Formats seconds as mm:ss with two-digit zero padding, e.g. 75 gives 01:15 and 5 gives 00:05;
	 * minutes above 99 simply get more digits.
	 */
	String ConvertirSegundosAMarcador(int Segundos){
		
		int minutos = Segundos / 60;
	    int seconds = Segundos % 60;
	    String MinutosStr;
	    if(minutos<10){
	    	MinutosStr = "0" + String.valueOf(minutos);
	    }else{
	    	MinutosStr = String.valueOf(minutos);
	    }
	    String SegundosStr;
	    if(seconds<10){
	    	SegundosStr = "0" + String.valueOf(seconds);
	    }else{
	    	SegundosStr = String.valueOf(seconds);
	    }
	    
	    String Marcador = MinutosStr + ":" + SegundosStr;
	    
	    return Marcador;		
	}
		
	/**
	 * Maps a button to its board index, rows 1 to 4 to 0-15, row 5 to 16-19, and column 5 plus row
	 * 6 to 20-29, then returns that slot's ocupados flag. Buttons beyond the board size are only
	 * compared when that size is in use, and any other view keeps index 0.
	 */
	public int Ocupado(View v){
		int i=0;
		if (v == BtTraining11){ i = 0; }
		if (v == BtTraining12){ i = 1; }
		if (v == BtTraining13){ i = 2; }
		if (v == BtTraining14){ i = 3; }
		if (v == BtTraining21){ i = 4; }
		if (v == BtTraining22){ i = 5; }
		if (v == BtTraining23){ i = 6; }
		if (v == BtTraining24){ i = 7; }
		if (v == BtTraining31){ i = 8; }
		if (v == BtTraining32){ i = 9; }
		if (v == BtTraining33){ i = 10; }
		if (v == BtTraining34){ i = 11; }
		if (v == BtTraining41){ i = 12; }
		if (v == BtTraining42){ i = 13; }
		if (v == BtTraining43){ i = 14; }
		if (v == BtTraining44){ i = 15; }
		
		if(NumberOfCards>16){
			if (v == BtTraining51){ i = 16; }
			if (v == BtTraining52){ i = 17; }
			if (v == BtTraining53){ i = 18; }
			if (v == BtTraining54){ i = 19; }
		}
		
		if(NumberOfCards==30){
			if (v == BtTraining15){ i = 20; }
			if (v == BtTraining25){ i = 21; }
			if (v == BtTraining35){ i = 22; }
			if (v == BtTraining45){ i = 23; }
			if (v == BtTraining55){ i = 24; }
			if (v == BtTraining61){ i = 25; }
			if (v == BtTraining62){ i = 26; }
			if (v == BtTraining63){ i = 27; }
			if (v == BtTraining64){ i = 28; }
			if (v == BtTraining65){ i = 29; }
		}
		
		return ocupados[i];
	}
	
	/**
	 * Marks the button's slot as matched, using the same index map as Ocupado, and shows the first
	 * pick's picture on it. On a match both picks hold that number, so the call fits either
	 * button.
	 */
	public void Couplematched(View v){
		if (v == BtTraining11){ ocupados[0] = 1; }
		if (v == BtTraining12){ ocupados[1] = 1; }
		if (v == BtTraining13){ ocupados[2] = 1; }
		if (v == BtTraining14){ ocupados[3] = 1; }
		if (v == BtTraining21){ ocupados[4] = 1; }
		if (v == BtTraining22){ ocupados[5] = 1; }
		if (v == BtTraining23){ ocupados[6] = 1; }
		if (v == BtTraining24){ ocupados[7] = 1; }
		if (v == BtTraining31){ ocupados[8] = 1; }
		if (v == BtTraining32){ ocupados[9] = 1; }
		if (v == BtTraining33){ ocupados[10] = 1; }
		if (v == BtTraining34){ ocupados[11] = 1; }
		if (v == BtTraining41){ ocupados[12] = 1; }
		if (v == BtTraining42){ ocupados[13] = 1; }
		if (v == BtTraining43){ ocupados[14] = 1; }
		if (v == BtTraining44){ ocupados[15] = 1; }
		
		if(NumberOfCards>16){
			if (v == BtTraining51){ ocupados[16] = 1; }
			if (v == BtTraining52){ ocupados[17] = 1; }
			if (v == BtTraining53){ ocupados[18] = 1; }
			if (v == BtTraining54){ ocupados[19] = 1; }
		}
		
		if(NumberOfCards==30){
			if (v == BtTraining15){ ocupados[20] = 1; }
			if (v == BtTraining25){ ocupados[21] = 1; }
			if (v == BtTraining35){ ocupados[22] = 1; }
			if (v == BtTraining45){ ocupados[23] = 1; }
			if (v == BtTraining55){ ocupados[24] = 1; }
			if (v == BtTraining61){ ocupados[25] = 1; }
			if (v == BtTraining62){ ocupados[26] = 1; }
			if (v == BtTraining63){ ocupados[27] = 1; }
			if (v == BtTraining64){ ocupados[28] = 1; }
			if (v == BtTraining65){ ocupados[29] = 1; }
		}
		
		LoadImagen(v, CardNum1Selected);	
	}
	
	/**
	 * Sets the picture for a card number. The numbering 1 to 67 must stay in step with the sounds
	 * in LoadMPFile, and a number outside it leaves the background unchanged.
	 */
	void LoadImagen(View v, int CardNumber){
		
		switch (CardNumber)
	       {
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
	           default:
	        	   break;
	       }
		
	}
	
	/**
	 * Deals numbercards cards by drawing random card numbers from the mode's range, keeping only
	 * numbers not yet in the list, adding each kept number twice, then shuffling. The range must
	 * hold at least numbercards/2 numbers or the loop cannot finish; Beginner, for example, needs
	 * 8 distinct numbers from 40 to 47, exactly the 8 available.
	 */
	public void CreateRandomList(int numbercards){
				
		int cardnumbersact = 0;
		boolean bencontrado;
		int randcardact = 0;
		
		while(cardnumbersact<numbercards){
			
			bencontrado = false;	 
			
			// Ranges per mode: training 1-22 and 23-40, tests 1-40, Beginner 40-47, Advanced
			// 48-67, Mozart 41-67.
			if (election == 0) {					   
			    randcardact = GenerateRandomNumber(1,22);
			}else if(election == 1){
				randcardact = GenerateRandomNumber(23,40);			    	
		    }else if(election == 2 || election == 3 || election == 4){
		    	randcardact = GenerateRandomNumber(1,40);
		    }else if(election==5){
		    	randcardact = GenerateRandomNumber(40,47);
		    }else if(election==6){
		    	randcardact = GenerateRandomNumber(48,67);
		    }else if(election==7){
		    	randcardact = GenerateRandomNumber(41,67);
		    }
					
			// Linear duplicate check over the numbers dealt so far; a number already present makes
			// this draw a retry.
			for(int i=0; i<numbers.size(); i++){
				int elemlistval = numbers.get(i);
				if (randcardact == elemlistval){
					bencontrado = true;
				}
			}
			
			if (bencontrado==false){
				//lo añado dejándolo duplicado
				numbers.add(randcardact);
				numbers.add(randcardact);
				// Every board size is even, so counting by two ends the loop exactly at
				// numbercards.
				cardnumbersact = cardnumbersact +2;
			}
		}
		
		// The shuffle is what spreads pairs over random buttons; before it, the two copies of a
		// number sit side by side.
		Collections.shuffle(numbers);
	    	
	}
	
	/**
	 * Returns an integer in n1..n2 inclusive. nextInt gives 0 to n2-n1; adding 1 and then n1-1
	 * shifts that range. E.g. (40,47): nextInt(8) = 3, plus 1 is 4, plus 39 is 43.
	 */
	public int GenerateRandomNumber(int n1, int n2) {
		int j;
		Random rand = new Random();
		
		j = rand.nextInt((n2 - n1 + 1)) + 1;	
		j = j + n1 - 1;
		
		return j;
	}
	
	
	/**
	 * Reads the dealt card number at board index numfile and stores it as the first or second
	 * pick, according to contador. In sound mode it then releases the old player and creates one
	 * for that number; MediaPlayer.create returns null when the sound cannot be loaded, and
	 * onClick checks for that.
	 */
	public void LoadMPFile(int numfile){
		
		int numberinlist = numbers.get(numfile);
		
		if(contador == 1){
			CardNum1Selected = numberinlist;
		}else{
			CardNum2Selected = numberinlist;
		}
		
		if(!VisualMemory){
			//cargo la carta en el mp;		
			if(mp!=null){						
				if(mp.isPlaying())
					mp.stop();
				mp.release();
				mp=null;
			}
			
			// Card numbers 1 to 67 map to raw sounds in the same order as LoadImagen's pictures;
			// number 40 uses a different piano sound in Beginner.
			switch (numberinlist)
	        {
	            case 1:
		           mp = MediaPlayer.create(getApplicationContext(), R.raw.bee);
			       break;
	            case 2:
		           mp = MediaPlayer.create(getApplicationContext(), R.raw.dog);		           
			       break;
	            case 3:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.dolphin);		           
			       break;
	            case 4:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.donkey);			           
			        break;
	            case 5:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.grillo);
			        break;
	            case 6:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.duck);
			        break;
	            case 7:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.cat);
			        break;
	            case 8:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.frog);
			        break;
	            case 9:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.bird);
			        break;
	            case 10:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.woodpecker);
			        break;
	            case 11:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.cow);
			        break;
	            case 12:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.sheep);
			        break;
	            case 13:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.horse);
			        break;
	            case 14:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.lion);
			        break;
	            case 15:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.pig);
			        break;
	            case 16:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.cuckoo);
			        break;
	            case 17:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.chicken);
			        break;
	            case 18:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.wolf);
			        break;
	            case 19:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.monkey);
			        break;
	            case 20:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.elephant);
			        break;
	            case 21:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.crow);
			        break;
	            case 22:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.goat);
			        break;
	            case 23:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.helicopter);
			        break;
	            case 24:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.babylaughs);
			        break;
	            case 25:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.babycrying);
			        break;
	            case 26:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.formula1);
			        break;
	            case 27:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.moto);
			        break;
	            case 28:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.tractor);
			        break;
	            case 29:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.raining);
			        break;
	            case 30:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.yawn);
			        break;
	            case 31:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.thunder);
			        break;
	            case 32:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.tarzan);
			        break;
	            case 33:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.trompet);
			        break;
	            case 34:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.bigben);
			        break;
	            case 35:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.drums);
			        break;
	            case 36:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.hack);
			        break;
	            case 37:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.aplausos);
			        break;
	            case 38:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.pinkpanther);
			        break;
	            case 39:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.train);
			        break;
	            case 40:
	            	if(election==5){
	            		mp = MediaPlayer.create(getApplicationContext(), R.raw.piano1);
	            	}else{
	            		mp = MediaPlayer.create(getApplicationContext(), R.raw.piano);
	            	}            		
			        break;
	            case 41:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.do1);
			        break;
	            case 42:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.re);
			        break;
	            case 43:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.mi);
			        break;
	            case 44:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.fa);
			        break;
	            case 45:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.sol);
			        break;
	            case 46:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.la);
			        break;
	            case 47:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.si);
			        break;
	            case 48:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.a3);
			        break;			            
	            case 49:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.asos3);
			        break;
	            case 50:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.b3);
			        break;
	            case 51:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.c4);
			        break;
	            case 52:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.csos4);
			        break;
	            case 53:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.d4);
			        break;
	            case 54:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.dsos4);
			        break;
	            case 55:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.e4);
			        break;
	            case 56:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.f4);
			        break;
	            case 57:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.fsos4);
			        break;
	            case 58:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.g4);
			        break;
	            case 59:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.gsos4);
			        break;
	            case 60:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.a4);
			        break;
	            case 61:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.asos4);
			        break;
	            case 62:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.b4);
			        break;
	            case 63:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.c5);
			        break;
	            case 64:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.csos5);
			        break;
	            case 65:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.d5);
			        break;
	            case 66:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.dsos5);
			        break;
	            case 67:
	            	mp = MediaPlayer.create(getApplicationContext(), R.raw.e5);
			        break;		          	          
	            default:
	        	   break;
	        }	
		}		
	}
	
	/**
	 * Translates the tapped button to its board index with the same map as Ocupado and loads that
	 * card; a view that is not a board button loads nothing and leaves the picks as they were.
	 */
	public void ButtonToMPFile(View v){
		
		if (v == BtTraining11){ LoadMPFile(0); }
		if (v == BtTraining12){ LoadMPFile(1); }
		if (v == BtTraining13){ LoadMPFile(2); }
		if (v == BtTraining14){ LoadMPFile(3); }
		if (v == BtTraining21){ LoadMPFile(4); }
		if (v == BtTraining22){ LoadMPFile(5); }
		if (v == BtTraining23){ LoadMPFile(6);}
		if (v == BtTraining24){ LoadMPFile(7); }
		if (v == BtTraining31){ LoadMPFile(8); }
		if (v == BtTraining32){ LoadMPFile(9); }		
		if (v == BtTraining33){ LoadMPFile(10); }
		if (v == BtTraining34){ LoadMPFile(11); }
		if (v == BtTraining41){ LoadMPFile(12); }
		if (v == BtTraining42){ LoadMPFile(13); }
		if (v == BtTraining43){ LoadMPFile(14); }
		if (v == BtTraining44){ LoadMPFile(15); }
		
		if(NumberOfCards>16){
			if (v == BtTraining51){ LoadMPFile(16); }
			if (v == BtTraining52){ LoadMPFile(17); }
			if (v == BtTraining53){ LoadMPFile(18); }
			if (v == BtTraining54){ LoadMPFile(19); }
		}
		
		if(NumberOfCards==30){
			if (v == BtTraining15){ LoadMPFile(20); }
			if (v == BtTraining25){ LoadMPFile(21); }
			if (v == BtTraining35){ LoadMPFile(22); }
			if (v == BtTraining45){ LoadMPFile(23); }
			if (v == BtTraining55){ LoadMPFile(24); }
			if (v == BtTraining61){ LoadMPFile(25); }
			if (v == BtTraining62){ LoadMPFile(26); }
			if (v == BtTraining63){ LoadMPFile(27); }
			if (v == BtTraining64){ LoadMPFile(28); }
			if (v == BtTraining65){ LoadMPFile(29); }
		}
	}
	
	/**
	 * Acts only when the last sound was started: it releases the player and clears mp and
	 * mpstarted. Since mp is null after the release, the prepare step finds no player.
	 */
	public void ResetMP(){
		if (mpstarted){
			
			try {
				if(mp!=null) mp.release();
				mp=null;
				mpstarted = false;
			}catch (IllegalStateException e) {
				e.printStackTrace();
			}

			try {
				if(mp!=null) mp.prepare();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} 
		    
		    mp = null;
		    mpstarted = false;
		}
	}
	
	/**
	 * Puts the question mark back on every card of the current board whose ocupados slot is 0, so
	 * matched cards keep their pictures. It runs after a miss and when a game is reset.
	 */
	void OcultarCartas(){
		
		if(ocupados[0]==0){
			BtTraining11.setBackgroundResource(R.drawable.ic_questionmark);
		}
		if(ocupados[1]==0){
			BtTraining12.setBackgroundResource(R.drawable.ic_questionmark);
		}
		if(ocupados[2]==0){
			BtTraining13.setBackgroundResource(R.drawable.ic_questionmark);
		}
		if(ocupados[3]==0){
			BtTraining14.setBackgroundResource(R.drawable.ic_questionmark);
		}
		if(ocupados[4]==0){
			BtTraining21.setBackgroundResource(R.drawable.ic_questionmark);
		}
		if(ocupados[5]==0){
			BtTraining22.setBackgroundResource(R.drawable.ic_questionmark);
		}
		if(ocupados[6]==0){
			BtTraining23.setBackgroundResource(R.drawable.ic_questionmark);
		}
		if(ocupados[7]==0){
			BtTraining24.setBackgroundResource(R.drawable.ic_questionmark);
		}
		if(ocupados[8]==0){
			BtTraining31.setBackgroundResource(R.drawable.ic_questionmark);
		}
		if(ocupados[9]==0){
			BtTraining32.setBackgroundResource(R.drawable.ic_questionmark);
		}
		if(ocupados[10]==0){
			BtTraining33.setBackgroundResource(R.drawable.ic_questionmark);
		}
		if(ocupados[11]==0){
			BtTraining34.setBackgroundResource(R.drawable.ic_questionmark);
		}
		if(ocupados[12]==0){
			BtTraining41.setBackgroundResource(R.drawable.ic_questionmark);
		}
		if(ocupados[13]==0){
			BtTraining42.setBackgroundResource(R.drawable.ic_questionmark);
		}
		if(ocupados[14]==0){
			BtTraining43.setBackgroundResource(R.drawable.ic_questionmark);
		}
		if(ocupados[15]==0){
			BtTraining44.setBackgroundResource(R.drawable.ic_questionmark);
		}
		
		if(NumberOfCards>16){
			if(ocupados[16]==0){
				BtTraining51.setBackgroundResource(R.drawable.ic_questionmark);
			}
			if(ocupados[17]==0){
				BtTraining52.setBackgroundResource(R.drawable.ic_questionmark);
			}
			if(ocupados[18]==0){
				BtTraining53.setBackgroundResource(R.drawable.ic_questionmark);
			}
			if(ocupados[19]==0){
				BtTraining54.setBackgroundResource(R.drawable.ic_questionmark);
			}
		}
		
		if(NumberOfCards==30){
			if(ocupados[20]==0){
				BtTraining15.setBackgroundResource(R.drawable.ic_questionmark);
			}
			if(ocupados[21]==0){
				BtTraining25.setBackgroundResource(R.drawable.ic_questionmark);
			}
			if(ocupados[22]==0){
				BtTraining35.setBackgroundResource(R.drawable.ic_questionmark);
			}
			if(ocupados[23]==0){
				BtTraining45.setBackgroundResource(R.drawable.ic_questionmark);
			}
			if(ocupados[24]==0){
				BtTraining55.setBackgroundResource(R.drawable.ic_questionmark);
			}
			if(ocupados[25]==0){
				BtTraining61.setBackgroundResource(R.drawable.ic_questionmark);
			}
			if(ocupados[26]==0){
				BtTraining62.setBackgroundResource(R.drawable.ic_questionmark);
			}
			if(ocupados[27]==0){
				BtTraining63.setBackgroundResource(R.drawable.ic_questionmark);
			}
			if(ocupados[28]==0){
				BtTraining64.setBackgroundResource(R.drawable.ic_questionmark);
			}
			if(ocupados[29]==0){
				BtTraining65.setBackgroundResource(R.drawable.ic_questionmark);
			}
		}
	}
	
	private void showElapsedTime() {
	    // Stores the time taken in TiempoHecho: SegundosHechos, parsed from the chronometer text.
	    CalcularTiempoHecho();
	    TiempoHecho = SegundosHechos;
	}

	
	/**
	 * Compares TiempoHecho with the record at index election*2, so Marathon, for example, uses
	 * slot 8. An empty slot or a smaller time becomes the new record, sets bnewrecord and rewrites
	 * the file; lower times are better.
	 */
	void ComprobarHighScores(Context ctx) throws IOException{
		
		bnewrecord = false;
		int registro = election * 2;
		
		// The empty test compares references with the "X" literal; onCreate and ExtraerHighScores
		// fill empty slots with that same interned literal.
		if(HighScores[registro] == "X"){
			HighScores[registro] = Integer.toString(TiempoHecho);
			bnewrecord = true;
		}else if(TiempoHecho < Integer.parseInt(HighScores[registro])){
			HighScores[registro] = Integer.toString(TiempoHecho);
			bnewrecord = true;
		}
		
		if(bnewrecord==true){
			EscribirArchivoDeRecords(ctx);		
		}	
	}
	
	/**
	 * Overwrites audiomemory/high_scores_lite.txt in the app's files directory with all 30 slots
	 * written back to back, without separators. For example, "45" followed by 29 slots of "X"
	 * gives 45XXX..., and ExtraerHighScores uses the X marks and digit runs to split them again.
	 * IO errors are printed and not rethrown.
	 */
	void EscribirArchivoDeRecords(Context ctx) throws IOException{
		try {
	        String path = "audiomemory";
	        String fileName = "high_scores_lite.txt";
	        
	        File file = new File(ctx.getFilesDir() + "/" + path,fileName);
	       	// Creates the audiomemory directory on the first write.
	       	file.getParentFile().mkdirs();
			
	       	FileOutputStream fOut = new FileOutputStream(file);
			for (int i = 0; i < 30; i++) {
				// Digits and X are single bytes in the default charset, so each slot's text is
				// written byte for byte.
				byte[] contentInBytes = HighScores[i].getBytes();
				fOut.write(contentInBytes);
			}
		    
		    fOut.close();
		    
	    } catch (IOException ioe) {
	        ioe.printStackTrace();
	    }
	}
	
	/**
	 * Loads the record file if its directory exists and passes the text to ExtraerHighScores. A
	 * file without any X is ignored, and read errors leave the table as onCreate reset it.
	 */
	public static void LeerArchivoDeRecords(Context ctx){
		try{
	        String path = "audiomemory";
	        String fileName = "high_scores_lite.txt";
			if(pathExists(path, ctx)){
		        File file = new File(ctx.getFilesDir() + "/" + path,fileName);
				FileInputStream fIn   = new FileInputStream(file);
		        StringBuffer fileContent = new StringBuffer("");
				byte[] buffer = new byte[200];
				// Reads in 200-byte chunks and appends the whole buffer each time, so bytes beyond
				// the count actually read also reach the text; those are neither digits nor X, and
				// ExtraerHighScores skips them.
				while (fIn.read(buffer) != -1) {
		            fileContent.append(new String(buffer));
		        }
				fIn.close();
				
				String fileStr = fileContent.toString();
				
				if(fileStr != null){
					if(fileStr.contains("X")){
						ExtraerHighScores(fileStr, ctx);
					}
				}			
			}
	    } catch (IOException ioe) {
	        ioe.printStackTrace();
	    }
	}
	
	/**
	 * Checks each cumulative segment of path under the app's files directory and returns true only
	 * if every one exists; "audiomemory" is a single segment, so one directory is checked.
	 */
	public static Boolean pathExists(String path, Context ctx) {
        Boolean result = false;
        String[] pathSeqments = path.split("/");
        String pathStr = "";
        
        for(int i = 0; i < pathSeqments.length; i++){
            pathStr += pathSeqments[i];
            File f = new File(ctx.getFilesDir() + "/" + pathStr);
	        if(!f.exists()){
                result = false;   
                break;
            }
	        else{
                pathStr += "/";
                result = true;   
            }
        }
        return result;
    }
	
	/**
	 * Rebuilds HighScores from the file text one character at a time. Digits are appended to the
	 * current slot, and an X first closes a slot holding digits, then stores X in the next slot.
	 * For 45XX..., slot 0 becomes "45", the first X sets slot 1 to "X" and moves on to slot 2.
	 * Other characters are skipped, the last character is not read, and X advances only while the
	 * slot index is below 28.
	 */
	public static void ExtraerHighScores(String fileStr, Context ctx){
		
		int contadorHS = 0;
		boolean newhs = true;
		
		for(int cont=0; cont<fileStr.length()-1; cont++){
			
			String substr = fileStr.substring(cont,(cont+1));
			 
			if(substr.contains("0") || substr.contains("1") || substr.contains("2") || substr.contains("3") || 
			   substr.contains("4") || substr.contains("5") || substr.contains("6") || substr.contains("7") || 
			   substr.contains("8") || substr.contains("9") ){
				
					// A slot still holding the "X" literal starts fresh, otherwise the digit
					// extends it, so "4" then "5" gives "45".
					if(HighScores[contadorHS] == "X"){
						HighScores[contadorHS] = substr;
					}else{
						HighScores[contadorHS] = HighScores[contadorHS] + substr;
					}
					newhs = false;
			}else{
				if(substr.contains("X") && contadorHS<28){
					if(newhs==false){
						contadorHS++;
					}
					HighScores[contadorHS] = "X";					
					contadorHS++;
					newhs = true;
				}
			}
		}
	}	
	
	/**
	 * Resets board, pairs, deal, pick and end flags. The next click deals, starts the clock
	 * because firstime is true again, and is a first pick.
	 */
	void OtraPartida(){
		firstime = true;
		contador = 1;
		PairsToDo= NumberOfCards/2;
		numbers.clear();
		
		for (int i = 0; i<30;i++){
			ocupados[i] = 0;
		}
		
		// Every slot was just cleared, so the whole board turns face down.
		OcultarCartas();
		timeover = false;
		bnewrecord = false;
		
        // Shows each mode's starting time, matching its delay field; Middle's 90000 ms appears as
        // 01:30. The musician modes also set PairsToDo back to 2, overriding the half-board value
        // above.
        switch (election) {
			
			case 0: //Entrenamiento - Animales y Ruidos
				mChronometer.setText( "00:00" );
				break;
				
			case 1: //Entrenamiento - Acciones y Cosas
				mChronometer.setText( "00:00" );
				break;
			
			case 2: //Test - Sprinting
				mChronometer.setText( "00:50" );
				break;
				
			case 3: //Test - Middle
				mChronometer.setText( "01:30" );
				break;
				
			case 4: //Test - Marathon
				mChronometer.setText( "02:00" );
				break;	
				
			case 5: //Musician - Beginner
				mChronometer.setText( "01:00" );
				PairsToDo = 2;
				break;
				
			case 6: //Musician - Advanced
				mChronometer.setText( "02:00" );
				PairsToDo = 2;
				break;
				
			case 7:
				mChronometer.setText( "03:00" );
				PairsToDo = 2;
				break;
				
			default:
				break;
		}	
	}
	
	/**
	 * Looks up the banner view in the current layout; both onCreate and onDestroy go through it.
	 */
	private AdView getAdView() {
        return (AdView)this.findViewById(R.id.adView);
    }
	
}
