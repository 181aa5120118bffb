/*
 * Drives a computer-controlled fighter: each call to runStep counts ticks and, every thirteenth
 * call by default, measures the horizontal distance from pivot to target and picks one of eight
 * distance bands. Tool.getNumberOfPossibility then chooses an action id from that band's id and
 * weight arrays. executeAction maps the id onto a MyPivot action and skips ids whose pose, jump or
 * power condition is not met. The constructor builds all eight tables once, and pivot.characterID
 * decides which single power move bands 2 to 8 may use. The step counter and the last action id
 * are the only state carried between calls.
 */
package com.valrivo.superstickmancombat.character.pivot;

import com.valrivo.enginex.Tool;
import com.valrivo.superstickmancombat.character.MyPivot;

import java.util.ArrayList;
import java.util.List;

public class IA
{	
	/**
	 * Number of runStep calls between decisions; since step must exceed it, the default 12 means
	 * an action on every 13th call.
	 */
	public int stepFrequency = 12;
	public MyPivot pivot;
	public MyPivot target;
	
	/**
	 * Same action ids, in the same order, as listActions1, with no weights; the other seven lists
	 * pair with their numbered arrays in the same way.
	 */
	public List<Integer> areaActions1;
	public List<Integer> areaActions2;
	public List<Integer> areaActions3;
	public List<Integer> areaActions4;
	public List<Integer> areaActions5;
	public List<Integer> areaActions6;
	public List<Integer> areaActions7;
	public List<Integer> areaActions8;
	
	
	/**
	 * Ticks counted since the last decision, reset to 0 whenever runAction fires.
	 */
	private int step;
	/**
	 * Id of the previous choice, starting at 0; executeAction compares against it to block two
	 * 1000s in a row.
	 */
	private int lastActionId;
	
	/**
	 * Being private, the no-arg constructor forces outside code to supply pivot and target, which
	 * createAreaActions needs.
	 */
	private IA(){};
	public IA(MyPivot pivot, MyPivot target)
	{
		this.pivot = pivot;
		this.target = target;
		
		// Must run after pivot is set, because tables 2 to 8 read pivot.characterID; a null pivot
		// would throw here.
		createAreaActions();
	}
	
	/**
	 * Call once per tick; with stepFrequency 12, calls 1 to 12 only raise step, and call 13 resets
	 * it to 0 and decides an action, so each cycle is 13 calls long.
	 */
	public void runStep()
	{		
		step++;
		if (step > stepFrequency)
		{
			step = 0;
			runAction();
		}
	}
	
	private void runAction()
	{
		// Bands are half-open, and each else-if only sees values that earlier tests let through:
		// dis 30 fails < 14 and < 28, passes < 38 and uses area 3, while 94 or more goes to area
		// 8.
		float dis = Tool.distanceXinPercentBetweenObjects(pivot.myObject, target.myObject);
	
		//Area1
		if (dis < 14 )
		{
			executeAreaActions1();
		}

		//Area2
		else if (dis < 28 )
		{
			executeAreaActions2();
		}
		
		//Area3
		else if (dis < 38 )
		{
			executeAreaActions3();
		}
		
		//Area4
		else if (dis < 52 )
		{
			executeAreaActions4();
		}
		
		//Area5
		else if (dis < 66 )
		{
			executeAreaActions5();
		}

		//Area6
		else if (dis < 80 )
		{
			executeAreaActions6();
		}
		
		//Area7
		else if (dis < 94 )
		{
			executeAreaActions7();
		}
		
		//Area8
		else
		{
			executeAreaActions8();
		}
	
	}
	
	/**
	 * Action ids per band, parallel by index to the matching percentActions array; a slot left
	 * unfilled stays 0, which executeAction treats as no action.
	 */
	int[] listActions1;
	int[] listActions2;
	int[] listActions3;
	int[] listActions4;
	int[] listActions5;
	int[] listActions6;
	int[] listActions7;
	int[] listActions8;
	
	/**
	 * Weights matching the listActions arrays index for index; with characterID 1 to 4 each band's
	 * weights add up to 100, e.g. band 7 is 50 + 20 + 30.
	 */
	int[] percentActions1;
	int[] percentActions2;
	int[] percentActions3;
	int[] percentActions4;
	int[] percentActions5;
	int[] percentActions6;
	int[] percentActions7;
	int[] percentActions8;
	
	
	/**
	 * Each executeAreaActions method hands its band's two parallel arrays to
	 * Tool.getNumberOfPossibility and runs the returned id; they differ only in which pair they
	 * pass.
	 */
	private void executeAreaActions1()
	{						
		executeAction(Tool.getNumberOfPossibility(listActions1, percentActions1));
	}
	
	
	private void executeAreaActions2()
	{
		executeAction(Tool.getNumberOfPossibility(listActions2, percentActions2));
	}
	
	private void executeAreaActions3()
	{
		executeAction(Tool.getNumberOfPossibility(listActions3, percentActions3));
	}
	
	private void executeAreaActions4()
	{	
		executeAction(Tool.getNumberOfPossibility(listActions4, percentActions4));
	}

	private void executeAreaActions5()
	{					
		executeAction(Tool.getNumberOfPossibility(listActions5, percentActions5));
	}	
	
	private void executeAreaActions6()
	{				
		executeAction(Tool.getNumberOfPossibility(listActions6, percentActions6));
	}
	
	private void executeAreaActions7()
	{
		executeAction(Tool.getNumberOfPossibility(listActions7, percentActions7));
	}
	
	private void executeAreaActions8()
	{	
		executeAction(Tool.getNumberOfPossibility(listActions8, percentActions8));
	}
	
	/**
	 * Maps an action id onto a MyPivot call; ids with no case, including 0 from an unfilled slot,
	 * do nothing but still become lastActionId.
	 */
	private void executeAction(int value)
	{
		// never drain energy twice in a row
		if(lastActionId == 1000 && value == 1000)
		{
			value = -99999999;
		}
		else
		{
			// Recorded before the guards below, so an id whose condition fails, such as 4300 while
			// not jumping, still counts as the last action.
			lastActionId = value;
		}
		switch (value) 
		{
		//ANIMACIONES FINAS
		case 1: pivot.actionFist(); break;	
		case 11: pivot.actionFistX(); break;
		// 12, 200 and 700 only act while active_animation equals MyPivot.action_bajarse; otherwise
		// they pass silently.
		case 12: if(pivot.active_animation == MyPivot.action_bajarse)pivot.actionFistZ(); break;		
		// The third argument is whatever Tool.genRandomOf returns for the array {1, -1}.
		case 2: pivot.actionWalk(0, 0, Tool.genRandomOf(new int[]{1,-1}) ); break;
		case 100: pivot.actionBajarse(); break;
		case 200: if(pivot.active_animation == MyPivot.action_bajarse)pivot.actionLevantarse(); break;
		
		case 700: if(pivot.active_animation == MyPivot.action_bajarse) { pivot.actionOPK(); } break;
		
		// saltos
		case 300: pivot.actionJumpF(Tool.genRandom(1, 2) ); break;
		case 400: pivot.actionJumpNormal(Tool.genRandom(1, 2) ); break;
		
		
		// patadas grandes 3000
		case 3000:  pivot.actionLegSuper(); break;
		
		// patadas normales 3;4
		case 3: pivot.actionLeg();break;
		case 4: pivot.actionLegX();break;
		
		// golpes en el aire 4300;4400
		case 4300: if(pivot.isJumping()) pivot.actionAirLeg();break;
		case 4400: if(pivot.isJumping()) pivot.actionAirFist();break;
				
		// especiales
		case 1000: pivot.actionDrainEnergy(); break;
		case 1234: pivot.actionBarredora(); break;
		
		////POWERRRS
		case 10000: if (pivot.power >= 30) pivot.actionGreenPower1(); break;
		case 10100: if (pivot.power >= 30) pivot.actionYellowPower1(); break;
		case 10200: if (pivot.power >= 30) pivot.actionWhitePower1(); break;
		case 10300: if (pivot.power >= 30) pivot.actionBlackPower1(); break;
		default: break;
		}
	}
	
	//CONFIG
	private void createAreaActions()
	{
		areaActions1 = new ArrayList<Integer>();
		areaActions2 = new ArrayList<Integer>();
		areaActions3 = new ArrayList<Integer>();
		areaActions4 = new ArrayList<Integer>();
		areaActions5 = new ArrayList<Integer>();
		areaActions6 = new ArrayList<Integer>();
		areaActions7 = new ArrayList<Integer>();
		areaActions8 = new ArrayList<Integer>();
		
		createAreaActions1();
		createAreaActions2();
		createAreaActions3();
		createAreaActions4();
		createAreaActions5();
		createAreaActions6();
		createAreaActions7();
		createAreaActions8();
		
	}
	
	
	/**
	 * Close-range table with 14 entries and no power move; weights 11+11+5+5+7+6+8+2+2+8+6+7+20+2
	 * total 100, and 700 is the heaviest at 20.
	 */
	private void createAreaActions1()
	{
		listActions1 = new int[14];
		percentActions1 = new int[14];
		
		areaActions1.add(new Integer(4400));
		listActions1[0] = 4400;
		percentActions1[0] = 11;
				
		areaActions1.add(new Integer(4300));
		listActions1[1] = 4300;
		percentActions1[1] = 11;
		
		areaActions1.add(new Integer(100));
		listActions1[2] = 100;
		percentActions1[2] = 5;
		
		areaActions1.add(new Integer(1234));
		listActions1[3] = 1234;
		percentActions1[3] = 5;
		
		areaActions1.add(new Integer(1));
		listActions1[4] = 1;
		percentActions1[4] = 7;
		
		areaActions1.add(new Integer(11));
		listActions1[5] = 11;
		percentActions1[5] = 6;
		
		areaActions1.add(new Integer(12));
		listActions1[6] = 12;
		percentActions1[6] = 8;	
		
		areaActions1.add(new Integer(400));
		listActions1[7] = 400;
		percentActions1[7] = 2;
		
		areaActions1.add(new Integer(300));
		listActions1[8] = 300;
		percentActions1[8] = 2;
		
		areaActions1.add(new Integer(3));
		listActions1[9] = 3;
		percentActions1[9] = 8;	
		
		areaActions1.add(new Integer(3000));
		listActions1[10] = 3000;
		percentActions1[10] = 6;	
		
				
		areaActions1.add(new Integer(4));
		listActions1[11] = 4;
		percentActions1[11] = 7;	
		
		
		areaActions1.add(new Integer(700));
		listActions1[12] = 700;
		percentActions1[12] = 20;	
		
		areaActions1.add(new Integer(2));
		listActions1[13] = 2;
		percentActions1[13] = 2;	
		
	}
	
	/**
	 * Nine slots, the last reserved for the character's power move; without a matching characterID
	 * slot 8 stays id 0 with weight 0, the list holds only 8 entries and the weights total 95.
	 */
	private void createAreaActions2()
	{
		listActions2 = new int[9];
		percentActions2 = new int[9];
		
		areaActions2.add(new Integer(4400));
		listActions2[0] = 4400;
		percentActions2[0] = 20;
		
		areaActions2.add(new Integer(4300));
		listActions2[1] = 4300;
		percentActions2[1] = 18;
		
		areaActions2.add(new Integer(300));
		listActions2[2] = 300;
		percentActions2[2] = 18;
		
		areaActions2.add(new Integer(1234));
		listActions2[3] = 1234;
		percentActions2[3] = 8;
		
		areaActions2.add(new Integer(3000));
		listActions2[4] = 3000;
		percentActions2[4] = 6;
		
		areaActions2.add(new Integer(2));
		listActions2[5] = 2;
		percentActions2[5] = 10;
		
		areaActions2.add(new Integer(1000));
		listActions2[6] = 1000;
		percentActions2[6] = 1;
		
		areaActions2.add(new Integer(700));
		listActions2[7] = 700;
		percentActions2[7] = 14;	
		
		// characterID 1 to 4 selects 10000, 10100, 10200 or 10300 respectively; the same mapping
		// is repeated in every later band.
		if(pivot.characterID == 1)
		{
			areaActions2.add(new Integer(10000));
			listActions2[8] = 10000;
			percentActions2[8] = 5;
		}
		else if (pivot.characterID == 2)
		{
			areaActions2.add(new Integer(10100));
			listActions2[8] = 10100;
			percentActions2[8] = 5;
		}
		else if (pivot.characterID == 3)
		{
			areaActions2.add(new Integer(10200));
			listActions2[8] = 10200;
			percentActions2[8] = 5;
		}
		else if (pivot.characterID == 4)
		{
			areaActions2.add(new Integer(10300));
			listActions2[8] = 10300;
			percentActions2[8] = 5;
		}
		
	}
	
	/**
	 * Bands 3 to 6 use the same five ids in the same order and only their weights shift; 1000
	 * rises from 2 in band 3 to 5 in band 6.
	 */
	private void createAreaActions3()
	{
		
		listActions3 = new int[6];
		percentActions3 = new int[6];
		
		areaActions3.add(new Integer(4400));
		listActions3[0] = 4400;
		percentActions3[0] = 23;
		
		areaActions3.add(new Integer(4300));
		listActions3[1] = 4300;
		percentActions3[1] = 22;
		
		areaActions3.add(new Integer(300));
		listActions3[2] = 300;
		percentActions3[2] = 20;
					
		areaActions3.add(new Integer(2));
		listActions3[3] = 2;
		percentActions3[3] = 28;
		
		
		areaActions3.add(new Integer(1000));
		listActions3[4] = 1000;
		percentActions3[4] = 2;
		
		if(pivot.characterID == 1)
		{
			areaActions3.add(new Integer(10000));
			listActions3[5] = 10000;
			percentActions3[5] = 5;
		}
		else if (pivot.characterID == 2)
		{
			areaActions3.add(new Integer(10100));
			listActions3[5] = 10100;
			percentActions3[5] = 5;
		}
		else if (pivot.characterID == 3)
		{
			areaActions3.add(new Integer(10200));
			listActions3[5] = 10200;
			percentActions3[5] = 5;
		}
		else if (pivot.characterID == 4)
		{
			areaActions3.add(new Integer(10300));
			listActions3[5] = 10300;
			percentActions3[5] = 5;
		}
		
	}
	
	private void createAreaActions4()
	{
		listActions4 = new int[6];
		percentActions4 = new int[6];
		
		areaActions4.add(new Integer(4400));
		listActions4[0] = 4400;
		percentActions4[0] = 22;
		
		areaActions4.add(new Integer(4300));
		listActions4[1] = 4300;
		percentActions4[1] = 22;
		
		areaActions4.add(new Integer(300));
		listActions4[2] = 300;
		percentActions4[2] = 19;
					
		areaActions4.add(new Integer(2));
		listActions4[3] = 2;
		percentActions4[3] = 29;
		
		
		areaActions4.add(new Integer(1000));
		listActions4[4] = 1000;
		percentActions4[4] = 3;
		
		if(pivot.characterID == 1)
		{
			areaActions4.add(new Integer(10000));
			listActions4[5] = 10000;
			percentActions4[5] = 5;
		}
		else if (pivot.characterID == 2)
		{
			areaActions4.add(new Integer(10100));
			listActions4[5] = 10100;
			percentActions4[5] = 5;
		}
		else if (pivot.characterID == 3)
		{
			areaActions4.add(new Integer(10200));
			listActions4[5] = 10200;
			percentActions4[5] = 5;
		}
		else if (pivot.characterID == 4)
		{
			areaActions4.add(new Integer(10300));
			listActions4[5] = 10300;
			percentActions4[5] = 5;
		}
		
	}
	
	
	private void createAreaActions5()
	{
		listActions5 = new int[6];
		percentActions5 = new int[6];
		
		areaActions5.add(new Integer(4400));
		listActions5[0] = 4400;
		percentActions5[0] = 24;
		
		areaActions5.add(new Integer(4300));
		listActions5[1] = 4300;
		percentActions5[1] = 24;
		
		areaActions5.add(new Integer(300));
		listActions5[2] = 300;
		percentActions5[2] = 20;
					
		areaActions5.add(new Integer(2));
		listActions5[3] = 2;
		percentActions5[3] = 23;
		
		
		areaActions5.add(new Integer(1000));
		listActions5[4] = 1000;
		percentActions5[4] = 4;
		
		if(pivot.characterID == 1)
		{
			areaActions5.add(new Integer(10000));
			listActions5[5] = 10000;
			percentActions5[5] = 5;
		}
		else if (pivot.characterID == 2)
		{
			areaActions5.add(new Integer(10100));
			listActions5[5] = 10100;
			percentActions5[5] = 5;
		}
		else if (pivot.characterID == 3)
		{
			areaActions5.add(new Integer(10200));
			listActions5[5] = 10200;
			percentActions5[5] = 5;
		}
		else if (pivot.characterID == 4)
		{
			areaActions5.add(new Integer(10300));
			listActions5[5] = 10300;
			percentActions5[5] = 5;
		}
		
	}
	
	private void createAreaActions6()
	{
		listActions6 = new int[6];
		percentActions6 = new int[6];
		
		areaActions6.add(new Integer(4400));
		listActions6[0] = 4400;
		percentActions6[0] = 23;
		
		areaActions6.add(new Integer(4300));
		listActions6[1] = 4300;
		percentActions6[1] = 23;
		
		areaActions6.add(new Integer(300));
		listActions6[2] = 300;
		percentActions6[2] = 20;
					
		areaActions6.add(new Integer(2));
		listActions6[3] = 2;
		percentActions6[3] = 24;
		
		
		areaActions6.add(new Integer(1000));
		listActions6[4] = 1000;
		percentActions6[4] = 5;
		
		if(pivot.characterID == 1)
		{
			areaActions6.add(new Integer(10000));
			listActions6[5] = 10000;
			percentActions6[5] = 5;
		}
		else if (pivot.characterID == 2)
		{
			areaActions6.add(new Integer(10100));
			listActions6[5] = 10100;
			percentActions6[5] = 5;
		}
		else if (pivot.characterID == 3)
		{
			areaActions6.add(new Integer(10200));
			listActions6[5] = 10200;
			percentActions6[5] = 5;
		}
		else if (pivot.characterID == 4)
		{
			areaActions6.add(new Integer(10300));
			listActions6[5] = 10300;
			percentActions6[5] = 5;
		}
		
	}
	
	/**
	 * Far bands 7 and 8 offer only walking, 1000 and the power move, weighted 50/20/30 here and
	 * 50/30/20 in band 8; without a matching characterID the totals drop to 70 and 80.
	 */
	private void createAreaActions7()
	{
		listActions7 = new int[3];
		percentActions7 = new int[3];
		
		areaActions7.add(new Integer(2));
		listActions7[0] = 2;
		percentActions7[0] = 50;
		
		areaActions7.add(new Integer(1000));
		listActions7[1] = 1000;
		percentActions7[1] = 20;
		
		if(pivot.characterID == 1)
		{
			areaActions7.add(new Integer(10000));
			listActions7[2] = 10000;
			percentActions7[2] = 30;
		}
		else if (pivot.characterID == 2)
		{
			areaActions7.add(new Integer(10100));
			listActions7[2] = 10100;
			percentActions7[2] = 30;
		}
		else if (pivot.characterID == 3)
		{
			areaActions7.add(new Integer(10200));
			listActions7[2] = 10200;
			percentActions7[2] = 30;
		}
		else if (pivot.characterID == 4)
		{
			areaActions7.add(new Integer(10300));
			listActions7[2] = 10300;
			percentActions7[2] = 30;
		}
		
	}
	
	private void createAreaActions8()
	{
		listActions8 = new int[3];
		percentActions8 = new int[3];
		
		areaActions8.add(new Integer(2));
		listActions8[0] = 2;
		percentActions8[0] = 50;
		
		areaActions8.add(new Integer(1000));
		listActions8[1] = 1000;
		percentActions8[1] = 30;
		
		// Same characterID-to-power mapping as bands 2 to 7, here at weight 20.
		if(pivot.characterID == 1)
		{
			areaActions8.add(new Integer(10000));
			listActions8[2] = 10000;
			percentActions8[2] = 20;
		}
		else if (pivot.characterID == 2)
		{
			areaActions8.add(new Integer(10100));
			listActions8[2] = 10100;
			percentActions8[2] = 20;
		}
		else if (pivot.characterID == 3)
		{
			areaActions8.add(new Integer(10200));
			listActions8[2] = 10200;
			percentActions8[2] = 20;
		}
		else if (pivot.characterID == 4)
		{
			areaActions8.add(new Integer(10300));
			listActions8[2] = 10300;
			percentActions8[2] = 20;
		}
		
	}
	
}
