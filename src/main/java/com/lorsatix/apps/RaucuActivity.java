/*
 * Binds the five buttons of the raucu layout and gives each a click listener. Each listener reuses
 * its own Intent field, points it at the matching Raucub screen with setClass, then calls
 * startActivity. Nothing else is kept between clicks, so the screen has no state beyond its views
 * and these Intents.
 */
package com.lorsatix.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Vegetables: one button for each lesson set, b1 to b5.
 */
public class RaucuActivity extends Activity {
	
	/**
	 * One Intent for each button, created with the activity and retargeted on every click rather
	 * than built anew.
	 */
	private Intent raucub1 = new Intent();
	private Intent raucub2 = new Intent();
	private Intent raucub3 = new Intent();
	private Intent raucub4 = new Intent();
	private Intent raucub5 = new Intent();
	
	private LinearLayout linear1;
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	private Button button5;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raucu);
		
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		button5 = (Button) findViewById(R.id.button5);
		
		// button1 to button5 map in order to Raucub1Activity to Raucub5Activity, so changing a
		// layout id changes which lesson opens.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				raucub1.setClass(getApplicationContext(), Raucub1Activity.class);
				startActivity(raucub1);
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				raucub2.setClass(getApplicationContext(), Raucub2Activity.class);
				startActivity(raucub2);
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				raucub3.setClass(getApplicationContext(), Raucub3Activity.class);
				startActivity(raucub3);
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				raucub4.setClass(getApplicationContext(), Raucub4Activity.class);
				startActivity(raucub4);
			}
		});
		
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				raucub5.setClass(getApplicationContext(), Raucub5Activity.class);
				startActivity(raucub5);
			}
		});
	}
	
	/**
	 * Empty; onCreate runs it after initialize, once every view and listener is set.
	 */
	private void initializeLogic() {
	}
}
