package com.sylafen.audio.memorylite;
import android.graphics.LightingColorFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.swarmconnect.SwarmActivity;
import java.util.Locale;

/**
 * One activity serves three game modes, chosen by the "eleccion" extra: 6, 7 or any other value.
 */
public class ImissYouActivity extends SwarmActivity implements View.OnClickListener, MediaPlayer.OnErrorListener {

	TextView Points;

	/**
	 * A single player is created with the activity and released in onDestroy.
	 */
	private MediaPlayer mp = new MediaPlayer();

	private Handler mHandlerAudiosATocar = new Handler();

	Button BtPlay, BtClear, BtInfo, BtTrainingback;
	ImageButton BtTraining11, BtTraining12, BtTraining13, BtTraining14, BtTraining15;
	ImageButton BtTraining21, BtTraining22, BtTraining23, BtTraining24, BtTraining25;
	ImageButton BtTraining31, BtTraining32, BtTraining33, BtTraining34, BtTraining35;
	ImageButton BtTraining41, BtTraining42, BtTraining43, BtTraining44, BtTraining45;
	ImageButton BtTraining51, BtTraining52, BtTraining53, BtTraining54, BtTraining55;
	ImageButton BtTraining61, BtTraining62, BtTraining63, BtTraining64, BtTraining65;
	ImageView Life1, Life2, Life3;
	
	/**
	 * The Play label shows VecesToPlay minus VecesPlayed; with these starting values it reads
	 * "Play (2)".
	 */
	public int  VecesToPlay = 2, VecesPlayed = 0, AudiosToPlay = 3;
   
   	// High scores table
	static String[] HighScores = new String[30]; 

	String lenguaje;

	public int election = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Check if we have extra data from our last activity
		if(getIntent().hasExtra("eleccion")) {
		    // Without the "eleccion" extra, election stays 0 and the final else branch (Follow me)
		    // is used.
		    election = getIntent().getExtras().getInt("eleccion");
		}
		
		// The layout must be set before any findViewById call below, or those lookups return null.
		setContentView(R.layout.activity_i_miss_you);
		// Reset the high scores table
		for (int i=0;i<30;i++){
			// HighScores is static, so every instance shares it; all 30 slots are reset to "X"
			// before the records are read, so entries from an earlier instance remain only if the
			// read writes them again.
			HighScores[i] = "X";
		}
		
		// High scores from memory
		LeerArchivoDeRecords(this);
     
		// Hardware volume keys adjust the music stream while this activity is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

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
		// Only the language code "es" gets Spanish texts; every other locale keeps the English
		// ones.
		if(lenguaje.equals("es")){	
			TextView TextPointTest = (TextView) findViewById(R.id.textViewtestPoints);
			TextPointTest.setText("Puntos:");
			BtClear.setText("Borrar");
		}
		if(election == 6){
		     // Mode 6 shows one more image than there are audios; with AudiosToPlay at 3 that is 4
		     // images, while the other modes show 3.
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
		Points.setText("0");
		BtPlay.setText("Play ("+String.valueOf(VecesToPlay-VecesPlayed)+")");
		if(lenguaje.equals("es")){	
			BtPlay.setText("Tocar ("+String.valueOf(VecesToPlay-VecesPlayed)+")");
    		
        }
		// Clear starts hidden; only Play and the image buttons are usable at first.
		BtClear.setVisibility(BtClear.INVISIBLE);
		// The multiply value keeps every channel as it is and the add value raises blue by 0xFF,
		// so Play is tinted blue; channels saturate at 255.
		BtPlay.getBackground().setColorFilter(new LightingColorFilter(0xFFFFFFFF, 0x000000FF));
		// Same filter with red raised by 0xFF and blue by 0xAA, giving Clear its own tint.
		BtClear.getBackground().setColorFilter(new LightingColorFilter(0xFFFFFFFF, 0x00FF00AA));
	}

	// ----------------------------- Detencion del programa  -----------------

	@Override
	protected void onStop() {
		super.onStop();

	}

    
	@Override
	public void onDestroy() {
 
		// Codigo necesario para detener y eliminar el mediaplayer y asi no haya
    	// memory leaks que pueden cerrar el programa
    	mHandlerAudiosATocar.removeCallbacks(mAudiosATocar); 

    	if (mp != null) {
    		// Stop and reset happen only while playing; release happens either way, and mp is then
    		// cleared so the released player is not used again.
    		if (mp.isPlaying()) {
    			mp.stop();
    			mp.reset();
    		}
    			if (mp != null) mp.release();
    			if (mp != null) mp = null;
    	}	
	
		// The ad view is destroyed before super.onDestroy, while findViewById can still find it.
		getAdView().destroy();
		super.onDestroy();
	}

	/**
	 * The ad view is looked up by id on each call instead of being kept in a field.
	 */
	private AdView getAdView() {
		return (AdView) findViewById(R.id.adView);
	}
   
}
