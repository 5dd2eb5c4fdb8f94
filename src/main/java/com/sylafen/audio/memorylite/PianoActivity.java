package com.sylafen.audio.memorylite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.swarmconnect.SwarmActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class PianoActivity extends SwarmActivity implements View.OnClickListener {
	
	/**
	 * 8 is student mode and 9 is professor mode; the rest of the class acts only on these two
	 * values.
	 */
	public int election = 0; //Default the student mode
	
	//Counters, traps and records
	public int VecesToPlay = 2;
	/**
	 * Plays allowed per round: 2 in the first phase, 1 in the second.
	 */
	public int VecesPlayed = 0;
	public int AudiosToPlay = 1; //De inicio comenzar con 1 sola nota musical
	public int AudiosPlayed = 0;
	public int NumberOfLifes = 3; //De igual forma hay 3 vidas
	/**
	 * Goes up by one per error, starting at 1; the game runs only while it stays at or below
	 * NumberOfLifes.
	 */
	public int CurrentLife = 1;
	public int NumberOfPoints = 0;
	public int NumberOfAciertos = 0;
	public boolean Validation = false;
	
	//Records
	static String[] HighScores = new String[30];
	/**
	 * Holds the points passed to ComprobarHighScores.
	 */
	int PuntosHechos;
	
	//El arreglo de los checados
	boolean[] checados = new boolean[20]; //Son 20 notas musicales en total
	
	//Lista de numeros aleatorios
	List<Integer> numbers = new ArrayList<Integer>();
	
	//Audios y numeros aleatorios
	public int AudioATocar;
	
	//Handler para reproducir canciones
	private Handler mHandlerAudiosATocar = new Handler();
	
	//Handler para parpadeo
	private Handler mHandlerParpadeo = new Handler();
	
	//Handler para cortado audio
	private Handler mHandlerCortaAudio = new Handler();
	
	//Reproductor de audio
	public MediaPlayer mp;
	
  
	/** Objetos de la GUI
	 * Text Views
	 ************/
	
	TextView Points, NumberAudios, Descripcion;
	
	
	/** Botones
	*************/
	Button BtBack, BtPlay, BtValidate, BtInfo; 
	
	
	/** Imagenes de las Vidas
	***************************/
	ImageView Life1,Life2,Life3;
	
	
	/**  Imagenes de las notas musicales y checkbox
	 */
	//Piano
	ImageView BtPiano01,BtPiano02,BtPiano03,BtPiano04,BtPiano05,BtPiano06,BtPiano07; 
	ImageView BtPiano08,BtPiano09,BtPiano10,BtPiano11,BtPiano12,BtPiano13,BtPiano14,BtPiano15,BtPiano16,BtPiano17,BtPiano18,BtPiano19,BtPiano20;
	
	//Checkbox de cada nota musical con respecto al tocado
	CheckBox CbPiano01,CbPiano02,CbPiano03,CbPiano04,CbPiano05,CbPiano06,CbPiano07; 
	CheckBox CbPiano08,CbPiano09,CbPiano10,CbPiano11,CbPiano12,CbPiano13,CbPiano14,CbPiano15,CbPiano16,CbPiano17,CbPiano18,CbPiano19,CbPiano20;
	int numlista = 0;
	int contadorparpadeo = 0;
	/**
	 * True from a wrong answer until its blink sequence ends; Validate waits for it.
	 */
	boolean parpadeando = false;
	
	/**
	 * Set by ComprobarHighScores and read by Dialogo("Over") to pick the text.
	 */
	boolean bnewrecord = false;
	boolean clicktocado = false; //Validacion de evento de click
	
	AudioManager audioManager;
	int maxvolumen, volumen;
	
	/**
	 * True while no mCortaAudio is pending from a professor key tap.
	 */
	boolean ejecutacortaaudio = true;
	
	String lenguaje; //Defincion del lenguaje por ahora
	
	/*********************
	  ** CREATE METHOD **
	 *********************/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Recibir la eleccion!, si viene vacio ponerle lo de default	
		if(getIntent().hasExtra("eleccion")){
			election = getIntent().getExtras().getInt("eleccion");
		}
		
		//Obtener el flujo de sonido para el control de su volumen
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		// Saved so it can be restored later, since the game raises the music stream to maximum
		// while playing.
		volumen = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		
		//Borrar todas las marcas
		for(int i=0;i<20;i++){
			checados[i] = false;
		}
		
		//Borrar los records
		for(int i=0;i<30;i++){
			// HighScores is static and shared by every instance, and "X" marks an empty slot. The
			// reset must happen before LeerArchivoDeRecords, whose parsing assumes empty slots.
			// Slot 16 holds the student record and slot 18 the professor one.
			HighScores[i] = "X";
		}
		
		//traer el lenguaje actual  
		lenguaje = Locale.getDefault().getLanguage();
		
		//Dibujar la activity principal
		switch (election)
		  {
		  // Student mode links only keys and boxes 01–07. 08–20 stay null, so every use of them is
		  // guarded by election==9.
		  case 8: //Piano Estudiante
			  setContentView(R.layout.piano_student);
			  
			  //Linkear los textviews!
			  Points = (TextView) findViewById(R.id.textViewPoints);
			  NumberAudios = (TextView) findViewById(R.id.textViewNumberAudios);
			  
			  //Vidas
			  Life1 = (ImageView) findViewById(R.id.life1);
			  Life2 = (ImageView) findViewById(R.id.life2);
			  Life3 = (ImageView) findViewById(R.id.life3);
			  
			  //Linkear los botones
				BtBack = (Button) findViewById(R.id.buttonback);
				BtBack.setOnClickListener(this);
				
				BtPlay = (Button) findViewById(R.id.buttonPlay);
				BtPlay.setOnClickListener(this);
				
				BtInfo = (Button) findViewById(R.id.buttonInfo);
				BtInfo.setOnClickListener(this);
				
				BtValidate = (Button) findViewById(R.id.buttonValidate);
				BtValidate.setOnClickListener(this);
				
				//Linkear las imagenes
				BtPiano01 = (ImageView) findViewById(R.id.imageViewDo);
				BtPiano02 = (ImageView) findViewById(R.id.imageViewRe);
				BtPiano03 = (ImageView) findViewById(R.id.imageViewMi);
				BtPiano04 = (ImageView) findViewById(R.id.imageViewFa);
				BtPiano05 = (ImageView) findViewById(R.id.imageViewSol);
				BtPiano06 = (ImageView) findViewById(R.id.imageViewLa);
				BtPiano07 = (ImageView) findViewById(R.id.imageViewSi);
				
				BtPiano01.setOnClickListener(this);
				BtPiano02.setOnClickListener(this);
				BtPiano03.setOnClickListener(this);
				BtPiano04.setOnClickListener(this);
				BtPiano05.setOnClickListener(this);
				BtPiano06.setOnClickListener(this);
				BtPiano07.setOnClickListener(this);
				
				//Checkboxes
				CbPiano01 = (CheckBox) findViewById(R.id.checkBoxDo);
				CbPiano01.setOnClickListener(this);
				
				CbPiano02 = (CheckBox) findViewById(R.id.checkBoxRe);
				CbPiano02.setOnClickListener(this);
				
				CbPiano03 = (CheckBox) findViewById(R.id.checkBoxMi);
				CbPiano03.setOnClickListener(this);
				
				CbPiano04 = (CheckBox) findViewById(R.id.checkBoxFa);
				CbPiano04.setOnClickListener(this);
				
				CbPiano05 = (CheckBox) findViewById(R.id.checkBoxSol);
				CbPiano05.setOnClickListener(this);
				
				CbPiano06 = (CheckBox) findViewById(R.id.checkBoxLa);
				CbPiano06.setOnClickListener(this);
				
				CbPiano07 = (CheckBox) findViewById(R.id.checkBoxSi);
				CbPiano07.setOnClickListener(this);
			  
				//Titulo para la version STUDENT
				setTitle(R.string.title_musician_piano_student); 
				
				//Texto de informacion del juego
				String msg1 = "PIANO STUDENT";
        		String msg2 =  "Tap the 'Play' button to listen to the audios and check the audios that were played";
        		String msg3 =  "If you tap the music notes, you can listen to the corresponding audio";
        		String eol = System.getProperty("line.separator");
        		
        		if(lenguaje.equals("es")){
        			((TextView) findViewById(R.id.textViewScore)).setText(R.string.points_es);
        			BtValidate.setText("Aceptar");
        			setTitle(R.string.title_musician_piano_student_es);
        			
        			
        			msg1 = "PIANO - ESTUDIANTE";
                	msg2 =  "Presiona el botón de 'Tocar' para escuchar los audios y activa la casilla de los audios tocados";
                	msg3 =  "Si presionas sobre las notas musicales, podrás escuchar el audio correspondiente";
                	eol = System.getProperty("line.separator");
        		}
        		
        		new StringBuilder()
                	.append(eol)
                	.append(msg1)
                	.append(eol).append(eol)
                	.append(msg2).append(eol)
                	.append(msg3).toString();
        		
        		//Filtro de color para el fondo de los botones
        		BtPlay.getBackground().setColorFilter(new LightingColorFilter(Color.WHITE, 255));
        		BtValidate.getBackground().setColorFilter(new LightingColorFilter(Color.WHITE, 255));
			  break;
		  case 9: //PIANO Profesor
			  setContentView(R.layout.piano_teacher);
			  
			  //Linkear los textviews!
			  Points = (TextView) findViewById(R.id.textViewPoints);
			  NumberAudios = (TextView) findViewById(R.id.textViewNumberAudios);
			  
			  //Vidas
			  Life1 = (ImageView) findViewById(R.id.life1);
			  Life2 = (ImageView) findViewById(R.id.life2);
			  Life3 = (ImageView) findViewById(R.id.life3);
			  
			  //Linkear los botones
				BtBack = (Button) findViewById(R.id.buttonback);
				BtBack.setOnClickListener(this);
				
				BtPlay = (Button) findViewById(R.id.buttonPlay);
				BtPlay.setOnClickListener(this);
				
				BtInfo = (Button) findViewById(R.id.buttonInfo);
				BtInfo.setOnClickListener(this);
				
				BtValidate = (Button) findViewById(R.id.buttonValidate);
				BtValidate.setOnClickListener(this);
				
				//Linkear las imagenes
				//Notas musicales de 3
				BtPiano01 = (ImageView) findViewById(R.id.imageViewA3);
				BtPiano02 = (ImageView) findViewById(R.id.imageViewAsos3);
				BtPiano03 = (ImageView) findViewById(R.id.imageViewB3);
				//Notas musicales del 4 y 5
				BtPiano04 = (ImageView) findViewById(R.id.imageViewC4);
				BtPiano05 = (ImageView) findViewById(R.id.imageViewCsos4);
				BtPiano06 = (ImageView) findViewById(R.id.imageViewD4);
				BtPiano07 = (ImageView) findViewById(R.id.imageViewDsos4);
				BtPiano08 = (ImageView) findViewById(R.id.imageViewE4);
				BtPiano09 = (ImageView) findViewById(R.id.imageViewF4);
				BtPiano10 = (ImageView) findViewById(R.id.imageViewFsos4);
				BtPiano11 = (ImageView) findViewById(R.id.imageViewG4);
				BtPiano12 = (ImageView) findViewById(R.id.imageViewGsos4);
				BtPiano13 = (ImageView) findViewById(R.id.imageViewA4);
				BtPiano14 = (ImageView) findViewById(R.id.imageViewAsos4);
				BtPiano15 = (ImageView) findViewById(R.id.imageViewB4);
				BtPiano16 = (ImageView) findViewById(R.id.imageViewC5);
				BtPiano17 = (ImageView) findViewById(R.id.imageViewCsos5);
				BtPiano18 = (ImageView) findViewById(R.id.imageViewD5);
				BtPiano19 = (ImageView) findViewById(R.id.imageViewDsos5);
				BtPiano20 = (ImageView) findViewById(R.id.imageViewE5);
				
				//Click a las notas musicales del 3
				BtPiano01.setOnClickListener(this);
				BtPiano02.setOnClickListener(this);
				BtPiano03.setOnClickListener(this);
				
				//Click a las nota musicales del 4 y 5
				BtPiano04.setOnClickListener(this);
				BtPiano05.setOnClickListener(this);
				BtPiano06.setOnClickListener(this);
				BtPiano07.setOnClickListener(this);
				BtPiano08.setOnClickListener(this);
				BtPiano09.setOnClickListener(this);
				BtPiano10.setOnClickListener(this);
				BtPiano11.setOnClickListener(this);
				BtPiano12.setOnClickListener(this);
				BtPiano13.setOnClickListener(this);
				BtPiano14.setOnClickListener(this);
				BtPiano15.setOnClickListener(this);
				BtPiano16.setOnClickListener(this);
				BtPiano17.setOnClickListener(this);
				BtPiano18.setOnClickListener(this);
				BtPiano19.setOnClickListener(this);
				BtPiano20.setOnClickListener(this);
				
				//Checkboxes
				//Checkbox de las notas musicales del 3
				CbPiano01 = (CheckBox) findViewById(R.id.checkBoxA3);
				CbPiano01.setOnClickListener(this);
				
				CbPiano02 = (CheckBox) findViewById(R.id.checkBoxAsos3);
				CbPiano02.setOnClickListener(this);
				
				CbPiano03 = (CheckBox) findViewById(R.id.checkBoxB3);
				CbPiano03.setOnClickListener(this);
				
				//Checkbox de las notas musicales del 4 y 5
				CbPiano04 = (CheckBox) findViewById(R.id.checkBoxC4);
				CbPiano04.setOnClickListener(this);
				
				CbPiano05 = (CheckBox) findViewById(R.id.checkBoxCsos4);
				CbPiano05.setOnClickListener(this);
				
				CbPiano06 = (CheckBox) findViewById(R.id.checkBoxD4);
				CbPiano06.setOnClickListener(this);
				
				CbPiano07 = (CheckBox) findViewById(R.id.checkBoxDsos4);
				CbPiano07.setOnClickListener(this);
				
				CbPiano08 = (CheckBox) findViewById(R.id.checkBoxE4);
				CbPiano08.setOnClickListener(this);
				
				CbPiano09 = (CheckBox) findViewById(R.id.checkBoxF4);
				CbPiano09.setOnClickListener(this);
				
				CbPiano10 = (CheckBox) findViewById(R.id.checkBoxFsos4);
				CbPiano10.setOnClickListener(this);
				
				CbPiano11 = (CheckBox) findViewById(R.id.checkBoxG4);
				CbPiano11.setOnClickListener(this);
				
				CbPiano12 = (CheckBox) findViewById(R.id.checkBoxGsos4);
				CbPiano12.setOnClickListener(this);
				
				CbPiano13 = (CheckBox) findViewById(R.id.checkBoxA4);
				CbPiano13.setOnClickListener(this);
				
				CbPiano14 = (CheckBox) findViewById(R.id.checkBoxAsos4);
				CbPiano14.setOnClickListener(this);
				
				CbPiano15 = (CheckBox) findViewById(R.id.checkBoxB4);
				CbPiano15.setOnClickListener(this);
				
				CbPiano16 = (CheckBox) findViewById(R.id.checkBoxC5);
				CbPiano16.setOnClickListener(this);
				
				CbPiano17 = (CheckBox) findViewById(R.id.checkBoxCsos5);
				CbPiano17.setOnClickListener(this);
				
				CbPiano18 = (CheckBox) findViewById(R.id.checkBoxD5);
				CbPiano18.setOnClickListener(this);
				
				CbPiano19 = (CheckBox) findViewById(R.id.checkBoxDsos5);
				CbPiano19.setOnClickListener(this);
				
				CbPiano20 = (CheckBox) findViewById(R.id.checkBoxE5);
				CbPiano20.setOnClickListener(this);
			  
				//Titulo para la version PROFESSOR
				setTitle(R.string.title_musician_piano_professor); 
				
				//Texto de informacion del juego
				String msg4 = "PIANO PROFESSOR";
        		String msg5 =  "Tap the 'Play' button to listen to the audios and check the audios that were played";
        		String msg6 =  "If you tap the music notes, you can listen to the corresponding audio";
        		String eol1 = System.getProperty("line.separator");
        		
        		if(lenguaje.equals("es")){
        			((TextView) findViewById(R.id.textViewScore)).setText(R.string.points_es);
        			BtValidate.setText("Aceptar");
        			setTitle(R.string.title_musician_piano_professor_es);
        			
        			
        			msg4 = "PIANO PROFESOR";
                	msg5 =  "Presiona el botón de 'Tocar' para escuchar los audios y activa la casilla de los audios tocados";
                	msg6 =  "Si presionas sobre las notas musicales, podrás escuchar el audio correspondiente";
                	eol1 = System.getProperty("line.separator");
        		}
        		
        		new StringBuilder()
        			.append(msg4).append(eol1).append(eol1)
        			.append(msg5).append(eol1)
        			.append(msg6).toString();
        		
        		//Filtro de color para el fondo de los botones
        		BtPlay.getBackground().setColorFilter(new LightingColorFilter(Color.WHITE, 255));
        		BtValidate.getBackground().setColorFilter(new LightingColorFilter(Color.WHITE, 255));
			  break;
		  default: //Por default siempre va a dibujar la version STUDENT!!!
			  setContentView(R.layout.piano_student);
			  break; 
	  	  }
		
		//Leer el archivo de records
		LeerArchivoDeRecords(this);
		
		//Desplegar los puntajes!
		Points.setText("0");
		
		NumberAudios.setText(String.valueOf(AudiosToPlay));
		
		// The label shows the plays left in the round: VecesToPlay 2 and VecesPlayed 0 give "Play
		// (2)".
		BtPlay.setText("  Play ("+String.valueOf(VecesToPlay-VecesPlayed)+")");
		if(lenguaje.equals("es"))
			BtPlay.setText("  Tocar ("+String.valueOf(VecesToPlay-VecesPlayed)+")");
		
		//Preparar el sistema de musica
		if (mp != null) { 
	        if (mp.isPlaying()) {
	            mp.stop();
	        }
	        mp.release();
	        mp=null;
	    }
	}
	
	@Override
	protected void onStop() {
	    // Leaving the screen puts the music stream back to the saved volume and frees the player.
	    super.onStop();
	    //Regreso al volumen original del sistema!
	    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumen, 0);
	  //Parar cualquier libreria en reproduccion
		if (mp != null) { 
	        if (mp.isPlaying()) {
	            mp.stop();
	        }
	        mp.release();
	        mp=null;
	    }
	}

	@Override
	public void onDestroy(){
		if (mp != null) { 
	        if (mp.isPlaying()) {
	            mp.stop();
	        }
	        mp.release();
	        mp=null;
	    }
		//Regreso al volumen original del sistema!
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumen, 0);
		super.onDestroy();
		
	}
	
	
	/********************
	** Click listener **
	*********************/
	@Override
	public void onClick(View v) {
		// clicktocado blocks re-entry while a click is handled and is cleared at the end.
		if(!clicktocado){
			clicktocado = true;
			
			// Once CurrentLife passes NumberOfLifes, every click, Back included, is ignored until
			// OtraPartida resets the counters. Setting CurrentLife to NumberOfLifes+1 is how a
			// game is ended.
			if(CurrentLife<=NumberOfLifes){
				// Any click first stops and releases the current player, so each sound cuts off
				// the previous one and only one player is held.
				if (mp != null) { 
			        if (mp.isPlaying()) {
			            mp.stop();
			        }
			        mp.release();
			        mp=null;
			    }
				
				// finish() does not return; the remaining checks still run, but none of them match
				// BtBack.
				if(v==BtBack){
					//Volume control
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumen, 0);
					finish();
					
				}
				
				//**BOTONES DE LA VERSION ESTUDIANTE**
				if(election==8){
					//Presionar las notas musicales my friend!
					if(v==BtPiano01)
						LoadMPFile(1);
					if(v==BtPiano02)
						LoadMPFile(2);
					if(v==BtPiano03)
						LoadMPFile(3);
					if(v==BtPiano04)
						LoadMPFile(4);
					if(v==BtPiano05)
						LoadMPFile(5);
					if(v==BtPiano06)
						LoadMPFile(6);
					if(v==BtPiano07)
						LoadMPFile(7);
					
					// mp was nulled above, so it is non-null here only when a note key was tapped
					// and its audio loaded.
					if(mp != null){
						//Guardar el volumen actual
						// Not once the game has raised it, or every later restore would keep the maximum.
						if(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) < audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
							volumen = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
						//Sonar al maximo volumen disponible
						audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
						mp.start();
					}
				}
				
				//**BOTONES DE LA VERSION PROFESOR**
				if(election==9){
					//Presionar las notas musicales my friend!
					if(v==BtPiano01)
						LoadMPFile(8);
					if(v==BtPiano02)
						LoadMPFile(9);
					if(v==BtPiano03)
						LoadMPFile(10);
					if(v==BtPiano04)
						LoadMPFile(11);
					if(v==BtPiano05)
						LoadMPFile(12);
					if(v==BtPiano06)
						LoadMPFile(13);
					if(v==BtPiano07)
						LoadMPFile(14);
					if(v==BtPiano08)
						LoadMPFile(15);
					if(v==BtPiano09)
						LoadMPFile(16);
					if(v==BtPiano10)
						LoadMPFile(17);
					if(v==BtPiano11)
						LoadMPFile(18);
					if(v==BtPiano12)
						LoadMPFile(19);
					if(v==BtPiano13)
						LoadMPFile(20);
					if(v==BtPiano14)
						LoadMPFile(21);
					if(v==BtPiano15)
						LoadMPFile(22);
					if(v==BtPiano16)
						LoadMPFile(23);
					if(v==BtPiano17)
						LoadMPFile(24);
					if(v==BtPiano18)
						LoadMPFile(25);
					if(v==BtPiano19)
						LoadMPFile(26);
					if(v==BtPiano20)
						LoadMPFile(27);
					
					if(mp != null){
						//Guardar el volumen actual
						// Not once the game has raised it, or every later restore would keep the maximum.
						if(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) < audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
							volumen = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
						//Sonar al maximo volumen disponible
						audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
						mp.start();
						
						//Si el handler mCortaAudio está en ejecución, lo paramos y retornamos a 1 segundo
						if(!ejecutacortaaudio)
							mHandlerCortaAudio.removeCallbacks(mCortaAudio);
						
						// Marks a cut as pending so the next tap cancels it before posting its
						// own. Otherwise an earlier timer could release the new player before its
						// second is up.
						ejecutacortaaudio = false;
						//Mandamos a llamar el método de cortar el audio después de 1 segundo
						mHandlerCortaAudio.postDelayed(mCortaAudio, 1000);
					}
				}
				
				/** BOTON PARA DESPLEGAR INFORMACION **/ 
				if(v==BtInfo){
					DialogoInfo();
				}
				
				/** BOTON PARA PLAY DE RONDAS **/
				if(v==BtPlay){
					// Play first reveals the answer boxes and Validate. In professor mode only
					// keys and boxes 11–20 are made visible here; 1–10 keep the layout's
					// visibility.
					if(election==8){ //Version estudiantes
						//Mostrar las casillas y el boton validar
						CbPiano01.setVisibility(View.VISIBLE);
						CbPiano02.setVisibility(View.VISIBLE);
						CbPiano03.setVisibility(View.VISIBLE);
						CbPiano04.setVisibility(View.VISIBLE);
						CbPiano05.setVisibility(View.VISIBLE);
						CbPiano06.setVisibility(View.VISIBLE);
						CbPiano07.setVisibility(View.VISIBLE);
						BtValidate.setVisibility(View.VISIBLE);
					}else{ //Version profesor
						//Mostrar las imagenes
						BtPiano11.setVisibility(View.VISIBLE);
						BtPiano12.setVisibility(View.VISIBLE);
						BtPiano13.setVisibility(View.VISIBLE);
						BtPiano14.setVisibility(View.VISIBLE);
						BtPiano15.setVisibility(View.VISIBLE);
						BtPiano16.setVisibility(View.VISIBLE);
						BtPiano17.setVisibility(View.VISIBLE);
						BtPiano18.setVisibility(View.VISIBLE);
						BtPiano19.setVisibility(View.VISIBLE);
						BtPiano20.setVisibility(View.VISIBLE);
						//Mostrar las casillas
						CbPiano11.setVisibility(View.VISIBLE);
						CbPiano12.setVisibility(View.VISIBLE);
						CbPiano13.setVisibility(View.VISIBLE);
						CbPiano14.setVisibility(View.VISIBLE);
						CbPiano15.setVisibility(View.VISIBLE);
						CbPiano16.setVisibility(View.VISIBLE);
						CbPiano17.setVisibility(View.VISIBLE);
						CbPiano18.setVisibility(View.VISIBLE);
						CbPiano19.setVisibility(View.VISIBLE);
						CbPiano20.setVisibility(View.VISIBLE);
						BtValidate.setVisibility(View.VISIBLE);
					}
					
					
					// Play does anything further only while replays remain. The list is drawn only
					// on the first play of a round, so a replay repeats the same notes.
					if(VecesPlayed < VecesToPlay){
						//Generar numeros aleatorios!
						if(VecesPlayed==0)
							CreateRandomList(AudiosToPlay);
							
						// A replay starts the notes again, so the last play's next note must not run too.
						mHandlerAudiosATocar.removeCallbacks(mAudiosATocar);
						AudiosPlayed=0;
						
						// The first note plays at once; mAudiosATocar plays the rest one second
						// apart and then schedules the cut. Example: three notes sound at 0 s, 1 s
						// and 2 s, and the player is released at 3 s.
						AudioATocar = numbers.get(AudiosPlayed);
						if(mp != null)
							mp.release();
						mp=null;
						LoadMPFile(AudioATocar);
						AudiosPlayed++;
						VecesPlayed++;
						BtPlay.setText("  Play ("+String.valueOf(VecesToPlay-VecesPlayed)+")");
						if(lenguaje.equals("es"))
							BtPlay.setText("  Tocar ("+String.valueOf(VecesToPlay-VecesPlayed)+")");
						
					  	//Al empezar a tocar se sube al volumen maximo
						// The player's volume is saved first, unless a replay finds it already raised.
						if(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) < audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
							volumen = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
						audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
						
						if(mp != null)
							mp.start();
						if(AudiosPlayed<AudiosToPlay)
							mHandlerAudiosATocar.postDelayed(mAudiosATocar, 1000); //Cada segundo
						else  //Mandamos a llamar el método de cortar el audio después de 1 segundo
							mHandlerCortaAudio.postDelayed(mCortaAudio, 1000);
						
					}
				}
				
				/** BOTON PARA VALIDAR RESPUESTA **/
				if(v==BtValidate && !parpadeando){
					int numelemchequeados = 0;
					
					//Cuando presiona Validar vuelvo al volumen del sistema!
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumen, 0);
					
					// Validate needs at least one play in this round. VecesPlayed is reset to 0
					// whenever a round ends.
					if(VecesPlayed>0){ //Solo si es posible validar, debe ser despues de tocar
						
						Validation = false;
						
						//Checar cuantos elementos chequeados hay!
						for(int i=0;i<20;i++){
							if(checados[i])
								numelemchequeados++;
						}
						
						// The number of marked boxes must equal the number of notes. Since the
						// list holds distinct ids, an equal count plus every listed note being
						// marked means exactly the played notes were marked, with no extra ones.
						if(numelemchequeados==AudiosToPlay){
							Validation = true;
							
							//Barrer la lista de numeros y preguntar si esta chekeado o no
							//AudiosToPlay son los audios jugados en realidad!
							for(int i=0;i<AudiosToPlay;i++){
								numlista = numbers.get(i);
								
								if(election==8){ //Version estudiantes
									if(!checados[numlista-1]){
										Validation =  false;
									}
								}else if(election==9){ //Version profesores
											// Example: audio 8 (A3) maps to checados[0] and audio
											// 27 (E5) to checados[19], the box under the same key.
											if(!checados[numlista-1-7]){ //Los audios del profesor empiezan en 8, los checados en 0
												Validation =  false;
											}
								}
							}
						}
						
						//Voy a dar el anuncio de correcto o incorrecto
						if(Validation){
							if(mp != null)
								mp.release();
							mp=null;
							
							mp = MediaPlayer.create(getApplicationContext(),R.raw.acierto);
							if(mp != null)
								mp.start();
							
							//Puntaje de correcto!
							NumberOfPoints = (NumberOfPoints + 15 + ((NumberOfLifes-CurrentLife+1)*5) + (AudiosToPlay*5) + ((2-VecesPlayed)*15));
							
							// The points added just above are built from four parts. There is a
							// base of 15 per correct answer. Add 5 for each life not yet lost, the
							// current one included, and 5 per note in the round. Add 15 more if
							// the answer came after a single play (2-VecesPlayed is 1), and
							// nothing after two plays. Example: first of 3 lives, two notes, one
							// play gives 15 + 15 + 10 + 15 = 55.
							NumberOfAciertos++;
							Points.setText(String.valueOf(NumberOfPoints));
							
							//Aciertos NECESARIOS para aumentar de grado
							if(AudiosToPlay==2&&NumberOfAciertos>=1){ //Fin de la version de prueba
								//Lanzar el Main de la Master version
								Intent iActivityPromocion = new Intent(this,MasterActivity.class);
								// The trial ends at the first correct answer with two notes. Three
								// correct single-note rounds raise AudiosToPlay to 2, and the next
								// correct answer opens MasterActivity, shows the "Finish" dialog
								// and ends the game.
								startActivity(iActivityPromocion);
								
								//Dialogo de fin del juego! Invitacion
								Dialogo("Finish");
								CurrentLife = NumberOfLifes+1;
							}else if(NumberOfAciertos>=3){
								AudiosToPlay++;
								NumberOfAciertos = 0;
								
								//Chequear el puntaje para poner el nuevo record!!
								if(AudiosToPlay==7&&election==8){ //Se llego a 7 notas en modo estudiante
									//Diferentes condiciones segun el MODO!
									if(VecesToPlay==2){ //Cambiar a la segunda fase: una sola reproduccion
										// The first time the student reaches 7 notes, phase two
										// starts with 4 notes and a single play per round.
										// Reaching 7 again in phase two ends the game and checks
										// the record. Professor mode does the same at 20,
										// restarting with 10.
										AudiosToPlay = 4;
										VecesToPlay = 1;
									}else{
										try {
						                    PuntosHechos = NumberOfPoints;
						                    ComprobarHighScores(this);
						                } catch (IOException e) {e.printStackTrace();}
										
										//Dialogo de fin del juego! Invitacion
										Dialogo("Done");
										CurrentLife = NumberOfLifes+1;
									}
								}else if(AudiosToPlay==20&&election==9){ //Se llego a 20 notas en modo profesor
									//Diferentes condiciones segun el MODO!
									if(VecesToPlay==2){ //Cambiar a la segunda fase: una sola reproduccion
										AudiosToPlay = 10;
										VecesToPlay = 1;
										
									}else{
										try {
						                    PuntosHechos = NumberOfPoints;
						                    ComprobarHighScores(this);
						                } catch (IOException e) {e.printStackTrace();}
										
										//Dialogo de fin del juego! Invitacion
										Dialogo("Done");
										CurrentLife = NumberOfLifes+1;
									}
								}
							}
							
							NumberAudios.setText(String.valueOf(AudiosToPlay));
							
							
							//Borrar todas las marcas
							for(int i=0;i<20;i++){
								checados[i] = false;
							}
							CbPiano01.setChecked(false);
							CbPiano02.setChecked(false);
							CbPiano03.setChecked(false);
							CbPiano04.setChecked(false);
							CbPiano05.setChecked(false);
							CbPiano06.setChecked(false);
							CbPiano07.setChecked(false);
							if(election==9){
								CbPiano08.setChecked(false);
								CbPiano09.setChecked(false);
								CbPiano10.setChecked(false);
								CbPiano11.setChecked(false);
								CbPiano12.setChecked(false);
								CbPiano13.setChecked(false);
								CbPiano14.setChecked(false);
								CbPiano15.setChecked(false);
								CbPiano16.setChecked(false);
								CbPiano17.setChecked(false);
								CbPiano18.setChecked(false);
								CbPiano19.setChecked(false);
								CbPiano20.setChecked(false);
							}
							// VecesPlayed 0 makes the next Play draw a new list and restores the
							// full replay count on the button.
							VecesPlayed = 0;
							BtPlay.setText("  Play ("+String.valueOf(VecesToPlay-VecesPlayed)+")");
							if(lenguaje.equals("es"))
								BtPlay.setText("  Tocar ("+String.valueOf(VecesToPlay-VecesPlayed)+")");
							
						}else{ //Esta mal!
							// Lives disappear right to left: the first error hides Life3, and the
							// third hides Life1 and passes NumberOfLifes.
							CurrentLife++;
							if (CurrentLife==2)
								Life3.setVisibility(View.INVISIBLE);
							else if (CurrentLife==3)
								Life2.setVisibility(View.INVISIBLE);
								else if (CurrentLife==4)
									Life1.setVisibility(View.INVISIBLE);
							
							//Y las canciones
							if(mp != null)
								mp.release();
							mp=null;
							
							mp = MediaPlayer.create(getApplicationContext(),R.raw.error);
							// After the error sound, mParpadeo is posted with a 200 ms delay. It
							// blinks the correct notes, then handles game over and clears the
							// round.
							if(mp != null)
								mp.start();
							
							//Parpadeo de las imagenes cuando no las seleccionó!
							parpadeando = true;
							mHandlerParpadeo.postDelayed(mParpadeo, 200);
							
						}
					}else{
						if(lenguaje.equals("es"))
							Toast.makeText(getApplicationContext(), "Primero tocar y después aceptar!", Toast.LENGTH_SHORT).show();
						else
							Toast.makeText(getApplicationContext(), "Play and then accept!", Toast.LENGTH_SHORT).show();
					}
					
					
				}
				
				/** CHECKBOXES **/
				if(v==CbPiano01){
					// checados[i] mirrors box i+1. Validate reads only this array, not the boxes.
					checados[0] = CbPiano01.isChecked();
				}
				if(v==CbPiano02){
					checados[1] = CbPiano02.isChecked();
				}
				if(v==CbPiano03){
					checados[2] = CbPiano03.isChecked();
				}
				if(v==CbPiano04){
					checados[3] = CbPiano04.isChecked();
				}
				if(v==CbPiano05){
					checados[4] = CbPiano05.isChecked();
				}
				if(v==CbPiano06){
					checados[5] = CbPiano06.isChecked();
				}
				if(v==CbPiano07){
					checados[6] = CbPiano07.isChecked();
				}
				// Boxes 08–20 exist only in professor mode; in student mode those fields stay
				// null.
				if(election==9){
					if(v==CbPiano08){
						checados[7] = CbPiano08.isChecked();
					}
					if(v==CbPiano09){
						checados[8] = CbPiano09.isChecked();
					}
					if(v==CbPiano10){
						checados[9] = CbPiano10.isChecked();
					}
					if(v==CbPiano11){
						checados[10] = CbPiano11.isChecked();
					}
					if(v==CbPiano12){
						checados[11] = CbPiano12.isChecked();
					}
					if(v==CbPiano13){
						checados[12] = CbPiano13.isChecked();
					}
					if(v==CbPiano14){
						checados[13] = CbPiano14.isChecked();
					}
					if(v==CbPiano15){
						checados[14] = CbPiano15.isChecked();
					}
					if(v==CbPiano16){
						checados[15] = CbPiano16.isChecked();
					}
					if(v==CbPiano17){
						checados[16] = CbPiano17.isChecked();
					}
					if(v==CbPiano18){
						checados[17] = CbPiano18.isChecked();
					}
					if(v==CbPiano19){
						checados[18] = CbPiano19.isChecked();
					}
					if(v==CbPiano20){
						checados[19] = CbPiano20.isChecked();
					}
				}
			}
			clicktocado = false;
		}
	}
	
	public void LoadAllImages(){
		//Cargar todas las imagenes correspondientes a las notas musicales
		if(election==8){
			BtPiano01.setImageResource(R.drawable.ic_do);
			BtPiano02.setImageResource(R.drawable.ic_re);
			BtPiano03.setImageResource(R.drawable.ic_mi);
			BtPiano04.setImageResource(R.drawable.ic_fa);
			BtPiano05.setImageResource(R.drawable.ic_sol);
			BtPiano06.setImageResource(R.drawable.ic_la);
			BtPiano07.setImageResource(R.drawable.ic_si);
		}
		if(election==9){
			BtPiano01.setImageResource(R.drawable.ic_a3);
			BtPiano02.setImageResource(R.drawable.ic_asos3);
			BtPiano03.setImageResource(R.drawable.ic_b3);
			BtPiano04.setImageResource(R.drawable.ic_c4);
			BtPiano05.setImageResource(R.drawable.ic_csos4);
			BtPiano06.setImageResource(R.drawable.ic_d4);
			BtPiano07.setImageResource(R.drawable.ic_dsos4);
			BtPiano08.setImageResource(R.drawable.ic_e4);
			BtPiano09.setImageResource(R.drawable.ic_f4);
			BtPiano10.setImageResource(R.drawable.ic_fsos4);
			BtPiano11.setImageResource(R.drawable.ic_g4);
			BtPiano12.setImageResource(R.drawable.ic_gsos4);
			BtPiano13.setImageResource(R.drawable.ic_a4);
			BtPiano14.setImageResource(R.drawable.ic_asos4);
			BtPiano15.setImageResource(R.drawable.ic_b4);
			BtPiano16.setImageResource(R.drawable.ic_c5);
			BtPiano17.setImageResource(R.drawable.ic_csos5);
			BtPiano18.setImageResource(R.drawable.ic_d5);
			BtPiano19.setImageResource(R.drawable.ic_dsos5);
			BtPiano20.setImageResource(R.drawable.ic_e5);
		}
	}
	
	//Poner en blanco las imagenes de las notas musicales generadas
	public void LoadBlankImages(){
		//Cargar la lista de los audios que se han generado
		for(int i=0;i<numbers.size();i++){
			// Blanks the keys of the notes just played, so the blink shows the answer. Student ids
			// 1–7 and professor ids 8–14 share keys 01–07; ids 15–27 map to keys 08–20 (id minus
			// 7).
			int numcard = numbers.get(i);
			switch (numcard)
			  {
				  case 1: //Do
				  case 8: //A3
					  BtPiano01.setImageResource(R.drawable.ic_blank);
				    	break;
				  case 2: //Re
				  case 9: //Asos3
					  BtPiano02.setImageResource(R.drawable.ic_blank);
				    	break;
				  case 3: //Mi
				  case 10: //B3
					  BtPiano03.setImageResource(R.drawable.ic_blank);
						break;
				  case 4: //Fa
				  case 11: //C4
					  BtPiano04.setImageResource(R.drawable.ic_blank);
					    break;
				  case 5: //Sol
				  case 12: 
					  BtPiano05.setImageResource(R.drawable.ic_blank);
					    break;
				  case 6: //La
				  case 13: //D4
					  BtPiano06.setImageResource(R.drawable.ic_blank);
					    break;
				  case 7: //Si
				  case 14: //Dsos4
					  BtPiano07.setImageResource(R.drawable.ic_blank);
					    break;
				  case 15: 
					  BtPiano08.setImageResource(R.drawable.ic_blank);
					    break;
				  case 16: 
					  BtPiano09.setImageResource(R.drawable.ic_blank);
					    break;
				  case 17: 
					  BtPiano10.setImageResource(R.drawable.ic_blank);
					    break;
				  case 18: 
					  BtPiano11.setImageResource(R.drawable.ic_blank);
					    break;
				  case 19: 
					  BtPiano12.setImageResource(R.drawable.ic_blank);
					    break;
				  case 20: 
					  BtPiano13.setImageResource(R.drawable.ic_blank);
					    break;
				  case 21: 
					  BtPiano14.setImageResource(R.drawable.ic_blank);
					    break;
				  case 22: 
					  BtPiano15.setImageResource(R.drawable.ic_blank);
					    break;
				  case 23: 
					  BtPiano16.setImageResource(R.drawable.ic_blank);
					    break;
				  case 24: 
					  BtPiano17.setImageResource(R.drawable.ic_blank);
					    break;
				  case 25: 
					  BtPiano18.setImageResource(R.drawable.ic_blank);
					    break;
				  case 26: 
					  BtPiano19.setImageResource(R.drawable.ic_blank);
					    break;
				  case 27: 
					  BtPiano20.setImageResource(R.drawable.ic_blank);
					    break;
			  }
		}
	}
	
	
	//Load MP file
	public void LoadMPFile(int numfile){
		// Ids 1–7 are the student notes and 8–27 the professor notes (key number plus 7). Any
		// other id leaves mp untouched, so callers null it first and check it before start.
		// MediaPlayer.create also returns null when the resource cannot be prepared.
		switch (numfile)
		  {
		  case 1: //Do
		    	mp = MediaPlayer.create(getApplicationContext(),R.raw.do1);
		    	break;
		  case 2: //Re
		    	mp = MediaPlayer.create(getApplicationContext(),R.raw.re);
		    	break;
		  case 3: //Mi
		    	mp = MediaPlayer.create(getApplicationContext(),R.raw.mi);
			  	break;
		  case 4: //Fa
			  	mp = MediaPlayer.create(getApplicationContext(),R.raw.fa);
			    break;
		  case 5: //Sol
			    mp = MediaPlayer.create(getApplicationContext(),R.raw.sol);
			    break;
		  case 6: //La
			    mp = MediaPlayer.create(getApplicationContext(),R.raw.la);
			    break;
		  case 7: //Si
			    mp = MediaPlayer.create(getApplicationContext(),R.raw.si);
			    break;
		  case 8: //A3 del profesor
			  	 mp = MediaPlayer.create(getApplicationContext(),R.raw.a3);
				 break;
		  case 9: //Asos3 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.asos3);
				 break;
		  case 10: //B3 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.b3);
				 break;
		  case 11: //C4 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.c4);
				 break;
		  case 12: //Csos4 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.csos4);
				 break;
		  case 13: //D4 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.d4);
				 break;
		  case 14: //Dsos4 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.dsos4);
				 break;
		  case 15: //E4 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.e4);
				 break;
		  case 16: //F4 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.f4);
				 break;
		  case 17: //Fsos4 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.fsos4);
				 break;
		  case 18: //G4 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.g4);
				 break;
		  case 19: //Gsos4 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.gsos4);
				 break;
		  case 20: //A4 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.a4);
				 break;
		  case 21: //Asos4 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.asos4);
				 break;
		  case 22: //B4 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.b4);
				 break;
		  case 23: //C5 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.c5);
				 break;
		  case 24: //Csos5 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.csos5);
				 break;
		  case 25: //D5 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.d5);
				 break;
		  case 26: //Dsos5 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.dsos5);
				 break;
		  case 27: //E5 del profesor
			     mp = MediaPlayer.create(getApplicationContext(),R.raw.e5);
				 break;
		  }
	}
	
	/**
	 * Fills numbers with AudiosToBePlayed distinct audio ids from the current mode's range,
	 * replacing any previous list.
	 */
	public void CreateRandomList(int AudiosToBePlayed){
		int AudioAct = 0;
		int randaudioact = 0;
		boolean bencontrado;
		int elemlistval;
		
		numbers.clear();
		// Draws until enough distinct ids are in the list, redrawing on any repeat. The count must
		// not exceed the range size (7 ids for student, 20 for professor) or this loop never ends.
		// Validate relies on the list having no duplicates.
		while(AudioAct<AudiosToBePlayed){ 
			bencontrado = false;
			
			if(election==8){ //CHECAR SI ES PIANO STUDENT
				randaudioact = GenerateRandomNumber(1, 7);
			}else if(election==9) {  //SOLO SI ES PIANO TEACHER
				randaudioact = GenerateRandomNumber(8, 27);
			}
			
			for(int i=0;i<numbers.size();i++){
				elemlistval = numbers.get(i);
				if(randaudioact==elemlistval){
					bencontrado = true;
				}
			}
			//Si no fue encontrado añadir elemento
			if(!bencontrado){
				numbers.add(randaudioact);
				AudioAct++;
			}
		}
	}
	
	public int GenerateRandomNumber(int n1, int n2){
		Random rand = new Random(); //instance of random class
		int rndInt; //1 a (n2-n1+1)
		
		// nextInt(k) yields 0..k-1, so rndInt lies in 1..n2-n1+1 and the result in n1..n2, both
		// ends included. Example: (8, 27) calls nextInt(20), giving 0..19, so the result is 8..27.
		rndInt = rand.nextInt(n2-n1+1)+1;
		return (n1+rndInt-1);
	}
	
	//Reproductor de las canciones!
	private Runnable mAudiosATocar = new Runnable(){
        // Each run plays numbers[AudiosPlayed] and reposts itself until AudiosPlayed reaches
        // AudiosToPlay, then hands off to mCortaAudio. AudiosPlayed must already be 1 when the
        // first run is posted.
        public void run() {
        	
        	if(mp != null)
            	mp.release();
        	mp=null;
        	
        	AudioATocar = numbers.get(AudiosPlayed);
    		if(mp != null)
            	mp.release();
    		mp=null;
    		LoadMPFile(AudioATocar);
    		if(mp != null)
            	mp.start();
    		AudiosPlayed++;
    		if(AudiosPlayed<AudiosToPlay)
    			mHandlerAudiosATocar.postDelayed(this, 1000); //Cada segundo
    		else  //Mandamos a llamar el método de cortar el audio después de 1 segundo
    			mHandlerCortaAudio.postDelayed(mCortaAudio, 1000);
        }
    };
    
    //Parar cuando acaba la reproduccion!
    private Runnable mCortaAudio = new Runnable(){
        public void run() {
        	// Releasing here bounds each note to about one second of sound. Setting
        	// ejecutacortaaudio back to true tells the next professor tap that no cut is pending.
        	if(mp != null)
            	mp.release();
    		mp=null;
    		ejecutacortaaudio = true;
        }
    };
    
    
    //parpadeo!
    private Runnable mParpadeo = new Runnable(){
        public void run() {
        	// The blink sequence is blank, all, blank, all, then a final step, spaced 400, 400,
        	// 400 and 300 ms. With the 200 ms start delay, the final step runs 1.7 s after a wrong
        	// answer. contadorparpadeo must be 0 when the sequence starts; the final step resets
        	// it.
        	if(contadorparpadeo==0){
        		LoadBlankImages();
        		contadorparpadeo++;
        		mHandlerParpadeo.postDelayed(this, 400);
        	}else if(contadorparpadeo==1){
        		LoadAllImages();
        		contadorparpadeo++;
        		mHandlerParpadeo.postDelayed(this, 400);
        	}else if(contadorparpadeo==2){
        		LoadBlankImages();
        		contadorparpadeo++;
        		mHandlerParpadeo.postDelayed(this, 400);
        	}else if(contadorparpadeo==3){
        		LoadAllImages();
        		contadorparpadeo++;
        		mHandlerParpadeo.postDelayed(this, 300);
        	}else{
        		// Final step: check for game over, then reset the round so the next Play draws a
        		// new list.
        		contadorparpadeo = 0;
        		parpadeando = false;
        		
        		//Se acabaron las vidas!!!!
    			if(CurrentLife>NumberOfLifes){
    				//GUARDAR LOS NUEVOS PUNTAJES!
    				try {
	                    // Records are checked here only after the last life is gone. A game ended
	                    // with "Done" checks them in onClick instead.
	                    PuntosHechos = NumberOfPoints;
	                    ComprobarHighScores(getApplicationContext());
	                } catch (IOException e) {e.printStackTrace();}
    				
    				//Dialogo de fin del juego! Invitacion
    				Dialogo("Over");
    				
    			}
        		
        		//Borrar todas las marcas
    			for(int i=0;i<20;i++){
    				checados[i] = false;
    			}
    			CbPiano01.setChecked(false);
    			CbPiano02.setChecked(false);
    			CbPiano03.setChecked(false);
    			CbPiano04.setChecked(false);
    			CbPiano05.setChecked(false);
    			CbPiano06.setChecked(false);
    			CbPiano07.setChecked(false);
    			if(election==9){
    				CbPiano08.setChecked(false);
    				CbPiano09.setChecked(false);
    				CbPiano10.setChecked(false);
    				CbPiano11.setChecked(false);
    				CbPiano12.setChecked(false);
    				CbPiano13.setChecked(false);
    				CbPiano14.setChecked(false);
    				CbPiano15.setChecked(false);
    				CbPiano16.setChecked(false);
    				CbPiano17.setChecked(false);
    				CbPiano18.setChecked(false);
    				CbPiano19.setChecked(false);
    				CbPiano20.setChecked(false);
    			}
    			VecesPlayed = 0;
    			BtPlay.setText("  Play ("+String.valueOf(VecesToPlay-VecesPlayed)+")");
    			if(lenguaje.equals("es"))
					BtPlay.setText("  Tocar ("+String.valueOf(VecesToPlay-VecesPlayed)+")");
    			
    			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumen, 0);
        	}
        }
      };
    
      
      
	//Cuadro de dialogo dependiendo el caso y de juego
	 void Dialogo(String tipo){
			// The text is chosen by the substring "Done", "Over" or "Finish" in the argument; any
			// other value shows an empty message. The dialog cannot be cancelled, so the user must
			// pick: Yes calls OtraPartida, No closes the activity.
			String msg0;
			String msg1;
			String msg3 = "Play again?";
			String eol = System.getProperty("line.separator");
			String msg = "";
			String afirmativo = "Yes";
			if(tipo.contains("Done")){ //Termino!
				msg0 = "C O N G R A T U L A T I O N S !!!" + eol;
				msg1 = "I CANNOT BELIEVE IT!!! YOU ARE SIMPLY GREAT!!!" + eol;
				if(lenguaje.equals("es")){
					msg0 = "E N H O R A B U E N A !!!" + eol;
					msg1 = "NO ME LO PUEDO CREER!!!" + eol + "ERES SIMPLEMENTE GENIAL!!!" + eol;
					msg3 = "¿Quieres jugar de nuevo?";
					afirmativo = "Sí";
				}
				msg = new StringBuilder()
					.append(msg0)
				 	.append(msg1)
				 	.append(msg3).toString();
			} else if(tipo.contains("Over")){ //Se acabaron las vidas, una vez mas!
				if(NumberOfPoints==0){ 				//<<<< CASO SIN PUNTOS
					msg1 = "Learning is also important!";
					msg3 = "Play again?";
					if(lenguaje.equals("es")){
						msg1 = "Estás aprendiendo y vas a mejorar!";
						msg3 = "¿Quieres jugar de nuevo?";
						afirmativo = "Sí";
					}
					msg = new StringBuilder()
						.append(msg1).append(eol)
						.append(msg3).toString();
				}
				
				// bnewrecord comes from the ComprobarHighScores call made just before
				// Dialogo("Over"); a game with no points keeps the message above.
				else if(!bnewrecord){ 					//<<<< CASO NORMAL - YA NO PUEDO MAS
					msg1 = "GREAT Played! (" + String.valueOf(NumberOfPoints) + " Points!)";
					msg3 = "Play again?";
					if(lenguaje.equals("es")){
						msg1 = "MUY BIEN JUGADO! ("+String.valueOf(NumberOfPoints)+" Points!)";
						msg3 = "¿Quieres jugar de nuevo?";
						afirmativo = "Sí";
					}
					msg = new StringBuilder()
					 .append(msg1).append(eol)
					 .append(msg3).toString();
				}else{								//<<<< CASO NUEVO RECORD
					msg0 = "C O N G R A T U L A T I O N S !!!" + eol;
					msg1 = "NEW BEST SCORE!!!" + " (" + String.valueOf(NumberOfPoints) + " Points!)";
					msg3 = "Play again?";
					if(lenguaje.equals("es")){
						msg0 = "E N H O R A B U E N A !!!" + eol;
						msg1 = "NUEVO RECORD!" + " (" + String.valueOf(NumberOfPoints) + " Puntos)";
						msg3 = "¿Quieres jugar de nuevo?";
						afirmativo = "Sí";
					}
					msg = new StringBuilder()
					.append(msg0)
					.append(msg1).append(eol)
				 	.append(msg3).toString();
				}
			}else if(tipo.contains("Finish")){ //Fin de la demo del juego!
				msg0 = "We hope you enjoyed the trial!" + eol;
				msg3 = "Play again?";
				if(lenguaje.equals("es")){
					msg0 = "Esperamos hayas disfrutado la versión de prueba." + eol;
					msg0 = new StringBuilder()
					.append(msg0)
					.append("No dudes en probar tus límites con la versión MASTER!").append(eol).toString();
					msg3 = "¿Quieres jugar de nuevo?";
					afirmativo = "Sí";
				}
				msg = new StringBuilder()
					.append(msg0).append(eol)
				 	.append(msg3).toString();
			}
	    	
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    	builder.setMessage(msg)
	    		.setCancelable(false)
	    	    .setPositiveButton(afirmativo, new DialogInterface.OnClickListener() {
	    	    	public void onClick(final DialogInterface dialog,final int id) {
	    	    		OtraPartida();
	    	    		dialog.cancel();
	    	    	}
	    	    })
	    	    .setNegativeButton("No", new DialogInterface.OnClickListener() {
	    	    	public void onClick(final DialogInterface dialog,final int id) {
	    	    		PianoActivity.this.finish();
	    	    		dialog.cancel();
	    	    	}
	    	    });
	    	final AlertDialog alert = builder.create();
	    	alert.show();
	 }
	 
	//Cuadro de dialogo con la informacion del juego
	 void DialogoInfo(){
			
			String eol = System.getProperty("line.separator");
			String msg1,msg2,msg3,msg;
			String afirmativo = "OK";
			
			if(election==8){
				msg1 = "PIANO STUDENT";
				msg2 = "Tap the 'Play' button to listen to the audios and check the audios that were played";
				msg3 = "If you tap the music notes, you can listen to the corresponding audio";
				if(lenguaje.equals("es")){
					msg1 = "PIANO - ESTUDIANTE";
					msg2 = "Presiona el botón de 'Tocar' para escuchar los audios y activa la casilla de los audios tocados";
					msg3 = "Si presionas sobre las notas musicales, podrás escuchar el audio correspondiente";
					eol = System.getProperty("line.separator");
					afirmativo = "Entendido";
				}
				msg = new StringBuilder()
		    	.append(eol)
		    	.append(msg1)
		    	.append(eol).append(eol)
		    	.append(msg2).append(eol)
		    	.append(msg3).toString();
			}else{   //PIANO PROFESOR
				msg1 = "PIANO PROFESSOR";
				msg2 = "Tap the 'Play' button to listen to the audios and check the audios that were played";
				msg3 = "If you tap the music notes, you can listen to the corresponding audio";
				
				if(lenguaje.equals("es")){
					msg1 = "PIANO PROFESOR";
					msg2 = "Presiona el botón de 'Tocar' para escuchar los audios y activa la casilla de los audios tocados";
					msg3 = "Si presionas sobre las notas musicales, podrás escuchar el audio correspondiente";
					afirmativo = "Entendido";
				}
				msg = new StringBuilder()
					.append(msg1).append(eol)
					.append(eol).append(msg2).append(eol)
					.append(msg3).toString();
			}
			
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    	builder.setMessage(msg)
	    		.setCancelable(false)
	    	    .setPositiveButton(afirmativo, new DialogInterface.OnClickListener() {
	    	    	public void onClick(final DialogInterface dialog,final int id) {
	    	    		dialog.cancel();
	    	    	}
	    	    });
	    	final AlertDialog alert = builder.create();
	    	alert.show();
	 }
	 
	 //Reinicializar todo
	 void OtraPartida(){
		// Restores the initial counters. numbers is not cleared, but VecesPlayed 0 makes the next
		// Play draw a new list.
		VecesToPlay = 2;
		VecesPlayed = 0;
		AudiosToPlay = 1;
		AudiosPlayed = 0;
		NumberOfLifes = 3;
		CurrentLife = 1;
		NumberOfPoints = 0;
		NumberOfAciertos = 0;
		
		//Mostrar las vidas!!
		Life1.setVisibility(View.VISIBLE);
		Life2.setVisibility(View.VISIBLE);
		Life3.setVisibility(View.VISIBLE);
		
		//Puntajes
		NumberAudios.setText(String.valueOf(AudiosToPlay));
		Points.setText("0");
		
		//Borrar las marcas
		for(int i=0;i<20;i++){
			checados[i] = false;
		}
		CbPiano01.setChecked(false);
		CbPiano02.setChecked(false);
		CbPiano03.setChecked(false);
		CbPiano04.setChecked(false);
		CbPiano05.setChecked(false);
		CbPiano06.setChecked(false);
		CbPiano07.setChecked(false);
		if(election==9){
			CbPiano08.setChecked(false);
			CbPiano09.setChecked(false);
			CbPiano10.setChecked(false);
			CbPiano11.setChecked(false);
			CbPiano12.setChecked(false);
			CbPiano13.setChecked(false);
			CbPiano14.setChecked(false);
			CbPiano15.setChecked(false);
			CbPiano16.setChecked(false);
			CbPiano17.setChecked(false);
			CbPiano18.setChecked(false);
			CbPiano19.setChecked(false);
			CbPiano20.setChecked(false);
		}
		BtPlay.setText("  Play ("+String.valueOf(VecesToPlay-VecesPlayed)+")");
		if(lenguaje.equals("es"))
			BtPlay.setText("  Tocar ("+String.valueOf(VecesToPlay-VecesPlayed)+")");
		
		//Regreso al volumen original del sistema!
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volumen, 0);
	 }
	 
	 /***************/
	 /** RECORDS **/
	 /***************/
	 void ComprobarHighScores(Context ctx) throws IOException {
			// Compares the current points with the mode's slot. A higher value, or an empty slot,
			// is a new record, and only then is the file rewritten.
			bnewrecord = false;
			//Para ver si es un nuevo record
			int registro = 0;
			
			//PIANO STUDENT
			if(election==8)
				registro = 16;
			//PIANO PROFESSOR
			if(election==9)
				registro = 18;
			
			if(HighScores[registro]=="X"){ //Es el primero que se guarda en el record
				HighScores[registro] = Integer.toString(PuntosHechos);
				bnewrecord = true;
			}
			else{ //Ya hay records guardados aqui, hay que compararlos para ver si es el mejor!
				// parseInt expects the slot to hold only digits, as ExtraerHighScores writes them.
				if(PuntosHechos > Integer.parseInt(HighScores[registro])){
					HighScores[registro] = Integer.toString(PuntosHechos);
					bnewrecord = true;
				}
			}
			if(bnewrecord)
				EscribirArchivoDeRecords(ctx);
		}
	 
	 
	 //Escribe todos los records en el archivo audiomemory/high_scores_lite.txt
	void EscribirArchivoDeRecords(Context ctx) throws IOException {

	        try {
	        	String path = "audiomemory";
	        	String fileName = "high_scores_lite.txt";
	        	byte[] contentInBytes;
	        	
	        	// Stored as audiomemory/high_scores_lite.txt under the app's private files
	        	// directory; mkdirs creates the folder on the first save. Write errors are caught
	        	// and printed, so a failed save is not shown to the player.
	        	File file = new File(ctx.getFilesDir()+"/"+path, fileName);
	        	file.getParentFile().mkdirs();
	        	FileOutputStream fOut = new FileOutputStream(file);
	            // Slots are written back to back with no separator, so a stored number is
	            // delimited only by the "X" slots around it. ExtraerHighScores depends on that to
	            // split them again. Example: slots "X","120","X" are written as "X120X".
	            for(int i=0;i<30;i++){
	            	contentInBytes = HighScores[i].getBytes();
		            fOut.write(contentInBytes);
	            }
	            fOut.close();
	        } catch (IOException ioe) {ioe.printStackTrace();}
	    }

	    //Lee el archivo de records si existe y carga los records
		static void LeerArchivoDeRecords(Context ctx) {

	        try {
	        	String path = "audiomemory";
	        	String fileName = "high_scores_lite.txt";
	        	
	        	// Nothing is read until the folder exists, that is, until a first record was
	        	// saved. A missing file then ends in a caught IOException, and the slots stay "X".
	        	if (pathExists(path,ctx)) {
	        		File file = new File(ctx.getFilesDir()+"/"+path, fileName);
	        		FileInputStream fIn = new FileInputStream(file);
	        		StringBuffer fileContent = new StringBuffer("");
	        		byte[] buffer = new byte[200];
	        		while (fIn.read(buffer) != -1)
	        		{
	        			fileContent.append(new String(buffer));
	        		}
	        		fIn.close();
	        		String fileStr = fileContent.toString();
	        		if(fileStr!=null ){
	        			// A file with no "X" is not parsed, and every slot keeps the "X" set in
	        			// onCreate.
	        			if(fileStr.contains("X")){
	        			ExtraerHighScores(fileStr,ctx);
	        			}
	        		}     		   
	        	}	
	        } catch (IOException ioe) {ioe.printStackTrace();}
	    }

	   /**
	    * Checks each "/"-separated segment cumulatively under the files directory and returns
	    * false at the first missing one. Example: "a/b" checks files/a, then files/a/b.
	    */
	   public static Boolean pathExists(String path,Context ctx) {
	        Boolean result = false;
	    	String[] pathSeqments = path.split("/");
	        String pathStr = "";
			for(int i=0; i< pathSeqments.length; i++) {

	            pathStr += pathSeqments[i];
	            if(new File(ctx.getFilesDir()+"/"+ pathStr).exists()) {
	              pathStr += "/";
	              result = true;
	            } else {
	              result = false;
	              break;
	            }
	        }
			return result;
	    }

	  
	    //Los records estan separados por "X"; los digitos seguidos forman un record
	    public static void ExtraerHighScores(String fileStr, Context ctx) {

	    	String substr;
	        int contadorHS = 0;
	        boolean newhs = true;
	        // Walks every character except the last one. Digits append to the current slot. An "X"
	        // after a run of digits moves past that number, then writes "X" into the next slot.
	        // Example: "XX120X…" gives slot 0 "X", slot 1 "X", slot 2 "120", slot 3 "X", and
	        // leaves contadorHS at 4.
	        for(int cont = 0;cont<(fileStr.length()-1);cont++){
	        	substr = fileStr.substring(cont,cont+1);
	    		// Appending relies on onCreate having set every slot to "X" first. A slot still
	    		// "X" is replaced by the first digit; any other value is extended.
	    		if(substr.contains("0")||substr.contains("1")||substr.contains("2")||substr.contains("3")||substr.contains("4")||substr.contains("5")||substr.contains("6")||substr.contains("7")||substr.contains("8")||substr.contains("9")){
	    			if(HighScores[contadorHS]=="X")
	        			HighScores[contadorHS] = substr;  
	        		else
	        			HighScores[contadorHS] += substr;
	    			newhs = false;
	    			
	    		}else if(substr.contains("X")&&contadorHS<28){ //Aqui hay que cuidar que no llegue al limite del array!!
	        			if(!newhs)
	        				contadorHS++;
	        			HighScores[contadorHS] = "X";
	        			contadorHS++;
	        			newhs = true;
	        	}
			 }
	    }
	 

 
}
