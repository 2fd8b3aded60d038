/*
 * Shows the main layout and routes its two buttons: one starts whatever activity handles a named
 * action, the other loads the admin page class by name and starts it directly.
 */
package com.ixmenix.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class FirstprojectActivity extends Activity implements View.OnClickListener{
   Button start;
   Button admin;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Must run before the listeners are attached, or start and admin are still null.
        setvars();
        start.setOnClickListener(this);
        admin.setOnClickListener(this);
    }

    private void setvars() {
		start = findViewById(R.id.button1);
		admin = findViewById(R.id.button2);

	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.button1:
			Intent startPageIntent = new Intent("com.ixmenix.project.STARTPAGE");
			startActivity(startPageIntent);
			break;
		case R.id.button2:
			try {
				// If no class has exactly this name, the exception is only printed and no page
				// opens.
				Class adminPage = Class.forName("com.ixmenix.project.adminPage");
				Intent adminIntent = new Intent(this,adminPage);
				startActivity(adminIntent);	
				
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
		
	}

	
}
