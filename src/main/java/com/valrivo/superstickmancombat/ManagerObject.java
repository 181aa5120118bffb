/*
 * On game start, runs the sprite-creation step before the object-creation step.
 */
package com.valrivo.superstickmancombat;

public class ManagerObject {
	
	public void onStartGame()
	{
		createSprites();
		createObjects();
	}

	private void createSprites()
	{
	}
	
	private void createObjects()
	{
	}
}
