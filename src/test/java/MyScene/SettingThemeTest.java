/*
 * Runs the app and opens Setting from the menu twice. The first time, OK with no change goes
 * straight back to the menu. The second time, theme 3 is chosen and OK is pressed, and the loading
 * scene must show on the way back to the menu. After that, every tile's texture must come from the
 * theme3 folder.
 */
package MyScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import static org.junit.Assert.assertTrue;

import com.privozo.connect.animal_deluxe.GameHarness;
import com.privozo.connect.animal_deluxe.ItemPikachu;
import com.privozo.connect.animal_deluxe.ManagerPikachu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Setting; OK unchanged goes back; a new theme (tapped twice) reloads every tile. */
@RunWith(RobolectricTestRunner.class)
public class SettingThemeTest {
	@Test
	public void aChosenThemeReloadsEveryTileThroughTheLoadingScreen() throws Exception {
		GameHarness.launch();
		GameHarness.tap(170, 220);
		SettingScene setting = GameHarness.loading().setting;
		assertSame(setting.mScene, GameHarness.scene());
		GameHarness.tap(191, 425);
		assertSame("unchanged: straight back", LoadingScene.menu.mScene, GameHarness.scene());

		GameHarness.tap(170, 220);
		// The square is tapped twice. ThemeChoiceTest shows that a second pick of the same theme
		// keeps Change true.
		GameHarness.tap(502, 290);
		GameHarness.tap(502, 290);
		assertEquals(3, SettingScene.Theme);
		assertEquals(470, setting.item_SPTick.getX(), 0);
		GameHarness.tap(191, 425);
		boolean sawLoading = false;
		// The reload runs over many frames, so the loop runs one frame at a time with a 10 ms
		// sleep and notes whether the loading scene appeared. It stops at the menu or after 20
		// seconds of wall time.
		long end = System.currentTimeMillis() + 20000;
		while (GameHarness.scene() != LoadingScene.menu.mScene && System.currentTimeMillis() < end) {
			sawLoading |= GameHarness.scene() == LoadingScene.loadingScene;
			Thread.sleep(10);
			GameHarness.frames(1);
		}
		assertTrue(sawLoading);
		assertSame(LoadingScene.menu.mScene, GameHarness.scene());
		// This is the same tap that newBoardAndPlay starts with, made before the tiles are
		// checked.
		GameHarness.tap(170, 80);
		for (ItemPikachu item : ManagerPikachu.listpikachu)
			assertEquals("theme3/item" + item.item_id + ".png", item.item_SP.getTextureRegion().getSource());
	}
}
