/*
 * Shows the player's stored records on one of two screens, a standard layout and a master layout,
 * using a 30-slot static string array. onCreate fills the array with "X", reads the records file
 * under the app's files directory through LeerArchivoDeRecords, which passes the text to
 * ExtraerHighScores, and then ActualizarPantalla writes each visible slot into its TextView. Next
 * either swaps to the master layout or, when the Version extra is false, opens MasterActivity, and
 * Previous brings back the saved standard view. Reset rewrites the file as X characters, and then
 * the same read-and-refresh sequence runs again.
 */
package com.sylafen.audio.memorylite;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.swarmconnect.SwarmActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Listens for clicks on the buttons of both layouts itself, and tells them apart by comparing the
 * clicked view with the button fields.
 */
public class HighScoresActivity extends SwarmActivity implements  View.OnClickListener{

 // Objects
  
  Button BtBack, BtBackhsm, BtNext, BtPrevious, BtReset;
  
 // Variables

  String lenguaje;
  /**
   * Stays true unless the launching intent carries a "Version" extra; it decides whether Next
   * shows the master layout or opens MasterActivity.
   */
  boolean MasterVersion = true;
  
  
 // Variables  & Methods for scores
  
  static String[] HighScores = new String[30];
  /**
   * Tells which layout is currently inflated; ActualizarPantalla reads it to pick the slots whose
   * views exist, so it must be set before each call.
   */
  boolean MostrandoMaster = false;  
  /**
   * The standard layout as onCreate set it up, kept while the master layout shows so Previous
   * brings it back with its labels, texts and tint.
   */
  View PantallaEstandar;
    
  /**
   * The last record view that ActualizarPantalla looked up; it is reused from slot to slot inside
   * one refresh.
   */
  TextView text;
  String line ;
  InputStream  in;
  BufferedReader reader;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        // The extra is read before any layout is built, so the Next handler already sees the final
        // value.
        if (getIntent().hasExtra("Version"))
         MasterVersion = getIntent().getExtras().getBoolean("Version");
      
        setContentView(R.layout.activity_highscores);
        
        //Objects
        TextView textViewtraining = (TextView) findViewById(R.id.textViewtraining);  
        // The underline flag is OR-ed into the existing paint flags so that any flags already set
        // are kept.
        textViewtraining.setPaintFlags(textViewtraining.getPaintFlags() |
                Paint.UNDERLINE_TEXT_FLAG);

        TextView TextViewtest = (TextView) findViewById(R.id.TextViewtest);  
        TextViewtest.setPaintFlags(TextViewtest.getPaintFlags() |
                   Paint.UNDERLINE_TEXT_FLAG);

        //  Definición para eventos de botones
        
        BtBack = (Button) findViewById(R.id.buttonback);   
        BtBack.setOnClickListener(this);   
        
        BtReset = (Button) findViewById(R.id.buttonreset);   
        BtReset.setOnClickListener(this);   
     
        BtNext = (Button) findViewById(R.id.buttonnext);   
        BtNext.setOnClickListener(this);  
        
        // Makes the hardware volume keys change the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The filter multiplies by white, which keeps the colours, and adds 0xFF to the blue
        // channel, which gives the Reset background a blue tint.
        BtReset.getBackground().setColorFilter(new LightingColorFilter(Color.WHITE, 0xFF));
                
     // Cargar nombres en el idioma apropiado
        lenguaje = Locale.getDefault().getLanguage();
        // Spanish texts are set only when the language code is exactly "es"; any other locale
        // keeps the texts the layout defines.
        if (lenguaje.equals("es"))
        {
         setTitle(R.string.tittle_highscores_es);
         BtReset.setText("Borrar MR");
         
         TextView textViewhighscores = (TextView) findViewById(R.id.textViewhighscores);  
         textViewhighscores.setText(R.string.tittle_highscores_es);
         
         TextView textViewtrainingEs = (TextView) findViewById(R.id.textViewtraining);  
         textViewtrainingEs.setText(R.string.highscores_training_es);
         
         TextView textViewtrainingAnimals = (TextView) findViewById(R.id.textViewtrainingAnimals);  
         textViewtrainingAnimals.setText(R.string.highscores_training_animals_es);
         
         TextView textViewtrainingActions = (TextView) findViewById(R.id.textViewtrainingActions);  
         textViewtrainingActions.setText(R.string.highscores_training_actions_es);
                 
         TextView TextViewtestEs = (TextView) findViewById(R.id.TextViewtest);  
         TextViewtestEs.setText(R.string.highscores_test_es);
         
         TextView textViewtestSprinting = (TextView) findViewById(R.id.textViewtestSprinting);  
         textViewtestSprinting.setText(R.string.highscores_test_sprinting_es);
         
         TextView textViewtestMiddle = (TextView) findViewById(R.id.textViewtestMiddle);  
         textViewtestMiddle.setText(R.string.highscores_test_middle_es);
         
         TextView textViewtestMarathon = (TextView) findViewById(R.id.textViewtestMarathon);  
         textViewtestMarathon.setText(R.string.highscores_test_marathon_es);
         
         Button buttonnext = (Button) findViewById(R.id.buttonnext);  
         buttonnext.setText("Siguiente");
        }       
             
   //  Rellenar  la matriz con valores nulos ("X")
   
      for (int cont=0; cont<30; cont++)
         HighScores[cont] = "X";

   // Leer y mostrar los récords
      
      LeerArchivoDeRecords(HighScoresActivity.this);
      // The order matters: the array is cleared to "X" first because ExtraerHighScores appends
      // digits onto any slot that does not hold "X", and the array is static, so it keeps values
      // from an earlier instance.
      ActualizarPantalla();
}

  public void onClick(DialogInterface dialog, int which) {
  }
  

  @Override
  public void onClick(View v) {
     // Back on the standard layout and Back on the master layout both close the activity.
     if (v == BtBack)
     {
      finish();
     }    
     if (v == BtBackhsm)
     {
      finish();
     } 
      if (v == BtPrevious)
      {
       // The standard layout comes back as onCreate left it, and its buttons and listeners are
       // looked up and bound again. MostrandoMaster must be false before
       // ActualizarPantalla so the standard slots get filled.
       setContentView(PantallaEstandar);
       MostrandoMaster = false;
       ActualizarPantalla();
       
       TextView textViewtraining = (TextView) findViewById(R.id.textViewtraining);  
       textViewtraining.setPaintFlags(textViewtraining.getPaintFlags() |
           Paint.UNDERLINE_TEXT_FLAG);
       
       TextView TextViewtest = (TextView) findViewById(R.id.TextViewtest);  
       TextViewtest.setPaintFlags(TextViewtest.getPaintFlags() |
               Paint.UNDERLINE_TEXT_FLAG);
  
       //  Definición para eventos de botones
       
       BtBack = (Button) findViewById(R.id.buttonback);   
       BtBack.setOnClickListener(this);
       
       BtReset = (Button) findViewById(R.id.buttonreset);   
       BtReset.setOnClickListener(this);   
       
       BtNext = (Button) findViewById(R.id.buttonnext);   
       BtNext.setOnClickListener(this);         
      } 
     if (v == BtNext)
     { 
      // MasterVersion comes from the Version extra and defaults to true when that extra is absent.
      if (MasterVersion)  //MasterVersion==true
      {
       MostrandoMaster = true;
       // The root view installed by setContentView is the first child of the content frame; it is
       // kept here so Previous can show it again with its Spanish texts and tint unchanged.
       PantallaEstandar = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
       // MostrandoMaster has already been set to true, so the ActualizarPantalla call below fills
       // slots 10 to 24 of this layout.
       setContentView(R.layout.activity_highscores_master);
       
       TextView textViewmusician = (TextView) findViewById(R.id.textViewmusician);  
       textViewmusician.setPaintFlags(textViewmusician.getPaintFlags() |
           Paint.UNDERLINE_TEXT_FLAG);
       
       TextView TextViewIMissYou = (TextView) findViewById(R.id.TextViewIMissYou);  
       TextViewIMissYou.setPaintFlags(TextViewIMissYou.getPaintFlags() |
               Paint.UNDERLINE_TEXT_FLAG);

       TextView TextViewIWasThere = (TextView) findViewById(R.id.TextViewIWasThere);  
       TextViewIWasThere.setPaintFlags(TextViewIWasThere.getPaintFlags() |
               Paint.UNDERLINE_TEXT_FLAG);
       
       TextView TextViewFollowMe = (TextView) findViewById(R.id.TextViewFollowMe);  
       TextViewFollowMe.setPaintFlags(TextViewFollowMe.getPaintFlags() |
               Paint.UNDERLINE_TEXT_FLAG);
      
       //  Definición para eventos de botones
       
       BtBackhsm = (Button) findViewById(R.id.buttonbackhsm);   
       BtBackhsm.setOnClickListener(this);
       
       BtPrevious = (Button) findViewById(R.id.buttonprevious);   
       BtPrevious.setOnClickListener(this);              
       
       ActualizarPantalla();
      }
      else  //MasterVersion == false
      {       
       // Without the master version, the master screen is never built, and MasterActivity is
       // started on top of this screen instead.
       Intent iActivityPromocion = new Intent(this, MasterActivity.class);
       startActivity(iActivityPromocion);
      } 
     }      
     if (v == BtReset)
     {
      try {
       // ResetArchivoDeRecords also sets every array slot to "X", so the re-read below starts from
       // empty slots, and every visible record becomes " - ".
       ResetArchivoDeRecords(HighScoresActivity.this);
      }
      catch (IOException e) {
       e.printStackTrace(); 
     }
      
      // leer el fichero de records y actualizar la pantalla
      LeerArchivoDeRecords(HighScoresActivity.this);
      ActualizarPantalla();
     }
   }
  /**
   * Only even slots 0 to 24 map to a view, while odd slots and 26 to 29 are never shown. Slots 0
   * to 8 belong to the standard layout and 10 to 24 to the master layout. A slot whose layout is
   * not inflated clears enPantalla, so the text field, which still holds the previous view, is not
   * written.
   */
  void ActualizarPantalla() {
   boolean enPantalla = false;
   
    // Only slots 0 to 25 are scanned; slots 26 to 29 are filled by the parser but never read here.
    for ( int counter = 0; counter < 26; counter++) {

     // enPantalla is reset on every pass because each case may clear it for the current slot only.
     enPantalla = true;
     
     // An empty slot is found by identity with the literal "X"; every empty slot set in this class
     // gets that same literal, so parsed digit strings never match it.
     if (HighScores[counter] != "X") {
       switch(counter){

    // Training
          case 0:  
           if (MostrandoMaster == false)
            text = (TextView)findViewById(R.id.textViewRecordAnimals);
           else
            enPantalla = false;
           break;
          case 2:  
           if (MostrandoMaster == false)
            text = (TextView)findViewById(R.id.textViewRecordActions);
           else
            enPantalla = false; 
           break;
           
    // Test
          case 4:  
           if (MostrandoMaster == false)
            text = (TextView)findViewById(R.id.textViewRecordSprinting);
           else
            enPantalla = false; 
           break;
          case 6:  
           if (MostrandoMaster == false)
            text = (TextView)findViewById(R.id.textViewRecordMiddle);
           else
            enPantalla = false; 
           break;
          case 8:  
           if (MostrandoMaster == false)
            text = (TextView)findViewById(R.id.textViewRecordMarathon);
           else
            enPantalla = false; 
           break;
    
    // Master
          case 10:  
           if (MostrandoMaster == true) 
            text = (TextView)findViewById(R.id.textViewRecordBeginner);
           else
           enPantalla = false;
           break;
          case 12:  
           if (MostrandoMaster == true) 
            text = (TextView)findViewById(R.id.textViewRecordAdvanced);
           else
           enPantalla = false;  
           break;
          case 14:  
           if (MostrandoMaster == true) 
            text = (TextView)findViewById(R.id.textViewRecordMozart);
           else
           enPantalla = false;  
           break;
          case 16:  
           if (MostrandoMaster == true) 
            text = (TextView)findViewById(R.id.textViewRecordStudent);
           else
           enPantalla = false;  
           break;
          case 18:  
           if (MostrandoMaster == true) 
            text = (TextView)findViewById(R.id.textViewRecordTeacher);
           else
           enPantalla = false;  
           break;
          case 20:  
           if (MostrandoMaster == true) 
            text = (TextView)findViewById(R.id.textViewRecordIMissYou);
           else
           enPantalla = false;  
           break;
          case 22:  
           if (MostrandoMaster == true) 
            text = (TextView)findViewById(R.id.textViewRecordIWasThere);
           else
           enPantalla = false;  
           break;
          case 24:  
           if (MostrandoMaster == true) 
            text = (TextView)findViewById(R.id.textViewRecordFollowMe);
           else
           enPantalla = false;  
           break;
         default:
          enPantalla = false;       
       }
       if (HighScores[counter] != null && enPantalla == true) {
        // The standard slots hold a number of seconds, shown as a time; for example "125" becomes
        // "02:05". The master slots are shown exactly as stored.
        if (counter < 10)  {
         int Segundos = Integer.parseInt(HighScores[counter]);
         String Texto = ConvertirSegundosAMarcador(Segundos);
         text.setText(Texto);
        }
        else         
         text.setText(HighScores[counter]);
        }
     }
     else
     {
      // An empty slot goes through the same slot-to-view mapping, so only views in the inflated
      // layout get the dash.
      switch(counter){

      // Training
           case 0:  
            if (MostrandoMaster == false)
             text = (TextView)findViewById(R.id.textViewRecordAnimals);
            else
             enPantalla = false;
            break;
           case 2:  
            if (MostrandoMaster == false)
             text = (TextView)findViewById(R.id.textViewRecordActions);
            else
             enPantalla = false; 
            break;
            
     // Test
           case 4:  
            if (MostrandoMaster == false)
             text = (TextView)findViewById(R.id.textViewRecordSprinting);
            else
             enPantalla = false; 
            break;
           case 6:  
            if (MostrandoMaster == false)
             text = (TextView)findViewById(R.id.textViewRecordMiddle);
            else
             enPantalla = false; 
            break;
           case 8:  
            if (MostrandoMaster == false)
             text = (TextView)findViewById(R.id.textViewRecordMarathon);
            else
             enPantalla = false; 
            break;
     
     // Master
           case 10:  
            if (MostrandoMaster == true) 
             text = (TextView)findViewById(R.id.textViewRecordBeginner);
            else
            enPantalla = false;
            break;
           case 12:  
            if (MostrandoMaster == true) 
             text = (TextView)findViewById(R.id.textViewRecordAdvanced);
            else
            enPantalla = false;  
            break;
           case 14:  
            if (MostrandoMaster == true) 
             text = (TextView)findViewById(R.id.textViewRecordMozart);
            else
            enPantalla = false;  
            break;
           case 16:  
            if (MostrandoMaster == true) 
             text = (TextView)findViewById(R.id.textViewRecordStudent);
            else
            enPantalla = false;  
            break;
           case 18:  
            if (MostrandoMaster == true) 
             text = (TextView)findViewById(R.id.textViewRecordTeacher);
            else
            enPantalla = false;  
            break;
           case 20:  
            if (MostrandoMaster == true) 
             text = (TextView)findViewById(R.id.textViewRecordIMissYou);
            else
             enPantalla = false;  
            break;
           case 22:  
            if (MostrandoMaster == true) 
             text = (TextView)findViewById(R.id.textViewRecordIWasThere);
            else
             enPantalla = false;  
            break;
           case 24:  
            if (MostrandoMaster == true) 
             text = (TextView)findViewById(R.id.textViewRecordFollowMe);
            else
             enPantalla = false;  
            break;
          default:
           enPantalla = false;       
        }
      // " - " marks a record that has not been set yet in a view that is on screen.
      if  (enPantalla  == true)  {
          text.setText(" - ");
      }
    }
   }
  }
  String ConvertirSegundosAMarcador (int Segundos) {
   
   // Integer division splits the total; for example 754 seconds gives 12 minutes and 34 seconds,
   // so the result is "12:34".
   int minutos = Segundos/60;
   int seconds = Segundos%60;
   
   String MinutosStr;
   String SegundosStr;

   // A single digit gets a leading zero, so 5 minutes and 7 seconds reads "05:07"; from 100
   // minutes on, the minutes show three digits, for example 6000 gives "100:00".
   if (minutos < 10) 
    MinutosStr = "0" + String.valueOf(minutos);
   else
   MinutosStr = String.valueOf(minutos);   
   
   if (seconds < 10)
    SegundosStr = "0" + String.valueOf(seconds); 
   else
    SegundosStr = String.valueOf(seconds);
   
   String Marcador = MinutosStr + ":" + SegundosStr;
   
   return Marcador;
   
     }

  
 // *********************************************************************
 // Métodos auxiliares para recuperar/almacenar los récords
 // *********************************************************************
  
  public static void LeerArchivoDeRecords (Context ctx)
  {
      try
      {
           String path = "audiomemory";
           String fileName = "high_scores_lite.txt";
           
           // If the folder is missing, nothing is read and every slot keeps the "X" that was set
           // before this call.
           if (pathExists(path, ctx)){ // Just making sure the path exits
                File file = new File(ctx.getFilesDir()+"/"+path,fileName);
                FileInputStream fIn = new FileInputStream(file);
                
                StringBuffer fileContent = new StringBuffer("");
                // Each pass turns the whole 200-byte buffer into text, so a file shorter than the
                // buffer is followed by zero characters; ExtraerHighScores skips any character
                // that is neither a digit nor X.
                byte[] buffer = new byte[200];
                while (fIn.read(buffer) != -1){
                    fileContent.append(new String(buffer));
                }
                fIn.close();
                String fileStr =  fileContent.toString();

                if (fileStr != null) {
       	   		// Text with no X in it is not parsed at all, so such a file leaves every slot
       	   		// empty.
       	   		if   (fileStr.contains("X"))  {  
       	   		 ExtraerHighScores (fileStr,  ctx);}}
           }
 
      } catch(IOException ioe) {
     // A missing file raises FileNotFoundException, which is an IOException, so it ends here and
     // every slot stays "X".
     ioe.printStackTrace();
      }
 }

 public static Boolean pathExists(String path,Context ctx){
      Boolean result=false;         
      // Every prefix of the path is checked in turn; for example "a/b" checks "a" first and then
      // "a/b" under the files directory.
      String [] pathSeqments = path.split("/");
      String pathStr="";
       
      for(int i = 0; i < pathSeqments.length; i++){
           pathStr+=pathSeqments[i];
           if (new File(ctx.getFilesDir()+"/"+pathStr).exists()){
                pathStr+="/";
                result =  true;
           }
           else{
                // The first missing segment ends the check with false, so true means every segment
                // exists.
                result = false;
                break;
           }
      }
           return result;
      }



 // Método auxiliar para  meter los records en la matriz

 public static void ExtraerHighScores (String fileStr,  Context ctx)  {
  
 // Recorrer el String del fichero y meter las cifras en la matriz
  // de visualización; cada "X" marca un hueco
  
  boolean newhs = true;
  // contadorHS is the slot that receives the next digit; newhs is true while no digit has been
  // added to that slot.
  int contadorHS = 0;
  
  // The loop stops one character before the end, so the last character of fileStr is never parsed.
  for (int cont=0; cont<fileStr.length()-1; cont++) {
   String substr = fileStr.substring(cont,  cont+1);

   // Each test looks at a single character, so a run of digits is built one character at a time
   // into the current slot.
   if (substr.contains("0")||substr.contains("1")||substr.contains("2")||substr.contains("3")||
                                        substr.contains("4") ||substr.contains("5")||substr.contains("6")||
                                        substr.contains("7")||substr.contains("8")||substr.contains("9")) {

      // The first digit replaces the "X", and the ones after it are appended; this is why the
      // slots must start as "X".
      if (HighScores[contadorHS] == "X" ) 
       HighScores[contadorHS] = substr;
      else
       HighScores[contadorHS] = HighScores[contadorHS] + substr;
      newhs = false;    
     }
   else 
    if (substr.contains("X")) {
     
     // An X after digits moves past the score and then takes a slot of its own. For example,
     // "125X" puts "125" in slot 0 and "X" in slot 1, and the next value starts at slot 2; an X
     // with no digits before it takes just one slot.
     if (contadorHS < 28) {
      // The < 28 check keeps contadorHS at 29 or below, so digits never index past the 30-slot
      // array; any X beyond that point is ignored.
      if (newhs == false  )
       contadorHS++;       
      HighScores[contadorHS] = "X";
      contadorHS++;
      newhs = true;}        
     }
     }
  }
 
 // Método auxiliar para  vaciar el fichero de records
 void ResetArchivoDeRecords (Context ctx)  throws IOException  {

  try
  {
  String path = "audiomemory";
  String fileName = "high_scores_lite.txt";

   File file = new File(ctx.getFilesDir()+"/"+path,fileName);
   // The folder is created if needed, so a reset also creates the file that LeerArchivoDeRecords
   // looks for.
   file.getParentFile().mkdirs();

   // Opening the stream this way overwrites the whole file, so all earlier records are removed.
   FileOutputStream fOut = new FileOutputStream(file);

 // Poner todas las letras del fichero como "X"s
  
  for (int i = 0; i<30; i++) {
   HighScores[i] = "X";
   byte[] contentInBytes = HighScores[i].getBytes();
   // Thirty single "X" bytes are written, one for each array slot, which parses back as empty
   // slots 0 to 27.
   fOut.write(contentInBytes);
  }
  
  fOut.close();
  } catch(IOException ioe) {
         // A write failure is caught here and only printed, so the exception declared on this
         // method does not reach onClick from this block.
         ioe.printStackTrace();
      }
  }
  
 }
