/*
 * Runs a flash-card screen that shows fifteen numbered items in random order without repeats, each
 * with a label and an image, and then a completion message. The numbers live in sp1. Each call to
 * _hienthib4 picks a random index, fills textview1, textview2 and imageview1 for the value there,
 * and removes it, so the list shrinks by one per call. initializeLogic draws the first item and
 * each button1 click draws the next. Once the list is empty, button1 gives way to button2, which
 * opens Testb4Activity and closes this screen.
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

public class Raucub4Activity extends Activity {
	
	/**
	 * Holds the index of the most recent draw; _hienthib4 overwrites it before reading it.
	 */
	private double random = 0;
	
	private LinearLayout linear1;
	private TextView textview2;
	private TextView textview1;
	private ImageView imageview1;
	private Button button1;
	private Button button2;
	
	/**
	 * Items not yet shown; when this list is empty, button1 shows the completion message instead
	 * of drawing.
	 */
	private ArrayList<Double> sp1 = new ArrayList<>();
	private Intent testb4 = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.raucub4);
		// The layout must be set before initialize looks up views, and initialize must run before
		// initializeLogic because the first draw writes to those views.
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
				// With fifteen items and one drawn at start, fourteen clicks show the rest and the
				// fifteenth click reaches the else branch.
				if (sp1.size() > 0) {
					_hienthib4(random);
				}
				else {
					textview2.setText("Xin chúc mừng ");
					textview1.setText("Bạn đã học xong 15 code");
					imageview1.setImageResource(R.drawable.cmc);
					// Hiding button1 and revealing button2 is the only way forward from the
					// completion message.
					button1.setVisibility(View.INVISIBLE);
					button2.setVisibility(View.VISIBLE);
				}
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				testb4.setClass(getApplicationContext(), Testb4Activity.class);
				startActivity(testb4);
				// Finishing removes this screen, so going back from the test does not return here.
				finish();
			}
		});
	}
	
	private void initializeLogic() {
		// Each value here needs a matching branch in _hienthib4; a value with none would be
		// removed while the previous item stays on screen.
		sp1.add((double)13);
		sp1.add((double)8);
		sp1.add((double)102);
		sp1.add((double)14);
		sp1.add((double)80);
		sp1.add((double)15);
		sp1.add((double)16);
		sp1.add((double)11);
		sp1.add((double)58);
		sp1.add((double)9);
		sp1.add((double)12);
		sp1.add((double)25);
		sp1.add((double)46);
		sp1.add((double)59);
		sp1.add((double)35);
		_hienthib4(random);
		// button2 stays hidden until the list is used up.
		button2.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Picks an index in 0..size-1 and shows the value there. textview1 gets the number as a whole
	 * number (13.0 becomes "13"), and textview2 and imageview1 get the label and drawable of the
	 * matching branch. The values are distinct, so at most one branch fires. Nothing happens when
	 * the list is empty.
	 */
	private void _hienthib4(final double _random) {
		if (sp1.size() > 0) {
			random = getRandom(0, sp1.size() - 1);
			if (sp1.get((int)random) == 13) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("RAU DỀN");
				imageview1.setImageResource(R.drawable.i13);
			}
			if (sp1.get((int)random) == 8) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("RAU DỀN CƠM");
				imageview1.setImageResource(R.drawable.i08);
			}
			if (sp1.get((int)random) == 102) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("RAU MÁ ĐỒNG ");
				imageview1.setImageResource(R.drawable.i102);
			}
			if (sp1.get((int)random) == 14) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("RAU MỒNG TƠI ");
				imageview1.setImageResource(R.drawable.i14);
			}
			if (sp1.get((int)random) == 80) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("RAU MUỐNG HẠT ");
				imageview1.setImageResource(R.drawable.i80);
			}
			if (sp1.get((int)random) == 15) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("RAU MUỐNG NƯỚC ");
				imageview1.setImageResource(R.drawable.i15);
			}
			if (sp1.get((int)random) == 16) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("RAU NGÓT ");
				imageview1.setImageResource(R.drawable.i16);
			}
			if (sp1.get((int)random) == 11) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("RAU RÂM");
				imageview1.setImageResource(R.drawable.i11);
			}
			if (sp1.get((int)random) == 58) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("RAU TẦN Ô ");
				imageview1.setImageResource(R.drawable.i58);
			}
			if (sp1.get((int)random) == 9) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("RAU THƠM CÁC LOẠI ");
				imageview1.setImageResource(R.drawable.i09);
			}
			if (sp1.get((int)random) == 12) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("SẢ CÂY ");
				imageview1.setImageResource(R.drawable.i12);
			}
			if (sp1.get((int)random) == 25) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("SU SU");
				imageview1.setImageResource(R.drawable.i25);
			}
			if (sp1.get((int)random) == 46) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("TẮT TRÁI ");
				imageview1.setImageResource(R.drawable.i46);
			}
			if (sp1.get((int)random) == 59) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("TỎI ");
				imageview1.setImageResource(R.drawable.i59);
			}
			if (sp1.get((int)random) == 35) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("XÀ LÁCH BÚP MỞ ");
				imageview1.setImageResource(R.drawable.i35);
			}
			// Removing by int index, not by Double value, takes out the drawn item so it never
			// repeats.
			sp1.remove((int)(random));
		}
	}
	
	
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Both bounds are inclusive: getRandom(0, 14) calls nextInt(15) and yields 0..14; _max must
	 * not be below _min.
	 */
	private int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	
	/**
	 * Converts a ListView's checked positions into doubles, keeping only entries whose flag is
	 * true.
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
	 * Converts density-independent pixels to pixels using the current display metrics.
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
