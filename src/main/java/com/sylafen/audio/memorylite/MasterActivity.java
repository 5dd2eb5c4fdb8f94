/*
 * Shows a promotional screen with one button that opens the store listing of a separate full
 * version. onCreate builds a two-sentence description, underlines the heading and tints the button
 * blue. For language "es" it switches the title, heading, text and button label to Spanish.
 * onClick reacts only to that button.
 */
package com.sylafen.audio.memorylite;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.swarmconnect.SwarmActivity;

import java.util.Locale;

public class MasterActivity extends SwarmActivity implements View.OnClickListener{
	Button BtFullVersion; 
	public MediaPlayer mp;
	String lenguaje;
	TextView Descripcion;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 		
		setContentView(R.layout.recomendation_master);
		BtFullVersion = (Button) findViewById(R.id.buttonFullVersion); 
		BtFullVersion.setOnClickListener(this);
		//---------Textview----------------------------------
		TextView underlined = (TextView)findViewById(R.id.textViewmaster);
		underlined.setPaintFlags(underlined.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		//-----------Volumen
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		Descripcion = (TextView) findViewById(R.id.textViewRecomendacion);
		String razon1 = " Why don't you try and reach your full potential in the MASTER version?";
		String razon2 = "Enjoy several games for mastering your memorization and concentration." ;
		// Obtener Idioma:
		lenguaje=Locale.getDefault().getLanguage();
		if(lenguaje.equals("es")){
  			// The heading gets the same string resource as the title. It stays underlined because
  			// it is the same view whose paint flags were set above.
  			setTitle(R.string.be_a_master_es);
  			razon1 = "¿Por qué quedas a medias? Muestra todas tus habilidades de MAESTRO.";
  			razon2 = "Disfruta y regálate una mejora en la capacidad de memoria y concentración.";
  			BtFullVersion.setText("SOY MAESTRO");
			TextView underlined1 = (TextView)findViewById(R.id.textViewmaster);
  			underlined1.setText(R.string.be_a_master_es);
  			}
		String separador=System.getProperty("line.separator"); 
		// Two separators leave an empty line between the sentences, for example "A" + "\n\n" +
		// "B".
		String razon =razon1+separador+separador+razon2; 
		 Descripcion.setText(razon);
		 // Multiplying by white keeps every channel and adding 0x0000FF fills blue. For example,
		 // a grey pixel 0x808080 becomes 0x8080FF.
		 BtFullVersion.getBackground().setColorFilter(new LightingColorFilter( Color.WHITE , 0x000000ff) );
	}


	public void onClick(View v) {
	  if(v==BtFullVersion)
		{
		  //-----------Full version in the market
		    Intent intent = new Intent(Intent.ACTION_VIEW);
		    // market: opens the store listing for package com.sylafen.audio.memory. If no app
		    // handles this scheme, startActivity throws ActivityNotFoundException.
		    intent.setData(Uri.parse("market://details?id=com.sylafen.audio.memory"));
		    startActivity(intent);
			
		}
	} 
}
