/*
 * A splash activity. It shows the main layout, waits two seconds on a background thread, then
 * starts the SetStartScreen activity. Once it is paused it finishes itself, so pressing back does
 * not return to the splash.
 */
package com.obvitro.limitedracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public  class Main extends Activity {
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        Thread timer = new Thread()
        {
        	@Override
        	public void run ()
        	{
        		try
        		{
        			// If the thread is interrupted, the rest of the wait is skipped, but the
        			// finally block still launches the game.
        			sleep(2000);
        		}
        		catch(InterruptedException e)
        		{
        			Log.d("Logo Screen Error:", e.getMessage()+"");
        		}
        		finally
        		{
        			try
        			{
        				// The target activity is looked up by name at run time. If the lookup
        				// fails, a stack trace is printed and no game starts.
        				Class c = Class.forName("com.obvitro.limitedracer.SetStartScreen");
        				Intent i = new Intent(Main.this, c);
        				startActivity(i);
        			}
        			
                   catch (ClassNotFoundException e) {
                       e.printStackTrace();
                   }
        		}
        	}
        };
        timer.start();
        
    }
    
    @Override
    protected void onPause()
    {
    	super.onPause();
    	finish();
    }
}
