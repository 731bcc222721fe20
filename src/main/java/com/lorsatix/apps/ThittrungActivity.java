/*
 * Menu screen that opens the meat and fish lesson screens: button1 starts Thittrungd1Activity and
 * button2 starts Thittrungd2Activity, each through an explicit Intent.
 */
package com.lorsatix.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Meat and fish: one button for each lesson set, d1 and d2.
 */
public class ThittrungActivity extends Activity {
	
	/**
	 * Reused on every click; setClass fills in the target each time before startActivity.
	 */
	private Intent thittrungd1 = new Intent();
	private Intent thittrungd2 = new Intent();
	
	private LinearLayout linear1;
	private Button button1;
	private Button button2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.thittrung);
		
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// setClass names the target component, so the Intent starts exactly that activity
				// of this app.
				thittrungd1.setClass(getApplicationContext(), Thittrungd1Activity.class);
				startActivity(thittrungd1);
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				thittrungd2.setClass(getApplicationContext(), Thittrungd2Activity.class);
				startActivity(thittrungd2);
			}
		});
	}
	
	/**
	 * Nothing to set up beyond the listeners bound in initialize.
	 */
	private void initializeLogic() {
	}
}
