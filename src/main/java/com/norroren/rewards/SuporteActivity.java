/*
 * Shows the suporte layout as a static screen, with no listeners, data or saved state.
 */
package com.norroren.rewards;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SuporteActivity extends AppCompatActivity {
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.suporte);
	}
}
