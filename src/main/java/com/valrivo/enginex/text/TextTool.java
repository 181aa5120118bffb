/*
 * Keeps named bitmap fonts and the list of text objects drawn with them, plus static helpers for
 * timed tips, character sets and text backgrounds. initializeFont builds fonts, and addText looks
 * them up by id and registers the text with both the engine's sprite list and this tool's list.
 * Every change to the text list goes through the synchronized actionListXText. generateCharts
 * builds the set of characters a font must contain from string resources.
 */
package com.valrivo.enginex.text;

import android.content.res.AssetManager;
import android.graphics.Color;

import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.object.Object2D;
import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.object.Text2D;
import com.valrivo.enginex.sprite.SpriteTool;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TextTool {
	
	
	/**
	 * Maps font id to loaded font; a second initializeFont with the same id replaces the first.
	 */
	private HashMap<String,GLText> fonts = new HashMap<String, GLText>();
		
	private List<Text2D> texts = new ArrayList<Text2D>();
	
	/**
	 * Returns the live map, not a copy, so callers see and can change the stored fonts.
	 */
	public HashMap<String,GLText> getFonts()
	{
		return fonts;
	}
	
	
	  /**
	   * Defaults alignX and alignY to 2, with no background.
	   */
	  public static void  showTip(String text,String font,float sizeScale,float x,float y,int colorText,boolean isHUD,int numberOfStepsToShow,int numberOfStepsToExist,int numberOfStepsToHide)
	  {
		 showTip(text,font,sizeScale,x,y,colorText,isHUD,numberOfStepsToShow,numberOfStepsToExist,numberOfStepsToHide,2,2);
	  }

	public static void showTip(String text,String font,float sizeScale,float x,float y,int colorText,boolean isHUD,int numberOfStepsToShow,int numberOfStepsToExist,int numberOfStepsToHide,int alignX,int alignY)
	{
		showTip(text,font,sizeScale,x,y,colorText,isHUD,numberOfStepsToShow,numberOfStepsToExist,numberOfStepsToHide,alignX,alignY,false,0);
	}



	/**
	 * Fades the text in, holds it, fades it out, then removes it, all driven by an Object2D step
	 * callback; the counts are in steps.
	 */
	public static void  showTip(String text,String font,float sizeScale,float x,float y,int colorText,boolean isHUD,int numberOfStepsToShow,int numberOfStepsToExist,int numberOfStepsToHide,int alignX,int alignY,boolean useBg,int colorBg)
	{
		final Text2D textOb = new Text2D(font);
		textOb.setText(text);
		textOb.changeColor(colorText);
		textOb.setSizeScaleFont(sizeScale);
		textOb.setX(x);
		textOb.setY(y);
		textOb.setHUD(isHUD);
		textOb.setAlignX(alignX);
		textOb.setAlignY(alignY);
		// Drawn above everything, with the optional background just below it at MAX_VALUE-1.
		textOb.setzIndex(Integer.MAX_VALUE);
		textOb.setAlpha(0);
		// An invisible carrier sized like the text; its step event drives the tip, and any
		// background is attached to it.
		final Object2D object = new Object2D();
		object.setX(x);
		object.setY(y);
		object.setWidth(textOb.getPercentWidth());
		object.setHeight(textOb.getPercentHeight());
		object.setAlignX(alignX);
		object.setAlignY(alignY);

		if(useBg){
			Sprite2D objectBg = new Sprite2D();
			SpriteTool.getInstance().convertToRect(objectBg, colorBg);
			objectBg.setzIndex(Integer.MAX_VALUE-1);
			object.connectSprite(objectBg);
		}

		object.setEventStep(
				new Object2D.EventStep()
				{
					boolean inHide;
					int countStepForShow = numberOfStepsToShow;
					int countOfStepsToExistFull = numberOfStepsToExist;
					int countOfStepsToExist = 0;
					int countOfStepsToHide = numberOfStepsToHide;

					@Override
					public void action(Object2D data, long t)
					{
						// Fade-in: with numberOfStepsToShow 5 the counter goes 4, 3, 2, 1 and
						// alpha goes 63.75, 85, 127.5, 255. At 0 the hold phase begins on that
						// same step.
						countStepForShow--;
						if(countStepForShow>0)
						{
							float alpha = 255.0F / countStepForShow;
							textOb.setAlpha(alpha);
						}
						else
						{	
							if(!inHide)
							{
								// Hold: hiding starts on the step where this counter equals
								// numberOfStepsToExist.
								countOfStepsToExist++;
								if(countOfStepsToExist == countOfStepsToExistFull ) 
								{
									inHide = true;
								}
							}
							else
							{
								// Fade-out: with numberOfStepsToHide 3, alpha goes 170, 127.5, 0,
								// and both objects are removed on that third step.
								float alpha = 255.0F / countOfStepsToHide;
								textOb.setAlpha(255-alpha);
								countOfStepsToHide--;
								if(countOfStepsToHide<1) 
								{
									object.remove();
									textOb.remove();
								}
							}
						}
					}
				}
				);

	}

	public void initializeFont(AssetManager am, String id , ResourceFont fontRF)
	{
		EngineX.getInstance().yosoytemSeCargowww = true;
		// A null resource loads the engine's system character set with no file, size or color.
		// Otherwise the resource supplies characters, file and size, and Color.BLACK is passed to
		// load.
		if(fontRF==null)
		{
			GLText textT = new GLText(am, EngineX.getInstance().getChartsSystem(),true);
			
		    boolean resultSizeFont = textT.load(null,-1,-1,2, 2);   // Padding X+Y de 2 pixeles
		    // A failed size check is only logged; the font is still stored under id.
		    if(!resultSizeFont)
		    {
		    	EngineX.getInstance().addError("EngineX","EngineX", "initializeFont", "Una fuente supero los tamaños minimo o maximo con la fuente del sitema", null,true,false);

		    }		    
		    fonts.put(id, textT);
		}
		else
		{
			GLText textT = new GLText(am, fontRF.getChars(),true);
			boolean resultSizeFont = textT.load(fontRF.getSrc(),fontRF.getSizeFont(),Color.BLACK, 2, 2);   // Padding X+Y de 2 pixeles
		    if(!resultSizeFont)
		    {
		    	EngineX.getInstance().addError("EngineX","EngineX", "initializeFont", "Una fuente supero los tamaños minimo o maximo con una fuente del programador", null,true,false);
		    	
		    }		    
		    fonts.put(id, textT);
		}
	}
	/**
	 * 
	 * <pre>
	 * <b>DESCRIPCION:</b> Modifica la lista de textos
	 * </pre>
	 *
	 * @param textList
	 * @param type    : 1 agregar, 2 borrar, 13 borrar por marca;
	 * @param newText
	 * @param mark
	 * @return siempre null
	 */
	public synchronized List<Text2D> actionListXText(List<Text2D> textList,int type,Text2D newText,int mark)
	{
		// Any other type value changes nothing, and every path returns null.
		if(type==1)
		{
			textList.add(newText);	
		}
		else if(type==13){
			// Matches are gathered first and removed afterwards, because removing while walking by
			// index would skip the element after each removal.
			List<Text2D> textRemove = new ArrayList<Text2D>();
			for( int i  = 0;i<textList.size();i++){
				if(textList.get(i).getMark()==mark){
					textRemove.add(textList.get(i));
				}
			}
			for( int i  = 0;i<textRemove.size();i++){
				textList.remove(textRemove.get(i));
				// Texts removed by mark also have remove() called on them, unlike type 2.
				textRemove.get(i).remove();
			}
			
			
		}
		else if(type==2)
		{
			// Removes only the first element equal to newText.
			textList.remove(newText);				
		}
		return null;
	}
	
	
	public void addText(Text2D text2d,String fontId)
	{
		//agrega un texto

		GLText font = getFonts().get(fontId);
		// An unknown font id is only reported; the text is not registered anywhere.
		if(font!=null)
		{

			text2d.setFont(fontId);		
		
				// The text's height is taken from the font's cell height.
				text2d.height = font.cellHeight;

				EngineX.getInstance().getEngineTool().actionListXSprite(EngineX.getInstance().getSprites(), 1, text2d,0.0F,0.0F,0,0,0,false);
				
				actionListXText(texts, 1, text2d,0);
			

		}
		else
		{
			EngineX.show("Error:  Fuente inexistente ("+fontId+")");
		}
	}
	
	/**
	 * remueve un texto del render
	 * @param text2d el text a remover
	 */
	public void removeText(Text2D text2d)
	{	
		// Only this tool's list changes; the engine sprite list entry added by addText is left as
		// it is.
		actionListXText(texts, 2, text2d,0);
	}
	
	/**
	 * Only the fonts are cleared; the text list is kept.
	 */
	public void clear(){
		if(fonts!=null){
			EngineX.show("Limpiando fuentes de textos");
			fonts.clear();
		}
		
	}
	
	/**
	 * Makes one list pass per mark.
	 */
	public void removeTextsByMarks(int ... marks){
		for(int i = 0;i<marks.length;i++){
			actionListXText(texts, 13, null,marks[i]);
		}
		
	}

	/**
	 * <pre>
	 * <b>DESCRIPCION:</b> Funcion que genera todos los caracteres para el juego
	 * leyendo del archivo strings los nombres escritos en readFields;
	 * </pre>
	 *
	 * @param readFields del archivo strings debe tener el mismo nombre
	 * @param key agrega caracteres unicos como el email para que aparesca siempre
	 * @return todos los caracteres dentro de un array de char
	 */
	public static char[] generateCharts(Field[] readFields,String key)
	{
			// If key is given, it goes first so its characters are always in the set.
			String allTheseMessagesContainAllTheCharactersFromTheGame = "";
			if(key!=null){
				allTheseMessagesContainAllTheCharactersFromTheGame = key;
			}
			for (int i=0;i<readFields.length;i++)
			{
					try {

							// Looks up a string resource with the same name as each field. Id 0
							// means there is no such resource and it is skipped; a failed lookup
							// is logged so the rest still load.
							int id = EngineX.getInstance().getActivity().getResources().getIdentifier(readFields[i].getName(), "string",EngineX.getInstance().getActivity().getPackageName());
							if(id!=0){
								allTheseMessagesContainAllTheCharactersFromTheGame += EngineX.getInstance().getActivity().getResources().getString(id);
							}
					} catch (Exception e) {
							EngineX.show("ERROR - LOADING STRING : "+readFields[i].getName());
							EngineX.show(e.getMessage());
					}
			}
	        return generateDifferentCharts(allTheseMessagesContainAllTheCharactersFromTheGame);
	}
	public static char[] generateCharts(Field[] readFields)
	{
		return generateCharts(readFields,null);
	}

	/**
	 * Keeps the first occurrence of each char in order: "abca" gives a, b, c, and an empty string
	 * gives an empty array.
	 */
	private static char[] generateDifferentCharts(String text)
	{
			List<String> dif = new ArrayList<String>();
			for(int i=0;i<text.length();i++)
			{
				if(!dif.contains(text.charAt(i)+""))
				{
					dif.add(text.charAt(i)+"");
				}
			}
	        char[] arrayChars = new char[dif.size()];
	        for(int i=0;i<dif.size();i++)
	        {
	        	// Adding onto the array's initial 0 has the same result as plain assignment.
	        	arrayChars[i] += dif.get(i).charAt(0);
	        }
	        return arrayChars;
	}

	public static void  createBackgroundColor(final Text2D text,int color)
	{
		// A null text is ignored.
		if(text!=null)
		{
			Sprite2D BgColor= new Sprite2D();
			SpriteTool.getInstance().convertToRect(BgColor, color);
			text.setBackground(BgColor);
		}
	}
}
