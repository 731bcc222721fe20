/*
 * Shows fifteen numbered items one at a time, in random order and without repeats, each as its
 * number, a label and a picture. The list sp1 holds the codes still to show. Each display picks a
 * random index, fills the views for the code at that index, and removes it from sp1. The first
 * item appears in onCreate, and each press of button1 shows another. Once sp1 is empty, a press
 * shows a completion message, hides button1 and reveals button2, which opens Testb1Activity and
 * closes this screen.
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

public class Raucub1Activity extends Activity {
	
	/**
	 * Index of the entry most recently shown, kept as a double and cast back to int for list
	 * access; each display pass overwrites it.
	 */
	private double random = 0;
	
	/**
	 * Codes not yet shown; since every display removes one, its size counts the items left, and
	 * zero marks completion.
	 */
	private ArrayList<Double> sp1 = new ArrayList<>();
	
	private LinearLayout linear1;
	private TextView textview2;
	private TextView textview1;
	private ImageView imageview1;
	private Button button1;
	private Button button2;
	
	/**
	 * One intent object, pointed at Testb1Activity when button2 is pressed.
	 */
	private Intent testb1 = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raucub1);
		
		initialize();
		// initializeLogic fills the pool and shows the first item at once, so the views must
		// already be bound.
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
				// With 15 codes, the first is shown at start and presses 1 to 14 show the rest;
				// the 15th press finds the pool empty and shows the completion screen.
				if (sp1.size() > 0) {
					_hienthib1(random);
				}
				else{
					textview2.setText("Xin chúc mừng ");
					textview1.setText("Bạn đã học xong 15 code");
					imageview1.setImageResource(R.drawable.cmc);
					// Hiding button1 stops further draws and leaves button2 as the only way
					// forward.
					button1.setVisibility(View.INVISIBLE);
					button2.setVisibility(View.VISIBLE);
				}
				
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				testb1.setClass(getApplicationContext(), Testb1Activity.class);
				startActivity(testb1);
				// finish removes this screen from the back stack, so Back from the test does not
				// return here.
				finish();
			}
		});
	}
	
	private void initializeLogic() {
		sp1.add(48.0);
		sp1.add(26.0);
		sp1.add(49.0);
		sp1.add(50.0);
		sp1.add(27.0);
		sp1.add(28.0);
		sp1.add(42.0);
		sp1.add(01.0);
		sp1.add(30.0);
		sp1.add(36.0);
		sp1.add(37.0);
		sp1.add(17.0);
		sp1.add(18.0);
		sp1.add(88.0);
		sp1.add(02.0);
		_hienthib1(random);
		// Stays hidden until the pool is used up.
		button2.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Callers must make sure sp1 is non-empty: the index is drawn before the size check, and an
	 * empty pool would pass a bound of zero to nextInt, which throws.
	 */
	private void _hienthib1(final double _random) {
		random = getRandom(0, sp1.size() - 1);
		if (sp1.size() > 0) {
			// Each branch unboxes the Double and compares it with an int literal; the codes are
			// distinct, so at most one branch matches per call.
			if (sp1.get((int)random) == 48) {
				// The cast to long drops the fraction, so 48.0 is shown as "48" rather than
				// "48.0".
				textview1.setText(String.valueOf((long)(double)(sp1.get((int)random))));
				textview2.setText("BẠC HÀ");
				imageview1.setImageResource(R.drawable.i48);
			}
			if (sp1.get((int)random) == 26) {
				textview1.setText(String.valueOf((long)(double)(sp1.get((int)random))));
				textview2.setText("BẮP CẢI THẢO");
				imageview1.setImageResource(R.drawable.i26);
			}
			if (sp1.get((int)random) == 49) {
				textview1.setText(String.valueOf((long)(double)(sp1.get((int)random))));
				textview2.setText("BẮP CẢI TÍM");
				imageview1.setImageResource(R.drawable.i49);
			}
			if (sp1.get((int)random) == 50) {
				textview1.setText(String.valueOf((long)(double)(sp1.get((int)random))));
				textview2.setText("BẮP CẢI TRÁI TIM");
				imageview1.setImageResource(R.drawable.i50);
			}
			if (sp1.get((int)random) == 27) {
				textview1.setText(String.valueOf((long)(double)(sp1.get((int)random))));
				textview2.setText("BẮP CẢI TRẮNG ");
				imageview1.setImageResource(R.drawable.i27);
			}
			if (sp1.get((int)random) == 28) {
				textview1.setText(String.valueOf((long)(double)(sp1.get((int)random))));
				textview2.setText("BẦU SAO ");
				imageview1.setImageResource(R.drawable.i28);
			}
			if (sp1.get((int)random) == 42) {
				textview1.setText(String.valueOf((long)(double)(sp1.get((int)random))));
				textview2.setText("BÍ ĐỎ HỒ LÔ");
				imageview1.setImageResource(R.drawable.i42);
			}
			// 01 is an octal int literal equal to 1, so it matches the entry added as 01.0, a
			// decimal double.
			if (sp1.get((int)random) == 01) {
				textview1.setText(String.valueOf((long)(double)(sp1.get((int)random))));
				textview2.setText("BÍ RỢ ĐỎ ĐÀ LẠT ");
				imageview1.setImageResource(R.drawable.i01);
			}
			if (sp1.get((int)random) == 30) {
				textview1.setText(String.valueOf((long)(double)(sp1.get((int)random))));
				textview2.setText("BÍ XANH");
				imageview1.setImageResource(R.drawable.i30);
			}
			if (sp1.get((int)random) == 36) {
				textview1.setText(String.valueOf((long)(double)(sp1.get((int)random))));
				textview2.setText("BÔNG CẢI TRẮNG");
				imageview1.setImageResource(R.drawable.i36);
			}
			if (sp1.get((int)random) == 37) {
				textview1.setText(String.valueOf((long)(double)(sp1.get((int)random))));
				textview2.setText("BÔNG CẢI XANH");
				imageview1.setImageResource(R.drawable.i37);
			}
			if (sp1.get((int)random) == 17) {
				textview1.setText(String.valueOf((long)(double)(sp1.get((int)random))));
				textview2.setText("CÀ CHUA ANA");
				imageview1.setImageResource(R.drawable.i17);
			}
			if (sp1.get((int)random) == 18) {
				textview1.setText(String.valueOf((long)(double)(sp1.get((int)random))));
				textview2.setText("CÀ RỐT ĐÀ LẠT");
				imageview1.setImageResource(R.drawable.i18);
			}
			if (sp1.get((int)random) == 88) {
				textview1.setText(String.valueOf((long)(double)(sp1.get((int)random))));
				textview2.setText("CÀ TÍM");
				imageview1.setImageResource(R.drawable.i88);
			}
			if (sp1.get((int)random) == 02) {
				textview1.setText(String.valueOf((long)(double)(sp1.get((int)random))));
				textview2.setText("CẢI BẸ XANH");
				imageview1.setImageResource(R.drawable.i02);
			}
			// The int cast selects remove(int index) rather than remove(Object), so the entry at
			// the drawn position is removed, not an element equal to that number.
			sp1.remove((int)(random));
		}
	}
	
	
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	
	
	
	/**
	 * Returns a value in [_min, _max] inclusive; for example (0, 14) calls nextInt(15) and yields
	 * 0 to 14.
	 */
	private int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	
	/**
	 * Collects only the positions whose checked flag is true, each widened to double, in the
	 * ascending key order of the sparse array.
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
	
	
	/**
	 * Converts dp to pixels using the display density; at density 2.0, an input of 16 gives 32.0.
	 */
	private float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	
	private int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	
	private int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	
}
