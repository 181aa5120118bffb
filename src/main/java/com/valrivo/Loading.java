package com.valrivo;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.valrivo.superstickmancombat.R;

/**
 * The loading screen, shown over the engine from onCreate until the game activates another view.
 */
public class Loading extends RelativeLayout {

	public Loading(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.loading, this, true);
	}
}
