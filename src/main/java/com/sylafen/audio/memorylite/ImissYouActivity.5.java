package com.sylafen.audio.memorylite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.swarmconnect.SwarmActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Game screen with a grid of 30 image cards in six rows of five, three life icons and a score. It
 * listens for clicks and for media player errors.
 */
public class ImissYouActivity extends SwarmActivity 
								implements   
								 MediaPlayer.OnErrorListener,
								 View.OnClickListener {

	Button BtPlay;
	Button BtClear;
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


    
    ImageView Life1;
    ImageView Life2;
    ImageView Life3;
 	
 	TextView Points;
 	
	String lenguaje;
	
	/**
	 * numbers feeds the card images in Clear, while numbersorig keeps the generated order that
	 * ComprobamosAcierto checks against.
	 */
	List<Integer> numbers = new ArrayList<Integer>();
	List<Integer> numbersorig = new ArrayList<Integer>();
	List<Integer> wasthere = new ArrayList<Integer>();
	List<Integer> followme = new ArrayList<Integer>();
	
	/**
	 * BtPlay shows VecesToPlay minus VecesPlayed as the plays left.
	 */
	public int VecesToPlay = 2;
	public int VecesPlayed = 0;
	public int AudiosToPlay = 3;	
	public int AudiosPlayed = 0;
	
	public int NumberOfLifes = 3;
	public int CurrentLife = 1;
	public int NumberOfPoints = 0;
	public int NumberOfAciertos = 0;
	public boolean AllowedToPlay = true;

    /**
     * One flag per card, in the same order as YaApretado maps the buttons.
     */
    boolean[] cartamostrada = new boolean[30];   
    boolean[] cartafallada = new boolean[30];

	public int election = 0;
	public boolean acertado = false;
	boolean mostrado = false;

	boolean bnewrecord = false;
	int contadornumcartas = 0;			


	void Dialogo(String Done) {
		final AlertDialog.Builder builder;
		final AlertDialog alert;
        String afirmativo = "Yes";
		String msg = "";
		String msg0 = "";
		String msg1 = "";
		String msg3= "Play again?";
		String eol = System.getProperty("line.separator");


		//Dialogo de Felicitaciones por victoria. ¿Deseas seguir jugando?
		if(Done.contains("Done")){
			msg0 = "C O N G R A T U L A T I O N S !!!" + eol;
			msg1 = "I CANNOT BELIEVE IT!!!" + eol + 
			"YOU ARE SIMPLY GREAT!!!" + eol ;  
			// lenguaje must be set before any dialog is shown, since equals is called on it.
			if(lenguaje.equals("es")){
				msg0 = "¡¡ E N H O R A B U E N A !!" + eol;
				msg1 = "¡NO ME LO PUEDO CREER!" + eol + 
				"¡ERES SIMPLEMENTE GENIAL!" + eol ;  
				msg3= "¿Quieres jugar de nuevo?";
				afirmativo = "Sí";
				}			
			msg = msg0 + msg1 + msg3;   


		
		} 
		else 
		//Dialogo de fin de juego, resaltando si hay Nuevo Record
		if(Done.contains("Over")){
			if(!bnewrecord){
		    msg1 = "GREAT Played! (" + String.valueOf(NumberOfPoints) + " Points!)";   
			msg3= "Play again?";
			if(lenguaje.equals("es")){
				msg1 = "¡MUY BIEN JUGADO! (" + String.valueOf(NumberOfPoints) + " Points!)";   
				msg3= "¿Quieres jugar de nuevo?";
				afirmativo = "Sí";
				}			
			msg = msg1 + eol + msg3;   
			} else {
				msg0 = "C O N G R A T U L A T I O N S !!!" + eol;
				msg1 = "NEW BEST SCORE! (" + String.valueOf(NumberOfPoints) + " Points)";   
				msg3= "Play again?";
				if(lenguaje.equals("es")){
					msg0 = "¡¡E N H O R A B U E N A!!" + eol;
					msg1 = "¡NUEVO RECORD! (" + String.valueOf(NumberOfPoints) + " Puntos)";   
					msg3= "¿Quieres jugar de nuevo?";
					afirmativo = "Sí";
					}			
				msg = msg0+msg1 + eol + msg3;   
				}

  
			
		} else
			if(Done.contains("Finish")){
				msg0 = "We hope you enjoyed the trial." + eol;
				msg0 = msg0 + "Try your limits with the MASTER version!"+ eol;
				msg3= "Play again?";
				if(lenguaje.equals("es")){
					msg0 = "Esperamos hayas disfrutado la versión de prueba." + eol;
					msg0 = msg0 + "No dudes en probar tus límites con la ¡versión MASTER!"+ eol;
					msg3= "¿Quieres jugar de nuevo?";
					afirmativo = "Sí claro";
					}			
				msg = msg0 + eol + msg3;   
				
			}
			builder = new AlertDialog.Builder(this);
			// The dialog cannot be dismissed with Back. The player must choose to replay through
			// OtraPartida or leave through finish.
			builder.setMessage(msg)
			.setCancelable(false)
			.setPositiveButton(afirmativo, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				OtraPartida();
				dialog.cancel();
			}
			})
			.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				finish();
				dialog.cancel();
			}
			});
			alert = builder.create();
			alert.show();
		


	}	
	

	
	void DialogoInfo(){
        final AlertDialog.Builder builder;
        final AlertDialog alert;
        String eol = System.getProperty("line.separator");
        String msg1 = "";
        String msg3= "";
        String msg = "";
        String afirmativo = "OK";
		
// election 6 and 7 each pick their own text, and any other value shows the follow-me instructions.
if (election == 6){
            msg1 = "I MISS YOU!";   
			msg3= "Tap the 'Play' button to listen to the audios and find out which one of the images was not played";
			msg = msg1 + eol + eol + msg3;  
			if(lenguaje.equals("es")){
                setTitle(R.string.title_I_miss_you_es);
                msg1 = "¡TE ECHO DE MENOS!";   
				msg3= "Presiona el botón de 'Tocar' para escuchar los audios y encuentra la imagen que no fue tocada.";
				msg = msg1 + eol + eol + msg3; 
				afirmativo = "Entendido";
			}			
			
			}
		else
			if(election ==7){    
			
				msg1 = "I WAS THERE!";   
				msg3= "Tap the 'Play' button to listen to the audios and find out which one of the images was played.";
				msg = msg1 + eol + eol + msg3;  
				if(lenguaje.equals("es")){
					msg1 = "¡ESTUVE ALLI!";   
					msg3= "Presiona el botón de 'Tocar' para escuchar los audios y encuentra la imagen que fue tocada.";
					afirmativo = "Entendido";
					msg = msg1 + eol + eol + msg3;  
				}				
				
			}		
			else{
				msg1 = "FOLLOW ME!";
				msg3= "Tap the 'Play' button to listen to the audios and find out the order they were played.";
				msg = msg1 + eol + eol + msg3;  
				if(lenguaje.equals("es")){
					msg1 = "¡SIGUEME!";
					msg3= "Presiona el botón de 'Tocar' para escuchar los audios y marca el orden en que fueron tocados.";
					afirmativo = "Entendido";
					msg = msg1 + eol + eol + msg3;  
				}								
								
			}

		builder = new AlertDialog.Builder(this);
		builder.setMessage(msg)
		.setCancelable(false)
		.setPositiveButton(afirmativo, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		alert = builder.create();
		alert.show();

	}	

	void OtraPartida(){

		// These are the starting values a new game begins with: three lives, two plays, three
		// audios and zero points.
		VecesToPlay = 2;
		VecesPlayed = 0;
		AudiosToPlay = 3;
		AudiosPlayed = 0;
		NumberOfLifes = 3;
		CurrentLife = 1;
		NumberOfPoints = 0;
		NumberOfAciertos = 0;

		Life1.setVisibility(View.VISIBLE);
		Life2.setVisibility(View.VISIBLE);
		Life3.setVisibility(View.VISIBLE);
		Points.setText("0");
		numbers.clear();
		numbersorig.clear();
		wasthere.clear();
		followme.clear();
		// In election 6 one more card than AudiosToPlay is shown; the other modes show exactly
		// AudiosToPlay.
		if(election == 6){
			Visibles(AudiosToPlay + 1);
            }
		else{
			Visibles(AudiosToPlay);
		}
            OcultarCartas();
            VecesPlayed = 0;
            // The label shows the plays left. With VecesToPlay 2 and VecesPlayed 0 it reads "Play
            // (2)", and the Spanish text replaces it.
            BtPlay.setText("Play ("+String.valueOf(VecesToPlay-VecesPlayed)+")");
            if(lenguaje.equals("es")){
                BtPlay.setText("Tocar ("+String.valueOf(VecesToPlay-VecesPlayed)+")");
            }       
		
	}
	
	void Clear() {
		
		// Every card goes back to unpressed so YaApretado accepts each one again.
		for(int i=0;i<30;i++){			
			cartamostrada[i] = false;   
		}
		for(int i=1;i<AudiosToPlay + 1;i++){
			// numbers must hold at least AudiosToPlay entries. Slot i maps to the buttons row by
			// row, five per row, so slot 6 is BtTraining21. Slots past 30 fall to the default and
			// are ignored.
			int imagen = numbers.get(i-1);
			
			switch (i) {
			case 1:{
				LoadImageFile(BtTraining11,imagen);
				break;
            	}                    	
			case 2:{
				LoadImageFile(BtTraining12,imagen);
			break;
	            }                    	
			case 3:{
				LoadImageFile(BtTraining13,imagen);
			break;
	            }          
			case 4:{
				LoadImageFile(BtTraining14,imagen);
			break;
	            }       
			case 5:{
				LoadImageFile(BtTraining15,imagen);
			break;
	            }
			case 6:{
				LoadImageFile(BtTraining21,imagen);
			break;
	            }
			case 7:{
				LoadImageFile(BtTraining22,imagen);
			break;
	            }
			case 8:{
				LoadImageFile(BtTraining23,imagen);
			break;
	            }
			case 9:{
				LoadImageFile(BtTraining24,imagen);
			break;
	            }
			case 10:{
				LoadImageFile(BtTraining25,imagen);
			break;
	            }
			case 11:{
				LoadImageFile(BtTraining31,imagen);
			break;
	            }
			case 12:{
				LoadImageFile(BtTraining32,imagen);
			break;
	            }
			case 13:{
				LoadImageFile(BtTraining33,imagen);
			break;
	            }
			case 14:{
				LoadImageFile(BtTraining34,imagen);
			break;
	            }
			case 15:{
				LoadImageFile(BtTraining35,imagen);
			break;
	            }
			case 16:{
				LoadImageFile(BtTraining41,imagen);
			break;
	            }
			case 17:{
				LoadImageFile(BtTraining42,imagen);
			break;
	            }
			case 18:{
				LoadImageFile(BtTraining43,imagen);
			break;
	            }
			case 19:{
				LoadImageFile(BtTraining44,imagen);
			break;
	            }
			case 20:{
				LoadImageFile(BtTraining45,imagen);
			break;
	            }
			case 21:{
				LoadImageFile(BtTraining51,imagen);
			break;
	            }
			case 22:{
				LoadImageFile(BtTraining52,imagen);
			break;
	            }
			case 23:{
				LoadImageFile(BtTraining53,imagen);
			break;
	            }
			case 24:{
				LoadImageFile(BtTraining54,imagen);
			break;
	            }
			case 25:{
				LoadImageFile(BtTraining55,imagen);
			break;
	            }
			case 26:{
				LoadImageFile(BtTraining61,imagen);
			break;
	            }
			case 27:{
				LoadImageFile(BtTraining62,imagen);
			break;
	            }
			case 28:{
				LoadImageFile(BtTraining63,imagen);
			break;
	            }
			case 29:{
				LoadImageFile(BtTraining64,imagen);
			break;
	            }
			case 30:{
				LoadImageFile(BtTraining65,imagen);
			break;
	            }

			default:
				break;
			}    				
		}    			
		mostrado = true;
		AllowedToPlay = true;
		// The press count and the player's order restart, so the numbers on the cards begin at 1
		// again.
		contadornumcartas = 0;	        	
    	followme.clear();    	
    	BtClear.setVisibility(Button.INVISIBLE);    	
	}
 
    

	public void CreateRandomList(int AudiosToBePlayed){
		boolean bencontrado;		
		
		int AudioAct = 0;
        int randaudioact;
		
		numbers.clear();
		numbersorig.clear();
		wasthere.clear();		
		followme.clear();
	
		// Fills the lists with AudiosToBePlayed + 1 distinct random audios
		while (AudioAct<AudiosToBePlayed+1){
			bencontrado = false;
			randaudioact = GenerateRandomNumber(1,40);

			for (int i=0; i<numbers.size(); i++) {						
				int elemlistval = numbers.get(i);
				if(randaudioact==elemlistval){
					bencontrado = true;
				}
			}
			
			if(!bencontrado){
				// numbers and numbersorig get the same values in the same order. numbersorig keeps
				// that generated order for ComprobamosAcierto.
				numbers.add(randaudioact);				
				numbersorig.add(randaudioact);
				AudioAct++;
			}
			 
		}
	}	
	public int GenerateRandomNumber(int n1,int n2){
		Random rand = new Random();
		// nextInt(n2-n1+1) gives 0..n2-n1, so the result runs from n1 to n2 inclusive. For (1,40)
		// that is 0..39 plus 1, which gives 1..40. n2 must not be below n1, or nextInt throws
		// IllegalArgumentException.
		int rndInt = rand.nextInt(n2-n1+1) + 1;
		return rndInt + n1 - 1;
	}
	/**
	 * This only ever clears acertado, so the caller must set it to true before checking.
	 * cartafallada is reset first so marks from an earlier check do not linger.
	 */
	void ComprobamosAcierto(){
		
		for(int i=0;i<30;i++) {cartafallada[i] = false;}
		
		// followme must hold at least numbers.size() entries before this runs, or followme.get
		// throws IndexOutOfBoundsException. cartafallada also limits numbers to 30 entries.
		for(int i=0;i<numbers.size();i++){
			
			int elemlistvalfol = followme.get(i);   			
			// followme holds 1-based positions into numbers, so a pick of 1 reads numbers.get(0).
			// The i-th pick is right only when it points at the card holding the i-th value of
			// numbersorig.
			int elemlistvalnum = numbers.get(elemlistvalfol-1);   			
			int elemlistvalorig = numbersorig.get(i);
			
			if(elemlistvalnum != elemlistvalorig){
				acertado = false;
				cartafallada[i] = true;
			}
			
		}
	}
	// Marks the card as shown and returns whether it had already been pressed (or is not a card)
	boolean YaApretado(View v) {
		boolean ret = false;
	    if(v == BtTraining11){  
	    	if(cartamostrada[0]) ret = true;
	    	cartamostrada[0] = true;   
	    } else      
	    if(v == BtTraining12){  
	    	if(cartamostrada[1]) ret = true;
	    	cartamostrada[1] = true;   
	    } else
	    if(v == BtTraining13){  
	    	if(cartamostrada[2]) ret = true;
	    	cartamostrada[2] = true;   
	    } else
	    if(v == BtTraining14){  
	    	if(cartamostrada[3]) ret = true;
	    	cartamostrada[3] = true;   
	    } else
	    if(v == BtTraining15){  
	    	if(cartamostrada[4]) ret = true;
	    	cartamostrada[4] = true;   
	    } else
	    if(v == BtTraining21){  
	    	if(cartamostrada[5]) ret = true;
	    	cartamostrada[5] = true;   
	    } else
	    if(v == BtTraining22){  
	    	if(cartamostrada[6]) ret = true;
	    	cartamostrada[6] = true;   
	    } else
	    if(v == BtTraining23){  
	    	if(cartamostrada[7]) ret = true;
	    	cartamostrada[7] = true;   
	    } else
	    if(v == BtTraining24){  
	    	if(cartamostrada[8]) ret = true;
	    	cartamostrada[8] = true;   
	    } else
	    if(v == BtTraining25){  
	    	if(cartamostrada[9]) ret = true;
	    	cartamostrada[9] = true;   
	    } else
	    if(v == BtTraining31){  
	    	if(cartamostrada[10]) ret = true;
	    	cartamostrada[10] = true;   
	    } else
	    if(v == BtTraining32){  
	    	if(cartamostrada[11]) ret = true;
	    	cartamostrada[11] = true;   
	    } else
	    if(v == BtTraining33){  
	    	if(cartamostrada[12]) ret = true;
	    	cartamostrada[12] = true;   
	    } else
	    if(v == BtTraining34){  
	    	if(cartamostrada[13]) ret = true;
	    	cartamostrada[13] = true;   
	    } else
	    if(v == BtTraining35){  
	    	if(cartamostrada[14]) ret = true;
	    	cartamostrada[14] = true;   
	    } else
	    if(v == BtTraining41){  
	    	if(cartamostrada[15]) ret = true;
	    	cartamostrada[15] = true;   
	    } else
	    if(v == BtTraining42){  
	    	if(cartamostrada[16]) ret = true;
	    	cartamostrada[16] = true;   
	    } else
	    if(v == BtTraining43){  
	    	if(cartamostrada[17]) ret = true;
	    	cartamostrada[17] = true;   
	    } else
	    if(v == BtTraining44){  
	    	if(cartamostrada[18]) ret = true;
	    	cartamostrada[18] = true;   
	    } else
	    if(v == BtTraining45){  
	    	if(cartamostrada[19]) ret = true;
	    	cartamostrada[19] = true;   
	    } else
	    if(v == BtTraining51){  
	    	if(cartamostrada[20]) ret = true;
	    	cartamostrada[20] = true;   
	    } else
	    if(v == BtTraining52){  
	    	if(cartamostrada[21]) ret = true;
	    	cartamostrada[21] = true;   
	    } else
	    if(v == BtTraining53){  
	    	if(cartamostrada[22]) ret = true;
	    	cartamostrada[22] = true;   
	    } else
	    if(v == BtTraining54){  
	    	if(cartamostrada[23]) ret = true;
	    	cartamostrada[23] = true;   
	    } else
	    if(v == BtTraining55){  
	    	if(cartamostrada[24]) ret = true;
	    	cartamostrada[24] = true;   
	    } else
	    if(v == BtTraining61){  
	    	if(cartamostrada[25]) ret = true;
	    	cartamostrada[25] = true;   
	    } else
	    if(v == BtTraining62){  
	    	if(cartamostrada[26]) ret = true;
	    	cartamostrada[26] = true;   
	    } else
	    if(v == BtTraining63){  
	    	if(cartamostrada[27]) ret = true;
	    	cartamostrada[27] = true;   
	    } else
	    if(v == BtTraining64){  
	    	if(cartamostrada[28]) ret = true;
	    	cartamostrada[28] = true;   
	    } else
	    if(v == BtTraining65){  
	    	if(cartamostrada[29]) ret = true;
	    	cartamostrada[29] = true;   
	    } else
	    ret = true;
	    
	    return ret;		
	}
	// Shows on the card the number of the order in which it was pressed
	boolean MostrarNumCarta(View v, int contadornumcartas){
		boolean ret = false;
		    	

		switch(contadornumcartas) {
	    case 1: 
	    	v.setBackgroundResource(R.drawable.ic_1);
	    	break;
	    case 2: 
	    	v.setBackgroundResource(R.drawable.ic_2);
	    	break;
	    case 3: 
	    	v.setBackgroundResource(R.drawable.ic_3);
	    	break;
	    case 4: 
	    	v.setBackgroundResource(R.drawable.ic_4);
	    	break;
	    case 5: 
	    	v.setBackgroundResource(R.drawable.ic_5);
	    	break;
	    case 6: 
	    	v.setBackgroundResource(R.drawable.ic_6);
	    	break;
	    case 7: 
	    	v.setBackgroundResource(R.drawable.ic_7);
	    	break;
	    case 8: 
	    	v.setBackgroundResource(R.drawable.ic_8);
	    	break;
	    case 9: 
	    	v.setBackgroundResource(R.drawable.ic_9);
	    	break;
	    case 10: 
	    	v.setBackgroundResource(R.drawable.ic_10);
	    	break;	
	    case 11: 
	    	v.setBackgroundResource(R.drawable.ic_11);
	    	break;
	    case 12: 
	    	v.setBackgroundResource(R.drawable.ic_12);
	    	break;
	    case 13: 
	    	v.setBackgroundResource(R.drawable.ic_13);
	    	break;
	    case 14: 
	    	v.setBackgroundResource(R.drawable.ic_14);
	    	break;	
	    case 15: 
	    	v.setBackgroundResource(R.drawable.ic_15);
	    	break;
	    case 16: 
	    	v.setBackgroundResource(R.drawable.ic_16);
	    	break;	
	    case 17: 
	    	v.setBackgroundResource(R.drawable.ic_17);
	    	break;
	    case 18: 
	    	v.setBackgroundResource(R.drawable.ic_18);
	    	break;	
	    case 19: 
	    	v.setBackgroundResource(R.drawable.ic_19);
	    	break;
	    case 20: 
	    	v.setBackgroundResource(R.drawable.ic_20);
	    	break;
	    case 21: 
	    	v.setBackgroundResource(R.drawable.ic_21);
	    	break;
	    case 22: 
	    	v.setBackgroundResource(R.drawable.ic_22);
	    	break;
	    case 23: 
	    	v.setBackgroundResource(R.drawable.ic_23);
	    	break;
	    case 24: 
	    	v.setBackgroundResource(R.drawable.ic_24);
	    	break;	
	    case 25: 
	    	v.setBackgroundResource(R.drawable.ic_25);
	    	break;
	    case 26: 
	    	v.setBackgroundResource(R.drawable.ic_26);
	    	break;	
	    case 27: 
	    	v.setBackgroundResource(R.drawable.ic_27);
	    	break;
	    case 28: 
	    	v.setBackgroundResource(R.drawable.ic_28);
	    	break;	
	    case 29: 
	    	v.setBackgroundResource(R.drawable.ic_29);
	    	break;
	    case 30: 
	    	v.setBackgroundResource(R.drawable.ic_30);
	    	break;	
	    default: break;
		  }

		return ret;
	}
	
}
