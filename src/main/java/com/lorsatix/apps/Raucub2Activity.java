/*
 * Runs a fifteen-card flash quiz in which each card shows a numeric code, a vegetable name and a
 * picture, drawn in random order without repeats from the list sp1. initializeLogic fills the list
 * and shows the first card. Each later press of button1 calls _hienthib2, which picks a random
 * index, updates the three views and removes that entry, so the list shrinks by one per card. Once
 * the list is empty, the next press shows a congratulation screen and reveals button2, which opens
 * Testb2Activity and closes this screen.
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

public class Raucub2Activity extends Activity {

	private LinearLayout linear1;
	private TextView textview2;
	private TextView textview1;
	private ImageView imageview1;
	private Button button1;
	private Button button2;

	/**
	 * Index of the card last shown, kept as a double; _hienthib2 overwrites it before reading it,
	 * so its earlier value never affects which card comes next.
	 */
	private double random = 0;
	/**
	 * Codes not yet shown; it loses one entry per card and is empty once all fifteen have
	 * appeared, which is what button1 checks.
	 */
	private ArrayList<Double> sp1 = new ArrayList<>();
	/**
	 * Reused for button2's navigation; its target class is set at click time.
	 */
	private Intent testb2 = new Intent();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initialize, because findViewById looks up views in this
		// layout.
		setContentView(R.layout.raucub2);
		initialize();
		// Runs after initialize because it writes to the views found there.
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
				// Trace: the first card was shown and removed in initializeLogic, leaving 14
				// codes. Presses 1 to 14 show the rest, and the 15th press finds the list empty
				// and takes the else branch.
				if (sp1.size() > 0) {
					_hienthib2(random);
				} else {
					textview2.setText("Xin chúc mừng ");
					textview1.setText("Bạn đã học xong 15 code");
					imageview1.setImageResource(R.drawable.cmc);
					// Hiding button1 stops further presses on the empty list, leaving button2 as
					// the only way forward.
					button1.setVisibility(View.INVISIBLE);
					button2.setVisibility(View.VISIBLE);
				}
			}
		});

		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				testb2.setClass(getApplicationContext(), Testb2Activity.class);
				startActivity(testb2);
				// Closes this quiz so it is not left open behind the test screen.
				finish();
			}
		});
	}

	private void initializeLogic() {
		// Each value must match one branch in _hienthib2. A value with no branch is still removed,
		// but the previous card stays on screen.
		sp1.add(52d);
		sp1.add(3d);
		sp1.add(41d);
		sp1.add(53d);
		sp1.add(45d);
		sp1.add(19d);
		sp1.add(33d);
		sp1.add(54d);
		sp1.add(20d);
		sp1.add(21d);
		sp1.add(124d);
		sp1.add(31d);
		sp1.add(32d);
		sp1.add(4d);
		sp1.add(38d);
    
		// Shows the first card at once, so the list already holds 14 codes when the user first
		// sees the screen.
		_hienthib2(random);
		// button2 stays hidden until the else branch in button1's listener shows it.
		button2.setVisibility(View.INVISIBLE);
	}

	/**
	 * Shows one randomly chosen remaining card and removes it from sp1, doing nothing when the
	 * list is empty; the index comes from a fresh getRandom call, not from the argument.
	 */
	private void _hienthib2(final double _random) {
		if (sp1.size() > 0) {
			// With 15 codes this is getRandom(0, 14), any index from 0 to 14; with one code left
			// it is always 0. The size check above keeps the upper bound from dropping to -1.
			random = getRandom(0, sp1.size() - 1);
			// The Double element unboxes for ==, so this compares numbers. The branches are
			// separate ifs, but the codes are distinct, so at most one matches.
			if (sp1.get((int)(random)) == 52d) {
				// The long cast drops the fraction, so 52.0 is shown as "52" rather than "52.0".
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("CẢI BÓ XÔI ");
				imageview1.setImageResource(R.drawable.i52);
			}
			if (sp1.get((int)(random)) == 3d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("CẢI NGỌT");
				imageview1.setImageResource(R.drawable.i03);
			}
			if (sp1.get((int)(random)) == 41d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("CẢI THÌA ");
				imageview1.setImageResource(R.drawable.i41);
			}
			if (sp1.get((int)(random)) == 53d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("CẦN TÀU TA");
				imageview1.setImageResource(R.drawable.i53);
			}
			if (sp1.get((int)(random)) == 45d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("CHANH ĐÀ LẠT ");
				imageview1.setImageResource(R.drawable.i45);
			}
			if (sp1.get((int)(random)) == 19d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("CỦ CẢI TRẮNG ");
				imageview1.setImageResource(R.drawable.i19);
			}
			if (sp1.get((int)(random)) == 33d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("CỦ DỀN");
				imageview1.setImageResource(R.drawable.i33);
			}
			if (sp1.get((int)(random)) == 54d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("CỦ RỪNG VIỆT NAM");
				imageview1.setImageResource(R.drawable.i54);
			}
			if (sp1.get((int)(random)) == 20d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("ĐẬU BẮP ");
				imageview1.setImageResource(R.drawable.i20);
			}
			if (sp1.get((int)(random)) == 21d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("ĐẬU COVE");
				imageview1.setImageResource(R.drawable.i21);
			}
			if (sp1.get((int)(random)) == 124d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("ĐẬU ĐŨA");
				imageview1.setImageResource(R.drawable.i124);
			}
			if (sp1.get((int)(random)) == 31d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("DƯA LEO");
				imageview1.setImageResource(R.drawable.i31);
			}
			if (sp1.get((int)(random)) == 32d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("DƯA LEO BABY");
				imageview1.setImageResource(R.drawable.i32);
			}
			if (sp1.get((int)(random)) == 4d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("GIÁ SỐNG");
				imageview1.setImageResource(R.drawable.i04);
			}
			if (sp1.get((int)(random)) == 38d) {
				textview1.setText(String.valueOf((long)(sp1.get((int)(random)).doubleValue())));
				textview2.setText("HÀNH LÁ ");
				imageview1.setImageResource(R.drawable.i38);
			}
			// The int cast selects remove(int index); a double would box and call remove(Object),
			// which searches for an equal value instead of removing by position.
			sp1.remove((int)(random));
		}
	}

	/**
	 * Shows a short Toast with the given text, using the application context.
	 */
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}

	private int getRandom(int _min, int _max) {
		Random random = new Random();
		// nextInt(n) returns 0 to n-1, so adding _min gives _min to _max inclusive; for example
		// (0, 14) calls nextInt(15). _max must be at least _min, or nextInt gets a non-positive
		// bound and throws.
		return random.nextInt(_max - _min + 1) + _min;
	}

	/**
	 * Returns the positions of the list's checked rows as doubles; the sparse array can hold
	 * entries set to false, and the valueAt test skips them.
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
	 * Converts density-independent pixels to pixels; on a display with density 2.0, getDip(16)
	 * returns 32.0.
	 */
	private float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}

	/**
	 * Current display width in pixels, read from the resources' display metrics.
	 */
	private int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * Current display height in pixels, read from the resources' display metrics.
	 */
	private int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
