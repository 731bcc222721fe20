package com.lorsatix.apps;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the stack trace that SketchApplication's crash handler puts in the "error" extra. R has
 * no layout for this screen, so it is made in code.
 */
public class DebugActivity extends Activity {
	
	private ScrollView vscroll1;
	private TextView textview1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		vscroll1 = new ScrollView(this);
		textview1 = new TextView(this);
		textview1.setTextIsSelectable(true);
		vscroll1.addView(textview1);
		setContentView(vscroll1);
		
		textview1.setText(getIntent().getStringExtra("error"));
	}
}
