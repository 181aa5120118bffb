/*
 * Drives the game through a GameDriver to check the game menu (scene 3), the character select
 * (scene 4) and the move list (scene 5). It checks what each scene shows, where its buttons lead,
 * and that leaving a scene removes its sprites from the engine. Every test starts with
 * driver.toMenu(), either directly or through toSelect or toMoveList, which reach the select by
 * Training and the move list by Fighters. Buttons and portraits are tapped at their engine
 * positions, and frames are advanced with steps or untilScene before asserting. Choices that
 * persist, such as training_end and unlock_black, are read back through ConfigTool.
 */
package com.valrivo.superstickmancombat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.KeyEvent;

import com.valrivo.enginex.ConfigTool;
import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.object.Text2D;
import com.valrivo.enginex.object.component.button.BasicButton;
import com.valrivo.enginex.object.component.grid.GridObject;
import com.valrivo.enginex.sound.SoundTool;
import com.valrivo.superstickmancombat.scene.SceneCharacter;
import com.valrivo.superstickmancombat.scene.SceneCharacterInfo;
import com.valrivo.superstickmancombat.scene.SceneGameMenu;
import com.valrivo.superstickmancombat.scene.SceneGamePlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The game menu, the character select and the move list. */
@RunWith(RobolectricTestRunner.class)
public class MenuScenesTest {

	/**
	 * JUnit builds a new instance for each test, so every test gets its own driver and game.
	 */
	private final GameDriver driver = new GameDriver();
	private final Game game = driver.game;
	private final SceneGameMenu menu = game.gm;
	private final List<Sprite2D> sprites = EngineX.getInstance().getSprites();

	@Test
	public void gameMenuShowsItsButtonsAndPlaysTheMenuMusic() {
		driver.toMenu();
		assertEquals("images/covermenu.jpg", menu.sprBackground.getImage());
		BasicButton[] buttons = {menu.btnArcade, menu.btnTraining, menu.btnCharacterInfo};
		List<String> labels = new ArrayList<>();
		for (BasicButton button : buttons) {
			// Both the button's sprite and its label sprite must be in the engine's sprite list,
			// not only one of them.
			assertTrue(sprites.contains(button.getMySprite()) && sprites.contains(button.getText()));
			labels.add(button.getText().getText());
		}
		assertEquals(Arrays.asList("Arcade", "Training", "Fighters"), labels);
		// The back arrow exists in the menu scene but stays hidden there; the back-arrow test
		// shows it only becomes visible in the select and the move list.
		assertFalse(menu.btnBack.isVisible());
		assertTrue(menu.mp.isPlaying());
	}

	@Test
	public void firstArcadePressOnlyHintsThenOpensTheSelectInArcadeMode() {
		driver.toMenu();
		tap(menu.btnArcade);
		// After two frames the scene is still 3: the first press shows a hint instead of leaving
		// the menu.
		driver.steps(2);
		assertEquals(3, game.currentScene);
		assertEquals(game.getString(R.string.gp_training_ms_first_training), ShadowToast.getTextOfLatestToast());
		// The first arcade press has already stored training_end as 1, and the second press below
		// does reach the select.
		assertEquals(1, ConfigTool.getMe().getConfig("training_end", 0));
		tap(menu.btnArcade);
		driver.untilScene(4);
		assertEquals(4, game.currentScene);
		assertEquals(SceneGamePlay.MODE_GAMEPLAY_ARCADE, game.gp.modeGamePlay);
	}

	@Test
	public void trainingOpensTheSelectAndClosesTheMenu() {
		driver.toMenu();
		// References are taken before the tap so that, after the scene change, each one can be
		// checked as gone from the engine.
		List<Sprite2D> menuSprites = Arrays.asList(menu.sprBackground, menu.btnArcade.getMySprite(), menu.btnArcade.getText(),
				menu.btnTraining.getMySprite(), menu.btnCharacterInfo.getText());
		tap(menu.btnTraining);
		driver.untilScene(4);
		assertEquals(SceneGamePlay.MODE_GAMEPLAY_TRAINING, game.gp.modeGamePlay);
		assertEquals(1, ConfigTool.getMe().getConfig("training_end", 0));
		for (Sprite2D sprite : menuSprites) assertFalse(sprites.contains(sprite));
		// Only the back arrow survives into the select, and the menu music keeps playing there.
		assertTrue(sprites.contains(menu.btnBack.getMySprite()));
		assertTrue(menu.mp.isPlaying());
	}

	@Test
	public void backArrowShowsInSelectAndMoveListAndReturnsToTheMenu() {
		driver.toMenu();
		// In the menu the arrow is hidden, so tapping where it sits changes nothing and the scene
		// stays 3.
		tap(menu.btnBack);
		driver.steps(2);
		assertEquals(3, game.currentScene);
		tap(menu.btnCharacterInfo);
		driver.untilScene(5);
		assertTrue(menu.btnBack.isVisible());
		tap(menu.btnBack);
		driver.untilScene(3);
		assertEquals(3, game.currentScene);
		tap(menu.btnTraining);
		driver.untilScene(4);
		assertTrue(menu.btnBack.isVisible());
		tap(menu.btnBack);
		driver.untilScene(3);
		assertEquals(3, game.currentScene);
		// Back in the menu, the arrow is hidden again.
		assertFalse(menu.btnBack.isVisible());
	}

	@Test
	public void selectShowsThePortraitsWithTheFirstMarked() {
		SceneCharacter select = toSelect();
		List<String> portraits = new ArrayList<>();
		// Portraits are numbered 1 to 4 and mapped to grid cells by cell().
		for (int cell = 1; cell <= 4; cell++) portraits.add(cell(select, cell).getMySprite().getImage());
		assertEquals(Arrays.asList("images/character/player1.png", "images/character/player2.png",
				"images/character/player3.png", "images/character/player4.png"), portraits);
		assertTrue(texts().containsAll(Arrays.asList("Choose your fighter", "Start")));
		assertEquals(1, select.player1Selected);
		// The CPU fighter is drawn from 2 to 4, never the player's pick of 1.
		assertTrue(select.cpuSelected >= 2 && select.cpuSelected <= 4);
		assertMarkerOn(select, 1);
		// The marker must have a higher z index than the portrait it sits on.
		assertTrue(select.sprSelected.getzIndex() > cell(select, 1).getMySprite().getzIndex());
	}

	@Test
	public void tappingAPortraitSelectsItAndDrawsAnotherCpu() {
		SceneCharacter select = toSelect();
		// Ten taps are made because the CPU pick is random, so one lucky draw cannot pass the
		// test; each tap must avoid the player's pick of 2.
		for (int i = 0; i < 10; i++) {
			tap(cell(select, 2));
			assertEquals(2, select.player1Selected);
			assertNotEquals(2, select.cpuSelected);
		}
		assertMarkerOn(select, 2);
		// Portrait 2 is not locked, so no dialog was ever shown.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void lockedPortraitAsksForALikeAndYesUnlocksBothDarkFighters() {
		SceneCharacter select = toSelect();
		// On a fresh config portrait 3 is locked: the tap opens the like dialog and the marker
		// stays on portrait 1.
		tap(cell(select, 3));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(game.getString(R.string.app_like_facebook), shadowOf(dialog).getTitle().toString());
		assertMarkerOn(select, 1);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// One frame after Yes, unlock_black is stored, the marker moves to 3 and the page is
		// opened.
		driver.steps(1);
		assertTrue(ConfigTool.getMe().getConfig("unlock_black", false));
		assertMarkerOn(select, 3);
		assertEquals("https://www.facebook.com/example-studio", shadowOf(game).getNextStartedActivity().getDataString());
		// Portrait 4 is unlocked by the same Yes; assertSame below shows it opened no new dialog.
		tap(cell(select, 4));
		assertMarkerOn(select, 4);
		assertEquals(4, select.player1Selected);
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void startOpensTheFightAndClosesTheSelect() {
		SceneCharacter select = toSelect();
		List<Sprite2D> selectSprites = Arrays.asList(select.sprBackground, select.sprSelected, select.btnStart.getMySprite(),
				select.btnStart.getText(), cell(select, 1).getMySprite(), cell(select, 4).getMySprite());
		// finalized is set beforehand so the later assertFalse proves that Start cleared it.
		game.gp.finalized = true;
		tap(select.btnStart);
		driver.untilScene(999);
		assertEquals(999, game.currentScene);
		assertFalse(game.gp.finalized);
		// The menu's music player is no longer among SoundTool's players once the fight opens.
		assertFalse(SoundTool.getMe().getPlayers().contains(menu.mp));
		for (Sprite2D sprite : selectSprites) assertFalse(sprites.contains(sprite));
		assertFalse(texts().contains("Choose your fighter"));
		assertFalse(menu.btnBack.isVisible());
	}

	@Test
	public void moveListShowsTheFirstFighterAndAnimatesItsPreview() {
		SceneCharacterInfo info = toMoveList();
		assertTrue(texts().containsAll(Arrays.asList("Move list", "Fairy", game.getString(R.string.ci_pw1))));
		assertTrue(info.textPower1.isVisible() && !info.textPower2.isVisible());
		// The arrows are given as image and angle pairs for arrows 1 to 3.
		assertArrows(info, "images/arrow_move_left.png", 0, "images/arrow_move_left.png", 0, "images/arrow_move_right.png", 90);
		assertEquals(Color.GREEN, info.character.vectores.get(1).sprite.getColor());
		Sprite2D limb = info.character.vectores.get(1).sprite;
		// Distinct limb angles are collected in two 100-frame windows, 400 frames apart; more than
		// five in each shows the preview still moves long after opening.
		Set<Float> early = new HashSet<>(), late = new HashSet<>();
		for (int i = 0; i < 100; i++) {
			driver.steps(1);
			early.add(limb.getAngle());
		}
		driver.steps(400);
		for (int i = 0; i < 100; i++) {
			driver.steps(1);
			late.add(limb.getAngle());
		}
		assertTrue(early.size() > 5 && late.size() > 5);
	}

	@Test
	public void previousAndNextWrapAroundTheFourFighters() {
		SceneCharacterInfo info = toMoveList();
		// Previous from fighter 1 wraps to fighter 4, Dark, whose third arrow is hidden.
		tap(info.btnBack);
		assertEquals(4, info.characterID);
		assertEquals("Dark", info.characterName.getText());
		assertArrows(info, "images/arrow_move_left.png", 0, "images/arrow_move_right.png", 0, null, 0);
		assertEquals(Color.rgb(42, 42, 42), info.character.vectores.get(1).sprite.getColor());
		// Next from 4 wraps back to 1, and a second Next shows Bubble.
		tap(info.btnNext);
		assertEquals(1, info.characterID);
		tap(info.btnNext);
		assertEquals("Bubble", info.characterName.getText());
		assertArrows(info, "images/arrow_move_left.png", 180, "images/arrow_move_left.png", 180, "images/arrow_move_right.png", 90);
		assertEquals(Color.YELLOW, info.character.vectores.get(1).sprite.getColor());
	}

	@Test
	public void leavingTheMoveListRemovesItsObjectsAndThePreview() {
		SceneCharacterInfo info = toMoveList();
		// References are collected while the move list is open so their removal can be checked
		// after leaving.
		List<Sprite2D> infoSprites = new ArrayList<>(Arrays.asList(info.sprBackground, info.textTitle, info.characterName, info.sprCel,
				info.arrow1, info.arrow12, info.textPower1, info.btnNext.getMySprite(), info.character.aura));
		// Every limb sprite of the preview is added too.
		info.character.vectores.forEach(vector -> infoSprites.add(vector.sprite));
		driver.key(KeyEvent.KEYCODE_BACK);
		driver.untilScene(3);
		for (Sprite2D sprite : infoSprites) assertFalse(sprites.contains(sprite));
		assertFalse(EngineX.getInstance().getObjects().contains(info.character.myObject));
		// No touch areas remain registered with the engine.
		assertTrue(EngineX.getInstance().getAreas().isEmpty());
	}

	/**
	 * Goes to the select through Training, so the fight mode is set to training.
	 */
	private SceneCharacter toSelect() {
		driver.toMenu();
		tap(menu.btnTraining);
		driver.untilScene(4);
		return game.c;
	}

	private SceneCharacterInfo toMoveList() {
		driver.toMenu();
		tap(menu.btnCharacterInfo);
		driver.untilScene(5);
		return game.ci;
	}

	private void tap(BasicButton button) {
		driver.tapAt(button.getX(), button.getY());
	}

	private void tap(GridObject cell) {
		driver.tapAt(cell.getX(), cell.getY());
	}

	/**
	 * The first argument is (number - 1) % 2 + 1 and the second is (number - 1) / 2 + 1; for
	 * example, number 3 gives (1, 2) and number 2 gives (2, 1).
	 */
	private static GridObject cell(SceneCharacter select, int number) {
		return select.grid.getGridObject((number - 1) % 2 + 1, (number - 1) / 2 + 1);
	}

	private static void assertMarkerOn(SceneCharacter select, int number) {
		// The marker must sit at the cell's position to within 0.01 on each axis.
		assertEquals(cell(select, number).getX(), select.sprSelected.getX(), 0.01f);
		assertEquals(cell(select, number).getY(), select.sprSelected.getY(), 0.01f);
	}

	/** The first three arrows' images and angles; a null image stands for a hidden arrow. */
	private static void assertArrows(SceneCharacterInfo info, Object... expected) {
		Sprite2D[] arrows = {info.arrow1, info.arrow2, info.arrow3};
		for (int i = 0; i < 3; i++) {
			// expected[2 * i] is the image or null, and expected[2 * i + 1] is an Integer angle
			// compared as a float with no tolerance.
			String image = (String) expected[2 * i];
			assertEquals(image != null, arrows[i].isVisible());
			if (image != null) {
				assertEquals(image, arrows[i].getImage());
				assertEquals(((Integer) expected[2 * i + 1]).floatValue(), arrows[i].getAngle(), 0);
			}
		}
		// The fourth arrow is checked as hidden for every fighter.
		assertFalse(info.arrow4.isVisible());
	}

	private List<String> texts() {
		// Holds the strings of visible Text2D sprites, in the engine's sprite order.
		List<String> texts = new ArrayList<>();
		for (Sprite2D sprite : sprites) {
			if (sprite instanceof Text2D && sprite.isVisible()) {
				texts.add(((Text2D) sprite).getText());
			}
		}
		return texts;
	}
}
