package com.valrivo.enginex;

import com.valrivo.enginex.object.Object2D;

import java.util.Date;
import java.util.Random;

/**
 * Conversions between screen percent and pixels, random helpers and time helpers.
 */
public class Tool
{
	private static final Random random = new Random();

	public static float percentToPixelWidth(float percent)
	{
		return percent * EngineX.getInstance().getWindowsWidth() / 100f;
	}

	public static float percentToPixelHeight(float percent)
	{
		return percent * EngineX.getInstance().getWindowsHeight() / 100f;
	}

	public static float pixelToPercentWidth(float pixel)
	{
		return pixel * 100f / EngineX.getInstance().getWindowsWidth();
	}

	public static float pixelToPercentHeight(float pixel)
	{
		return pixel * 100f / EngineX.getInstance().getWindowsHeight();
	}

	/** A random int from min to max, both included. */
	public static int genRandom(int min, int max)
	{
		return min + random.nextInt(max - min + 1);
	}

	/** A random int from min to max, both included, other than excluded. */
	public static int genRandomEx(int min, int max, int excluded)
	{
		int value;
		do
		{
			value = genRandom(min, max);
		} while (value == excluded && min != max);
		return value;
	}

	/** A random element of values. */
	public static int genRandomOf(int[] values)
	{
		return values[random.nextInt(values.length)];
	}

	/**
	 * Picks one of values, each with the chance of its weight in the total of weights; a weight of
	 * 0 is never picked.
	 */
	public static int getNumberOfPossibility(int[] values, int[] weights)
	{
		int total = 0;
		for (int weight : weights) total += weight;
		int roll = random.nextInt(Math.max(total, 1));
		for (int i = 0; i < values.length; i++)
		{
			roll -= weights[i];
			if (roll < 0) return values[i];
		}
		return values[0];
	}

	public static Date getTime()
	{
		return new Date();
	}

	/**
	 * The time between two dates whichever comes first: unit 0 in milliseconds, any other unit in
	 * whole seconds.
	 */
	public static long calculateDifInDates(Date date1, Date date2, int unit)
	{
		long diff = Math.abs(date1.getTime() - date2.getTime());
		return unit == 0 ? diff : diff / 1000;
	}

	/** Horizontal distance between the centres of two objects, in percent of the screen width. */
	public static float distanceXinPercentBetweenObjects(Object2D object1, Object2D object2)
	{
		return pixelToPercentWidth(Math.abs(object2.getX() - object1.getX()));
	}

	public static int dpToPx(int dp)
	{
		return Math.round(dp * EngineX.getInstance().getActivity().getResources().getDisplayMetrics().density);
	}
}
