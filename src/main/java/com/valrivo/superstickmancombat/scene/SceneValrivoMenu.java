/*
 * Runs the title cover screen and its popup menu. show builds the background, a rank button, a
 * menu button and a yellow play label. A tap on the upper area of the screen, while the popup is
 * hidden, goes to the game menu. The menu button lazily builds a popup of six buttons and toggles
 * it through visibleMenuValrivo. That flag is shared state: it blocks the cover tap, the rank
 * button and the label pulse, and it enables the popup handlers. The about button swaps the popup
 * for an Android text view. sendUdp separately sends one text datagram from a background thread.
 */
package com.valrivo.superstickmancombat.scene;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.valrivo.GameContext;
import com.valrivo.enginex.ConfigTool;
import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.Tool;
import com.valrivo.enginex.object.Object2D;
import com.valrivo.enginex.object.ObjectTool;
import com.valrivo.enginex.object.Sprite2D;
import com.valrivo.enginex.object.SpriteGroup2D;
import com.valrivo.enginex.object.SpriteGroupPart2D;
import com.valrivo.enginex.object.Text2D;
import com.valrivo.enginex.object.component.button.BasicButton;
import com.valrivo.enginex.sprite.SpriteTool;
import com.valrivo.superstickmancombat.Game;
import com.valrivo.superstickmancombat.Helper;
import com.valrivo.superstickmancombat.R;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class SceneValrivoMenu {

	/**
	 * Created with the scene object rather than in show, so close removes it without a null check.
	 */
	Sprite2D sprRandx = new Sprite2D();

	SpriteGroup2D sprg;
	public Text2D textPlay;

	/**
	 * Current scale of the play label, pulsed between about 0.5 and 0.6 by onStepGame; growUp
	 * gives the direction.
	 */
	float size = 0.6f;
	boolean growUp = true;
	

	public Sprite2D sprBackground;

	public BasicButton btnRank;
	public BasicButton btnMenu;
	public BasicButton btnMYabout;
	public BasicButton btnMYshare;
	public BasicButton btnMYfb;
	public BasicButton btnMYtw;
	public BasicButton btnMYclose;
	public BasicButton btnMYstore;

	public Sprite2D layoutMenuValrivo;

	/**
	 * True from the moment the popup opens until it is closed or the about text view is dismissed;
	 * every popup handler checks it before acting.
	 */
	public boolean visibleMenuValrivo;

	public void show() {

		
		sprBackground = new Sprite2D();
		sprBackground.setWidth(100.0f);
		sprBackground.setHeight(100.0f);
		SpriteTool.getInstance().spriteCenter(sprBackground);
		SpriteTool.getInstance().convertToBitmap(sprBackground, "images/cover.jpg");


		btnRank = new BasicButton("images/menu_btn_estrella.png", "images/menu_btn_estrella2.png", 2147483639);
		// Both corner buttons sit in the bottom band that onTouchGame ignores, so tapping them
		// never triggers the scene change.
		ObjectTool.getInstance().posToLowerLeft(btnRank, 10.0f, 0.0f);


		btnMenu = new BasicButton("images/menu_btn_menu.png", "images/menu_btn_menu2.png", 2147483639);
		ObjectTool.getInstance().posToLowerRight(btnMenu, 10.0f, 0.0f);

		textPlay = new Text2D("F_SYSTEM", 2);
		textPlay.setText(Game.getMe().getString(R.string.gm_play));
		textPlay.setSizeScaleFont(size);
		textPlay.setColored(true);
		textPlay.changeColor(Color.YELLOW);

		// Must run after btnRank and btnMenu exist, because it attaches handlers to them.
		createActions();

		sprg = new SpriteGroup2D("images/tilepivot.png");
		sprg.setHUD(false);
		sprg.setColored(true);
		sprg.changeColor(Color.RED);
		sprg.setzIndex(Integer.MAX_VALUE);
		sprg.setWidth(10.0f);
		sprg.setHeight(10.0f);

		for (int i = 0; i < 1; i++) {
		}

	}

	private String udpOutputData;
	private volatile boolean sendUdp;

	
	public void sendUdp(String udpMsg){
		// The message and the flag are stored before the thread starts, because the thread reads
		// both.
		udpOutputData = udpMsg;
		sendUdp = true;
		sendMessageToServer();
	}
	
	private void sendMessageToServer() {
		// Each thread sends the message it was started for, even if sendUdp is called again meanwhile.
		final String udpOutputData = this.udpOutputData;

		Thread udpSendThread = new Thread(new Runnable() {
			@Override
			public void run() {

				// The body ends by clearing sendUdp, so a thread normally makes one pass; each
				// later sendUdp call starts its own thread.
				while (sendUdp) {

					try {
						// The one-second wait comes before sending; an interrupt is only logged
						// and the send still goes ahead.
						Thread.sleep(1000);
					} catch (InterruptedException e1) {
						e1.printStackTrace();
					}


					DatagramSocket socket = null;
					try {
						// Retrieve the ServerName from the setting udp_server
						InetAddress serverAddr = InetAddress.getByName(ConfigTool.getMe().getConfig("udp_server", "192.168.31.1"));
						serverAddr.getCanonicalHostName();
						serverAddr.getHostAddress();
						serverAddr.getHostName();
						Log.d("UDP", "C: Connecting...");
						// A new socket is opened for each send and closed in finally, even when
						// resolution or sending throws.
						socket = new DatagramSocket();
						// getBytes uses the platform default charset.
						byte[] buf = udpOutputData.getBytes();
						DatagramPacket packet = new DatagramPacket(buf, buf.length, serverAddr, 12345);
						String str = new String(buf);
						Log.e("UDP", "C: Sending: '" + str + "'");
						socket.send(packet);
						Log.e("UDP", "C: Sent.");
						Log.d("UDP", "C: Done.");
					} catch (Exception e) {
						Log.e("UDP", "C: Error", e);
					} finally {
						if (socket != null) socket.close();
					}
					
					
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						Log.e("UDP", "C: Errorss", e);
					}
					
					sendUdp = false;

				}

			}
		});

		udpSendThread.start();

	}

	/**
	 * btnRank opens the app's market page only while the popup is hidden; btnMenu always calls
	 * popupMenuActions, which ignores the press if the popup is already open.
	 */
	private void createActions() {
		btnRank.setEventTouchDown(new Object2D.EventTouch() {
			public void action(Object2D myself, float x, float y) {
				if (!visibleMenuValrivo) {

					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Game.getMe().getString(R.string.app_web_market)));
					Game.getMe().startActivity(browserIntent);
				}
			}
		});

		btnMenu.setEventTouchDown(new Object2D.EventTouch() {
			public void action(Object2D myself, float x, float y) {

				popupMenuActions();

			}
		});

	}

	private void popupMenuActions() {

		// The popup and its six buttons are built and wired only once; later presses only show
		// them again.
		if (null == layoutMenuValrivo) {
			layoutMenuValrivo = new Sprite2D();
			layoutMenuValrivo.setX(Tool.percentToPixelWidth(50));
			layoutMenuValrivo.setY(Tool.percentToPixelHeight(50));
			layoutMenuValrivo.setWidth(50.0f);
			layoutMenuValrivo.setHeight(45.0f);
			SpriteTool.getInstance().convertToBitmap(layoutMenuValrivo, "images/bgpopupmenu.png");

			btnMYabout = new BasicButton("images/menu_btn_about.png", "images/menu_btn_about.png", Integer.MAX_VALUE);
			btnMYshare = new BasicButton("images/menu_btn_share.png", "images/menu_btn_share.png", Integer.MAX_VALUE);
			btnMYfb = new BasicButton("images/menu_btn_fb.png", "images/menu_btn_fb.png", Integer.MAX_VALUE);
			btnMYtw = new BasicButton("images/menu_btn_tw.png", "images/menu_btn_tw.png", Integer.MAX_VALUE);
			btnMYclose = new BasicButton("images/menu_btn_close.png", "images/menu_btn_close.png", Integer.MAX_VALUE);
			btnMYstore = new BasicButton("images/menu_btn_menu2.png", "images/menu_btn_menu2.png", Integer.MAX_VALUE);

			// The popup is split into a three-by-two grid of cells. At its width of 50, one cell
			// is 50 / 3 ≈ 16.7 wide and 45 / 2 = 22.5 high, converted to pixels just below.
			float widthBtn = layoutMenuValrivo.getPercentWidth() / 3;
			float heightBtn = layoutMenuValrivo.getPercentHeight() / 2;

			float widthBtnP = Tool.percentToPixelWidth(widthBtn);
			float heightBtnP = Tool.percentToPixelHeight(heightBtn);

			// Button 1's centre is half a cell in from the popup's left and top edges; buttons 2
			// and 3 follow one cell apart on the same row.
			float postxBtn1 = (widthBtnP / 2) + layoutMenuValrivo.getLeft();
			float postyBtn1 = (heightBtnP / 2) + layoutMenuValrivo.getTop();

			float postxBtn2 = postxBtn1 + widthBtnP;
			float postyBtn2 = postyBtn1;

			float postxBtn3 = postxBtn2 + widthBtnP;
			float postyBtn3 = postyBtn1;

			// The second row holds two buttons, each shifted half a cell right. They land at left
			// + 1 cell and left + 2 cells, under the gaps between the top-row buttons.
			float postxBtn4 = postxBtn1 + widthBtnP / 2;
			float postyBtn4 = postyBtn1 + heightBtnP;

			float postxBtn5 = postxBtn2 + widthBtnP / 2;
			float postyBtn5 = postyBtn1 + heightBtnP;

			float sizeBtn = 10;

			btnMYabout.setWidth(sizeBtn);
			// Height is the width scaled by the engine's width ratio.
			btnMYabout.setHeight(sizeBtn * EngineX.getInstance().getRatioWidth());
			btnMYshare.setWidth(sizeBtn);
			btnMYshare.setHeight(sizeBtn * EngineX.getInstance().getRatioWidth());
			btnMYfb.setWidth(sizeBtn);
			btnMYfb.setHeight(sizeBtn * EngineX.getInstance().getRatioWidth());
			btnMYtw.setWidth(sizeBtn);
			btnMYtw.setHeight(sizeBtn * EngineX.getInstance().getRatioWidth());
			btnMYstore.setWidth(sizeBtn);
			btnMYstore.setHeight(sizeBtn * EngineX.getInstance().getRatioWidth());
			btnMYclose.setWidth(7);
			btnMYclose.setHeight(7 * EngineX.getInstance().getRatioWidth());

			btnMYabout.setX(postxBtn1);
			btnMYabout.setY(postyBtn1);

			btnMYshare.setX(postxBtn2);
			btnMYshare.setY(postyBtn2);

			btnMYfb.setX(postxBtn3);
			btnMYfb.setY(postyBtn3);

			btnMYstore.setX(postxBtn4);
			btnMYstore.setY(postyBtn4);

			btnMYtw.setX(postxBtn5);
			btnMYtw.setY(postyBtn5);

			// The close button is centred on the popup's top-right corner.
			btnMYclose.setX(layoutMenuValrivo.getRight());
			btnMYclose.setY(layoutMenuValrivo.getTop());

			btnMYclose.setEventTouchDown(new Object2D.EventTouch() {
				public void action(Object2D myself, float x, float y) {

					// Hiding every part and clearing the flag re-enables the cover tap, the rank
					// button and the label pulse.
					if (visibleMenuValrivo) {

						layoutMenuValrivo.setVisible(false);
						btnMYabout.setVisible(false);
						btnMYshare.setVisible(false);
						btnMYfb.setVisible(false);
						btnMYtw.setVisible(false);
						btnMYclose.setVisible(false);
						btnMYstore.setVisible(false);

						visibleMenuValrivo = false;
						EngineX.getInstance().focusCancel(true, true);
					}
				}
			});

			btnMYshare.setEventTouchDown(new Object2D.EventTouch() {
				public void action(Object2D myself, float x, float y) {
					if (visibleMenuValrivo) {

						Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
						sharingIntent.setType("text/plain");

						sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, Game.getMe().getText(R.string.app_name));
						sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, Game.getMe().getText(R.string.share_text));
						Game.getMe().startActivity(Intent.createChooser(sharingIntent, Game.getMe().getText(R.string.share)));

					}
				}
			});

			btnMYfb.setEventTouchDown(new Object2D.EventTouch() {
				public void action(Object2D myself, float x, float y) {
					if (visibleMenuValrivo) {
						Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplestudio"));
						Game.getMe().startActivity(browserIntent);
					}
				}
			});

			btnMYtw.setEventTouchDown(new Object2D.EventTouch() {
				public void action(Object2D myself, float x, float y) {
					if (visibleMenuValrivo) {
						Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplestudio"));
						Game.getMe().startActivity(browserIntent);
					}
				}
			});

			btnMYstore.setEventTouchDown(new Object2D.EventTouch() {
				public void action(Object2D myself, float x, float y) {
					if (visibleMenuValrivo) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(Game.getMe().getString(R.string.app_web_profile)));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        Game.getMe().startActivity(browserIntent);
					}
				}
			});


			btnMYabout.setEventTouchDown(new Object2D.EventTouch() {
				public void action(Object2D myself, float x, float y) {
					if (visibleMenuValrivo) {
						showGameText();
					}
				}
			});

		}

		// Opening sets the flag and focuses the engine on the popup; the close button's
		// focusCancel undoes this.
		if (!visibleMenuValrivo) {

			layoutMenuValrivo.setVisible(true);
			btnMYabout.setVisible(true);
			btnMYshare.setVisible(true);
			btnMYfb.setVisible(true);
			btnMYtw.setVisible(true);
			btnMYclose.setVisible(true);
			btnMYstore.setVisible(true);
			visibleMenuValrivo = true;
			EngineX.getInstance().focusObject(layoutMenuValrivo, 200, true, false);
		}

	}

	public void onStepGame(long step) {

		if (Game.getMe().currentScene == GameContext.SCENE_VALRIVO_MENU) {
			if (step % 2 == 0) {
				// Both move right by 0.05 percent of the width on every even step.
				sprRandx.setX(sprRandx.getX() + Tool.percentToPixelWidth(0.05f));
				
				// get(0) throws when the group has no part, and the empty catch absorbs that.
				try {
					((SpriteGroupPart2D) sprg.getSprites().get(0)).setX(((SpriteGroupPart2D) sprg.getSprites().get(0)).getX() + Tool.percentToPixelWidth(0.05f));
				} catch (Exception e) {
					
				}
			}

			// Pulse the "play" text while the popup menu is hidden
			if (step % 5 == 0 && !visibleMenuValrivo) {
				// Worked example: size starts at 0.6 with growUp true, so the first update gives
				// 0.605 and flips growUp to false. It then falls by 0.005 every 5 steps until it
				// reaches about 0.5, which takes about 20 updates or 100 steps, and then rises
				// again.
				if (growUp) {
					size = size + 0.005f;
				} else {
					size = size - 0.005f;
				}

				textPlay.setSizeScaleFont(size);
				// The label is recentred on each update, since its size just changed.
				textPlay.setX(Tool.percentToPixelWidth(50));
				textPlay.setY(Tool.percentToPixelHeight(50));

				if (size <= 0.5f) {
					growUp = true;
				}

				if (size >= 0.6f) {
					growUp = false;
				}
			}

		}

	}


	private void showGameText() {
		// It touches Android views, so it must run on the UI thread rather than the game thread.
		Game.getMe().runOnUiThread(new Runnable() {
			public void run() {

				try {

					Game.getMe().admobViewGame.setVisibility(View.INVISIBLE);

					// Removing the view first keeps addView from failing when it is already
					// attached from an earlier opening.
					Game.getMe().getRootView().removeView(Game.getMe().textViewGame);
					Game.getMe().getRootView().addView(Game.getMe().textViewGame);

					int sizeWidthPixel = Game.getMe().getApplicationContext().getResources().getDisplayMetrics().widthPixels;
					int sizeHeightPixel = Game.getMe().getApplicationContext().getResources().getDisplayMetrics().heightPixels;

					// Integer division comes first: a width of 1080 gives 1080 / 100 * 80 = 800,
					// not 864, and a height of 1920 gives 1900.
					Game.getMe().textViewGame.getLayoutParams().width = sizeWidthPixel / 100 * 80;
					Game.getMe().textViewGame.getLayoutParams().height = sizeHeightPixel / 100 * 100;

					ImageView btnClose = (ImageView) Game.getMe().textViewGame.findViewById(R.id.iv_close);
					btnClose.setOnClickListener(new View.OnClickListener() {
						public void onClick(View arg0) {
							Game.getMe().admobViewGame.setVisibility(View.VISIBLE);
							// Only here is visibleMenuValrivo cleared for the about path. Until
							// then the cover tap and the rank button stay blocked, even though the
							// popup is already hidden.
							visibleMenuValrivo = false;
							Game.getMe().getRootView().removeView(Game.getMe().textViewGame);
							EngineX.getInstance().focusCancel(true, true);
						}
					});

					// Hide the popup menu
					layoutMenuValrivo.setVisible(false);
					btnMYabout.setVisible(false);
					btnMYshare.setVisible(false);
					btnMYfb.setVisible(false);
					btnMYtw.setVisible(false);
					btnMYclose.setVisible(false);
					btnMYstore.setVisible(false);

				} catch (Exception e) {
					EngineX.show("Error: (showGameText) " + e.getMessage());
				}
			}
		});

	}
	

	public void onTouchGame(MotionEvent event) {
		if (Game.getMe().currentScene == GameContext.SCENE_VALRIVO_MENU) {
			float ypost = event.getY();

			// Android y grows downward, so only taps above 82 percent of the height count; the
			// bottom band with the corner buttons is ignored.
			if (ypost < Tool.percentToPixelHeight(82) && !visibleMenuValrivo) {
				// Acting only on ACTION_DOWN makes one touch change the scene once, not again on
				// move or up events.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Game.getMe().changeScene(GameContext.SCENE_GAME_MENU);
					Helper.showRate();
				}
			}
		}
	}

	/**
	 * The popup parts are null only if the popup was never opened, so each is checked before it is
	 * removed.
	 */
	public void close() {
		if (null!=layoutMenuValrivo) layoutMenuValrivo.remove();

		if (null!=btnRank) btnRank.remove();
		if (null!=btnMenu) btnMenu.remove();
		if (null!=btnMYabout) btnMYabout.remove();
		if (null!=btnMYshare) btnMYshare.remove();
		if (null!=btnMYfb) btnMYfb.remove();
		if (null!=btnMYtw) btnMYtw.remove();
		if (null!=btnMYstore) btnMYstore.remove();
		if (null!=btnMYclose) btnMYclose.remove();

		if (null!=sprBackground) sprBackground.remove();
		sprRandx.remove();
		if (null!=sprg) sprg.remove();

		if (null!=textPlay) textPlay.remove();
	}

}
