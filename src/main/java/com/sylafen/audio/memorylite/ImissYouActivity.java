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

public class ImissYouActivity extends SwarmActivity implements View.OnClickListener, MediaPlayer.OnErrorListener {
	
	/**
	 * Static fields are shared by every instance in the process.
	 */
	static int contador = 1;
	static String[] HighScores = new String[30];
	
	private MediaPlayer mp = new MediaPlayer();
	public boolean mpstarted = false;

		
	TextView Points ;
	private Handler mHandlerAudiosATocar = new Handler();
	private Handler mHandlerParpadeo = new Handler();
	List<Integer>numbers = new ArrayList<Integer>();
	List<Integer>numbersorig = new ArrayList<Integer>();
	List<Integer>wasthere = new ArrayList<Integer>();
	List<Integer>followme = new ArrayList<Integer>();
	public int VecesToPlay = 2;
	public int VecesPlayed = 0;
	public int AudiosToPlay = 3;
	public int AudiosPlayed = 0;
	public int NumberOfLifes = 3;
	public int CurrentLife = 1;
	public int NumberOfPoints = 0;
	public int NumberOfAciertos = 0;
	public View CurrentView;
	public View LastView;
	public int PairsToDo;
	public int NumberOfCards;
	public boolean AllowedToPlay = true;
	/**
	 * Sized 30 to match the 6 by 5 grid of BtTraining buttons.
	 */
	int [] ocupados = new  int [30];
	boolean [] cartamostrada = new boolean [30];
	boolean [] cartafallada = new boolean [30];
	boolean firstime = true;
	public int CardNum1Selected = 0;
	public int CardNum2Selected = 0;
	private Handler mHandler = new Handler();
	private Handler mHandlerChronometer = new Handler();
	public int increment = 0;
	int stoppedMilliseconds = 0;
	/**
	 * 90000 ms is 90 seconds.
	 */
	int delayms = 90000;
	boolean timeover = false;
	public int election = 0;
	public boolean  acertado = false;
	boolean mostrado = false;
	int contadorparpadeo = 0;
	boolean bnewrecord = false;
	boolean clicktocado = false;
	int contadornumcartas = 0;
	boolean buscamossolucion = false;
	AssetFileDescriptor afd = null;
	Button BtClear,BtPlay,BtTrainingback,BtInfo;
	ImageButton BtMissedCard;
	ImageButton BtTraining11,BtTraining12,BtTraining13,BtTraining14,BtTraining15;
	ImageButton BtTraining21,BtTraining22,BtTraining23,BtTraining24,BtTraining25;
	ImageButton BtTraining31,BtTraining32,BtTraining33,BtTraining34,BtTraining35;
	ImageButton BtTraining41,BtTraining42,BtTraining43,BtTraining44,BtTraining45;
	ImageButton BtTraining51,BtTraining52,BtTraining53,BtTraining54,BtTraining55;
	ImageButton BtTraining61,BtTraining62,BtTraining63,BtTraining64,BtTraining65;
	ImageView Life1,Life2,Life3;
	String CronometroValue;
	int TiempoHecho;
	InputStream in;
	String lenguaje;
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
		   if (AudiosPlayed <  AudiosToPlay)
		   {
			 
				   // numbersorig must hold at least AudiosToPlay entries, or get throws
				   // IndexOutOfBoundsException.
				   AudioATocar = numbersorig.get(AudiosPlayed);		
				   LoadMPFile(AudioATocar);
				   OcultarCartas();
 			   // The counter is raised after the lookup, so DibujarSpeaker receives the 1-based
 			   // count of audios already played.
 			   AudiosPlayed++;
			   DibujarSpeaker (AudiosPlayed);
			   mHandlerAudiosATocar.postDelayed(this, 1000);}
	   else
	   {
		   // Once every audio has played, this branch adds one silent one-second tick before
		   // finishing. With AudiosToPlay of 3, ticks 0 to 2 play audio, tick 3 only waits, and
		   // tick 4 ends the sequence, leaving AudiosPlayed at 4.
		   if (AudiosPlayed <  AudiosToPlay+1)
		   {
			   AudiosPlayed++;
			   mHandlerAudiosATocar.postDelayed(this, 1000);
			   
		   }
		   else
		   {
			   // No repost happens here, so AfterAudiosPlayed runs once. AudiosPlayed must be
			   // reset to 0 before posting again, or the runnable finishes at once.
			   OcultarCartas();
			   AfterAudiosPlayed();
		   }
	   }
	  
   }
};

	public int AudioATocar;
	
}
