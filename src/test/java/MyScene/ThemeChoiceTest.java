/*
 * Checks SettingScene.ChangeThemeMethoad without an engine: choosing 2 leaves Change false, and
 * choosing 3 twice ends with Theme 3 and Change true.
 */
package MyScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The theme choice behind Setting's squares. */
public class ThemeChoiceTest {
	@Test
	public void onlyANewSquareChangesTheThemeAndASecondTapKeepsTheChange() {
		SettingScene setting = new SettingScene();
		setting.ChangeThemeMethoad(2);
		assertFalse("the theme in use", SettingScene.Change);
		setting.ChangeThemeMethoad(3);
		setting.ChangeThemeMethoad(3);
		assertEquals(3, SettingScene.Theme);
		assertTrue(SettingScene.Change);
	}
}
