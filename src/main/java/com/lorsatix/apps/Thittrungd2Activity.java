/*
 * Shows sixteen numeric values in random order, one per step, each with a matching label and
 * image, and drops each value once shown so it cannot come up again. initializeLogic loads the
 * values and shows one at once. Later presses of button1 call _hienthid2 for the next value. Once
 * nothing is left, button1 shows a closing message, hides itself and reveals button2, which moves
 * on to Testd2Activity and finishes this screen. sp1 and random carry the state between these
 * calls.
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

public class Thittrungd2Activity extends Activity {
	
	
	/**
	 * Position in sp1 of the value on screen; each call to _hienthid2 replaces it with a fresh
	 * draw.
	 */
	private double random = 0;
	/**
	 * Values still waiting to be shown; it shrinks by one on each draw and is empty at the closing
	 * screen.
	 */
	private ArrayList<Double> sp1 = new ArrayList<>();
	
	/**
	 * Intent reused for the single move to Testd2Activity.
	 */
	private Intent testd2 = new Intent();
	
	private LinearLayout linear1;
	private TextView textview2;
	private TextView textview1;
	private ImageView imageview1;
	private Button button1;
	private Button button2;
	
	/**
	 * setContentView comes first because initialize looks views up in that layout, and
	 * initializeLogic needs those views before it shows the first value.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.thittrungd2);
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
				// An empty list leads to the closing screen. This check also keeps _hienthid2 from
				// drawing an index out of an empty list.
				if (sp1.size() > 0) {
					_hienthid2(random);
				}
				else {
					textview2.setText("Xin chúc mừng ");
					textview1.setText("Bạn đã học xong 16 code");
					imageview1.setImageResource(R.drawable.cmc);
					// With button1 hidden no further draws happen; only button2 can leave this
					// state.
					button1.setVisibility(View.INVISIBLE);
					button2.setVisibility(View.VISIBLE);
				}
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				testd2.setClass(getApplicationContext(), Testd2Activity.class);
				startActivity(testd2);
				// Ending this screen keeps Back from Testd2Activity from returning to the spent
				// list.
				finish();
			}
		});
	}
	
	/**
	 * Sixteen values are added and one is drawn at once, leaving fifteen; fifteen presses of
	 * button1 use them up, and the sixteenth shows the closing screen.
	 */
	private void initializeLogic() {
		sp1.add(501d);
		sp1.add(404d);
		sp1.add(508d);
		sp1.add(513d);
		sp1.add(514d);
		sp1.add(519d);
		sp1.add(515d);
		sp1.add(523d);
		sp1.add(512d);
		sp1.add(121d);
		sp1.add(511d);
		sp1.add(410d);
		sp1.add(506d);
		sp1.add(527d);
		sp1.add(525d);
		sp1.add(524d);
		_hienthid2(random);
		// Hidden here and shown again only by the closing screen.
		button2.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Draws an index, shows the value at it, sets the label and image matching that value, and
	 * removes it from the list. The values in sp1 are distinct, so each draw matches exactly one
	 * of the if tests.
	 */
	private void _hienthid2(final double _random) {
		// The range 0 to size - 1 is inclusive: with 16 values this is nextInt(16), giving 0 to
		// 15. With an empty list it would be nextInt(0), which throws, so this runs only while
		// values remain.
		random = getRandom(0, sp1.size() - 1);
		if (sp1.size() > 0) {
			// The Double from sp1 is unboxed for the comparison with the int literal, so ==
			// compares numbers, not references.
			if (sp1.get((int)(random)) == 501) {
				// The long cast turns 501.0 into 501, so the text shows no decimal part.
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("GÀ TA NGUYÊN CON");
				imageview1.setImageResource(R.drawable.i501);
			}
			if (sp1.get((int)(random)) == 404) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("MỰC");
				imageview1.setImageResource(R.drawable.i404);
			}
			if (sp1.get((int)(random)) == 508) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("NẠC DÂM");
				imageview1.setImageResource(R.drawable.i508);
			}
			if (sp1.get((int)(random)) == 513) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("NẠC ĐÙI HEO");
				imageview1.setImageResource(R.drawable.i513);
			}
			if (sp1.get((int)(random)) == 514) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("NẠC HEO XAY");
				imageview1.setImageResource(R.drawable.i514);
			}
			if (sp1.get((int)(random)) == 519) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("NẠM BÒ");
				imageview1.setImageResource(R.drawable.i519);
			}
			if (sp1.get((int)(random)) == 515) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("SƯỜN CỐT LẾT ");
				imageview1.setImageResource(R.drawable.i515);
			}
			if (sp1.get((int)(random)) == 523) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("SƯỜN GIÀ ");
				imageview1.setImageResource(R.drawable.i523);
			}
			if (sp1.get((int)(random)) == 512) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("SƯỜN NON");
				imageview1.setImageResource(R.drawable.i512);
			}
			if (sp1.get((int)(random)) == 121) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("THỊT BÒ ");
				imageview1.setImageResource(R.drawable.i121);
			}
			if (sp1.get((int)(random)) == 511) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("THỊT ĐÙI ");
				imageview1.setImageResource(R.drawable.i511);
			}
			if (sp1.get((int)(random)) == 410) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("TÔM THẺ ");
				imageview1.setImageResource(R.drawable.i410);
			}
			if (sp1.get((int)(random)) == 506) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("ỨC GÀ CÓ XƯƠNG");
				imageview1.setImageResource(R.drawable.i506);
			}
			if (sp1.get((int)(random)) == 527) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("ỨC GÀ PHI LÊ");
				imageview1.setImageResource(R.drawable.i527);
			}
			if (sp1.get((int)(random)) == 525) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("XƯƠNG GÀ ");
				imageview1.setImageResource(R.drawable.i525);
			}
			if (sp1.get((int)(random)) == 524) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("XƯƠNG ỐNG");
				imageview1.setImageResource(R.drawable.i524);
			}
			// The int cast makes this remove(int index), taking out the drawn position; a boxed
			// double would call remove(Object) and remove by value instead.
			sp1.remove((int)(random));
		}
	}
	
	
	/**
	 * Shows _s briefly as a toast.
	 */
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Result lies in _min to _max inclusive; each call builds a new Random.
	 */
	private int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Returns the checked positions of _list as doubles, taking only keys whose flag in the
	 * checked-position array is true.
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
	 * Converts dp to pixels using the display density; 10 dp at density 1.5 gives 15.0.
	 */
	private float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Display width in pixels from the resource display metrics.
	 */
	private int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Display height in pixels from the same metrics.
	 */
	private int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
