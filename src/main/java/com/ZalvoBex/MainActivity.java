/*
 * Hosts two tabs, a category list and a reading view, and shows random non-null entries from
 * Content.entries in the reading view. CaoDanThing builds the tabs, fills the list through
 * fillArray and MatchListAdapter, and wires the next button and the exit dialog. Choosing a
 * category sets the LowP/HighP index window, switches to the reading tab and calls goNext, and
 * every later next press draws from that same window. goNext picks, skips null slots and formats
 * text the same way as in JiongActivity. Back asks for confirmation before finishing, and the menu
 * and a button lead to JiongActivity.
 */
package com.ZalvoBex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab host with a category list and a reading tab. Picking a category narrows the Content.entries
 * index range that goNext draws from.
 */
public class MainActivity extends TabActivity implements TabHost.OnTabChangeListener  {
	
        private TabHost mTabHost;
        private TextView txtView;
     private TextView txtView_1;
        
        private SharedPreferences sharedPreferences;
	
	/**
	 * Built in CaoDanThing and shown by onKeyDown on back, so it stays null until onCreate has
	 * run.
	 */
	private Dialog exitDialog = null;
	
	
	
	/**
	 * Labels read by MatchListAdapter; index 0 is a blank entry so that list positions match the
	 * category cases in the click handler.
	 */
	private List<String> items;
	
	private int times;
	
	private boolean selectMode=false;
	
	/**
	 * Current index window for goNext, replaced on each category click; the default 0 to 7500
	 * matches the last list entry, which covers all categories.
	 */
	private int LowP=0;
	private int HighP=7500;
	
	private int LowP_1=0;
	private int HighP_1=1990;
	
	
	public static int getRangeRand(int smin, int smax)
    {
		// Since Math.random() is below 1, smax itself is never returned: with smin=1990 and
		// smax=2469 the largest result is 2468.
		return (int)(Math.random()*(smax-smin))+smin;
    }

	public void goNext()
	{
		    
			
			int pos=getRangeRand(LowP,HighP);
			// Walks down past null slots and wraps from below LowP to HighP, so a draw landing on
			// an empty slot shows the nearest lower non-null entry of the window.
			while(Content.entries[pos]==null)
			{
				pos--;
			if(pos<LowP)
			{
				pos=HighP;
			}
			}
			int SCREEN_WIDTH = getWindowManager().getDefaultDisplay().getWidth();
            String res=Content.entries[pos];
		    // The full-width wrapping applies only at exactly 320 pixels, while the tab sizing in
		    // CaoDanThing uses 320 or less.
		    if(SCREEN_WIDTH == 320)    
	   	     {
		    	
		    	// narrow screens: full-width text, wrapped after 12 chars on the first line and 14 after that
		    	res=ToSBC(res);
		    	String output="";
		    	int index1 =0;
		    	// For a 40-character text the cuts are 0-12, 12-26 and 26-40, each line ending in
		    	// a newline.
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
        
        
        
        // Window features must be requested before super.onCreate and any content is set.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);  
        
        super.onCreate(savedInstanceState);
        
        // Builds the tabs and their content first; the custom title layout is attached only
        // afterwards.
        CaoDanThing();
        
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
        
       Button jBtn=findViewById(R.id.jiong_btn);
       
      
       
		jBtn.setOnClickListener(new View.OnClickListener() {
	   		  public void onClick(View v) {
	   			  Intent intent2 = new Intent(MainActivity.this, JiongActivity.class);
	   	        	// CLEAR_TOP reuses an existing JiongActivity in the task, dropping activities
	   	        	// above it, instead of stacking another copy.
	   	        	intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	   				startActivity(intent2);
	   		  }
	    	 });
        

    }
    
    
  
    public void CaoDanThing() 
    {
        mTabHost = getTabHost();
        
        LayoutInflater inflater = LayoutInflater.from(this);
        FrameLayout contentView = mTabHost.getTabContentView();
        
        // attachToRoot true places the inflated main layout inside the tab content frame, where
        // the setContent ids below are looked up.
        inflater.inflate(R.layout.main, contentView, true);
        
		// Tab 0 is the category list and tab 1 the reading view; setCurrentTab(1) in the click
		// handler relies on this order.
		TabHost.TabSpec spec = mTabHost.newTabSpec("One");
		spec.setIndicator("分门别类", null); // 设置标签
		spec.setContent(R.id.widget_layout_class); // 设置内容
		mTabHost.addTab(spec);

		spec = mTabHost.newTabSpec("Two");
		spec.setIndicator("阅读欣赏", null);
		spec.setContent(R.id.widget_layout_content);
		mTabHost.addTab(spec);
		
		TabWidget tw = mTabHost.getTabWidget();

    	for(int i = 0; i < tw.getChildCount(); i++)
    	{
    		tw.setBackgroundColor(Color.WHITE);
    		
    		int SCREEN_WIDTH = getWindowManager().getDefaultDisplay().getWidth();
    		// Tab indicators are 30 pixels tall on displays up to 320 pixels wide and 60
    		// otherwise, and each title is recoloured on the same pass.
    		if(SCREEN_WIDTH<=320)
    		{    			
    			tw.getChildAt(i).getLayoutParams().height = 30;
    		}
    		else
    		{
    			tw.getChildAt(i).getLayoutParams().height = 60;
    		}
    		
    		TextView tv = tw.getChildAt(i).findViewById(android.R.id.title);
    		tv.setTextColor(Color.rgb(49,116,171));
    	}
    	
    	ListView mList = findViewById(R.id.classList);
		
		// items must exist before the adapter is attached, because getCount reads items.size().
		fillArray();
		
		MatchListAdapter mAdapter = new MatchListAdapter(this);
		mList.setAdapter(mAdapter);
		
		mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// Position 0 is the blank label and has no case, so clicking it changes nothing;
				// positions 1 to 8 select consecutive index windows and 9 selects 0 to 7500.
				switch(position){
				case 1:
					LowP=0;
					HighP=1989;
					mTabHost.setCurrentTab(1);
					goNext();
					
					break;
					
				case 2:
					LowP=1990;
					HighP=2469;
					mTabHost.setCurrentTab(1);
					goNext();
					
					break;
				case 3:
					LowP=2470;
					HighP=3259;
					mTabHost.setCurrentTab(1);
					goNext();
					
					break;
				case 4:
					LowP=3260;
					HighP=3569;
					mTabHost.setCurrentTab(1);
					goNext();
					
					break;
				case 5:
					LowP=3570;
					HighP=4189; 
					mTabHost.setCurrentTab(1);
					goNext();
					
					break;
				case 6:
					LowP=4190;
					HighP=6179;
					mTabHost.setCurrentTab(1);
					goNext();
					
					break;
				case 7:
					LowP=6180;
					HighP=7169;
					mTabHost.setCurrentTab(1);
					goNext();
					
					break;
				case 8:
					LowP=7170;
					HighP=7500;
					mTabHost.setCurrentTab(1);
					goNext();
					
					break;
				case 9:
					LowP=0;
					HighP=7500;
					mTabHost.setCurrentTab(1);
					goNext();
					
					break;
				}
			}
		});
    	
    	
    	
    	Button mBtn=findViewById(R.id.NEXT_BUTTON);
    	 
  		mBtn.setOnClickListener(new View.OnClickListener() {
      		  public void onClick(View v) {
      			
      			  goNext();
      			  
      		  }
       	 });
  		
  		 // txtView must be found before goNext, which writes into it.
  		 txtView=findViewById(R.id.txtIntro);
  		goNext();
  		
  		
  		 // The positive button finishes the activity; the negative button has a null listener, so
  		 // it only dismisses the dialog.
  		 exitDialog = new AlertDialog.Builder(this)
         .setTitle("确实要退出吗？")
         .setPositiveButton("是的", new DialogInterface.OnClickListener() {
                     public void onClick(DialogInterface dialog, int which) {
                         finish();
                     }
             })
         .setNegativeButton("继续囧", null)
         
         .create();
  		// Not cancelable, so back or a touch outside cannot close it and the user must choose a
  		// button.
  		exitDialog.setCancelable(false); 
     	 
    	}
    

    public void onReceiveAd() {
  	}
    
	public void onConnectFailed() {
		
	}
	
	private void fillArray() {
		
		items = new ArrayList<String>();
		
		items.add("");
		
		//1
		items.add("乐此不彼");
		
		//2
		items.add("家和万事");
		
		//3
		items.add("笑语百篇");
	
		//4
		items.add("生龙活虎");
		
		//5
		items.add("八戒精选");
		
		//6
		items.add("乱七八糟");
		
		//7
		items.add("夜以继日");

		
		//8
		items.add("一往情深");
		
		items.add("全部囧事");

	}
	
	/**
	 * Rows show items entries; the layout's own text colours are saved in the view tag on first
	 * inflate, so a recycled row is reset before any per-position colour is applied, and a row
	 * reused from position 3 does not stay red.
	 */
	public class MatchListAdapter extends BaseAdapter{

		private LayoutInflater mInflater;
		
		public MatchListAdapter(Context context){
			mInflater = LayoutInflater.from(context);
			
		}
		
		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			
			if(convertView==null){
				convertView = mInflater.inflate(R.layout.classitem, null);
				convertView.setTag(((TextView)convertView.findViewById(R.id.ItemTitle)).getTextColors());
			}
			
			TextView mTView = convertView.findViewById(R.id.ItemTitle);
			mTView.setText(getItem(position).toString());
			mTView.setTextColor((ColorStateList)convertView.getTag());
			
			// Positions 1, 3, 5, 6 and 8 get their own text colour; the rest keep the layout's.
			if (position==3|| position==5) {
				mTView.setTextColor(Color.RED);
			}
			if(position==1)
			{
				mTView.setTextColor(Color.GREEN);
			}
			if(position==6)
			{
				mTView.setTextColor(Color.BLUE);
			}
			if(position==8)
			{
				mTView.setTextColor(Color.BLACK);
			}
			return convertView;
		}
	}	 
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    super.onCreateOptionsMenu(menu);
	    
	    menu.add(Menu.NONE, 1, Menu.NONE, "操蛋事");
		menu.add(Menu.NONE, 2, Menu.NONE, "囧事/糗事");
		menu.add(Menu.NONE, 3, Menu.NONE, "分享");
		return true;
	}

    public void toShare() {
    	
    	String readString = txtView.getText().toString();
		// Strips the full-width spaces and framing whitespace from the shown text before it goes
		// out as the plain-text share extra.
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
			
			 // With CLEAR_TOP this activity is recreated, rebuilding the tabs and restoring the
			 // default 0 to 7500 window.
			 Intent intent3 = new Intent(MainActivity.this, MainActivity.class);
	        	intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        	startActivity(intent3);
	        
			break;
		case 2:
			
			Intent intent2 = new Intent(MainActivity.this, JiongActivity.class);
        	intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(intent2);
        	
			break;
		case 3:
			
			toShare();
			
			
			break;

		}
    	
    	return true;
		
	}


    public void onTabChanged(String tabId) {
    	
	}

       public boolean onKeyDown(int keyCode, KeyEvent event) {
    	 boolean result = false;
    	 
    	 // The first back press opens the exit dialog instead of finishing; repeats and other keys
    	 // go to the superclass.
    	 if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0) {
    		 exitDialog.show();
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
