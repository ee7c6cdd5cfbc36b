package com.privozo.connect.animal_deluxe;

import MyScene.LoadingScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start under Robolectric: the host's part only. Builds Gameplay as Android would,
 * runs frames until the menu shows and says which screen shows. Run: mvn -B test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		GameHarness.launch();
		System.out.println(GameHarness.scene() == LoadingScene.menu.mScene ? "The menu shows." : "The loading screen shows.");
	}
}
