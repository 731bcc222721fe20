/*
 * Menu screen for the fruit lessons: buttons one to four each start the matching Traicayc1 to
 * Traicayc4 activity through its own explicit Intent. Nothing is returned to this screen, and it
 * stays on the back stack under the lesson it opens.
 */
package com.lorsatix.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Fruit: one button for each lesson set, c1 to c4.
 */
public class TraicayActivity extends Activity {
	
	/**
	 * One Intent per button, kept as a field and given its target class at click time.
	 */
	private Intent traicayc1 = new Intent();
	private Intent traicayc2 = new Intent();
	private Intent traicayc3 = new Intent();
	private Intent traicayc4 = new Intent();
	
	private LinearLayout linear1;
	private Button button1;
	private Button button2;
	private Button button3;
	private Button button4;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.traicay);
		
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// setClass makes the Intent explicit, so it opens Traicayc1Activity directly; the
				// other three handlers differ only in their target.
				traicayc1.setClass(getApplicationContext(), Traicayc1Activity.class);
				startActivity(traicayc1);
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				traicayc2.setClass(getApplicationContext(), Traicayc2Activity.class);
				startActivity(traicayc2);
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				traicayc3.setClass(getApplicationContext(), Traicayc3Activity.class);
				startActivity(traicayc3);
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				traicayc4.setClass(getApplicationContext(), Traicayc4Activity.class);
				startActivity(traicayc4);
			}
		});
	}
	
	/**
	 * Empty: all behavior is in the click listeners set in initialize.
	 */
	private void initializeLogic() {
	}
}
