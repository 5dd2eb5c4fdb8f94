/*
 * Serves as the app's home screen: onCreate registers this activity as the click listener of five
 * buttons, loads a banner ad, relabels buttons in Spanish when the device language is "es", and
 * asks about a visual mode when the music stream is muted. The training, test and master buttons
 * open choice dialogs, and the picked index becomes an integer election code sent as an Intent
 * extra. The high-scores button starts HighScoresActivity directly. The lenguaje and VisualMemory
 * fields are shared state: onCreate sets the language before any menu or click handler reads it,
 * and the visual flag chosen in the dialogs is forwarded only when TrainingActivity is launched.
 */
package com.sylafen.audio.memorylite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.swarmconnect.SwarmActivity;

import java.util.Locale;

public class MainActivity extends SwarmActivity implements View.OnClickListener{
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.activity_main);
		 //--------------AdView-----------------------//
		AdView adView = (AdView) findViewById(R.id.adView);
	    // A new AdRequest starts loading the banner; the same view is destroyed again in
	    // onDestroy.
	    adView.loadAd(new AdRequest());
		//----------------Entrenamiento
		BtStartTraining = (Button) findViewById(R.id.buttonstarttraining); //boton para entrenar memoria
		BtStartTraining.setOnClickListener(this);
		BtStartTest = (Button) findViewById(R.id.Buttonstarttest); //boton para test de memoria
		BtStartTest.setOnClickListener(this);
		BtStartHighScores = (Button) findViewById(R.id.Buttonhighscores);
		BtStartHighScores.setOnClickListener(this);
		BtBeMaster = (Button) findViewById(R.id.Buttonmaster); 
		BtBeMaster.setOnClickListener(this);
		BtGenio = (Button) findViewById(R.id.buttonIngGenio);
		BtGenio.setOnClickListener(this);
		
		// Obtener Idioma:
		lenguaje=Locale.getDefault().getLanguage();
		
		//---------Iniciar texto adaptado al idioma-----------------
		if(lenguaje.equals("es")){
			// Only the exact code "es" switches labels; every other language keeps the layout
			// text, and BtGenio is not relabelled in either case.
			BtStartTraining.setText("Entrenamiento");
			BtStartTest.setText("Test");
			BtStartHighScores.setText("Records");
			BtBeMaster.setText("Sé un MAESTRO");
		}
		//---------Textview----------------------------------
				TextView underlined = (TextView)findViewById(R.id.textView1);
				// OR-ing the flag keeps the existing paint flags and only adds underlining.
				underlined.setPaintFlags(underlined.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		//---------------Volume initial-------------------------
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Only a music-stream level of exactly 0 triggers the prompt; any audible level skips it
		// and VisualMemory keeps its default false.
		int volume_level= audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		
		if (volume_level==0){
		String razon1 = "Volume is OFF!";
		String razon2 = "Do you prefer to play a visual memory?" ;
		String separador=System.getProperty("line.separator");
		// On Android line.separator is "\n", so the warning and the question show on separate
		// lines.
		String razon= razon1+separador+razon2;
		String Yes="Yes";
		String No="No";
		
		// Only the message and the Yes label change in Spanish; "No" is the same word in both
		// languages.
		if(lenguaje.equals("es")){
			razon1 = "¡No tienes volumen!";
			razon2 = "¿Prefieres jugar un memory visual?" ;
			separador=System.getProperty("line.separator");
			razon= razon1+separador+razon2;
			Yes="Sí";
		}
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
				// setCancelable(false) stops the back key from dismissing the dialog, so it only
				// closes through Yes or No, and both set VisualMemory before closing.
				builder.setMessage(razon)
					   .setCancelable(false)
				       .setPositiveButton(Yes, new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, @SuppressWarnings("unused") int id) {
				        	   VisualMemory=true;
				        	   dialog.cancel();
				           }
				       })
				       .setNegativeButton(No, new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, @SuppressWarnings("unused") int id) {
				        	   VisualMemory=false;
				                dialog.cancel();
				           }
				       });
				AlertDialog alert = builder.create();
				// show() returns at once, so onCreate finishes while the dialog is open and
				// VisualMemory stays false until a button is pressed.
				alert.show();	
		}
		
		}
// -----------------------------MENU ---------------------------------
    public boolean onCreateOptionsMenu(Menu menu) {
    		// Spanish and English menus come from separate resources; onOptionsItemSelected only
    		// acts on the menu_settings and menu_help ids.
    		if(lenguaje.equals("es")){
    	        // Inflate the menu; this adds items to the action bar if it is present.
    	        getMenuInflater().inflate(R.menu.actividad_main, menu);
    		}
    		else{
    			getMenuInflater().inflate(R.menu.activity_main, menu);
    		}
    		return true;
    	}
    
    public boolean onOptionsItemSelected(final MenuItem item) {
		
		// Builds the same visual-mode question as onCreate but without the volume warning, so the
		// choice can be changed at any time.
		String razon2 = "Do you prefer to play a visual memory?" ;
		String razon= razon2;
		String Yes="Yes";
		final String No="No";
		if(lenguaje.equals("es")){
			razon2 = "¿Prefieres jugar un memory visual?" ;
			razon= razon2;
			Yes="Sí";
		}
		final String separador=System.getProperty("line.separator");
    // Handle item selection
		final Intent iActivityPromocion = new Intent(this, RateUsActivity.class);
        // menu_settings asks the visual question again, menu_help opens RateUsActivity, and any
        // other id goes to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_settings:
            {
            	AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(razon)
					   .setCancelable(false)
				       .setPositiveButton(Yes, new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, @SuppressWarnings("unused") int id) {
				        	   VisualMemory=true;
				        	   dialog.cancel();
				           }
				       })
				       .setNegativeButton(No, new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, @SuppressWarnings("unused") int id) {
				        	   VisualMemory=false;
				                dialog.cancel();
				           }
				       });
				AlertDialog alert = builder.create();
				alert.show();
                return true;
            }
            case R.id.menu_help:
                // Show Rate us and BE MASTER activity
                startActivity(iActivityPromocion);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

//--------------------------------END of MENU-----------------------------------------//
	public void onClick(View v) {
		// The branches are separate ifs comparing by reference; each button is a distinct view, so
		// at most one branch runs per click.
		if(v==BtStartTraining)
         {
		    // Labels are replaced in place, so the index order, which becomes the election code,
		    // is the same in both languages.
		    final CharSequence[] items = {"Animals", "Actions"};
			String TuOpcion = "Pick your choice";
			if(lenguaje.equals("es")){
				items[0] = "Animales";
				items[1] = "Acciones";
				TuOpcion = "Elige una opción";
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(TuOpcion);
			builder.setItems(items, new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface dialog, int item) {
			    	election=item;//election = 0 animals, election = 1 actions
			    	// The item index reaches TrainingActivity as eleccion together with the
			    	// current visual flag; for example choosing Actions sends eleccion 1.
			    	Intent iActivity2= new Intent(MainActivity.this, TrainingActivity.class);
					iActivity2.putExtra("eleccion", election);
					iActivity2.putExtra("visual", VisualMemory);
					startActivity(iActivity2);
			    }
			});
			AlertDialog alert = builder.create();
			alert.show();
			}
		
		if(v==BtStartTest)
	         {
			    final CharSequence[] items = {"Sprinting", "Middle Distance", "Marathon"};
				String TuOpcion = "Pick your choice";
				if(lenguaje.equals("es")){
					items[0] = "Sprint";
					items[1] = "Media Distancia";
					items[2] = "Maratón";
					TuOpcion = "Elige una opción";
				}
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(TuOpcion);
				builder.setItems(items, new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog, int item) {
				    	election=item+2;//election = 2 sprinting, 3 middle distance, 4 marathon
				    	Intent iActivity2= new Intent(MainActivity.this, TrainingActivity.class);
						iActivity2.putExtra("eleccion", election);
						iActivity2.putExtra("visual", VisualMemory);
						startActivity(iActivity2);
				    }
				});
				AlertDialog alert = builder.create();
				alert.show();
				}
		
		
		
		
		// Passes the current MasterVersion flag, which starts false, under the key Version.
		if (v==BtStartHighScores) {
			Intent iActivityhighscores = new Intent(this, HighScoresActivity.class);
			iActivityhighscores.putExtra("Version", MasterVersion);
			startActivity(iActivityhighscores);
		}
		//------------Master version
		if(v==BtBeMaster){
			//List of items 
			final CharSequence[] items = {"The musician", "I miss you!", "I was there!", "Follow me!", "Welcome or not!"};
			String TuOpcion = "Pick your choice";
			if(lenguaje.equals("es")){
				items[0] = "El Músico";
				items[1] = "Te echo de menos";
				items[2] = "Estuve allí";
				items[3] = "Sígueme";
				items[4] = "Bienvenido o no";
				TuOpcion = "Elige una opción";
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(TuOpcion);
			builder.setItems(items, new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface dialog, int item) {
			    	election=item+5;// election = 5 the musician, 6 I miss you, 7 I was there, 8 Follow me
			    	         
			    	if(item==0){// the musician
			    		Intent iActivitymusician= new Intent(MainActivity.this, MusicianActivity.class);
						iActivitymusician.putExtra("eleccion", election);
						startActivity(iActivitymusician);
						}
			    	else if(item<4){// I miss you , I was there or follow me
			    		Intent iActivityImissYou= new Intent(MainActivity.this, ImissYouActivity.class);
			    		iActivityImissYou.putExtra("eleccion", election);
		    			startActivity(iActivityImissYou);
			    		}
			    	else{// Welcome or not [WELCOME PAGE]
			    		Intent iActivityWelcome= new Intent(MainActivity.this, WelcomeActivity.class);
			    		startActivity(iActivityWelcome);
			    	}
			    
			    }
			});
			AlertDialog alert = builder.create();
			alert.show();}
		
		} 

	public boolean MasterVersion=false;
	/**
	 * Set only by the yes/no dialogs and sent as the visual extra when TrainingActivity starts.
	 */
	public boolean VisualMemory=false;
	public MediaPlayer mp;
	public int rateus=0;
	static int contador=0;
	/**
	 * Last code picked in a dialog; the three dialogs share one number space: 0 to 1 training, 2
	 * to 4 test, 5 to 9 master entries.
	 */
	public int election;
	Button BtStartTraining;
	Button BtStartTest;
	Button BtStartHighScores;
	Button BtBeMaster;
	Button BtGenio;
	/**
	 * Set in onCreate and read by the menu and click handlers, which the activity lifecycle runs
	 * only after onCreate.
	 */
	String lenguaje;

    private AdView getAdView() {
        return (AdView) this.findViewById(R.id.adView);
      }

    @Override
    protected void onDestroy() {
      // The ad view is looked up again by id and destroyed before the superclass teardown.
      getAdView().destroy();
      super.onDestroy();
    }

	

}
