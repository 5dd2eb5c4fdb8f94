/*
 * Offers five level buttons that each start an activity with a fixed election code in the eleccion
 * extra. Beginner, advanced and beethoven start TrainingActivity with 5, 6 and 7; student and
 * professor start PianoActivity with 8 and 9. A back button finishes the activity. onCreate loads
 * a banner ad, tints the five level buttons blue and, for language "es", swaps the title, the
 * heading and four labels. onDestroy destroys the ad view.
 */
package com.sylafen.audio.memorylite;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.swarmconnect.SwarmActivity;

import java.util.Locale;

public class MusicianActivity extends SwarmActivity implements View.OnClickListener{
	Button BtBeginner;
	Button BtAdvanced;
	Button BtBeethoven;
	Button BtStudent;
	Button BtProfessor;
	Button BtBack;
	/**
	 * Holds the code last sent; it is set just before each putExtra, so it always matches the
	 * button pressed.
	 */
	int election;
	String lenguaje;
	int volumen;
	int maxvolumen;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.musician_master);
		//---------------Volume initial-------------------------   
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		//------------------language detection------------------
		lenguaje=Locale.getDefault().getLanguage();
         //--------------AdView-----------------------//
		AdView adView = (AdView) findViewById(R.id.adView);
	    adView.loadAd(new AdRequest());
		BtBack = (Button) findViewById(R.id.buttonback);
		BtBack.setOnClickListener(this);
		BtBeginner = (Button) findViewById(R.id.Buttonbeginner);
		BtBeginner.setOnClickListener(this);
		BtAdvanced = (Button) findViewById(R.id.Buttonadvanced); 
		BtAdvanced.setOnClickListener(this);
		BtBeethoven = (Button) findViewById(R.id.Buttonbeethoven); 
		BtBeethoven.setOnClickListener(this);
		BtStudent = (Button) findViewById(R.id.ButtonStudent); 
		BtStudent.setOnClickListener(this);
		BtProfessor = (Button) findViewById(R.id.ButtonProfessor); 
		BtProfessor.setOnClickListener(this);
	
		//-------------Estilo botones-----------------------------
		BtBeginner.getBackground().setColorFilter(new LightingColorFilter( Color.WHITE , 0x000000ff) );
		// Like the other screens, a white multiplier keeps each colour channel and adding 0x0000FF
		// saturates blue, giving the five level buttons a blue tint.
		BtAdvanced.getBackground().setColorFilter(new LightingColorFilter( Color.WHITE , 0x000000ff) );
		BtBeethoven.getBackground().setColorFilter(new LightingColorFilter( Color.WHITE , 0x000000ff) );
		BtStudent.getBackground().setColorFilter(new LightingColorFilter( Color.WHITE , 0x000000ff) ); 
		BtProfessor.getBackground().setColorFilter(new LightingColorFilter( Color.WHITE , 0x000000ff) ); 
				
	  //---------Iniciar texto adaptado al idioma-----------------
		  if(lenguaje.equals("es")){
	  			// In Spanish BtBeethoven keeps its layout text, and the heading is set from a
	  			// literal string rather than a resource.
	  			setTitle(R.string.the_musician_es);
	  			TextView underlined = (TextView)findViewById(R.id.textViewmusician);
	  			underlined.setText("EL MUSICO");
	  			BtBeginner.setText(R.string.beginner_es);
				BtAdvanced.setText(R.string.advanced_es);
				BtStudent.setText(R.string.student_es);
				BtProfessor.setText(R.string.professor_es);
	  		  }
	  
		 
	}

	public void onClick(View v) {
		// finish() does not return from onClick, but the later checks cannot match because v is
		// the back button.
		if(v==BtBack) finish();
		if(v==BtBeginner) 
		{
			// No visual extra is sent here, unlike the main screen's launches of TrainingActivity.
			Intent iActivity2= new Intent(this, TrainingActivity.class);
			election=5;
			iActivity2.putExtra("eleccion", election);
			startActivity(iActivity2);
			
		}
		
		if(v==BtAdvanced) 
		{
			Intent iActivity2= new Intent(this, TrainingActivity.class);
			election=6;
			iActivity2.putExtra("eleccion", election);
			startActivity(iActivity2);
			
		}
		
		
		if(v==BtBeethoven) 
		{
			Intent iActivity2= new Intent(this, TrainingActivity.class);
			election=7;
			iActivity2.putExtra("eleccion", election);
			startActivity(iActivity2);
			
		}
		
		if(v==BtStudent)
		{
			// Codes 8 and 9 go to PianoActivity instead of TrainingActivity.
			Intent iActivity2= new Intent(this, PianoActivity.class);
			election=8;
			iActivity2.putExtra("eleccion", election);
			startActivity(iActivity2);
		}
		if(v==BtProfessor) 
		{
			Intent iActivity2= new Intent(this, PianoActivity.class);
			election=9;
			iActivity2.putExtra("eleccion", election);
			startActivity(iActivity2);
			
		}
	}
	
	//--------------AdMob-------------------------------------------//
	private AdView getAdView() {
	    return (AdView) this.findViewById(R.id.adView);
	  }

	@Override
	protected void onDestroy() {
	  // Destroys the ad view, found again by id, before the superclass teardown.
	  getAdView().destroy();
	  super.onDestroy();
	}
}
