/*
 * Shows a thank-you screen with two buttons that open store listings through market: URIs, one for
 * a separate full version and one for this app's own id. onCreate builds a three-paragraph
 * description and, for language "es", switches the title, both button labels and the text to
 * Spanish. It also tints both buttons blue and loads a banner ad, which onDestroy destroys.
 */
package com.sylafen.audio.memorylite;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.swarmconnect.SwarmActivity;

import java.util.Locale;

public class RateUsActivity extends SwarmActivity implements View.OnClickListener{
	Button BtFullVersion; 
	Button BtRateUs;
	public MediaPlayer mp;
	String lenguaje;
	TextView Descripcion;
	/**
	 * The annotation only silences lint's API-level warning for this method; it does not change
	 * what runs.
	 */
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 		
		setContentView(R.layout.rate_us);
		BtFullVersion = (Button) findViewById(R.id.buttonFullVersion); 
		BtFullVersion.setOnClickListener(this);
		BtRateUs= (Button) findViewById(R.id.ButtonRateus); 
		BtRateUs.setOnClickListener(this);
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// Obtener Idioma:
				lenguaje=Locale.getDefault().getLanguage();	
				//---------------text view---------------------------------------//
				Descripcion = (TextView) findViewById(R.id.textViewRecomendacion);
				String razon1 = "... help us to help the others.";
				String razon2 = "We will donate part of the incomes to Alzheimer institutions and music schools for children" ;
				String razon3 = "We really appreciate if you can contribute with any of the following options. " ;
			if(lenguaje.equals("es")){
  				setTitle("GRACIAS");
				BtRateUs.setText("Valóranos");
				BtFullVersion.setText("Versión Master");
				razon1 = "... ayúdanos a ayudar a los demás.";
				razon2 = "Donaremos gran parte de los ingresos a instituciones para el Alzheimer y escuelas de música para niños";
				razon3 = "Agradecemos de corazón si puedes colaborar con alguna de las siguientes opciones. ";
  		}
			String separador=System.getProperty("line.separator");
			// Paragraphs are divided by blank lines and a trailing separator ends the text, for
			// example r1 + "\n\n" + r2 + "\n\n" + r3 + "\n".
			String razon =razon1+separador+separador+razon2+separador+separador+razon3+separador; 
			Descripcion.setText(razon);
			
		 BtFullVersion.getBackground().setColorFilter(new LightingColorFilter( Color.WHITE , 0x000000ff) );
		 BtRateUs.getBackground().setColorFilter(new LightingColorFilter( Color.WHITE , 0x000000ff) );
		 //--------------AdMob-----------------------//
		 AdView adView = (AdView) findViewById(R.id.adView);
	     adView.loadAd(new AdRequest());
		 
		}


	public void onClick(View v) {
	
	  if(v==BtFullVersion)
		{
		  //-----------Full version in the market
		    Intent intent = new Intent(Intent.ACTION_VIEW);
		    intent.setData(Uri.parse("market://details?id=com.sylafen.audio.memory"));
		    // If no installed app handles market: URIs, startActivity throws
		    // ActivityNotFoundException, which this method does not catch.
		    startActivity(intent);
			
		}
	  
	  if(v==BtRateUs)
		{
		  //-----------Lite version in the market
		    Intent intent = new Intent(Intent.ACTION_VIEW);
		    // The id matches this code's own Java package, so the button opens this app's listing.
		    intent.setData(Uri.parse("market://details?id=com.sylafen.audio.memorylite"));
		    startActivity(intent);
			
		}
	}
	 /**
	  * The ad view is looked up again by id and destroyed before super.onDestroy() runs.
	  */
	 @Override
	    public void onDestroy() {
	        // remove adView
	        getAdView().destroy();

	        super.onDestroy();
	    }
	 
	    private AdView getAdView() {
	        return (AdView)findViewById(R.id.adView);
	    }

} // Cerrar Rate us activity
