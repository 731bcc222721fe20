/*
 * Runs the same draw-without-repeat flow as Raucub4Activity, but over six numbered items.
 * _hienthib5 shows a random remaining value with its label and image, then removes it, and button1
 * draws the next. An empty list brings up the completion message and button2, which opens
 * Testb5Activity and closes this screen.
 */
package com.lorsatix.apps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class Raucub5Activity extends Activity {
	
	private double random = 0;
	
	private LinearLayout linear1;
	private TextView textview2;
	private TextView textview1;
	private ImageView imageview1;
	private Button button1;
	private Button button2;
	
	/**
	 * The six values not yet shown; the branches in _hienthib5 must cover each one, or its draw is
	 * removed while the previous item stays on screen.
	 */
	private ArrayList<Double> sp1 = new ArrayList<>();
	private Intent testb5 = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.raucub5);
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		textview2 = (TextView) findViewById(R.id.textview2);
		textview1 = (TextView) findViewById(R.id.textview1);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Six items, one drawn in initializeLogic: five clicks show the rest and the sixth
				// shows the completion message.
				if (sp1.size() > 0) {
					_hienthib5(random);
				}
				else {
					textview2.setText("Xin chúc mừng ");
					textview1.setText("Bạn đã học xong 6 code");
					imageview1.setImageResource(R.drawable.cmc);
					button1.setVisibility(View.INVISIBLE);
					button2.setVisibility(View.VISIBLE);
				}
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				testb5.setClass(getApplicationContext(), Testb5Activity.class);
				startActivity(testb5);
				// Finishing after starting Testb5Activity keeps this screen off the back stack.
				finish();
			}
		});
	}
	
	private void initializeLogic() {
		sp1.add((double)34);
		sp1.add((double)127);
		sp1.add((double)173);
		sp1.add((double)40);
		sp1.add((double)158);
		sp1.add((double)171);
		_hienthib5(random);
		// Hidden here so that drawing is the only visible action until the list empties.
		button2.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * For example, with four items left, getRandom(0, 3) might pick index 2. If sp1 holds 40
	 * there, textview1 shows "40", textview2 and imageview1 get that branch's label and drawable,
	 * and the list drops to three items.
	 */
	private void _hienthib5(final double _random) {
		if (sp1.size() > 0) {
			random = getRandom(0, sp1.size() - 1);
			if (sp1.get((int)random) == 34) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("XÀ LÁCH LÔ LÔ ");
				imageview1.setImageResource(R.drawable.i34);
			}
			if (sp1.get((int)random) == 127) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("XÀ LÁCH XOONG ");
				imageview1.setImageResource(R.drawable.i127);
			}
			if (sp1.get((int)random) == 173) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("BÍ ĐỎ TRÒN ");
				imageview1.setImageResource(R.drawable.i173);
			}
			if (sp1.get((int)random) == 40) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("CẢI NGỒNG ");
				imageview1.setImageResource(R.drawable.i40);
			}
			if (sp1.get((int)random) == 158) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("LÁ GIANG");
				imageview1.setImageResource(R.drawable.i158);
			}
			if (sp1.get((int)random) == 171) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("RAU NHÚT");
				imageview1.setImageResource(R.drawable.i171);
			}
			// The int cast makes this remove by position rather than by value.
			sp1.remove((int)(random));
		}
	}
	
	
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Computes nextInt(_max - _min + 1) + _min, so (0, 5) gives any of 0..5.
	 */
	private int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	
	/**
	 * Collects the positions whose checked flag is true, as doubles.
	 */
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	
	private float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	
	/**
	 * Screen width in pixels, taken from the current display metrics.
	 */
	private int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	
	private int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
