package com.sylafen.audio.memorylite;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.swarmconnect.SwarmActivity;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Audio memory game on a 6x5 grid of card buttons: sounds are played, then the player answers by
 * tapping cards; each error costs one of three lives.
 */
public class ImissYouActivity extends SwarmActivity implements View.OnClickListener,
		MediaPlayer.OnErrorListener {

	public int AudioATocar;
	int TiempoHecho;
	
	ImageView Life1,Life2,Life3;
	TextView Points;
	
	
	// ELEMENTOS DEL LAYOUT PRINCIPAL
	ImageButton BtTraining11,BtTraining12,BtTraining13,BtTraining14,BtTraining15,BtTraining21,BtTraining22,BtTraining23;
	ImageButton BtTraining24,BtTraining25,BtTraining31,BtTraining32,BtTraining33,BtTraining34,BtTraining35,BtTraining41;
	ImageButton BtTraining42,BtTraining43,BtTraining44,BtTraining45,BtTraining51,BtTraining52,BtTraining53,BtTraining54;
	ImageButton BtTraining55,BtTraining61,BtTraining62,BtTraining63,BtTraining64,BtTraining65;
	Button BtTrainingback,BtPlay,BtClear,BtInfo;
	String lenguaje;
	public int missedcard;
	
	List<Integer> numbers = new ArrayList<Integer>();
	List<Integer> numbersorig = new ArrayList<Integer>();
	List<Integer> wasthere = new ArrayList<Integer>();
	List<Integer> followme = new ArrayList<Integer>();
	
	//Variables para poder realizar actuaciones con delay
    private Handler mHandlerAudiosATocar = new Handler();
    private Handler mHandlerParpadeo = new Handler();
	
	/**
	 * Plays allowed per round; dropped to 1 once the sound limit is first reached.
	 */
	public int VecesToPlay = 2;
	public int VecesPlayed = 0;
	public int AudiosToPlay = 3;
	public int AudiosPlayed = 0;
	public int NumberOfLifes = 3;
	/**
	 * Counts up from 1; any value above NumberOfLifes means the game is over.
	 */
	public int CurrentLife = 1;
	public int NumberOfPoints = 0;
	public int NumberOfAciertos = 0;
	public boolean AllowedToPlay = true;
	/**
	 * One entry per grid card, indexed like the grid buttons.
	 */
	boolean[] cartamostrada = new boolean[30];
	
	
	public int election=0;
	public boolean acertado = false;
	
	
	boolean mostrado=false;
	boolean clicktocado=false;
	int contadornumcartas=0;
	boolean buscamossolucion=false;

	
	
	public void onClick(View v) {
		// Clicks that arrive while this flag is set are ignored; any exception before the end
		// leaves it set for good.
		if (clicktocado == false) {
			clicktocado = true;
			
			if (v==BtTrainingback){
				// finish() does not return, so the rest of this handler still runs.
				finish();
			}
			if (CurrentLife<=NumberOfLifes){
				if (v == BtPlay) {
					if (VecesPlayed < VecesToPlay && AllowedToPlay) {
						// Blocks a second Play while the sounds of this one are still being
						// handled.
						AllowedToPlay = false;
						mostrado = false;
						// One flag per grid card, all 30 reset for the new play.
						for (int i = 0; i < 30; i++) {
							cartamostrada[i] = false;
						}
						buscamossolucion = false;
						contadornumcartas = 0;
						followme.clear();
						OcultarCartas();
						// The random sequence is drawn only on the first play of a round, so a
						// replay repeats the same sounds.
						if (VecesPlayed == 0) {
							// Leemos el número de audios que toca reproducir y obtenemos de forma aleatoria los números de esos audios
							CreateRandomList(AudiosToPlay);
						}
						AudiosPlayed = 0;
						
						// The first sound starts at once; the rest follow from
						// mHandlerAudiosATocar, starting 1000 ms later.
						AudioATocar = numbersorig.get(AudiosPlayed);
						LoadMPFile(AudioATocar);
						AudiosPlayed = AudiosPlayed + 1;
						VecesPlayed = VecesPlayed + 1;
						// The label shows the plays left, e.g. "Play (1)" after the first of 2;
						// the Spanish text replaces it.
						BtPlay.setText("Play ("+ String.valueOf(VecesToPlay - VecesPlayed)+")");
						if (lenguaje.equals("es")){
							BtPlay.setText("Tocar ("+ String.valueOf(VecesToPlay - VecesPlayed)+")");
						}
						DibujarSpeaker(AudiosPlayed);
						
						
						
					 
						if (AudiosPlayed < AudiosToPlay){
							mHandlerAudiosATocar.postDelayed(mAudiosATocar,
								1000);
						}
					}
				} else if (v == BtTrainingback) {	
					finish();
				}else if (v == BtInfo) {	
					DialogoInfo();
				}	else if (mostrado==true) {
					// In modes below 8 one tap answers, so mostrado is cleared; in mode 8 it stays
					// set over several taps.
					if (election<8){				
						mostrado=false;
					}
					// The answer counts as right unless the tapped card's value differs from
					// missedcard, so a view that matches no grid button leaves it true.
					acertado = true;
					// Grid buttons map to list positions row by row, index (row-1)*5 + (col-1), so
					// BtTraining23 checks numbers.get(7); numbers needs at least 30 entries.
					if (election==6){

						if (v==BtTraining11) {
							if (numbers.get(0)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining12) {
							if (numbers.get(1)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining13){
							if (numbers.get(2)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining14){
							if (numbers.get(3)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining15){
							if (numbers.get(4)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining21){
							if (numbers.get(5)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining22){
							if (numbers.get(6)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining23){
							if (numbers.get(7)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining24){
							if (numbers.get(8)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining25){
							if (numbers.get(9)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining31){
							if (numbers.get(10)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining32){
							if (numbers.get(11)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining33){
							if (numbers.get(12)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining34){
							if (numbers.get(13)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining35){
							if (numbers.get(14)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining41) {
							if (numbers.get(15)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining42) {
							if (numbers.get(16)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining43) {
							if (numbers.get(17)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining44) {
							if (numbers.get(18)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining45) {
							if (numbers.get(19)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining51) {
							if (numbers.get(20)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining52) {
							if (numbers.get(21)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining53) {
							if (numbers.get(22)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining54) {
							if (numbers.get(23)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining55) {
							if (numbers.get(24)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining61) {
							if (numbers.get(25)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining62) {
							if (numbers.get(26)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining63) {
							if (numbers.get(27)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining64) {
							if (numbers.get(28)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining65) {
							if (numbers.get(29)!=missedcard){
								acertado = false;
							}	
						}
						buscamossolucion=true;
						
					//-----------------------------------------------------
					} else if (election==7){
						if (v==BtTraining11) {
							if (wasthere.get(0)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining12) {
							if (wasthere.get(1)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining13){
							if (wasthere.get(2)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining14){
							if (wasthere.get(3)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining15){
							if (wasthere.get(4)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining21){
							if (wasthere.get(5)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining22){
							if (wasthere.get(6)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining23){
							if (wasthere.get(7)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining24){
							if (wasthere.get(8)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining25){
							if (wasthere.get(9)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining31){
							if (wasthere.get(10)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining32){
							if (wasthere.get(11)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining33){
							if (wasthere.get(12)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining34){
							if (wasthere.get(13)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining35){
							if (wasthere.get(14)!=missedcard){
								acertado = false;
							}
						}
						if (v==BtTraining41) {
							if (wasthere.get(15)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining42) {
							if (wasthere.get(16)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining43) {
							if (wasthere.get(17)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining44) {
							if (wasthere.get(18)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining45) {
							if (wasthere.get(19)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining51) {
							if (wasthere.get(20)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining52) {
							if (wasthere.get(21)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining53) {
							if (wasthere.get(22)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining54) {
							if (wasthere.get(23)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining55) {
							if (wasthere.get(24)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining61) {
							if (wasthere.get(25)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining62) {
							if (wasthere.get(26)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining63) {
							if (wasthere.get(27)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining64) {
							if (wasthere.get(28)!=missedcard){
								acertado = false;
							}	
						}
						if (v==BtTraining65) {
							if (wasthere.get(29)!=missedcard){
								acertado = false;
							}	
						}
						buscamossolucion=true;
						
					} else if (election==8){
						// A card already pressed is ignored; BtClear always gets through and also
						// advances the tap counter.
						if (YaApretado(v)==false || v==BtClear){
							contadornumcartas=contadornumcartas+1;

							if (contadornumcartas==1){
								BtClear.setVisibility(View.VISIBLE);
							}
							if (v==BtClear){
								Clear();
							}

							// followme stores 1-based grid positions, (row-1)*5 + col, so
							// BtTraining23 adds 8; the order of taps is kept.
							if (v==BtTraining11) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(1);
	   						}
							if (v==BtTraining12) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(2);
	   						}
							if (v==BtTraining13) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(3);
	   						}
							if (v==BtTraining14) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(4);
	   						}
							if (v==BtTraining15) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(5);
	   						}
							if (v==BtTraining21) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(6);
	   						}
							if (v==BtTraining22) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(7);
	   						}
							if (v==BtTraining23) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(8);
	   						}
							if (v==BtTraining24) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(9);
	   						}
							if (v==BtTraining25) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(10);
	   						}
							if (v==BtTraining31) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(11);
	   						}
							if (v==BtTraining32) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(12);
	   						}
							if (v==BtTraining33) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(13);
	   						}
							if (v==BtTraining34) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(14);
	   						}
							if (v==BtTraining35) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(15);
	   						}
							if (v==BtTraining41) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(16);
	   						}
							if (v==BtTraining42) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(17);
	   						}
							if (v==BtTraining43) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(18);
	   						}
							if (v==BtTraining44) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(19);
	   						}
							if (v==BtTraining45) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(20);
	   						}
							if (v==BtTraining51) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(21);
	   						}
							if (v==BtTraining52) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(22);
	   						}
							if (v==BtTraining53) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(23);
	   						}
							if (v==BtTraining54) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(24);
	   						}
							if (v==BtTraining55) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(25);
	   						}
							if (v==BtTraining61) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(26);
	   						}
							if (v==BtTraining62) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(27);
	   						}
							if (v==BtTraining63) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(28);
	   						}
							if (v==BtTraining64) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(29);
	   						}
							if (v==BtTraining65) {
								MostrarNumCarta(v,contadornumcartas);
								followme.add(30);
	   						}
						// The answer is only judged once the taps reach the number of sounds
						// played.
						if (contadornumcartas>=AudiosToPlay){
							buscamossolucion=true;
							BtClear.setVisibility(View.INVISIBLE);
							ComprobamosAcierto();
							
						}
       				}
       				
					}
					if (buscamossolucion){
						if (acertado == true){
							LoadMPFile(68);
							// Score = 15 + 5 per remaining life (current one included) + 5 per
							// sound + 15 per unused play, with unused plays counted against a
							// fixed 2. With 3 lives, CurrentLife 1, 3 sounds and 1 play used:
							// 15+15+15+15 = 60.
							NumberOfPoints=NumberOfPoints+15+((this.NumberOfLifes-CurrentLife+1)*5)+AudiosToPlay*5+(2-VecesPlayed)*15;
							NumberOfAciertos=NumberOfAciertos+1;
							Points.setText(String.valueOf(NumberOfPoints));
							// This is checked before the three-hit rule, so at 4 sounds a single
							// hit opens MasterActivity and ends this game.
							if (AudiosToPlay==4 && NumberOfAciertos>=1){
								Intent iActivityPromocion = new Intent(this,MasterActivity.class);
								startActivity(iActivityPromocion);
								// Pushing CurrentLife past NumberOfLifes is how the game is ended;
								// the check at the top of onClick then blocks any further play.
								CurrentLife=NumberOfLifes+1;
								Dialogo("Finish");
							}else if (NumberOfAciertos>=3){
								
								
							
							// Three hits at one size raise the number of sounds by one and restart
							// the hit count.
							AudiosToPlay=AudiosToPlay+1;
							NumberOfAciertos=0;
							// The limit is 30 sounds, the grid size, or 20 when election is 7. The
							// first time it is reached, play continues at 15 sounds with a single
							// play each; the second time the game ends.
							if ((AudiosToPlay==30) || (election==7 && AudiosToPlay==20)){
								if (VecesToPlay==2){
									AudiosToPlay=15;
									VecesToPlay=1;
								} else{
									CurrentLife=NumberOfLifes+1;
									
									try {
										// TiempoHecho takes the points before the high-score
										// check.
										TiempoHecho=NumberOfPoints;
										ComprobarHighScores(ImissYouActivity.this);
									} catch (IOException e) {
										// An I/O failure is only printed; the "Done" dialog still
										// follows.
										e.printStackTrace();
									}
									
									
								Dialogo("Done");
								}
								
							}
							}
							
							mostrado=false;
							// Election 6 shows one card more than the number of sounds; the other
							// modes show exactly as many.
							if (election==6){
								Visibles(AudiosToPlay+1);
							} else {
								Visibles(AudiosToPlay);
							}
							OcultarCartas();
							// A hit restores the full number of plays for the next round.
							VecesPlayed=0;
							
							
							BtPlay.setText("Play ("+ String.valueOf(VecesToPlay - VecesPlayed)+")");
							if (lenguaje.equals("es")){
								BtPlay.setText("Tocar ("+ String.valueOf(VecesToPlay - VecesPlayed)+")");
							}
							
						} else {
							// Lives are lost from Life3 down to Life1; at CurrentLife 4 the top
							// check stops the game.
							CurrentLife=CurrentLife+1;
	    						if (CurrentLife==2){
	    							Life3.setVisibility(View.INVISIBLE);
	    						} else if (CurrentLife==3){
	    							Life2.setVisibility(View.INVISIBLE);
	    						} else if (CurrentLife==4){
	    							Life1.setVisibility(View.INVISIBLE);
	    						} 
	    						LoadMPFile(69);
	    						mHandlerParpadeo.postDelayed(mParpadeo, 200);
	    						
						}
						
						
						
					}
					
				}
			}
			
			
			clicktocado=false;
		}
		
	}
	

}
