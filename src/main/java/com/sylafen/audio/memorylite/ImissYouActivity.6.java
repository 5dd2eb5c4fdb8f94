package com.sylafen.audio.memorylite;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.Toast;
import com.swarmconnect.SwarmActivity;
import java.io.IOException;

/**
 * Memory-game screen. Each card is one of 30 ImageButtons, and one shared MediaPlayer plays the
 * card and result sounds.
 */
public class ImissYouActivity extends SwarmActivity implements OnClickListener, OnErrorListener {

	/**
	 * The buttons form a 6-row by 5-column grid. The digits after BtTraining are row then column,
	 * so BtTraining43 is row 4, column 3.
	 */
	ImageButton		BtTraining11;
	ImageButton		BtTraining12;
	ImageButton		BtTraining13;
	ImageButton		BtTraining14;
	ImageButton		BtTraining15;
	ImageButton		BtTraining21;
	ImageButton		BtTraining22;
	ImageButton		BtTraining23;
	ImageButton		BtTraining24;
	ImageButton		BtTraining25;
	ImageButton		BtTraining31;
	ImageButton		BtTraining32;
	ImageButton		BtTraining33;
	ImageButton		BtTraining34;
	ImageButton		BtTraining35;
	ImageButton		BtTraining41;
	ImageButton		BtTraining42;
	ImageButton		BtTraining43;
	ImageButton		BtTraining44;
	ImageButton		BtTraining45;
	ImageButton		BtTraining51;
	ImageButton		BtTraining52;
	ImageButton		BtTraining53;
	ImageButton		BtTraining54;
	ImageButton		BtTraining55;
	ImageButton		BtTraining61;
	ImageButton		BtTraining62;
	ImageButton		BtTraining63;
	ImageButton		BtTraining64;
	ImageButton		BtTraining65;

	/**
	 * A single player is reused for every sound. Each load resets it first, so starting a new
	 * sound stops the one playing.
	 */
	private MediaPlayer mp = new MediaPlayer();
    /**
     * Holds the descriptor opened by the latest LoadMPFile call. It is closed again inside that
     * same call once the player has taken the data source.
     */
    AssetFileDescriptor afd = null;
    
    /**
     * Sets the picture for card number ImageNumber, from 1 to 67. These numbers match the sound
     * numbers in LoadMPFile, so image n and sound n belong together. Any other value leaves the
     * background unchanged.
     */
    public void LoadImageFile (View v, int ImageNumber) {
    switch(ImageNumber) {
	case 1: 
		v.setBackgroundResource(R.drawable.ic_bee);
	break;
	case 2:
		v.setBackgroundResource(R.drawable.ic_dog);
		break;
	case 3:
		v.setBackgroundResource(R.drawable.ic_dolphin);
		break;
	case 4:
		v.setBackgroundResource(R.drawable.ic_donkey);
		break;
	case 5:
		v.setBackgroundResource(R.drawable.ic_grillo);
		break;
	case 6:
		v.setBackgroundResource(R.drawable.ic_duck);
		break;
	case 7:
		v.setBackgroundResource(R.drawable.ic_cat);
		break;
	case 8:
		v.setBackgroundResource(R.drawable.ic_frog);
		break;
	case 9:
		v.setBackgroundResource(R.drawable.ic_bird);
		break;
	case 10:
		v.setBackgroundResource(R.drawable.ic_woodpecker);
		break;
	case 11:
		v.setBackgroundResource(R.drawable.ic_cow);
		break;
	case 12:
		v.setBackgroundResource(R.drawable.ic_sheep);
		break;
	case 13:
		v.setBackgroundResource(R.drawable.ic_horse);
		break;
	case 14:
		v.setBackgroundResource(R.drawable.ic_lion);
		break;
	case 15:
		v.setBackgroundResource(R.drawable.ic_pig);
		break;
	case 16:
		v.setBackgroundResource(R.drawable.ic_cuckoo);
		break;
	case 17:
		v.setBackgroundResource(R.drawable.ic_chicken);
		break;
	case 18:
		v.setBackgroundResource(R.drawable.ic_wolf);
		break;
	case 19:
		v.setBackgroundResource(R.drawable.ic_monkey);
		break;
	case 20:
		v.setBackgroundResource(R.drawable.ic_elephant);
		break;
	case 21:
		v.setBackgroundResource(R.drawable.ic_crow);
		break;
	case 22:
		v.setBackgroundResource(R.drawable.ic_goat);
		break;
	case 23:
		v.setBackgroundResource(R.drawable.ic_helicopter);
		break;
	case 24:
		v.setBackgroundResource(R.drawable.ic_babylaughs);
		break;
	case 25:
		v.setBackgroundResource(R.drawable.ic_babycrying);
		break;
	case 26:
		v.setBackgroundResource(R.drawable.ic_formula);
		break;
	case 27:
		v.setBackgroundResource(R.drawable.ic_moto);
		break;
	case 28:
		v.setBackgroundResource(R.drawable.ic_tractor);
		break;
	case 29:
		v.setBackgroundResource(R.drawable.ic_rain);
		break;
	case 30:
		v.setBackgroundResource(R.drawable.ic_yawn);
		break;
	case 31:
		v.setBackgroundResource(R.drawable.ic_thunder);
		break;
	case 32:
		v.setBackgroundResource(R.drawable.ic_tarzan);
		break;
	case 33:
		v.setBackgroundResource(R.drawable.ic_trompet);
		break;
	case 34:
		v.setBackgroundResource(R.drawable.ic_bigben);
		break;
	case 35:
		v.setBackgroundResource(R.drawable.ic_drums);
		break;
	case 36:
		v.setBackgroundResource(R.drawable.ic_hack);
		break;
	case 37:
		v.setBackgroundResource(R.drawable.ic_aplause);
		break;
	case 38:
		v.setBackgroundResource(R.drawable.ic_pinkpanther);
		break;
	case 39:
		v.setBackgroundResource(R.drawable.ic_train);
		break;
	case 40:
		v.setBackgroundResource(R.drawable.ic_piano);
		break;
	case 41:
		v.setBackgroundResource(R.drawable.ic_do);
		break;
	case 42:
		v.setBackgroundResource(R.drawable.ic_re);
		break;
	case 43:
		v.setBackgroundResource(R.drawable.ic_mi);
		break;
	case 44:
		v.setBackgroundResource(R.drawable.ic_fa);
		break;
	case 45:
		v.setBackgroundResource(R.drawable.ic_sol);
		break;
	case 46:
		v.setBackgroundResource(R.drawable.ic_la);
		break;
	case 47:
		v.setBackgroundResource(R.drawable.ic_si);
		break;
	case 48:
		v.setBackgroundResource(R.drawable.ic_a3);
		break;
	case 49:
		v.setBackgroundResource(R.drawable.ic_asos3);
		break;
	case 50:
		v.setBackgroundResource(R.drawable.ic_b3);
		break;
	case 51:
		v.setBackgroundResource(R.drawable.ic_c4);
		break;
	case 52:
		v.setBackgroundResource(R.drawable.ic_csos4);
		break;
	case 53:
		v.setBackgroundResource(R.drawable.ic_d4);
		break;
	case 54:
		v.setBackgroundResource(R.drawable.ic_dsos4);
		break;
	case 55:
		v.setBackgroundResource(R.drawable.ic_e4);
		break;
	case 56:
		v.setBackgroundResource(R.drawable.ic_f4);
		break;
	case 57:
		v.setBackgroundResource(R.drawable.ic_fsos4);
		break;
	case 58:
		v.setBackgroundResource(R.drawable.ic_g4);
		break;
	case 59:
		v.setBackgroundResource(R.drawable.ic_gsos4);
		break;
	case 60:
		v.setBackgroundResource(R.drawable.ic_a4);
		break;
	case 61:
		v.setBackgroundResource(R.drawable.ic_asos4);
		break;
	case 62:
		v.setBackgroundResource(R.drawable.ic_b4);
		break;
	case 63:
		v.setBackgroundResource(R.drawable.ic_c5);
		break;
	case 64:
		v.setBackgroundResource(R.drawable.ic_csos5);
		break;
	case 65:
		v.setBackgroundResource(R.drawable.ic_d5);
		break;
	case 66:
		v.setBackgroundResource(R.drawable.ic_dsos5);
		break;
	case 67:
		v.setBackgroundResource(R.drawable.ic_e5);
		break;		

	}
    }
    
    /**
     * Plays sound number numfile from the raw resources, asynchronously. Numbers 1 to 67 are the
     * card sounds and match LoadImageFile. 68 and 69 are extra sounds with no card picture.
     */
    public void LoadMPFile (int numfile) {

   	 // Callers must pass 1 to 69. Any other value leaves afd as it was: null on a first call,
   	 // otherwise the descriptor already closed by the previous call.
   	 switch(numfile) {
	case 1: 
		afd = getResources().openRawResourceFd(R.raw.bee);
	break;
	case 2: 
		afd = getResources().openRawResourceFd(R.raw.dog);
	break;
	case 3: 
		afd = getResources().openRawResourceFd(R.raw.dolphin);
	break;
	case 4: 
		afd = getResources().openRawResourceFd(R.raw.donkey);
	break;
	case 5: 
		afd = getResources().openRawResourceFd(R.raw.grillo);
	break;
	case 6: 
		afd = getResources().openRawResourceFd(R.raw.duck);
	break;
	case 7: 
		afd = getResources().openRawResourceFd(R.raw.cat);
	break;
	case 8: 
		afd = getResources().openRawResourceFd(R.raw.frog);
	break;
	case 9: 
		afd = getResources().openRawResourceFd(R.raw.bird);
	break;
	case 10: 
		afd = getResources().openRawResourceFd(R.raw.woodpecker);
	break;
	case 11: 
		afd = getResources().openRawResourceFd(R.raw.cow);
	break;
	case 12: 
		afd = getResources().openRawResourceFd(R.raw.sheep);
	break;
	case 13: 
		afd = getResources().openRawResourceFd(R.raw.horse);
	break;
	case 14: 
		afd = getResources().openRawResourceFd(R.raw.lion);
	break;
	case 15: 
		afd = getResources().openRawResourceFd(R.raw.pig);
	break;
	case 16: 
		afd = getResources().openRawResourceFd(R.raw.cuckoo);
	break;
	case 17: 
		afd = getResources().openRawResourceFd(R.raw.chicken);
	break;
	case 18: 
		afd = getResources().openRawResourceFd(R.raw.wolf);
	break;
	case 19: 
		afd = getResources().openRawResourceFd(R.raw.monkey);
	break;
	case 20: 
		afd = getResources().openRawResourceFd(R.raw.elephant);
	break;
	case 21: 
		afd = getResources().openRawResourceFd(R.raw.crow);
	break;
	case 22: 
		afd = getResources().openRawResourceFd(R.raw.goat);
	break;
	case 23: 
		afd = getResources().openRawResourceFd(R.raw.helicopter);
	break;
	case 24: 
		afd = getResources().openRawResourceFd(R.raw.babylaughs);
	break;
	case 25: 
		afd = getResources().openRawResourceFd(R.raw.babycrying);
	break;
	case 26: 
		afd = getResources().openRawResourceFd(R.raw.formula1);
	break;
	case 27: 
		afd = getResources().openRawResourceFd(R.raw.moto);
	break;
	case 28: 
		afd = getResources().openRawResourceFd(R.raw.tractor);
	break;
	case 29: 
		afd = getResources().openRawResourceFd(R.raw.raining);
	break;
	case 30: 
		afd = getResources().openRawResourceFd(R.raw.yawn);
	break;
	case 31: 
		afd = getResources().openRawResourceFd(R.raw.thunder);
	break;
	case 32: 
		afd = getResources().openRawResourceFd(R.raw.tarzan);
	break;
	case 33: 
		afd = getResources().openRawResourceFd(R.raw.trompet);
	break;
	case 34: 
		afd = getResources().openRawResourceFd(R.raw.bigben);
	break;
	case 35: 
		afd = getResources().openRawResourceFd(R.raw.drums);
	break;
	case 36: 
		afd = getResources().openRawResourceFd(R.raw.hack);
	break;
	case 37: 
		afd = getResources().openRawResourceFd(R.raw.aplausos);
	break;
	case 38: 
		afd = getResources().openRawResourceFd(R.raw.pinkpanther);
	break;
	case 39: 
		afd = getResources().openRawResourceFd(R.raw.train);
	break;
	case 40: 
		afd = getResources().openRawResourceFd(R.raw.piano);
	break;
	case 41: 
		afd = getResources().openRawResourceFd(R.raw.do1);
	break;
	case 42: 
		afd = getResources().openRawResourceFd(R.raw.re);
	break;
	case 43: 
		afd = getResources().openRawResourceFd(R.raw.mi);
	break;
	case 44: 
		afd = getResources().openRawResourceFd(R.raw.fa);
	break;
	case 45: 
		afd = getResources().openRawResourceFd(R.raw.sol);
	break;
	case 46: 
		afd = getResources().openRawResourceFd(R.raw.la);
	break;
	case 47: 
		afd = getResources().openRawResourceFd(R.raw.si);
	break;
	case 48: 
		afd = getResources().openRawResourceFd(R.raw.a3);
	break;
	case 49: 
		afd = getResources().openRawResourceFd(R.raw.asos3);
	break;
	case 50: 
		afd = getResources().openRawResourceFd(R.raw.b3);
	break;
	case 51: 
		afd = getResources().openRawResourceFd(R.raw.c4);
	break;
	case 52: 
		afd = getResources().openRawResourceFd(R.raw.csos4);
	break;
	case 53: 
		afd = getResources().openRawResourceFd(R.raw.d4);
	break;
	case 54: 
		afd = getResources().openRawResourceFd(R.raw.dsos4);
	break;
	case 55: 
		afd = getResources().openRawResourceFd(R.raw.e4);
	break;
	case 56: 
		afd = getResources().openRawResourceFd(R.raw.f4);
	break;
	case 57: 
		afd = getResources().openRawResourceFd(R.raw.fsos4);
	break;
	case 58: 
		afd = getResources().openRawResourceFd(R.raw.g4);
	break;
	case 59: 
		afd = getResources().openRawResourceFd(R.raw.gsos4);
	break;
	case 60: 
		afd = getResources().openRawResourceFd(R.raw.a4);
	break;
	case 61: 
		afd = getResources().openRawResourceFd(R.raw.asos4);
	break;
	case 62: 
		afd = getResources().openRawResourceFd(R.raw.b4);
	break;
	case 63: 
		afd = getResources().openRawResourceFd(R.raw.c5);
	break;
	case 64: 
		afd = getResources().openRawResourceFd(R.raw.csos5);
	break;
	case 65: 
		afd = getResources().openRawResourceFd(R.raw.d5);
	break;
	case 66: 
		afd = getResources().openRawResourceFd(R.raw.dsos5);
	break;
	case 67: 
		afd = getResources().openRawResourceFd(R.raw.e5);
	break;
	// These two sounds have no matching case in LoadImageFile, so they can never appear on a card.
	case 68: 
		afd = getResources().openRawResourceFd(R.raw.acierto);
	break;
	case 69: 
		afd = getResources().openRawResourceFd(R.raw.error);
	break;
   }

	
		 // setDataSource is accepted only in the Idle state. Reset brings the player back to Idle
		 // from any earlier sound, whether it was playing, finished or failed. Each Toast label
		 // names the step that failed.
		 try {
			mp.reset();
		} 
		 catch (IllegalArgumentException e) {
			Toast.makeText(getBaseContext(), "reset1"+e.toString(), Toast.LENGTH_LONG).show();
		} 
		 catch (SecurityException e) {
			Toast.makeText(getBaseContext(), "reset2"+ e.toString(), Toast.LENGTH_LONG).show();
		} 
		 catch (IllegalStateException e) {
			Toast.makeText(getBaseContext(), "reset3"+e.toString(), Toast.LENGTH_LONG).show();
		}
		// This listener is replaced further down in the same call. Only the last one set is
		// attached when asynchronous errors arrive.
		mp.setOnErrorListener(new OnErrorListener() { 
           public boolean onError(MediaPlayer mp, int what, int extra) {
            	Toast.makeText(getBaseContext(), "error primero", Toast.LENGTH_LONG).show();
                   System.out.println("Media Player onError reset!");
               return true;
           }
       });
		// A raw resource is a slice of the package file, so the offset and length are needed to
		// select just this sound. If this step fails, the player stays Idle, prepareAsync below
		// then throws and shows "prepare1", and nothing plays.
		try {
			mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
		}
		catch (IllegalStateException e) {
			Toast.makeText(getBaseContext(), "setdata state "+e.toString(), Toast.LENGTH_LONG).show();
		}
		catch (IOException e) {
			Toast.makeText(getBaseContext(), "setdata IO "+e.toString(), Toast.LENGTH_LONG).show();
		}
		catch (IllegalArgumentException e) {
			Toast.makeText(getBaseContext(), "setdata Argum "+e.toString(), Toast.LENGTH_LONG).show();
		}
		catch (SecurityException e) {
			Toast.makeText(getBaseContext(), "setdata Secur "+e.toString(), Toast.LENGTH_LONG).show();
		}
		// The player keeps its own reference to the source. The descriptor can therefore be closed
		// as soon as setDataSource returns, and must be, because a new one is opened on every
		// call.
		try {
			afd.close();
		} catch (IOException e1) {
			Toast.makeText(getBaseContext(), "afd close "+e1.toString(), Toast.LENGTH_LONG).show();
		}
		 // Returns at once. Playback starts only in onPrepared below, so this method never waits
		 // for decoding.
		 try {
			mp.prepareAsync();
		} catch (IllegalStateException e) {
			Toast.makeText(getBaseContext(), "prepare1"+e.toString(), Toast.LENGTH_LONG).show();
		}
		 if (mp!=null){
			 // Inside the callback, mp is the parameter, not the field. It is the player that
			 // finished preparing, which here is always the same shared instance.
			 mp.setOnPreparedListener(new OnPreparedListener() { 
		           public void onPrepared(MediaPlayer mp) {
		          // come here when sufficient buffer will be available to begin playback
		    	   if (mp!=null){
		        	   try {
						mp.start();
					} catch (IllegalArgumentException e) {
						Toast.makeText(getBaseContext(), "start1" + e.toString(), Toast.LENGTH_LONG).show();
					} catch (SecurityException e) {
						Toast.makeText(getBaseContext(), "start2" + e.toString(), Toast.LENGTH_LONG).show();
					} catch (IllegalStateException e) {
						Toast.makeText(getBaseContext(), "start3" + e.toString(), Toast.LENGTH_LONG).show();
					}  
		          }
		           }
		       });
		 }
		 
		 // This replaces the listener set before setDataSource. Returning true marks the error as
		 // handled, so the player does not go on to report completion. After an error, the next
		 // LoadMPFile reset brings the player back to a usable state.
		 mp.setOnErrorListener(new OnErrorListener() { 
	           public boolean onError(MediaPlayer mp, int what, int extra) {
	            	Toast.makeText(getBaseContext(), "error ultimo", Toast.LENGTH_LONG).show();
	                   System.out.println("Media Player onError prepare!");
	               return true;
	           }
	       });
	}
 

	/**
	 * Shows the speaker icon on card position audiotoplay, from 1 to 30. Positions run row by row,
	 * five per row: row = (n-1)/5+1 and column = (n-1)%5+1. For example, 7 gives row 2, column 2,
	 * which is BtTraining22, and 30 gives BtTraining65. Other values change nothing.
	 */
	void DibujarSpeaker(int audiotoplay){
		switch (audiotoplay) {

	case 1: 
		BtTraining11.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 2: 
		BtTraining12.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 3: 
		BtTraining13.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 4: 
		BtTraining14.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 5: 
		BtTraining15.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 6: 
		BtTraining21.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 7: 
		BtTraining22.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 8: 
		BtTraining23.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 9: 
		BtTraining24.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 10: 
		BtTraining25.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 11: 
		BtTraining31.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 12: 
		BtTraining32.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 13: 
		BtTraining33.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 14: 
		BtTraining34.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 15: 
		BtTraining35.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 16: 
		BtTraining41.setBackgroundResource(R.drawable.ic_speaker);
		break;	
	case 17: 
		BtTraining42.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 18:
		BtTraining43.setBackgroundResource(R.drawable.ic_speaker);
		break;	
	case 19: 
		BtTraining44.setBackgroundResource(R.drawable.ic_speaker);
		break;	
	case 20: 
		BtTraining45.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 21: 
		BtTraining51.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 22: 
		BtTraining52.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 23: 
		BtTraining53.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 24: 
		BtTraining54.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 25: 
		BtTraining55.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 26: 
		BtTraining61.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 27: 
		BtTraining62.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 28: 
		BtTraining63.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 29: 
		BtTraining64.setBackgroundResource(R.drawable.ic_speaker);
		break;
	case 30: 
		BtTraining65.setBackgroundResource(R.drawable.ic_speaker);
		break;
		}
	}
	/**
	 * Turns all 30 cards face down with the question-mark image. The calls run rows 1 to 5 for
	 * columns 1 to 4, then column 5, then row 6, and together they cover every button once. A
	 * button added to the grid must also be added here, or it stays face up.
	 */
	void OcultarCartas(){
		BtTraining11.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining12.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining13.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining14.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining21.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining22.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining23.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining24.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining31.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining32.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining33.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining34.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining41.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining42.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining43.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining44.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining51.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining52.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining53.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining54.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining15.setBackgroundResource(R.drawable.ic_questionmark);
		BtTraining25.setBackgroundResource(R.drawable.ic_questionmark);		
		BtTraining35.setBackgroundResource(R.drawable.ic_questionmark);		
		BtTraining45.setBackgroundResource(R.drawable.ic_questionmark);		
		BtTraining55.setBackgroundResource(R.drawable.ic_questionmark);		
		BtTraining61.setBackgroundResource(R.drawable.ic_questionmark);		
		BtTraining62.setBackgroundResource(R.drawable.ic_questionmark);		
		BtTraining63.setBackgroundResource(R.drawable.ic_questionmark);		
		BtTraining64.setBackgroundResource(R.drawable.ic_questionmark);		
		BtTraining65.setBackgroundResource(R.drawable.ic_questionmark);		
	}
}
