/*
 * Runs a flash-card round over fifteen numbered entries. Each step picks one remaining entry at
 * random, shows its number, Vietnamese label and picture, then deletes it so it cannot come up
 * again. onCreate binds the views, fills sp1 and shows the first entry at once, and each press of
 * button1 shows the next one. The click handler and _hienthic1 share two pieces of state: the list
 * sp1 and the index field random. When the list is empty, the next press shows a congratulation
 * screen and swaps button1 for button2, which opens Testc1Activity.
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

public class Traicayc1Activity extends Activity {
	
	/**
	 * Index of the entry picked most recently. The removal at the end of _hienthic1 has already
	 * dropped that entry from sp1.
	 */
	private double random = 0;
	/**
	 * Codes still waiting to be shown, stored as Double; it starts with 15 values and shrinks by
	 * one on every display, so its size is the number of steps left.
	 */
	private ArrayList<Double> sp1 = new ArrayList<>();
	
	/**
	 * Reused for each launch of the test; its target class is set just before every startActivity
	 * call.
	 */
	private Intent testc1 = new Intent();
	
	private LinearLayout linear1;
	private TextView textview2;
	private TextView textview1;
	private ImageView imageview1;
	private Button button1;
	private Button button2;
	
	/**
	 * initialize must run before initializeLogic, because initializeLogic shows the first entry
	 * and hides button2 through views that initialize looks up.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.traicayc1);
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
				// onCreate has already used one entry, so 14 remain: presses 1 to 14 each show and
				// remove one, and press 15 finds the list empty and takes the else branch.
				if (sp1.size() > 0) {
					_hienthic1(random);
				}
				else {
					// The completion screen replaces the label, the number text and the picture
					// with a message saying all 15 codes have been learned.
					textview2.setText("Xin chúc mừng ");
					textview1.setText("Bạn đã học xong 15 code");
					imageview1.setImageResource(R.drawable.cmc);
					// Hiding button1 keeps further presses from reaching this branch again and
					// leaves button2 as the way forward.
					button1.setVisibility(View.INVISIBLE);
					button2.setVisibility(View.VISIBLE);
				}
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// button2 becomes visible only in the completion branch above, so the test opens
				// only after every entry has been shown.
				testc1.setClass(getApplicationContext(), Testc1Activity.class);
				startActivity(testc1);
			}
		});
	}
	
	private void initializeLogic() {
		// Every value must be distinct and have a matching branch in _hienthic1. An unmatched
		// value leaves the previous text and image in place but is still removed.
		sp1.add(87d);
		sp1.add(60d);
		sp1.add(194d);
		sp1.add(117d);
		sp1.add(92d);
		sp1.add(76d);
		sp1.add(2080d);
		sp1.add(199d);
		sp1.add(95d);
		sp1.add(65d);
		sp1.add(215d);
		sp1.add(66d);
		sp1.add(67d);
		sp1.add(69d);
		sp1.add(70d);
		// Shows and removes one entry before the user presses anything, which leaves 14 in sp1.
		_hienthic1(random);
		// The test button stays hidden until the list is used up.
		button2.setVisibility(View.INVISIBLE);
	}
	
	// Shows a randomly picked remaining code and removes it from the list
	private void _hienthic1(final double _random) {
		// getRandom(0, size - 1) gives an index from 0 to size - 1; with 15 entries that is
		// nextInt(15), giving 0 to 14. It runs before the size check below, so callers must make
		// sure sp1 is not empty, as the button1 handler does.
		random = getRandom(0, sp1.size() - 1);
		if (sp1.size() > 0) {
			// Each test unboxes the Double and compares it numerically with an int. The tests are
			// separate ifs, not else-if, and because the values are distinct at most one of them
			// matches.
			if (sp1.get((int)random) == 87) {
				// Casting to long drops the fractional part, so 87.0 is shown as "87" and not
				// "87.0".
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("BƠ SÁP");
				imageview1.setImageResource(R.drawable.i87);
			}
			if (sp1.get((int)random) == 60) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("BƯỞI NĂM ROI");
				imageview1.setImageResource(R.drawable.i60);
			}
			if (sp1.get((int)random) == 194) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("BƯỞI DA XANH");
				imageview1.setImageResource(R.drawable.i194);
			}
			if (sp1.get((int)random) == 117) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("CAM CARA ÚC");
				imageview1.setImageResource(R.drawable.i117);
			}
			if (sp1.get((int)random) == 92) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("CAM NAM PHI");
				imageview1.setImageResource(R.drawable.i92);
			}
			if (sp1.get((int)random) == 76) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("CAM SÀNH");
				imageview1.setImageResource(R.drawable.i76);
			}
			// Entry 2080 is displayed as code 80
			if (sp1.get((int)random) == 2080) {
				textview1.setText("80");
				textview2.setText("CHANH DÂY ĐÀ LẠT ");
				imageview1.setImageResource(R.drawable.i2080);
			}
			if (sp1.get((int)random) == 199) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("CHÔM CHÔM NHÃN");
				imageview1.setImageResource(R.drawable.i199);
			}
			if (sp1.get((int)random) == 95) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("CHÔM CHÔM THƯỜNG ");
				imageview1.setImageResource(R.drawable.i95);
			}
			if (sp1.get((int)random) == 65) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("CHUỐI CAO HƯƠNG");
				imageview1.setImageResource(R.drawable.i65);
			}
			if (sp1.get((int)random) == 215) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("CHUỐI GIÀ");
				imageview1.setImageResource(R.drawable.i215);
			}
			if (sp1.get((int)random) == 66) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("CHUỐI GIÀ NAM MỸ ");
				imageview1.setImageResource(R.drawable.i66);
			}
			if (sp1.get((int)random) == 67) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("CHUỐI SỨ HƯƠNG ");
				imageview1.setImageResource(R.drawable.i67);
			}
			if (sp1.get((int)random) == 69) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("CỦ SẮN ");
				imageview1.setImageResource(R.drawable.i69);
			}
			if (sp1.get((int)random) == 70) {
				textview1.setText(String.valueOf((long)(sp1.get((int)random).doubleValue())));
				textview2.setText("ĐU ĐỦ VÀNG");
				imageview1.setImageResource(R.drawable.i70);
			}
			// An int argument selects ArrayList.remove(int index), so the entry at the picked
			// position is deleted rather than an equal Double object.
			sp1.remove((int)(random));
		}
	}	
		
	/**
	 * Shows _s as a short toast using the application context.
	 */
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns a value from _min to _max inclusive; nextInt receives the range size _max - _min +
	 * 1, which must be positive, so _max below _min throws.
	 */
	private int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Keeps only positions whose checked flag is true, because the SparseBooleanArray can also map
	 * positions to false; keys come back as doubles in ascending order.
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
	 * Converts dp to pixels with the current display density; for example, 16 dp at density 2.0
	 * gives 32.0 px.
	 */
	private float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	private int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Reads the height fresh from the resources' display metrics on each call.
	 */
	private int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
