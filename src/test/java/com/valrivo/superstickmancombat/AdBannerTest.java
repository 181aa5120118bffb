package com.valrivo.superstickmancombat;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The banner starts with the game, hides in a fight, shows on the game menu. */
@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {

	@Test
	public void bannerFollowsTheScenes() {
		GameDriver driver = new GameDriver();
		driver.untilScene(1);
		ViewGroup layout = driver.game.findViewById(R.id.layoutAdmobGame);
		AdView banner = (AdView) layout.getChildAt(0);
		assertEquals(View.VISIBLE, layout.getVisibility());
		assertEquals(View.VISIBLE, banner.getVisibility());

		driver.tap(50, 50); // title: to the game menu
		driver.untilScene(3);
		driver.tap(50, 47); // Training
		driver.untilScene(4);
		driver.tap(50, 55); // Start
		driver.untilScene(999);
		assertEquals(View.GONE, banner.getVisibility());

		driver.quitToMenu();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}
}
