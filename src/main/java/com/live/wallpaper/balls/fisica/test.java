/*
 * Shows the fondo layout and a long toast, then opens the system live wallpaper picker.
 */
package com.live.wallpaper.balls.fisica;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

	public class test extends Activity {

		   @Override
		   protected void onCreate(Bundle savedInstanceState) {
		      super.onCreate(savedInstanceState);
		      
		      setContentView(R.layout.fondo);
		      
		      //Display alert
		      Toast toast = Toast.makeText(this,"World Cups Balls",Toast.LENGTH_LONG);
		          
		      toast.show();

		      
		      Intent intent = new Intent();
		      
		      // The intent carries only this action, so the system chooses whichever activity
		      // handles the live wallpaper chooser.
		      intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		      startActivity(intent);
		   }
		}
