package com.valrivo.googleservice;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the Play Games sign-in helper (the sign-in service cannot be had here): with no
 * service, setting it up reports that sign-in failed.
 */
public class GameHelper {

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	public GameHelper(Activity activity, int clients) {
	}

	public void enableDebugLog(boolean enabled) {
	}

	public void setup(GameHelperListener listener) {
		listener.onSignInFailed();
	}

	public void onActivityResult(int request, int response, Intent data) {
	}
}
