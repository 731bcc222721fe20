/*
 * Presents eight fruit codes in random order without repeats, then offers a test screen.
 * initializeLogic loads sp1 and shows the first code, and each button1 press shows and removes
 * another one through _hienthic4. Once sp1 is empty, a press shows the completion message, hides
 * button1 and reveals button2, which starts Testc4Activity.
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

public class Traicayc4Activity extends Activity
{
	
	private LinearLayout linear1;
	private TextView textview2;
	private TextView textview1;
	private ImageView imageview1;
	private Button button1;
	private Button button2;
	
	/**
	 * Index of the last draw into sp1; the argument passed to _hienthic4 is never read.
	 */
	private double random = 0;
	/**
	 * Codes still to be shown. One is removed during onCreate, so 7 remain for button presses.
	 */
	private ArrayList<Double> sp1 = new ArrayList<>();
	private Intent testc4 = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState)
	{
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.traicayc4);
		initialize();
		initializeLogic();
	}
	
	private void initialize()
	{
		
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		textview2 = (TextView) findViewById(R.id.textview2);
		textview1 = (TextView) findViewById(R.id.textview1);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		
		button1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View _view)
			{
				// With 8 codes, creation shows one, presses 1 to 7 show the rest, and press 8
				// lands in the else branch.
				if(sp1.size() > 0) {
					_hienthic4(random); 
				} else {
					textview2.setText("Xin chúc mừng ");
					textview1.setText("Bạn đã học xong 8 code");
					imageview1.setImageResource(R.drawable.cmc);
					// INVISIBLE keeps button1's layout space but stops further presses.
					button1.setVisibility(View.INVISIBLE);
					button2.setVisibility(View.VISIBLE);
				}
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View _view)
			{
				// The class is set on each press before the shared Intent is started.
				testc4.setClass(getApplicationContext(), Testc4Activity.class);
				startActivity(testc4);
			}
		});
	}
	
	private void initializeLogic()
	{
		// Each code needs a matching branch in _hienthic4. The total should stay in step with the
		// "8 code" completion text.
		sp1.add((double) (61));
		sp1.add((double) (79));
		sp1.add((double) (200));
		sp1.add((double) (94));
		sp1.add((double) (62));
		sp1.add((double) (107));
		sp1.add((double) (75));
		sp1.add((double) (114));
		// Runs after the adds. On an empty sp1, getRandom(0, -1) would call nextInt(0) and throw.
		_hienthic4(random);
		button2.setVisibility(View.INVISIBLE);
	}
	/**
	 * Picks, shows and removes one code per call. sp1 must not be empty, because the index is
	 * drawn before the size check.
	 */
	private void _hienthic4(final double _random) {
		// With 8 codes this is nextInt(8), giving 0 to 7; with 3 left, it gives 0 to 2.
		random = getRandom(0, sp1.size() - 1);
		if(sp1.size() > 0) {
			// The unboxed Double is compared numerically with each literal. A code with no branch
			// is still removed, but the old name and image stay on screen.
			if(sp1.get((int) random) == 61) {
				// The long cast prints 61 instead of 61.0.
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("THANH LONG");
				imageview1.setImageResource(R.drawable.i61);
			}
			if(sp1.get((int) random) == 79) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("THƠM");
				imageview1.setImageResource(R.drawable.i79);
			}
			if(sp1.get((int) random) == 200) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("VÚ SỮA ");
				imageview1.setImageResource(R.drawable.i200);
			}
			if(sp1.get((int) random) == 94) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("XOÀI CÁT CHU");
				imageview1.setImageResource(R.drawable.i94);
			}
			if(sp1.get((int) random) == 62) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("XOÀI CÁT HÒA LỘC ");
				imageview1.setImageResource(R.drawable.i62);
			}
			if(sp1.get((int) random) == 107) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("XOÀI ĐÀI LOAN ");
				imageview1.setImageResource(R.drawable.i107);
			}
			if(sp1.get((int) random) == 75) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("XOÀI KEO");
				imageview1.setImageResource(R.drawable.i75);
			}
			if(sp1.get((int) random) == 114) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("XOÀI TỨ QUÝ");
				imageview1.setImageResource(R.drawable.i114);
			}
			// The int cast picks remove by index, not remove(Object) by value.
			sp1.remove((int) (random));
		}
	}
	
	
	/**
	 * Short Toast of _s on the application context.
	 */
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	
	/**
	 * Inclusive range draw with a fresh Random; _max below _min makes nextInt throw.
	 */
	private int getRandom(int _min, int _max){
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Keeps only positions whose checked flag is true, returned as Double in ascending order.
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
	 * dp to pixels with display density; for example, 10 dp at density 3.0 gives 30.0.
	 */
	private float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	
	/**
	 * Display width in pixels.
	 */
	private int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	
	/**
	 * Display height in pixels.
	 */
	private int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
