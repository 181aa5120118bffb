package com.valrivo.enginex.object.component.grid;

import com.valrivo.enginex.Tool;
import com.valrivo.enginex.object.Object2D;
import com.valrivo.enginex.object.Sprite2D;

/**
 * Cells in columns and rows, centred at (x, y) in pixels and together width by height percent of
 * the screen. A touched cell is handed to the EventTouchCell.
 */
public class Grid extends Object2D
{
	public interface EventTouchCell
	{
		void action(GridObject cell, int actionNumber, int vJump, int hJump);
	}

	private final GridObject[][] cells;
	private EventTouchCell eventTouchCell;

	/** zIndexCells is the cells' layer; zIndexGrid is kept for the callers, the grid draws nothing itself. */
	public Grid(float x, float y, int columns, int rows, float width, float height, int zIndexCells, int zIndexGrid)
	{
		super();
		setX(x);
		setY(y);
		setWidth(width);
		setHeight(height);
		cells = new GridObject[columns][rows];
		for (int row = 0; row < rows; row++)
		{
			for (int column = 0; column < columns; column++)
			{
				Sprite2D sprite = new Sprite2D();
				sprite.setWidth(width / columns);
				sprite.setHeight(height / rows);
				sprite.setX(getLeft() + Tool.percentToPixelWidth(width / columns) * (column + 0.5f));
				sprite.setY(getTop() + Tool.percentToPixelHeight(height / rows) * (row + 0.5f));
				sprite.setzIndex(zIndexCells);
				cells[column][row] = new GridObject(sprite, row * columns + column + 1);
			}
		}
	}

	/** The cell at column and row, both counted from 1. */
	public GridObject getGridObject(int column, int row)
	{
		return cells[column - 1][row - 1];
	}

	public void setEventTouchCell(EventTouchCell eventTouchCell)
	{
		this.eventTouchCell = eventTouchCell;
	}

	@Override
	public boolean isTouchable()
	{
		return eventTouchCell != null;
	}

	/** Hands the touched cell on, with action 1 (touched) and no jumps. */
	@Override
	public void touchDown(float x, float y)
	{
		for (GridObject[] column : cells)
		{
			for (GridObject cell : column)
			{
				if (cell.getMySprite().contains(x, y)) eventTouchCell.action(cell, 1, 0, 0);
			}
		}
	}

	@Override
	public void remove()
	{
		super.remove();
		for (GridObject[] column : cells)
		{
			for (GridObject cell : column) cell.getMySprite().remove();
		}
	}
}
