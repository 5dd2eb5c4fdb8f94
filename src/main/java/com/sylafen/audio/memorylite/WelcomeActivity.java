/*
 * Shows a screen with one button that opens the store listing of a separate full version; unlike
 * the other screens it loads no ad and sets no volume stream. For language "es" it changes the
 * title and the button label. The button gets the same blue tint as elsewhere.
 */
package com.sylafen.audio.memorylite;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.swarmconnect.SwarmActivity;

import java.util.Locale;

// No AdMob
public class WelcomeActivity extends SwarmActivity implements View.OnClickListener{
	Button BtFullVersion; 
	Button BtRateUs;
	public MediaPlayer mp;
	String lenguaje;
	TextView Descripcion;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.welcome_or_not);
		// Obtener Idioma:
				lenguaje=Locale.getDefault().getLanguage();	
				BtFullVersion = (Button) findViewById(R.id.buttonFullVersion); 
				BtFullVersion.setOnClickListener(this);
				//---------iniciar textview-----------------
				if(lenguaje.equals("es")){
		  			setTitle(R.string.title_Welcome_es);
					BtFullVersion.setText("Versión Master");
		  		  }
		 
		 // A white multiplier keeps the background colours and adding 0x0000FF saturates the blue
		 // channel.
		 BtFullVersion.getBackground().setColorFilter(new LightingColorFilter( Color.WHITE , 0x000000ff) );
		}


	public void onClick(View v) {
	
	  if(v==BtFullVersion)
		{
		  //-----------Full version in the market
		    Intent intent = new Intent(Intent.ACTION_VIEW);
		    // Same full-version listing as the other screens; startActivity throws if no app
		    // handles the market: scheme.
		    intent.setData(Uri.parse("market://details?id=com.sylafen.audio.memory"));
		    startActivity(intent);
			
		}
	}

}
