package com.valrivo.superstickmancombat;

import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.object.Text2D;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The start: creates the Game activity as the Android host does, lets the engine run for two
 * seconds and prints what the screen then holds, bottom layer first. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

	@Test
	public void launch() {
		GameDriver driver = new GameDriver();
		Game game = driver.game;
		driver.idle(Duration.ofSeconds(2));
		EngineX engine = EngineX.getInstance();
		System.out.println("screen " + engine.getWindowsWidth() + "x" + engine.getWindowsHeight() + ", scene " + game.currentScene
				+ ", engine " + (engine.isRunning() ? "running" : "paused"));
		List<Sprite2D> sprites = new ArrayList<>(engine.getSprites());
		sprites.sort(Comparator.comparingInt(Sprite2D::getzIndex));
		for (Sprite2D sprite : sprites) {
			if (!sprite.isVisible()) continue;
			String what = sprite instanceof Text2D ? "text \"" + ((Text2D) sprite).getText() + "\""
					: sprite.getImage() != null ? "image " + sprite.getImage() : String.format("rectangle #%06X", sprite.getColor() & 0xFFFFFF);
			System.out.printf("  z %d  %s at (%.0f, %.0f) size %.0fx%.0f%n", sprite.getzIndex(), what, sprite.getX(), sprite.getY(),
					sprite.getWidth(), sprite.getHeight());
		}
	}
}
