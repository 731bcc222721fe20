/*
 * Shows a randomly chosen entry from a fixed list of fifteen numeric values, one at a time, each
 * with its own label text and image, and removes each shown entry so none repeats. initializeLogic
 * fills the list and shows the first entry. Each press of button1 draws another through _hienthid1
 * until the list is empty; then a closing screen replaces the entry and button2 appears. button2
 * opens Testd1Activity and ends this one. The list sp1 and the index field random are the state
 * these steps share.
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

public class Thittrungd1Activity extends Activity {
	
	
	/**
	 * Index into sp1 of the entry drawn last; _hienthid1 overwrites it before reading it.
	 */
	private double random = 0;
	/**
	 * Values not yet shown; each draw removes one, so the size is the count of entries left.
	 */
	private ArrayList<Double> sp1 = new ArrayList<>();
	
	/**
	 * Reused for the one navigation to Testd1Activity.
	 */
	private Intent testd1 = new Intent();
	
	private LinearLayout linear1;
	private TextView textview2;
	private TextView textview1;
	private ImageView imageview1;
	private Button button1;
	private Button button2;
	
	/**
	 * The layout must be set before initialize looks up views, and initialize must run before
	 * initializeLogic, which writes to those views and hides button2.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.thittrungd1);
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
				// An empty list leads to the closing screen. This check also keeps _hienthid1 from
				// drawing an index out of an empty list.
				if (sp1.size() > 0) {
					_hienthid1(random);
				}
				else {
					textview2.setText("Xin chúc mừng ");
					textview1.setText("Bạn đã học xong 15 code");
					imageview1.setImageResource(R.drawable.cmc);
					// Hiding button1 stops further draws, so the closing screen stays until
					// button2 is pressed.
					button1.setVisibility(View.INVISIBLE);
					button2.setVisibility(View.VISIBLE);
				}
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				testd1.setClass(getApplicationContext(), Testd1Activity.class);
				startActivity(testd1);
				// finish() removes this screen, so Back from Testd1Activity does not come back to
				// it.
				finish();
			}
		});
	}
	
	/**
	 * Fifteen values in all: with the one drawn here, fourteen presses of button1 empty the list
	 * and the fifteenth shows the closing screen.
	 */
	private void initializeLogic() {
		sp1.add(509d);
		sp1.add(414d);
		sp1.add(407d);
		sp1.add(406d);
		sp1.add(413d);
		sp1.add(408d);
		sp1.add(526d);
		sp1.add(405d);
		sp1.add(402d);
		sp1.add(409d);
		sp1.add(400d);
		sp1.add(502d);
		sp1.add(522d);
		sp1.add(503d);
		sp1.add(505d);
		_hienthid1(random);
		// button2 stays hidden until the closing screen shows it.
		button2.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Picks a random index, shows the value there with its label and image, then removes it. The
	 * value picks the label and image through a chain of if tests; the values are distinct, so at
	 * most one branch matches.
	 */
	private void _hienthid1(final double _random) {
		// getRandom includes both ends: with 15 entries it calls nextInt(15) and gets 0 to 14. An
		// empty list would make this nextInt(0), which throws, so both callers reach here only
		// with a non-empty list.
		random = getRandom(0, sp1.size() - 1);
		if (sp1.size() > 0) {
			// sp1.get returns a Double, and comparing it with an int literal unboxes it, so ==
			// compares numeric values rather than object identity.
			if (sp1.get((int)(random)) == 509) {
				// Casting to long drops the fraction, so 509.0 is shown as "509" and not "509.0".
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("BA RỌI HEO");
				imageview1.setImageResource(R.drawable.i509);
			}
			if (sp1.get((int)(random)) == 414) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("CÁ BASA");
				imageview1.setImageResource(R.drawable.i414);
			}
			if (sp1.get((int)(random)) == 407) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("CÁ ĐIÊU HỒNG");
				imageview1.setImageResource(R.drawable.i407);
			}
			if (sp1.get((int)(random)) == 406) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("CÁ HƯỜNG");
				imageview1.setImageResource(R.drawable.i406);
			}
			if (sp1.get((int)(random)) == 413) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("CÁ KÈO ");
				imageview1.setImageResource(R.drawable.i413);
			}
			if (sp1.get((int)(random)) == 408) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("CÁ LÓC ");
				imageview1.setImageResource(R.drawable.i408);
			}
			if (sp1.get((int)(random)) == 526) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("CÁ MÓ");
				imageview1.setImageResource(R.drawable.i526);
			}
			if (sp1.get((int)(random)) == 405) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("CÁ NGÂN ");
				imageview1.setImageResource(R.drawable.i405);
			}
			if (sp1.get((int)(random)) == 402) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("CÁ NỤC");
				imageview1.setImageResource(R.drawable.i402);
			}
			if (sp1.get((int)(random)) == 409) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("CÁ RÔ ");
				imageview1.setImageResource(R.drawable.i409);
			}
			if (sp1.get((int)(random)) == 400) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("CÁ THU");
				imageview1.setImageResource(R.drawable.i400);
			}
			if (sp1.get((int)(random)) == 502) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("CÁNH GÀ ");
				imageview1.setImageResource(R.drawable.i502);
			}
			if (sp1.get((int)(random)) == 522) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("CHÂN GIÒ HEO ");
				imageview1.setImageResource(R.drawable.i522);
			}
			if (sp1.get((int)(random)) == 503) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("ĐÙI GÀ GỐC TƯ");
				imageview1.setImageResource(R.drawable.i503);
			}
			if (sp1.get((int)(random)) == 505) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random))).doubleValue()));
				textview2.setText("ĐÙI GÀ TỎI");
				imageview1.setImageResource(R.drawable.i505);
			}
			// The int cast selects remove(int index). Without it, the double would be boxed and
			// remove(Object) would run, matching by value instead of by position.
			sp1.remove((int)(random));
		}
	}
	
	
	/**
	 * Shows _s in a short toast through the application context.
	 */
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns a value from _min to _max inclusive, with a new Random made on each call.
	 */
	private int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects, as doubles, the keys of the list's checked-position array whose flag is true;
	 * entries whose flag is false are skipped.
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
	 * Converts _input from dp to pixels with the current display density; for example, 8 dp at
	 * density 2.0 gives 16.0.
	 */
	private float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Width of the display in pixels, from the current resource display metrics.
	 */
	private int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Height of the display in pixels, from the same metrics.
	 */
	private int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
