/*
 * Quizzes the user on 15 meat and fish entries, asking each once in random order. initializeLogic
 * loads parallel lists of codes, names and images and asks the first question. Each press of
 * button1 checks the typed code against the entry at index random, updates the score, drops that
 * entry from all three lists and asks again through _hienthid1. After the fifteenth answer, the
 * result screen hides the input and shows button2, which finishes the activity.
 */
package com.lorsatix.apps;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

/**
 * Tests the 15 codes of Thittrungd1Activity: shows each name and image once, in random order, and counts
 * the codes typed right and wrong.
 */
public class Testd1Activity extends Activity {
	
	/**
	 * Index of the current entry. The handler reads it before removing, and _hienthid1 sets a new
	 * one afterwards, so it points into the lists while a question is shown.
	 */
	private double random = 0;
	private double dung = 0;
	private double sai = 0;
	
	private ArrayList<Double> sp1 = new ArrayList<>();
	private ArrayList<String> ten = new ArrayList<>();
	private ArrayList<Integer> hinh = new ArrayList<>();
	
	private LinearLayout linear1;
	private TextView textview2;
	private TextView textview1;
	private ImageView imageview1;
	private EditText edittext2;
	private Button button1;
	private Button button2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testd1);
		
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		textview2 = (TextView) findViewById(R.id.textview2);
		textview1 = (TextView) findViewById(R.id.textview1);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		edittext2 = (EditText) findViewById(R.id.edittext2);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// With an empty field there is only a warning; the lists and score stay as they
				// are.
				if (edittext2.getText().toString().length() == 0) {
					showMessage("Hãy nhập code");
				}
				else {
					// For CÁ THU, code 400, typing 400 gives 400.0 == 400.0 and dung rises by one;
					// any other number raises sai.
					if (Double.parseDouble(edittext2.getText().toString()) == sp1.get((int)random)) {
						dung++;
						showMessage("Đúng");
					}
					else {
						sai++;
						showMessage("Sai. Code đúng: " + String.valueOf((long)(sp1.get((int)random).doubleValue())));
					}
					// The int cast picks removal by index; the same index is removed from all
					// three lists so they stay parallel.
					sp1.remove((int)(random));
					ten.remove((int)(random));
					hinh.remove((int)(random));
					// Cleared before the next question so the old answer is not left in the field.
					edittext2.setText("");
					_hienthid1();
				}
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
			}
		});
	}
	
	private void initializeLogic() {
		// Each code as Thittrungd1Activity shows it, with its name and image.
		_them(509, "BA RỌI HEO", R.drawable.i509);
		_them(414, "CÁ BASA", R.drawable.i414);
		_them(407, "CÁ ĐIÊU HỒNG", R.drawable.i407);
		_them(406, "CÁ HƯỜNG", R.drawable.i406);
		_them(413, "CÁ KÈO ", R.drawable.i413);
		_them(408, "CÁ LÓC ", R.drawable.i408);
		_them(526, "CÁ MÓ", R.drawable.i526);
		_them(405, "CÁ NGÂN ", R.drawable.i405);
		_them(402, "CÁ NỤC", R.drawable.i402);
		_them(409, "CÁ RÔ ", R.drawable.i409);
		_them(400, "CÁ THU", R.drawable.i400);
		_them(502, "CÁNH GÀ ", R.drawable.i502);
		_them(522, "CHÂN GIÒ HEO ", R.drawable.i522);
		_them(503, "ĐÙI GÀ GỐC TƯ", R.drawable.i503);
		_them(505, "ĐÙI GÀ TỎI", R.drawable.i505);
		_hienthid1();
		button2.setVisibility(View.INVISIBLE);
	}
	
	private void _them(final double _code, final String _ten, final int _hinh) {
		sp1.add(_code);
		ten.add(_ten);
		hinh.add(_hinh);
	}
	
	/**
	 * Shows the score and a random code not yet asked, by its name and image; once every code has
	 * been asked, the result.
	 */
	private void _hienthid1() {
		if (sp1.size() > 0) {
			// With 15 entries, getRandom(0, 14) calls nextInt(15) and can return any index from 0
			// to 14. Once the last entry is removed, size is 0 and the else branch runs instead.
			random = getRandom(0, sp1.size() - 1);
			textview1.setText("Đúng: " + (long)dung + " - Sai: " + (long)sai);
			textview2.setText(ten.get((int)random));
			imageview1.setImageResource(hinh.get((int)random));
		}
		else {
			textview2.setText("KẾT QUẢ");
			// Right answers out of the 15 entries loaded in initializeLogic, for example Đúng
			// 12/15 code.
			textview1.setText("Đúng " + (long)dung + "/15 code");
			imageview1.setImageResource(R.drawable.cmc);
			edittext2.setVisibility(View.INVISIBLE);
			button1.setVisibility(View.INVISIBLE);
			button2.setVisibility(View.VISIBLE);
		}
	}
	
	
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	
	private int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
}
