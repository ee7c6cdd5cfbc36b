/*
 * Plays a board until every tile is gone, then checks the HopQua held by the next-level object.
 * One tap opens a box into a flower at x 345, whose image and "+N" label match the points added. A
 * second tap on another box leaves it shut and the score unchanged.
 */
package MyScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privozo.connect.animal_deluxe.GameHarness;
import com.privozo.connect.animal_deluxe.Score;

import Syledor.HopQua;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first gift box tapped turns into a flower with +N points. */
@RunWith(RobolectricTestRunner.class)
public class GiftBoxTest {
	@Test
	public void theFirstBoxTappedBecomesAFlowerAndAddsItsPoints() {
		GameHarness.launch();
		GameHarness.newBoardAndPlay();
		GameHarness.clearBoard();
		// The HopQua is read after clearBoard has emptied the board.
		HopQua gift = GameHarness.loading().nextlevel.hopqua;
		int before = Score.Diem;
		GameHarness.tap(390, 235);
		assertEquals(false, gift.item_SPHopqua2.isVisible());
		assertTrue(gift.item_SPHopqua1.isVisible() && gift.item_SPHopqua3.isVisible());
		assertTrue(gift.item_SPHoa.isVisible());
		assertEquals(345, gift.item_SPHoa.getX(), 0);
		int points = Score.Diem - before;
		// Points come in tens from 10 to 110, and points / 10 picks the flower image, so 30 points
		// expects hoa3.png.
		assertTrue(points >= 10 && points <= 110 && points % 10 == 0);
		assertEquals("Syledor/Hoa/hoa" + points / 10 + ".png", gift.item_SPHoa.getTextureRegion().getSource());
		assertEquals("+" + points, gift.String_LabelDiem.getText());
		assertTrue(gift.String_LabelDiem.isVisible());

		GameHarness.tap(245, 235);
		assertTrue("a second box stays shut", gift.item_SPHopqua1.isVisible());
		// The score still holds only the first box's points.
		assertEquals(before + points, Score.Diem);
	}
}
