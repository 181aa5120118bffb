/*
 * Registers the game's image assets into a caller-supplied map keyed by asset path, loads the
 * sound effects into shared GameContext fields, and offers two Android dialogs: one asks the
 * player whether to open a store page, the other asks for a rating. The dialog methods are static
 * and reach the running activity through Game.getMe() and EngineX.getInstance(). The rating prompt
 * keeps its progress in ConfigTool under the keys "Rated" and "RatedTry", so its state carries
 * over between calls. showMSG moves its work onto the UI thread itself, while showRate builds its
 * dialog on whatever thread calls it.
 */
package com.valrivo.superstickmancombat;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;

import com.valrivo.GameContext;
import com.valrivo.enginex.ConfigTool;
import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.sound.SoundTool;
import com.valrivo.enginex.sprite.ResourceBitmap;
import com.valrivo.enginex.sprite.ResourceTileBitmap;
import com.valrivo.enginex.sprite.TileArea;
import com.valrivo.enginex.vo.ResourceVO;

import java.util.HashMap;

public class Helper{
	
	/**
	 * Static arrays shared by every Helper and the whole process; nothing in this class assigns
	 * them, so they stay null until other code does.
	 */
	public static int musics[];
	public static int musicsGP[];
	
	/**
	 * Fills the supplied map with one entry per image, each keyed by the same path string its
	 * ResourceBitmap is built from, so a lookup by path returns the wrapper for that file. Entries
	 * are only put, never removed, so if the map already holds a path the new object replaces the
	 * old one. Besides filling the map, the call runs SoundTool.loadSound for every sound, so
	 * calling it a second time loads them again and overwrites the GameContext fields.
	 */
	public void addResourceBitmap(HashMap<String, ResourceVO> resources) {
		
		/*Global*/
		resources.put("images/arrow_move_left.png", new ResourceBitmap("images/arrow_move_left.png"));
		// The key and the constructor argument must stay identical; if they drift apart, a lookup
		// by the file's real path misses even though the file was registered.
		resources.put("images/arrow_move_right.png", new ResourceBitmap("images/arrow_move_right.png"));
		resources.put("images/cel.png", new ResourceBitmap("images/cel.png"));
		resources.put("images/arrow.png", new ResourceBitmap("images/arrow.png"));
		resources.put("images/back.png", new ResourceBitmap("images/back.png"));
		resources.put("images/cover.jpg", new ResourceBitmap("images/cover.jpg"));
		resources.put("images/covermenu.jpg", new ResourceBitmap("images/covermenu.jpg"));
		resources.put("images/menu_btn_estrella.png", new ResourceBitmap("images/menu_btn_estrella.png"));
		resources.put("images/menu_btn_estrella2.png", new ResourceBitmap("images/menu_btn_estrella2.png"));
		resources.put("images/button.png", new ResourceBitmap("images/button.png"));
		resources.put("images/character/start.png", new ResourceBitmap("images/character/start.png"));
		resources.put("images/bgpopupmenu.png", new ResourceBitmap("images/bgpopupmenu.png"));
		resources.put("images/menu_btn_menu.png", new ResourceBitmap("images/menu_btn_menu.png"));
		resources.put("images/menu_btn_menu2.png", new ResourceBitmap("images/menu_btn_menu2.png"));
		resources.put("images/menu_btn_about.png", new ResourceBitmap("images/menu_btn_about.png"));
		resources.put("images/menu_btn_share.png", new ResourceBitmap("images/menu_btn_share.png"));
		resources.put("images/menu_btn_fb.png", new ResourceBitmap("images/menu_btn_fb.png"));
		resources.put("images/menu_btn_tw.png", new ResourceBitmap("images/menu_btn_tw.png"));
		resources.put("images/menu_btn_close.png", new ResourceBitmap("images/menu_btn_close.png"));
		resources.put("images/mg_arcade.png", new ResourceBitmap("images/mg_arcade.png"));
	
		
		/*Enemigo 1*/
		resources.put("images/bbe0020.png", new ResourceBitmap("images/bbe0020.png"));
		// This run covers 0020 to 0120 in steps of five, which is 21 files; HashMap keeps no
		// insertion order, so iterating the map will not return these frames in the order listed
		// here.
		resources.put("images/bbe0025.png", new ResourceBitmap("images/bbe0025.png"));
		resources.put("images/bbe0030.png", new ResourceBitmap("images/bbe0030.png"));
		resources.put("images/bbe0035.png", new ResourceBitmap("images/bbe0035.png"));
		resources.put("images/bbe0040.png", new ResourceBitmap("images/bbe0040.png"));
		resources.put("images/bbe0045.png", new ResourceBitmap("images/bbe0045.png"));
		resources.put("images/bbe0050.png", new ResourceBitmap("images/bbe0050.png"));
		resources.put("images/bbe0055.png", new ResourceBitmap("images/bbe0055.png"));
		resources.put("images/bbe0060.png", new ResourceBitmap("images/bbe0060.png"));
		resources.put("images/bbe0065.png", new ResourceBitmap("images/bbe0065.png"));
		resources.put("images/bbe0070.png", new ResourceBitmap("images/bbe0070.png"));
		resources.put("images/bbe0075.png", new ResourceBitmap("images/bbe0075.png"));
		resources.put("images/bbe0080.png", new ResourceBitmap("images/bbe0080.png"));
		resources.put("images/bbe0085.png", new ResourceBitmap("images/bbe0085.png"));
		resources.put("images/bbe0090.png", new ResourceBitmap("images/bbe0090.png"));
		resources.put("images/bbe0095.png", new ResourceBitmap("images/bbe0095.png"));
		resources.put("images/bbe0100.png", new ResourceBitmap("images/bbe0100.png"));
		resources.put("images/bbe0105.png", new ResourceBitmap("images/bbe0105.png"));
		resources.put("images/bbe0110.png", new ResourceBitmap("images/bbe0110.png"));
		resources.put("images/bbe0115.png", new ResourceBitmap("images/bbe0115.png"));
		resources.put("images/bbe0120.png", new ResourceBitmap("images/bbe0120.png"));
		
		// This run steps its number by one, from 0006 to 0020, rather than by five as in the run
		// above, so it registers 15 files.
		resources.put("images/fbe0006.png", new ResourceBitmap("images/fbe0006.png"));
		resources.put("images/fbe0007.png", new ResourceBitmap("images/fbe0007.png"));
		resources.put("images/fbe0008.png", new ResourceBitmap("images/fbe0008.png"));
		resources.put("images/fbe0009.png", new ResourceBitmap("images/fbe0009.png"));
		resources.put("images/fbe0010.png", new ResourceBitmap("images/fbe0010.png"));
		resources.put("images/fbe0011.png", new ResourceBitmap("images/fbe0011.png"));
		resources.put("images/fbe0012.png", new ResourceBitmap("images/fbe0012.png"));
		resources.put("images/fbe0013.png", new ResourceBitmap("images/fbe0013.png"));
		resources.put("images/fbe0014.png", new ResourceBitmap("images/fbe0014.png"));
		resources.put("images/fbe0015.png", new ResourceBitmap("images/fbe0015.png"));
		resources.put("images/fbe0016.png", new ResourceBitmap("images/fbe0016.png"));
		resources.put("images/fbe0017.png", new ResourceBitmap("images/fbe0017.png"));
		resources.put("images/fbe0018.png", new ResourceBitmap("images/fbe0018.png"));
		resources.put("images/fbe0019.png", new ResourceBitmap("images/fbe0019.png"));
		resources.put("images/fbe0020.png", new ResourceBitmap("images/fbe0020.png"));
		
		// The lbe run here and the dbe run after it each cover 0030 to 0040 in steps of one, 11
		// files apiece.
		resources.put("images/lbe0030.png", new ResourceBitmap("images/lbe0030.png"));
		resources.put("images/lbe0031.png", new ResourceBitmap("images/lbe0031.png"));
		resources.put("images/lbe0032.png", new ResourceBitmap("images/lbe0032.png"));
		resources.put("images/lbe0033.png", new ResourceBitmap("images/lbe0033.png"));
		resources.put("images/lbe0034.png", new ResourceBitmap("images/lbe0034.png"));
		resources.put("images/lbe0035.png", new ResourceBitmap("images/lbe0035.png"));
		resources.put("images/lbe0036.png", new ResourceBitmap("images/lbe0036.png"));
		resources.put("images/lbe0037.png", new ResourceBitmap("images/lbe0037.png"));
		resources.put("images/lbe0038.png", new ResourceBitmap("images/lbe0038.png"));
		resources.put("images/lbe0039.png", new ResourceBitmap("images/lbe0039.png"));
		resources.put("images/lbe0040.png", new ResourceBitmap("images/lbe0040.png"));
		
		resources.put("images/dbe0030.png", new ResourceBitmap("images/dbe0030.png"));
		resources.put("images/dbe0031.png", new ResourceBitmap("images/dbe0031.png"));
		resources.put("images/dbe0032.png", new ResourceBitmap("images/dbe0032.png"));
		resources.put("images/dbe0033.png", new ResourceBitmap("images/dbe0033.png"));
		resources.put("images/dbe0034.png", new ResourceBitmap("images/dbe0034.png"));
		resources.put("images/dbe0035.png", new ResourceBitmap("images/dbe0035.png"));
		resources.put("images/dbe0036.png", new ResourceBitmap("images/dbe0036.png"));
		resources.put("images/dbe0037.png", new ResourceBitmap("images/dbe0037.png"));
		resources.put("images/dbe0038.png", new ResourceBitmap("images/dbe0038.png"));
		resources.put("images/dbe0039.png", new ResourceBitmap("images/dbe0039.png"));
		resources.put("images/dbe0040.png", new ResourceBitmap("images/dbe0040.png"));
		
		/*Jugador 1 luchador*/
		resources.put("images/fp10020.png", new ResourceBitmap("images/fp10020.png"));
		// The fp1 run covers 0020 to 0100 in steps of five, 17 files; the bp1, lp1 and dp1 runs
		// below use exactly the same numbers, so all four hold the same count, and a number added
		// to only one of them has no matching path in the others.
		resources.put("images/fp10025.png", new ResourceBitmap("images/fp10025.png"));
		resources.put("images/fp10030.png", new ResourceBitmap("images/fp10030.png"));
		resources.put("images/fp10035.png", new ResourceBitmap("images/fp10035.png"));
		resources.put("images/fp10040.png", new ResourceBitmap("images/fp10040.png"));
		resources.put("images/fp10045.png", new ResourceBitmap("images/fp10045.png"));
		resources.put("images/fp10050.png", new ResourceBitmap("images/fp10050.png"));
		resources.put("images/fp10055.png", new ResourceBitmap("images/fp10055.png"));
		resources.put("images/fp10060.png", new ResourceBitmap("images/fp10060.png"));
		resources.put("images/fp10065.png", new ResourceBitmap("images/fp10065.png"));
		resources.put("images/fp10070.png", new ResourceBitmap("images/fp10070.png"));
		resources.put("images/fp10075.png", new ResourceBitmap("images/fp10075.png"));
		resources.put("images/fp10080.png", new ResourceBitmap("images/fp10080.png"));
		resources.put("images/fp10085.png", new ResourceBitmap("images/fp10085.png"));
		resources.put("images/fp10090.png", new ResourceBitmap("images/fp10090.png"));
		resources.put("images/fp10095.png", new ResourceBitmap("images/fp10095.png"));
		resources.put("images/fp10100.png", new ResourceBitmap("images/fp10100.png"));
		
		resources.put("images/bp10020.png", new ResourceBitmap("images/bp10020.png"));
		resources.put("images/bp10025.png", new ResourceBitmap("images/bp10025.png"));
		resources.put("images/bp10030.png", new ResourceBitmap("images/bp10030.png"));
		resources.put("images/bp10035.png", new ResourceBitmap("images/bp10035.png"));
		resources.put("images/bp10040.png", new ResourceBitmap("images/bp10040.png"));
		resources.put("images/bp10045.png", new ResourceBitmap("images/bp10045.png"));
		resources.put("images/bp10050.png", new ResourceBitmap("images/bp10050.png"));
		resources.put("images/bp10055.png", new ResourceBitmap("images/bp10055.png"));
		resources.put("images/bp10060.png", new ResourceBitmap("images/bp10060.png"));
		resources.put("images/bp10065.png", new ResourceBitmap("images/bp10065.png"));
		resources.put("images/bp10070.png", new ResourceBitmap("images/bp10070.png"));
		resources.put("images/bp10075.png", new ResourceBitmap("images/bp10075.png"));
		resources.put("images/bp10080.png", new ResourceBitmap("images/bp10080.png"));
		resources.put("images/bp10085.png", new ResourceBitmap("images/bp10085.png"));
		resources.put("images/bp10090.png", new ResourceBitmap("images/bp10090.png"));
		resources.put("images/bp10095.png", new ResourceBitmap("images/bp10095.png"));
		resources.put("images/bp10100.png", new ResourceBitmap("images/bp10100.png"));
		
		resources.put("images/lp10020.png", new ResourceBitmap("images/lp10020.png"));
		resources.put("images/lp10025.png", new ResourceBitmap("images/lp10025.png"));
		resources.put("images/lp10030.png", new ResourceBitmap("images/lp10030.png"));
		resources.put("images/lp10035.png", new ResourceBitmap("images/lp10035.png"));
		resources.put("images/lp10040.png", new ResourceBitmap("images/lp10040.png"));
		resources.put("images/lp10045.png", new ResourceBitmap("images/lp10045.png"));
		resources.put("images/lp10050.png", new ResourceBitmap("images/lp10050.png"));
		resources.put("images/lp10055.png", new ResourceBitmap("images/lp10055.png"));
		resources.put("images/lp10060.png", new ResourceBitmap("images/lp10060.png"));
		resources.put("images/lp10065.png", new ResourceBitmap("images/lp10065.png"));
		resources.put("images/lp10070.png", new ResourceBitmap("images/lp10070.png"));
		resources.put("images/lp10075.png", new ResourceBitmap("images/lp10075.png"));
		resources.put("images/lp10080.png", new ResourceBitmap("images/lp10080.png"));
		resources.put("images/lp10085.png", new ResourceBitmap("images/lp10085.png"));
		resources.put("images/lp10090.png", new ResourceBitmap("images/lp10090.png"));
		resources.put("images/lp10095.png", new ResourceBitmap("images/lp10095.png"));
		resources.put("images/lp10100.png", new ResourceBitmap("images/lp10100.png"));
		
		resources.put("images/dp10020.png", new ResourceBitmap("images/dp10020.png"));
		resources.put("images/dp10025.png", new ResourceBitmap("images/dp10025.png"));
		resources.put("images/dp10030.png", new ResourceBitmap("images/dp10030.png"));
		resources.put("images/dp10035.png", new ResourceBitmap("images/dp10035.png"));
		resources.put("images/dp10040.png", new ResourceBitmap("images/dp10040.png"));
		resources.put("images/dp10045.png", new ResourceBitmap("images/dp10045.png"));
		resources.put("images/dp10050.png", new ResourceBitmap("images/dp10050.png"));
		resources.put("images/dp10055.png", new ResourceBitmap("images/dp10055.png"));
		resources.put("images/dp10060.png", new ResourceBitmap("images/dp10060.png"));
		resources.put("images/dp10065.png", new ResourceBitmap("images/dp10065.png"));
		resources.put("images/dp10070.png", new ResourceBitmap("images/dp10070.png"));
		resources.put("images/dp10075.png", new ResourceBitmap("images/dp10075.png"));
		resources.put("images/dp10080.png", new ResourceBitmap("images/dp10080.png"));
		resources.put("images/dp10085.png", new ResourceBitmap("images/dp10085.png"));
		resources.put("images/dp10090.png", new ResourceBitmap("images/dp10090.png"));
		resources.put("images/dp10095.png", new ResourceBitmap("images/dp10095.png"));
		resources.put("images/dp10100.png", new ResourceBitmap("images/dp10100.png"));

		
		/*Menu*/
		resources.put("images/character/player1.png", new ResourceBitmap("images/character/player1.png"));
		// These keys keep the images/character/ subfolder in the path, so any lookup must include
		// that subfolder too.
		resources.put("images/character/player2.png", new ResourceBitmap("images/character/player2.png"));
		resources.put("images/character/player3.png", new ResourceBitmap("images/character/player3.png"));
		resources.put("images/character/player4.png", new ResourceBitmap("images/character/player4.png"));
		
		resources.put("images/character/selected.png", new ResourceBitmap("images/character/selected.png"));
		
		resources.put("images/line.png", new ResourceBitmap("images/line.png"));
		resources.put("images/circle.png", new ResourceBitmap("images/circle.png"));
		
		/*Stages*/
		resources.put("images/stage/stage1.jpg", new ResourceBitmap("images/stage/stage1.jpg"));
		// The stage backgrounds are JPEG files registered through the same ResourceBitmap type as
		// the PNGs; the entry after this one differs by using ResourceTileBitmap, which takes the
		// image path plus five TileArea objects, each pairing a Rect with an int id from 1 to 5,
		// all stored under a single key.
		resources.put("images/stage/stage2.jpg", new ResourceBitmap("images/stage/stage2.jpg"));
		
		/*Tile Obstacle*/
		resources.put("images/tilepivot.png", new ResourceTileBitmap("images/tilepivot.png",new TileArea(new Rect(0,0,200,200),1),new TileArea(new Rect(200,0,200,200),2),new TileArea(new Rect(0,200,200,200),3),new TileArea(new Rect(200,200,200,200),4),new TileArea(new Rect(0,0,400,400),5)));
		
		/*Sounds*/
		GameContext.SND_BUTTON=SoundTool.getMe().loadSound("sounds/bntClick.ogg");
		// Each loadSound result is kept in a static GameContext field, so the values are shared
		// across the process and the most recent call to this method decides them.
		GameContext.SND_VOICE_FIGHT=SoundTool.getMe().loadSound("sounds/voice_fight.ogg");
		GameContext.SND_GROAN_F1=SoundTool.getMe().loadSound("sounds/groan_f1.ogg");
		GameContext.SND_GROAN_F2=SoundTool.getMe().loadSound("sounds/groan_f2.ogg");
		GameContext.SND_GROAN_F3=SoundTool.getMe().loadSound("sounds/groan_f3.ogg");
		GameContext.SND_GROAN_F4=SoundTool.getMe().loadSound("sounds/groan_f4.ogg");
		
		for(int i=0;i<74;i++)
		{
		}
	}


	/**
	 * Adds no fonts; the map passed in is left unchanged.
	 */
	public void addResourceFont(HashMap<String, ResourceVO> resources) {
	}
	
	/**
	 * Posts the dialog work with runOnUiThread and returns at once; Android dialogs have to be
	 * created and shown on the main thread, so posting lets callers invoke this from any thread.
	 */
	static public void showMSG()
	{
		Game.getMe().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				
				// An Exception while building or showing the dialog is caught inside the Runnable
				// and reported through EngineX.addError with the exception attached, so it does
				// not propagate out of run().
				try{
				AlertDialog.Builder builder1 = new AlertDialog.Builder(Game.getMe());
				// With setCancelable(false), the back key and taps outside do not close the
				// dialog; the player has to pick one of the two buttons.
				builder1.setMessage(EngineX.getInstance().getActivity().getString(R.string.context_leave))
				       .setCancelable(false)
				       .setPositiveButton(EngineX.getInstance().getActivity().getString(R.string.context_yes), new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				        	   // The yes path reports a tagged event through addError, with a null
				        	   // exception, before opening the URL from app_web_market2 with an
				        	   // ACTION_VIEW intent.
				        	   EngineX.getInstance().addError("Android", "Helper", "SSTICKMANUPDATED", "", null, true, false);
				                   Intent browserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(Game.getMe().getString(R.string.app_web_market2)));
				                   Game.getMe().startActivity(browserIntent);
				           }
				       })
				       .setNegativeButton(EngineX.getInstance().getActivity().getString(R.string.context_no), new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				        	   // The no path reports its own tag through the same channel and then
				        	   // cancels the dialog.
				        	   EngineX.getInstance().addError("Android", "Helper", "NO-SSTICKMANUPDATED", "", null, true, false);
				                dialog.cancel();
				           }
				       });
				AlertDialog alert = builder1.create();
				alert.show();
				}catch (Exception e) {
					EngineX.getInstance().addError("Android", "Helper", "Stickman error", "", e, true, false);
				}
				
			}
			
		});
	}
	
	/**
	 * Counts calls in the persisted RatedTry value and shows the rating dialog once the count
	 * reaches 2; unlike showMSG it builds and shows the dialog on the calling thread, so callers
	 * must already be on the UI thread.
	 */
	static public void showRate()
	{
		try
		{
		// Once Rated is true the method does nothing at all, so one acceptance stops the prompt
		// for good; the default of false covers the case where the key was never stored.
		if(ConfigTool.getMe().getConfig("Rated", false)==false)
		{
			
			// Trace: a stored 0 becomes 1, is saved, and no dialog appears; on the next call 1
			// becomes 2, so the dialog shows and the count is not saved, leaving 1 stored, which
			// means every later call shows the dialog again until the player answers.
			int ratedTry=ConfigTool.getMe().getConfig("RatedTry", 0);
			++ratedTry;
			boolean show=false;
			
			if(ratedTry>=2)
				show=true;
			else
			ConfigTool.getMe().setConfig("RatedTry", ratedTry);
			
			if(show)
			{
				AlertDialog.Builder builder1 = new AlertDialog.Builder(Game.getMe());
				builder1.setMessage(EngineX.getInstance().getActivity().getString(R.string.context_rate))
				       .setCancelable(false)
				       .setPositiveButton(EngineX.getInstance().getActivity().getString(R.string.context_yes), new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
							   // Accepting stores Rated as true, which makes every later call stop
							   // at the check above, and then opens the app_web_market URL.
							   ConfigTool.getMe().setConfig("Rated", true);
			                   Intent browserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(Game.getMe().getString(R.string.app_web_market)));
			                   Game.getMe().startActivity(browserIntent);
				           }
				       })
				       .setNegativeButton(EngineX.getInstance().getActivity().getString(R.string.context_no), new DialogInterface.OnClickListener() {
				           public void onClick(DialogInterface dialog, int id) {
				        	   // Declining resets RatedTry to 0, so the next call stores 1 without
				        	   // a dialog and the call after that asks again; each decline
				        	   // restarts this two-call cycle.
				        	   ConfigTool.getMe().setConfig("RatedTry", 0);
				                dialog.cancel();
				           }
				       });
				AlertDialog alert = builder1.create();
				alert.show();
			}
			
		}
		}catch(Exception e1)
		{
			// Any exception from ConfigTool or the dialog is swallowed with a fixed log message
			// that does not include the exception, and the rating state stays whatever was last
			// saved.
			Log.e("Error", "Error intentando rankiar la aplicaci\u00f3n");
		}
	}
	
}
