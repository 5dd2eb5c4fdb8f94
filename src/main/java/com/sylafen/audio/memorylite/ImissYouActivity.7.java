package com.sylafen.audio.memorylite;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageButton;
import com.swarmconnect.SwarmActivity;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Card screen with up to 30 image buttons, audio playback and a high-score table kept in a file.
 */
public class ImissYouActivity extends SwarmActivity implements android.view.View.OnClickListener, MediaPlayer.OnErrorListener
{			 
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
	public int NumberOfCards;
	private MediaPlayer mp=new MediaPlayer();
	public boolean mpstarted=false;
    List<Integer> numbers = new ArrayList<Integer>();
    List<Integer> wasthere = new ArrayList<Integer>();
	public int VecesPlayed=0;
	public int AudiosToPlay=3;
	public boolean AllowedToPlay=true;	
	/**
	 * Selects the mode. 6, 7 and 8 each get their own high-score slot and card setup in
	 * AfterAudiosPlayed.
	 */
	public int election=0;
	boolean mostrado=false;
	
    /**
     * Shared by all instances, with 30 slots; "X" marks an empty one.
     */
    static String[] HighScores= new String[30];
    boolean bnewrecord=false;
	public int missedcard ;
	int TiempoHecho;
	
	/**
	 * Maps a pressed button to an audio index. Rows 1-4, columns 1-4 are always active as 0-15.
	 * Row 5, columns 1-4 add 16-19 only above 16 cards. Column 5 and row 6 add 20-29 only with
	 * exactly 30 cards. Any other button does nothing.
	 */
	public void ButtonToMPFile(View v)
	{
		  if (v == BtTraining11) {LoadMPFile(0);}
		  if (v == BtTraining12) {LoadMPFile(1);}
		  if (v == BtTraining13) {LoadMPFile(2);}
		  if (v == BtTraining14) {LoadMPFile(3);}
		  if (v == BtTraining21) {LoadMPFile(4);}
		  if (v == BtTraining22) {LoadMPFile(5);}
		  if (v == BtTraining23) {LoadMPFile(6);}
		  if (v == BtTraining24) {LoadMPFile(7);}
		  if (v == BtTraining31) {LoadMPFile(8);}
		  if (v == BtTraining32) {LoadMPFile(9);}
		  if (v == BtTraining33) {LoadMPFile(10);}
		  if (v == BtTraining34) {LoadMPFile(11);}
		  if (v == BtTraining41) {LoadMPFile(12);}
		  if (v == BtTraining42) {LoadMPFile(13);}
		  if (v == BtTraining43) {LoadMPFile(14);}
		  if (v == BtTraining44) {LoadMPFile(15);}
		  if (NumberOfCards>16)
			  {
		  		if (v == BtTraining51) {LoadMPFile(16);}
		  		if (v == BtTraining52) {LoadMPFile(17);}
		  		if (v == BtTraining53) {LoadMPFile(18);}
		  		if (v == BtTraining54) {LoadMPFile(19);}
			  }
		  if (NumberOfCards==30)
			  {
		  
		  		if (v == BtTraining15) {LoadMPFile(20);}
		  		if (v == BtTraining25) {LoadMPFile(21);}
		  		if (v == BtTraining35) {LoadMPFile(22);}
		  		if (v == BtTraining45) {LoadMPFile(23);}
		  		if (v == BtTraining55) {LoadMPFile(24);}
		  		if (v == BtTraining61) {LoadMPFile(25);}
		  		if (v == BtTraining62) {LoadMPFile(26);}
		  		if (v == BtTraining63) {LoadMPFile(27);}
		  		if (v == BtTraining64) {LoadMPFile(28);}
		  		if (v == BtTraining65) {LoadMPFile(29);}	  
			  }
	}
	
	
	
	/**
	 * Does nothing unless mpstarted is set. Otherwise it always ends with mp null and mpstarted
	 * false, so a new MediaPlayer must be assigned before the next use.
	 */
	public void ResetMP()
	{
			if ( mpstarted )
			{
			     try
			     {
			          if( mp != null)
			          {
			              mp.release();
			          }
			          if( mp != null)
			          {
			             mp = null; 
			          }
			          mpstarted = false;
			     }
			     catch( IllegalStateException e )
			     {
			          e.printStackTrace();
			     }
	
			      try
			      {
			           if( mp != null)
			           {
			               mp.prepare();
			           }
			      }
			      catch( IllegalStateException e )
			      {
			           e.printStackTrace();
			      }
			      catch( IOException e )
			      {
			           e.printStackTrace();
			      }
			      if( mp != null)
			      {
			           mp = null; 
			      }
			      mpstarted = false;
		}
	}
	
	
    /**
     * Slot per mode: election 6 uses 20, 7 uses 22, 8 uses 24, and anything else uses 0. The slot
     * must hold "X" or a decimal number, or parsing throws. A larger TiempoHecho beats the stored
     * one. The file is rewritten only on a new record.
     */
    void ComprobarHighScores(Context ctx) throws IOException
    {
    	bnewrecord=false;
    	int registro=0;
    	if (election==6) {registro=20;}
    	if (election==7) {registro=22;}
    	if (election==8) {registro=24;}
    	// "X" marks an empty slot, so any time counts as a record there.
    	if (HighScores[registro]=="X") {HighScores[registro]=Integer.toString(TiempoHecho);bnewrecord=true;}
    	else
    	{
    		if (TiempoHecho>Integer.parseInt(HighScores[registro])) {HighScores[registro]=Integer.toString(TiempoHecho);bnewrecord=true;}
    	}
    	if (bnewrecord) EscribirArchivoDeRecords(ctx);
    }
			
		
	/**
	 * Overwrites the file with all 30 entries back to back, with no separator. The "X" entries are
	 * what let ExtraerHighScores split them again. Every entry must be non-null. Write errors are
	 * printed and not passed on.
	 */
	void EscribirArchivoDeRecords(Context ctx)throws IOException
	{
				try
				{
				String path = "audiomemory";
				String fileName="high_scores_lite.txt";
	            // Same path that LeerArchivoDeRecords reads, so change both together.
	            File file = new File(ctx.getFilesDir()+"/"+path, fileName);                  
	            // If the file path does not exist already, then create it
	            file.getParentFile().mkdirs(); 
	            FileOutputStream fOut = new FileOutputStream(file);
	           	new OutputStreamWriter(fOut);
	            for (int i=0;i<30;i++)
	          {
		           	byte[] contentInBytes = HighScores[i].getBytes();            
		           	fOut.write(contentInBytes);
	          }         
	            fOut.close();
				}
					catch (IOException ioe) {
					        ioe.printStackTrace();
					    }
	}
	
	 /**
	  * Reads only if the audiomemory directory exists, and parses only when the text contains an
	  * "X". Otherwise HighScores keeps its current values.
	  */
	 public static void LeerArchivoDeRecords(Context ctx)
	    {
            try
            {
            String path = "audiomemory";
			String fileName="high_scores_lite.txt";
	        if (pathExists( path, ctx ))
	        {
               File file = new File(ctx.getFilesDir()+"/"+path, fileName);   
               FileInputStream fIn = new FileInputStream(file);
               StringBuffer fileContent = new StringBuffer("");      
              byte[] buffer = new byte[200];
              
              while (fIn.read(buffer) != -1) {
                   fileContent.append(new String(buffer));
              }
             String fileStr=fileContent.toString();
             if (fileStr!=null)
             {
	             if (fileStr.contains("X"))
	             {
	             	ExtraerHighScores(fileStr,ctx);
	         	 }
             }
		         }
		   	     
            }
    		catch (IOException ioe)
    		{
            	ioe.printStackTrace();
    		}
	    }

	 /**
	  * Checks each segment cumulatively under getFilesDir(), so "a/b" tests "a" and then "a/b".
	  * Returns true only if every level exists.
	  */
	 public static Boolean pathExists( String path, Context ctx ) {

	        Boolean result = false;
	        String pathStr = "";
	        String[] pathSeqments = path.split("/");

	        for(int i=0; i<pathSeqments.length; i++){

	            pathStr += pathSeqments[i];

	            File tempDir = new File( ctx.getFilesDir()+"/"+pathStr);

	            if(tempDir.exists() ){

	                result = true;                 
	                pathStr += "/";

	             } else {

	                result = false;
	                break;

	             }
	         }
	        return result;
	    }	
	 static void ExtraerHighScores(String fileStr,Context ctx)

	 {
		int contadorHS=0;
		boolean newhs=true;
		// Walks one character at a time and never looks at the last one. Digits build up the
		// current slot, an "X" opens a new one, and any other character, such as padding from the
		// read buffer, is skipped. Example: "X12X" leaves slot 0 as "X", slot 1 as "12" (if it
		// held "X" before) and contadorHS at 1.
		for (int cont=0;cont<fileStr.length()-1;cont++)
		{
			String substr= fileStr.substring(cont, cont+1);
			if (substr.contains("0") || substr.contains("1") || substr.contains("2") || substr.contains("3") || substr.contains ("4")
				|| substr.contains("5") || substr.contains("6")|| substr.contains("7")|| substr.contains("8")|| substr.contains("9"))
			{
				// A slot holding anything other than "X" gets the digit appended to its old
				// content, so slots are not cleared before parsing.
				if (HighScores[contadorHS]=="X")
				{
					HighScores[contadorHS]=substr;
				}
				else
				{
					HighScores[contadorHS]=HighScores[contadorHS]+substr;
				}
				newhs=false;
			}
			else
			{
				// "X" marks the start of a new high score entry
				if (substr.contains("X"))
				{
					// Once contadorHS reaches 28, further "X" markers are ignored and later digits
					// keep going into the same slot.
					if (contadorHS<28)
					{
						// Step past a slot that already took digits, so each "X" after a number
						// starts a fresh slot.
						if (!newhs) {contadorHS++;}
						HighScores[contadorHS]="X";
						contadorHS++;
						newhs=true;
					}
				}
			}
		}
		for (int k = 0;k<contadorHS;k++)
		{

		}
	 }



	
	/**
	 * Shows the first numberVisibles buttons in row-major order with the question-mark background
	 * and hides the rest, so 0 hides all and 30 or more shows all. Example: 7 shows row 1 plus
	 * buttons 21 and 22.
	 */
	void Visibles(int numberVisibles)
	{
			  if (numberVisibles>0) { BtTraining11.setVisibility(View.VISIBLE);BtTraining11.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining11.setVisibility(View.INVISIBLE);
			  if (numberVisibles>1) { BtTraining12.setVisibility(View.VISIBLE);BtTraining12.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining12.setVisibility(View.INVISIBLE);
			  if (numberVisibles>2) { BtTraining13.setVisibility(View.VISIBLE);BtTraining13.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining13.setVisibility(View.INVISIBLE);
			  if (numberVisibles>3) { BtTraining14.setVisibility(View.VISIBLE);BtTraining14.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining14.setVisibility(View.INVISIBLE);
			  if (numberVisibles>4) { BtTraining15.setVisibility(View.VISIBLE);BtTraining15.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining15.setVisibility(View.INVISIBLE);
			  if (numberVisibles>5) { BtTraining21.setVisibility(View.VISIBLE);BtTraining21.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining21.setVisibility(View.INVISIBLE);
			  if (numberVisibles>6) { BtTraining22.setVisibility(View.VISIBLE);BtTraining22.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining22.setVisibility(View.INVISIBLE);
			  if (numberVisibles>7) { BtTraining23.setVisibility(View.VISIBLE);BtTraining23.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining23.setVisibility(View.INVISIBLE);
			  if (numberVisibles>8) { BtTraining24.setVisibility(View.VISIBLE);BtTraining24.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining24.setVisibility(View.INVISIBLE);		  				  
			  if (numberVisibles>9) { BtTraining25.setVisibility(View.VISIBLE);BtTraining25.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining25.setVisibility(View.INVISIBLE);
			  if (numberVisibles>10) { BtTraining31.setVisibility(View.VISIBLE);BtTraining31.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining31.setVisibility(View.INVISIBLE);
			  if (numberVisibles>11) { BtTraining32.setVisibility(View.VISIBLE);BtTraining32.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining32.setVisibility(View.INVISIBLE);
			  if (numberVisibles>12) { BtTraining33.setVisibility(View.VISIBLE);BtTraining33.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining33.setVisibility(View.INVISIBLE);
			  if (numberVisibles>13) { BtTraining34.setVisibility(View.VISIBLE);BtTraining34.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining34.setVisibility(View.INVISIBLE);
			  if (numberVisibles>14) { BtTraining35.setVisibility(View.VISIBLE);BtTraining35.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining35.setVisibility(View.INVISIBLE);
			  if (numberVisibles>15) { BtTraining41.setVisibility(View.VISIBLE);BtTraining41.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining41.setVisibility(View.INVISIBLE);
			  if (numberVisibles>16) { BtTraining42.setVisibility(View.VISIBLE);BtTraining42.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining42.setVisibility(View.INVISIBLE);
			  if (numberVisibles>17) { BtTraining43.setVisibility(View.VISIBLE);BtTraining43.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining43.setVisibility(View.INVISIBLE);
			  if (numberVisibles>18) { BtTraining44.setVisibility(View.VISIBLE);BtTraining44.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining44.setVisibility(View.INVISIBLE);
			  if (numberVisibles>19) { BtTraining45.setVisibility(View.VISIBLE);BtTraining45.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining45.setVisibility(View.INVISIBLE);
			  if (numberVisibles>20) { BtTraining51.setVisibility(View.VISIBLE);BtTraining51.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining51.setVisibility(View.INVISIBLE);
			  if (numberVisibles>21) { BtTraining52.setVisibility(View.VISIBLE);BtTraining52.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining52.setVisibility(View.INVISIBLE);
			  if (numberVisibles>22) { BtTraining53.setVisibility(View.VISIBLE);BtTraining53.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining53.setVisibility(View.INVISIBLE);
			  if (numberVisibles>23) { BtTraining54.setVisibility(View.VISIBLE);BtTraining54.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining54.setVisibility(View.INVISIBLE);
			  if (numberVisibles>24) { BtTraining55.setVisibility(View.VISIBLE);BtTraining55.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining55.setVisibility(View.INVISIBLE);
			  if (numberVisibles>25) { BtTraining61.setVisibility(View.VISIBLE);BtTraining61.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining61.setVisibility(View.INVISIBLE);
			  if (numberVisibles>26) { BtTraining62.setVisibility(View.VISIBLE);BtTraining62.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining62.setVisibility(View.INVISIBLE);
			  if (numberVisibles>27) { BtTraining63.setVisibility(View.VISIBLE);BtTraining63.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining63.setVisibility(View.INVISIBLE);
			  if (numberVisibles>28) { BtTraining64.setVisibility(View.VISIBLE);BtTraining64.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining64.setVisibility(View.INVISIBLE);
			  if (numberVisibles>29) { BtTraining65.setVisibility(View.VISIBLE);BtTraining65.setBackgroundResource(R.drawable.ic_questionmark);} else BtTraining65.setVisibility(View.INVISIBLE);
	}

 
	
	void AfterAudiosPlayed()
	{
		int imagen=0;
				 
				 if (VecesPlayed==1)
				 {
					 if (election==6) 
					 {
						 // Read before the shuffle, so it is the entry just past the first
						 // AudiosToPlay ones in the current order. numbers needs at least
						 // AudiosToPlay+1 entries, which the loop below also reads.
						 missedcard=numbers.get(AudiosToPlay);
						 Collections.shuffle(numbers);
					 }
					 else
					 {
						 if (election==7)
						 {
							 numbers.remove(numbers.size()-1);
							 Collections.shuffle(numbers);
							 missedcard=numbers.get(0);
							 CreateRandomListwasthere(AudiosToPlay);
							 Collections.shuffle(wasthere);		
						 }
						 else
						 {
							 if (election==8)
							 {
								 numbers.remove(numbers.size()-1);
								 Collections.shuffle(numbers);	
							 }
						 }
					 }
				 }
	 
				// Runs i from 1 to AudiosToPlay+1. Election 6 fills all of these positions, while
				// 7 and 8 fill only the first AudiosToPlay. Any other election leaves imagen at 0
				// for every position.
				for (int i =1;i<AudiosToPlay+2;i++) 
				{
					
					if (election==6) 
						 {
					 		imagen=numbers.get(i-1);	
						 }
					else
					{
						if (election==7) 
						 {
							if (i<AudiosToPlay+1)
							{
				 				imagen=wasthere.get(i-1);
							}
							else
							{
								// skips the switch and ends the loop
								i=31;
							}
						}
						else
						{
							if (election==8) 
							{
								if (i<AudiosToPlay+1)
								{
					 				imagen=numbers.get(i-1);
								}
								else
								{
									i=31;
								}
							}
						}
					}	
					 // Position i maps to buttons in row-major order, five per row (1-5 are row 1,
					 // 6-10 are row 2), the same order Visibles uses. There is no case past 30.
					 switch (i)
					  {
					  case 1: LoadImageFile(BtTraining11,imagen); break;              
					  case 2: LoadImageFile(BtTraining12,imagen); break;
					  case 3: LoadImageFile(BtTraining13,imagen); break;
					  case 4: LoadImageFile(BtTraining14,imagen); break;
					  case 5: LoadImageFile(BtTraining15,imagen); break;
					  case 6: LoadImageFile(BtTraining21,imagen); break;
					  case 7: LoadImageFile(BtTraining22,imagen); break;
					  case 8: LoadImageFile(BtTraining23,imagen); break;
					  case 9: LoadImageFile(BtTraining24,imagen); break;
					  case 10: LoadImageFile(BtTraining25,imagen); break;
					  case 11: LoadImageFile(BtTraining31,imagen); break;
					  case 12: LoadImageFile(BtTraining32,imagen); break;
					  case 13: LoadImageFile(BtTraining33,imagen); break;
					  case 14: LoadImageFile(BtTraining34,imagen); break;
					  case 15: LoadImageFile(BtTraining35,imagen); break;
					  case 16: LoadImageFile(BtTraining41,imagen); break;
					  case 17: LoadImageFile(BtTraining42,imagen); break;
					  case 18: LoadImageFile(BtTraining43,imagen); break;
					  case 19: LoadImageFile(BtTraining44,imagen); break;
					  case 20: LoadImageFile(BtTraining45,imagen); break;
					  case 21: LoadImageFile(BtTraining51,imagen); break;
					  case 22: LoadImageFile(BtTraining52,imagen); break;
					  case 23: LoadImageFile(BtTraining53,imagen); break;
					  case 24: LoadImageFile(BtTraining54,imagen); break;
					  case 25: LoadImageFile(BtTraining55,imagen); break;
					  case 26: LoadImageFile(BtTraining61,imagen); break;
					  case 27: LoadImageFile(BtTraining62,imagen); break;
					  case 28: LoadImageFile(BtTraining63,imagen); break;
					  case 29: LoadImageFile(BtTraining64,imagen); break;
					  case 30: LoadImageFile(BtTraining65,imagen); break;
					  }
				}
				mostrado=true;
				AllowedToPlay=true;
	}
	
	 /**
	  * Fills wasthere with missedcard followed by random values found in neither wasthere nor
	  * numbers, until it holds AudiosToBePlayed entries. Example: 3 gives missedcard plus two new
	  * values. It only returns once enough unused values have been drawn.
	  */
	 public void CreateRandomListwasthere(int AudiosToBePlayed) {
		 int AudioAct=1;
		 boolean bencontrado=false;
		 int randaudioact;
		int elemlistval=0;
		 wasthere.clear();
		 wasthere.add(missedcard);
		 // Requests above 19 are cut down to 15.
		 if (AudiosToBePlayed>19) AudiosToBePlayed=15;
		 while (AudioAct<AudiosToBePlayed)
		 {
			 bencontrado=false;
			 randaudioact=GenerateRandomNumber(1,40);
			 // The wasthere check sits inside this loop, so with an empty numbers list no value is
			 // rejected.
			 for (int i=0;i<numbers.size();i++)
			 {
				 for (int j=0;j<wasthere.size();j++)
				 {
					 elemlistval=wasthere.get(j);				
					 if (randaudioact==elemlistval)
					 {
						 bencontrado=true;
						 break;
					 }
				 }
				 elemlistval=numbers.get(i);
				 if (randaudioact==elemlistval)
				 {
					 bencontrado=true;
					 break;
				 }
			 }
			 if (!bencontrado)
			 {
				 wasthere.add(randaudioact);
				 AudioAct++;
			 }
		 }
	 }

	/**
	 * Returning false reports the error as unhandled, so MediaPlayer then calls its completion
	 * listener if one is set.
	 */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra)
	{
		return false;
	}
}
