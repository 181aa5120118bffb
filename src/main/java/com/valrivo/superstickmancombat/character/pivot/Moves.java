/*
 * Plain holder of eight numbered move ids, each paired by number with a java.util.Date field; it
 * has no methods or behaviour.
 */
package com.valrivo.superstickmancombat.character.pivot;

import java.util.Date;

public class Moves
{
	public int moveID1;
	public int moveID2;
	public int moveID3;
	public int moveID4;
	public int moveID5;
	public int moveID6;
	public int moveID7;
	public int moveID8;
	public Date time1;
	public Date time2;
	public Date time3;
	public Date time4;
	public Date time5;
	public Date time6;
	public Date time7;
	public Date time8;

}
