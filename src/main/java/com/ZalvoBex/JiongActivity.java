/*
 * Shows one randomly chosen non-null entry of ContentJ.entries in a text view, drawing a new one
 * at start-up and on each press of the next button. goNext picks an index with getRangeRand and
 * steps downward past null slots, wrapping back up to HighP when it falls below LowP. On a display
 * exactly 320 pixels wide it converts the text with ToSBC and hard-wraps it before showing it. The
 * options menu and a second button start MainActivity, restart this activity, or share the shown
 * text, and back finishes the activity.
 */
package com.ZalvoBex;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows a random entry from ContentJ.entries, full-width and hard-wrapped when the display is
 * exactly 320 pixels wide.
 */
public class JiongActivity extends Activity {
    
          private TextView txtView;
    	private Button mNextBtn;
        private SharedPreferences sharedPreferences;
	
	private int times;
	
	/**
	 * Bounds of the index window goNext draws from; getRangeRand yields LowP up to HighP-1, and
	 * only the downward wrap in goNext reaches HighP itself.
	 */
	private int LowP=0;
	private int HighP=1990;
	
	
	
	public static int getRangeRand(int smin, int smax)
    {
		// Math.random() lies in [0,1), so the result runs from smin to smax-1; for smin=0 and
		// smax=1990 a draw of 0.5 gives 995.
		return (int)(Math.random()*(smax-smin))+smin;
    }

	
	public void goNext()
	{
		    
			
			int pos=getRangeRand(LowP,HighP);
			// A draw that lands on an empty slot shows the nearest lower non-null entry instead.
			while(ContentJ.entries[pos]==null)
			{
				pos--;
			if(pos<LowP)
				pos=HighP;
			}
			int SCREEN_WIDTH = getWindowManager().getDefaultDisplay().getWidth();
            String res=ContentJ.entries[pos];
		    if(SCREEN_WIDTH == 320)    
	   	     {
		    	
		    	// narrow screens: full-width text, wrapped after 12 chars on the first line and 14 after that
		    	res=ToSBC(res);
		    	String output="";
		    	int index1 =0;
		    	// Cuts the converted text into a 12-character first line and 14-character lines
		    	// after that, clamping the last cut to the length: for 30 characters the cuts are
		    	// 0-12, 12-26 and 26-30, each followed by a newline.
		    	for(int i=0;i<res.length();i=index1)
		    	{
		    		if(i==0)
		    			index1=i+12;
		    		else
		    			index1=i+14;
		    		if(index1>=res.length())
		    		{
		    			index1=res.length();
		    		}
		    		output = output + res.substring(i, index1);
		    		output = output + "\n";
		    	}
		    	
                // Both branches frame the text with a leading newline and two tabs and a trailing
                // newline.
                output="\n\t\t"+output+"\n";
						
		    	txtView.setText(output);
	   	     }
		    else
		    {
		    	res="\n\t\t"+res+"\n";
				
				txtView.setText(res);
		    }
	}
	
	// converts half-width characters to their full-width forms
	public String ToSBC(String input) {
            char c[] = input.toCharArray();  
            for (int i = 0; i < c.length; i++) {  
              // Spaces become U+3000, and every other char below 127 is shifted by 65248 into the
              // full-width block, so 'A' (65) becomes U+FF21 (65313); chars at 127 and above stay
              // as they are.
              if (c[i] == ' ') {  
                c[i] = '\u3000';  
              } else if (c[i] < '\177') {  
                c[i] = (char) (c[i] + 65248);  

              }  
            }  
            return new String(c);  
          }
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, and the custom title layout can
        // only be set after the content view exists.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);  
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.start_title_bar);
        
        txtView = findViewById(R.id.txtIntro_1);
        
        mNextBtn=findViewById(R.id.NEXT_BUTTON_1);

    	// Alpha 50 out of 255 leaves the button background mostly transparent.
    	mNextBtn.getBackground().setAlpha(50);
        
        

		mNextBtn.setOnClickListener(new View.OnClickListener() {
   		  public void onClick(View v) {
   			  goNext();
   		  }
    	 });
		
		// Fills the text view once at creation so it is not empty before the first click.
		goNext();
		Button cBtn =findViewById(R.id.caodan_btn);
		cBtn.setOnClickListener(new View.OnClickListener() {
	   		  public void onClick(View v) {
	   			  Intent intent = new Intent(JiongActivity.this, MainActivity.class);
	   	        	// CLEAR_TOP returns to an existing MainActivity in the task and drops the
	   	        	// activities above it, instead of stacking a new copy.
	   	        	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
	   		  }
	    	 });

    }
  
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    super.onCreateOptionsMenu(menu);
	    
	    // Item ids 1, 2 and 3 are the cases handled in onOptionsItemSelected.
	    menu.add(Menu.NONE, 1, Menu.NONE, "操蛋事");
		menu.add(Menu.NONE, 2, Menu.NONE, "囧事/糗事");
		menu.add(Menu.NONE, 3, Menu.NONE, "分享");
		return true;
	}
    
    
    
    public void toShare() {
    	
    	String readString = txtView.getText().toString();
		// Removes the full-width spaces ToSBC puts in, and trim drops the framing newlines and
		// tabs before the text is sent as the plain-text share extra.
		readString = readString.replace("　", "");
		readString = readString.trim();
		
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "囧事分享");
        sendIntent.putExtra(Intent.EXTRA_TEXT, readString);
        startActivity(Intent.createChooser(sendIntent, getTitle()));
	}
    
    public boolean onOptionsItemSelected(MenuItem item) {
    	
    	super.onOptionsItemSelected(item);
    	
    	switch(item.getItemId()){
		case 1:
			
			 Intent intent3 = new Intent(JiongActivity.this, MainActivity.class);
	        	intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        	startActivity(intent3);
	        
			break;
		case 2:
			
			// With CLEAR_TOP the current instance is recreated, and its onCreate draws a new
			// entry.
			Intent intent2 = new Intent(JiongActivity.this, JiongActivity.class);
        	intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(intent2);
        	
			break;
		case 3:
			
			toShare();
			
			
			break;

		}
    	
    	return true;
    	
    }
    
    public void onReceiveAd() {
  	}
	public void onConnectFailed() {
		
	}
    
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
   	 boolean result = false;
   	 
   	 // Only the first back event finishes the activity; held-key repeats and other keys go to the
   	 // superclass.
   	 if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0) {
   		 finish();
   		result = true; 
   	 } else {
   		 result = super.onKeyDown(keyCode, event);
   	 }
   	 return result;
    }  
    
    
    
    
    protected void onDestroy() {
    	super.onDestroy();
	}

}
