/*
 * Shows the launcher layout and binds its three buttons in initialize. Each click points that
 * button's own Intent at its category screen with setClass, then starts it. The three targets are
 * RaucuActivity, TraicayActivity and ThittrungActivity, in button order.
 */
package com.lorsatix.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The launcher: one button for each category of codes.
 */
public class MainActivity extends Activity {
	
	/**
	 * Each Intent lives as long as the activity and is reused on every click, so tapping a button
	 * again starts the same screen again.
	 */
	private Intent raucu = new Intent();
	private Intent traicay = new Intent();
	private Intent thittrung = new Intent();
	
	private LinearLayout linear1;
	private Button button1;
	private Button button2;
	private Button button3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				raucu.setClass(getApplicationContext(), RaucuActivity.class);
				startActivity(raucu);
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				traicay.setClass(getApplicationContext(), TraicayActivity.class);
				startActivity(traicay);
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				thittrung.setClass(getApplicationContext(), ThittrungActivity.class);
				startActivity(thittrung);
			}
		});
	}
	
	/**
	 * Empty; onCreate calls it only after initialize has bound the views.
	 */
	private void initializeLogic() {
	}
}
