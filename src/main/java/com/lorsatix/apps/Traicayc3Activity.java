/*
 * Shows a fixed set of fruit codes one at a time in random order without repeats, then offers a
 * test screen. onCreate inflates the layout, initialize binds the views and click handlers, and
 * initializeLogic fills sp1 and shows the first code. Each _hienthic3 call picks a remaining code,
 * shows its number, name and image, and removes it, so sp1 shrinks by one per display. Once sp1 is
 * empty, the next button1 press shows the completion message and swaps button1 for button2, which
 * starts Testc3Activity.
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

public class Traicayc3Activity extends Activity
{
	
	private LinearLayout linear1;
	private TextView textview2;
	private TextView textview1;
	private ImageView imageview1;
	private Button button1;
	private Button button2;
	
	/**
	 * An index into sp1, not a code. After the removal in _hienthic3 it no longer refers to the
	 * code that was shown.
	 */
	private double random = 0;
	/**
	 * Codes not yet shown, kept as Double. Its size is the number of codes left.
	 */
	private ArrayList<Double> sp1 = new ArrayList<>();
	/**
	 * Reused for every button2 press; its target class is set again just before each launch.
	 */
	private Intent testc3 = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState)
	{
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.traicayc3);
		// initialize must run first, because initializeLogic writes to textview1, textview2,
		// imageview1 and button2 through the fields it assigns.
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
				// The size check keeps _hienthic3 away from an empty list. With 15 codes, creation
				// shows the first, the next 14 presses show the rest, and the 15th press reaches
				// the else branch.
				if(sp1.size() > 0) {
					_hienthic3(random); 
				} else {
					textview2.setText("Xin chúc mừng ");
					textview1.setText("Bạn đã học xong 15 code");
					imageview1.setImageResource(R.drawable.cmc);
					// INVISIBLE rather than GONE keeps the button's space in the layout while
					// stopping further presses.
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
				// finish is not called, so this activity stays on the back stack beneath the test
				// screen.
				testc3.setClass(getApplicationContext(), Testc3Activity.class);
				startActivity(testc3);
			}
		});
	}
	
	private void initializeLogic()
	{
		// Every code added here needs a matching branch in _hienthic3, or it is removed without
		// its name or image being shown. The count should also match the "15 code" completion
		// text.
		sp1.add((double) (110));
		sp1.add((double) (108));
		sp1.add((double) (113));
		sp1.add((double) (214));
		sp1.add((double) (72));
		sp1.add((double) (201));
		sp1.add((double) (206));
		sp1.add((double) (193));
		sp1.add((double) (217));
		sp1.add((double) (73));
		sp1.add((double) (83));
		sp1.add((double) (90));
		sp1.add((double) (74));
		sp1.add((double) (116));
		sp1.add((double) (91));
		// Must come after all the adds. Run on an empty list, sp1.size() - 1 would be -1, and
		// nextInt(0) throws. This call shows and removes one code, leaving 14 for button presses.
		_hienthic3(random);
		// button2 stays hidden until the completion branch in button1's handler shows it.
		button2.setVisibility(View.INVISIBLE);
	}
	/**
	 * Callers must make sure sp1 is not empty. The index is drawn before the size check, and
	 * Random.nextInt needs a bound of at least 1. The chosen index is kept in the field random; _random
	 * is not read.
	 */
	private void _hienthic3(final double _random) {
		// getRandom(0, size - 1) becomes nextInt(size). With 15 codes the index is 0 to 14; with
		// one code left it is always 0.
		random = getRandom(0, sp1.size() - 1);
		if(sp1.size() > 0) {
			// The Double is unboxed and compared numerically with the int literal, so 110.0
			// matches 110. The codes are distinct, so at most one branch fires. A code with no
			// branch leaves the previous name and image on screen.
			if(sp1.get((int) random) == 110) {
				// Casting to long drops the ".0" a Double would print, so 110.0 shows as "110".
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("NHO ĐEN ÚC ");
				imageview1.setImageResource(R.drawable.i110);
			}
			if(sp1.get((int) random) == 108) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("NHO ĐỎ CHILE");
				imageview1.setImageResource(R.drawable.i108);
			}
			if(sp1.get((int) random) == 113) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("NHO ĐỎ CÓ HẠT ");
				imageview1.setImageResource(R.drawable.i113);
			}
			if(sp1.get((int) random) == 214) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("NHO ĐỎ KHÔNG HẠT");
				imageview1.setImageResource(R.drawable.i214);
			}
			if(sp1.get((int) random) == 72) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("ỔI ĐÀI LOAN ");
				imageview1.setImageResource(R.drawable.i72);
			}
			if(sp1.get((int) random) == 201) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("QUÝT ĐƯỜNG");
				imageview1.setImageResource(R.drawable.i201);
			}
			if(sp1.get((int) random) == 206) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("QUÝT TIỀU");
				imageview1.setImageResource(R.drawable.i206);
			}
			if(sp1.get((int) random) == 193) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("SAPOCHE");
				imageview1.setImageResource(R.drawable.i193);
			}
			if(sp1.get((int) random) == 217) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("SẦU RIÊNG");
				imageview1.setImageResource(R.drawable.i217);
			}
			if(sp1.get((int) random) == 73) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("SORI");
				imageview1.setImageResource(R.drawable.i73);
			}
			if(sp1.get((int) random) == 83) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("TÁO ĐỎ MỸ ");
				imageview1.setImageResource(R.drawable.i83);
			}
			if(sp1.get((int) random) == 90) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("TÁO GALA NEWZEALAND ");
				imageview1.setImageResource(R.drawable.i90);
			}
			if(sp1.get((int) random) == 74) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("TÁO NINH THUẬN ");
				imageview1.setImageResource(R.drawable.i74);
			}
			if(sp1.get((int) random) == 116) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("TÁO QUEEN NEWZEALAND ");
				imageview1.setImageResource(R.drawable.i116);
			}
			if(sp1.get((int) random) == 91) {
				textview1.setText(String.valueOf((long) (sp1.get((int) random).doubleValue())));
				textview2.setText("TÁO XANH NEWZEALAND ");
				imageview1.setImageResource(R.drawable.i91);
			}
			// The int cast selects remove(int index). A double argument would box to Double and
			// call remove(Object), which looks for an element equal to the index value.
			sp1.remove((int) (random));
		}
	}
	
	
	/**
	 * Shows _s as a short Toast through the application context.
	 */
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	
	/**
	 * Returns a uniform int from _min to _max inclusive, using a new Random each call. Needs _max
	 * >= _min, or nextInt throws IllegalArgumentException.
	 */
	private int getRandom(int _min, int _max){
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * SparseBooleanArray can hold positions whose flag is false, and the valueAt test skips them.
	 * Checked positions come back as Double in ascending key order.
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
	 * gives 32.0.
	 */
	private float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	
	/**
	 * Current display width in pixels, taken from the resources' display metrics.
	 */
	private int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	
	/**
	 * Current display height in pixels, from the same display metrics.
	 */
	private int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
