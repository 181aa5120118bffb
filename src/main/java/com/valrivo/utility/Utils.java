package com.valrivo.utility;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

@SuppressWarnings("deprecation")
public class Utils {
	// ////////////////////////////////////////////////////////////////////////////////////////////
	// Attributes
	// ////////////////////////////////////////////////////////////////////////////////////////////
	static PopupWindow mWindowBlock;
	static int lockAlpha;
	static int unlockAlpha;
	static Drawable mySplash;
	static boolean lockAnimateRunning = false;
	// The running fade-out of unlockWindow, cancelled by the next lockWindow
	static Timer unlockTimer;
	/**
	 * These patterns are mutable statics, so any change affects every caller that passes them.
	 */
	public static String FORMATDATE_DAY_MONTH_YEAR_HOUR_MINUTE = "dd-MM-yyyy HH:mm:ss";
	public static String FORMATDATE_YEAR_MONTH_DAY_HOUR_MINUTE = "yyyy-MM-dd HH:mm:ss";
	public static boolean debug;
	public static enum DiffTypes {
		DIFFINSECOND, DIFFINMINUTE, DIFFINHOUR, DIFFINDAY
	}
	// View used for lock window
	protected static RelativeLayout viewRootBlock;

	/**
	 * This must be set by initialize before dpToPx, alert, alert2 or lockWindow are called.
	 */
	public static Context appContext;
	
	// Used for lock/unlock window
	static TextView tvTextHint;
	static ImageView splash;
	
	// ////////////////////////////////////////////////////////////////////////////////////////////
	// Public Methods
	// ////////////////////////////////////////////////////////////////////////////////////////////
	public static void initialize(Context appContext) {
		Utils.appContext = appContext;
	}

	/**
	 * Both dates must be non-null, because Calendar.setTime dereferences them.
	 */
	public static long calculateDifInDates(Date pCal1, Date pCal2, DiffTypes diffType) {
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();
		cal1.setTime(pCal1);
		cal2.setTime(pCal2);
		long milis1 = cal1.getTimeInMillis();
		long milis2 = cal2.getTimeInMillis();
		long diff;
		if (milis2 >= milis1)
			diff = milis2 - milis1;
		else
			diff = milis1 - milis2;

		// The difference is absolute, so argument order does not matter, and every division
		// truncates. 90 s gives 1 for DIFFINMINUTE and 0 for DIFFINHOUR, and any other type counts
		// days.
		return diffType.equals(DiffTypes.DIFFINSECOND) ? diff / 1000 : diffType.equals(DiffTypes.DIFFINMINUTE) ? diff / (60 * 1000)
				: diffType.equals(DiffTypes.DIFFINHOUR) ? diff / (60 * 60 * 1000) : diff / (24 * 60 * 60 * 1000);

	}

	/**
	 * Removes the title bar and shows the activity in full screen
	 */
	public static void noTitleBar(Activity act) {
		act.requestWindowFeature(Window.FEATURE_NO_TITLE);
		act.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * Valida el formato de un email
	 * 
	 * @param email
	 *            : email introducido por el usuario
	 * */
	public static boolean validateEmail(String email) {
		Pattern pattern = android.util.Patterns.EMAIL_ADDRESS;
		return pattern.matcher(email).matches();
	}

	@SuppressLint("NewApi")
	public static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) { // Older device
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	public static boolean responsePhpCorrect(UtilRequestStatus status, String phpResponse) {
		// A successful PHP response must contain a ':' somewhere, and anything else counts as a
		// failure.
		return (status != null && status.equals(UtilRequestStatus.SUCCESS) && phpResponse != null && phpResponse.contains(":"));
	}

	public static boolean responseJsonCorrect(UtilRequestStatus status, String jsonResponse) {
		return (status != null && status.equals(UtilRequestStatus.SUCCESS) && jsonResponse != null && jsonResponse.length() > 0);
	}

	public static String convertStreamToString(java.io.InputStream is) throws IOException {
		String result = "";
		if (is != null) {
			StringBuilder sb = new StringBuilder();
			String line;

			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
				// readLine drops line terminators, so lines are joined with no separator, and
				// "a\nb" becomes "ab". The stream is always closed, and a null stream yields "".
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
			} finally {
				is.close();
			}
			Utils.log("RESPUESTA DEL SERVIDOR: " + sb.length(), sb.toString());
			result = sb.toString();
		}
		return result;

	}

	/**
	 * Enable or disable the click of the components of a viewGroup using a recursive method
	 * 
	 * @param viewGroup
	 * @param enable
	 */
	public static void disableClickViewGroup(ViewGroup viewGroup, boolean enable, String className) {
		try {
			if (viewGroup != null) {
				int childCount = viewGroup.getChildCount();
				for (int i = 0; i < childCount; i++) {
					View view = viewGroup.getChildAt(i);
					// Only descendants are changed, not viewGroup itself. An exception stops the
					// walk partway and is only logged.
					view.setClickable(enable);
					if (view instanceof ViewGroup) {
						disableClickViewGroup((ViewGroup) view, enable, className);
					}
				}
			}
		} catch (Exception e) {
			Utils.logEx(className, e);
		}
	}

	/*
	 * Returns the value of dp in pixels according to the screen density
	 * 
	 * @dpValue Is the value of dp to convert
	 */
	public static int dpToPx(final int dpValue) {
		// This needs initialize to have run first. At density 1.5, 25dp gives 37.5, which rounds
		// to 38 px.
		final float scale = appContext.getResources().getDisplayMetrics().density;
		return Math.round((float) dpValue * scale);
	}

	/**
	 * Muestra un mensaje al usuario utilizando un Toast
	 * 
	 * @param msg
	 *            : mensaje a mostrar
	 **/
	public static void alert(String msg) {
		try {
			Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
		} catch (Exception ex) {
			Log.e("Utils", "Error in alert(String msg)");
		}
	}

	/**
	 * Muestra un mensaje al usuario utilizando un Toast
	 * 
	 * @param msg
	 *            : mensaje a mostrar
	 **/
	public static void alert2(String msg) {
		try {
			Toast.makeText(appContext, msg, Toast.LENGTH_LONG).show();
		} catch (Exception ex) {
			Log.e("Utils", "Error in alert2(String msg)");
		}
	}

	/**
	 * Muestra un mensaje de log con el mensaje de la excepcion y un tag que identifique al metodo o clase donde se produce
	 * 
	 * @param className
	 *            : tag del mensaje
	 * @param ex
	 *            : excepcion a mostrar
	 **/
	public static void logEx(String className, Exception ex) {
		// This stays silent unless debug is true, while logEspecial always logs.
		if (debug) {
			String msg = "";
			if (ex != null && ex.getMessage() != null) {
				msg = ex.getMessage();
			}
			Log.e(className, msg);
		}
	}

	/**
	 * Muestra un mensaje de error en LogCat para detectar fallos
	 * 
	 * @param tag
	 *            : informacion de la clase o metodo donde se muestra el mensaje
	 * @param msg
	 *            : mensaje de texto a mostrar en LogCat
	 **/
	public static void log(String tag, String msg) {
		if (debug) {
			if (msg == null)
				msg = ".....";
			Log.e(tag, msg);
		}
	}

	/**
	 * Muestra un mensaje de error en LogCat para detectar fallos
	 * 
	 * @param tag
	 *            : informacion de la clase o metodo donde se muestra el mensaje
	 * @param msg
	 *            : mensaje de texto a mostrar en LogCat
	 **/
	public static void logEspecial(String tag, String msg) {
		if (msg == null)
			msg = ".....";
		Log.e(tag, msg);
	}

	/**
	 * Convierte un String que represente a un numero en un entero, solo si el entero es mayor de 0. En otro caso, devuelve un -1
	 **/
	public static int toPositiveInt(String texto) {
		int resultado = -1;
		if (texto != null) {
			try {
				resultado = Integer.valueOf(texto);
				// Zero, negatives and unparseable text all return -1, so -1 cannot tell them
				// apart. Integer.valueOf does not trim, so " 5" also gives -1.
				return resultado > 0 ? resultado : -1;
			} catch (Exception ex) {
			}
		}

		return -1;
	}

	/**
	 * Convierte un String que represente a un numero en un entero, sin comprobar la validez del entero. En caso de error, devuelve un 0
	 **/
	public static int toInt(String texto) {
		int resultado = 0;
		if (texto != null) {
			try {
				// Invalid or null input returns 0, indistinguishable from "0".
				resultado = Integer.valueOf(texto);
			} catch (Exception ex) {
			}
		}
		return resultado;
	}

	/**
	 * Devuelve un valor dependiendo de si hay conexion a internet
	 * 
	 * @param context
	 *            : contexto de la aplicacion
	 * 
	 * @return UtilRequestStatus que informa del estado de la conexion, dependiendo de si hay conexion y del tipo de conexion
	 **/
	public static UtilRequestStatus haveNetworkConnection(Context context) {
		NetworkInfo[] netInfo;
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			netInfo = cm.getAllNetworkInfo();
			// The first connected WIFI or MOBILE entry in array order decides the result. Any
			// other network type, or a null context, yields NOCONNECTION.
			for (NetworkInfo ni : netInfo) {
				if (ni.getTypeName().equalsIgnoreCase("WIFI") && ni.isConnected()) {
					return UtilRequestStatus.WIFI;
				} else if (ni.getTypeName().equalsIgnoreCase("MOBILE") && ni.isConnected()) {
					return UtilRequestStatus.DATA;
				}
			}
		} catch (Exception ex) {
			Utils.logEx("Error Trying to obtain connections: ", ex);
			return UtilRequestStatus.NOCONNECTION;
		}
		return UtilRequestStatus.NOCONNECTION;
	}

	/**
	 * Oculta un componente, pero ocupa el espacio. Equivalente a visibility = INVISIBLE
	 * 
	 * @param v
	 */
	public static void hideComponent(View v) {
		if (v != null)
			v.setVisibility(View.INVISIBLE);
	}

	/**
	 * Muestra un componente. Equivalente a visibility = VISIBLE
	 * 
	 * @param v
	 */
	public static void showComponent(View v) {
		if (v != null)
			v.setVisibility(View.VISIBLE);
	}

	/**
	 * Oculta la vista sin ocupar espacio. Equivalente a visibility = GONE
	 * 
	 * @param v
	 */
	public static void goneComponent(View v) {
		if (v != null)
			v.setVisibility(View.GONE);
	}

	public static void unlockWindow(final Activity act, final View root, final boolean animate) {
		Utils.log("Error info - unlockWindow", "1");

		root.post(new Runnable() {
			public void run() {
				try {
					if (animate) {
						// A daemon timer thread does not keep the process alive.
						Timer open = unlockTimer = new Timer(true);
						open.schedule(new TimerTask() {
							/**
							 * Fades out the lock window step by step
							 */
							public void run() {
								root.post(new Runnable() {
									public void run() {

										try {

											// While the fade-in is still running, each tick does
											// nothing, so an unlock requested mid-lock only starts
											// fading once the lock animation has finished.
											if (!lockAnimateRunning) {
												// The popup is dismissed only after alpha has
												// dropped below 1, so the fade-out stays visible
												// until its last step. Starting at alphaFinal 200 in
												// steps of 10, that is about 21 ticks, roughly 0.7
												// s.
												if (unlockAlpha < 1 && mWindowBlock != null) {
													try {
														mWindowBlock.dismiss();
														mWindowBlock = null;
													} catch (Exception ex) {
														Utils.logEx("Error in - unlockWindow", ex);
													}

												}

												// Si esta en modo ocultar suavizado
												if (viewRootBlock != null) {
													viewRootBlock.getBackground().setAlpha(unlockAlpha);
													viewRootBlock.invalidate();
												}

												unlockAlpha = unlockAlpha - 10;
											}
										} catch (Exception ex) {
											Utils.logEx("Error", ex);
										}
									}
								});

								// This check runs on the timer thread right after posting the
								// step, so it usually sees unlockAlpha before that step's
								// decrement. The timer keeps ticking every 35 ms until a posted
								// step has pushed alpha below 1.
								if (unlockAlpha < 1) {
									Utils.log("Error info - unlockWindow", "exit");
									act.runOnUiThread(new Runnable() {
										public void run() {
											if (splash != null)
												splash.setVisibility(View.INVISIBLE);
										}
									});

									cancel();

								}
							}
						}, 0, 35);
					} else {
						// Without animation the popup is dismissed at once, and the background
						// alpha is left as it was.
						if (mWindowBlock != null) {
							mWindowBlock.dismiss();
							mWindowBlock = null;
						}
					}
				} catch (Exception e) {
					Utils.logEx("Error - lockWindow", e);
				}
			}
		});

	}

	public static void lockWindow(Activity act, View root, Drawable image, boolean animate, String textHint) {
		// Defaults are blue, alphaFinal 0 and no delay, so the background ends fully transparent.
		Utils.lockWindow(act, root, image, animate, Color.BLUE, 0, 0, textHint);
	}

	public static void lockWindow(Activity act, View root, Drawable image, boolean animate, int bgColor, int alphaFinal, String textHint) {
		lockWindow(act, root, image, animate, bgColor, alphaFinal, 0, textHint);
	}

	static void removeLockWindow() {
		if (mWindowBlock != null) {
			try {
				mWindowBlock.dismiss();
			} catch (Exception ex) {
				Utils.logEx("Error - removeLockWindow", ex);
			}

		}

	}

	/**
	 * Bloquea la pantalla y muestra el splash. NO USAR EN HILOS; es para bloquear la pantalla de la actividad
	 * 
	 * @param textHint
	 */
	public static void lockWindow(final Activity act, final View root, final Drawable image, final boolean animate, final int bgColor, final int alphaFinal, final int delay, final String textHint) {

		mySplash = image;
		Utils.log("Error info - lockWindow", "1");
		// A fade-out still running from an earlier unlock would dismiss this new lock window.
		if (unlockTimer != null)
			unlockTimer.cancel();
		// Necessary for execute this task in UI thread
		unlockAlpha = alphaFinal;
		lockAlpha = 0;

		// Posting to root runs the setup on the UI thread once root's queue is processed, so
		// showAtLocation can use root's window.
		root.post(new Runnable() {
			public void run() {

				try {
					// Only one lock popup exists at a time. removeLockWindow leaves the old
					// reference in place, but it is overwritten on the next line.
					removeLockWindow();
					mWindowBlock = new PopupWindow(act);
					mWindowBlock.setBackgroundDrawable(new ColorDrawable(0));
					mWindowBlock.setWidth(LayoutParams.MATCH_PARENT);
					mWindowBlock.setHeight(LayoutParams.MATCH_PARENT);
					// The full-screen, touchable popup consumes taps meant for the activity
					// underneath. Because it is not focusable, key events such as Back still reach
					// the activity.
					mWindowBlock.setTouchable(true);
					mWindowBlock.setFocusable(false);
					mWindowBlock.setOutsideTouchable(false);
					// Usamos el layout de el progress
					if (viewRootBlock == null) {

						// The view is kept between calls and activities, so it is inflated from the
						// application context and holds on to no activity.
						final LayoutInflater inflater = (LayoutInflater) act.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

						viewRootBlock = (RelativeLayout) inflater.inflate(R.layout.splash_lock_window, null);
					}
					viewRootBlock.setBackgroundColor(bgColor);

					// The pivot sits 25dp, 25dp into the image's own coordinates. The image turns
					// once every 900 ms and keeps spinning until its animation is cleared.
					final RotateAnimation anim = new RotateAnimation(0f, 360f, dpToPx(25), dpToPx(25));
					anim.setInterpolator(new LinearInterpolator());
					anim.setRepeatCount(Animation.INFINITE);
					anim.setDuration(900);

					splash = (ImageView) viewRootBlock.findViewById(R.id.imageSplash);
					tvTextHint = (TextView) viewRootBlock.findViewById(R.id.hint);

					if (tvTextHint != null)
						tvTextHint.setText(textHint);

					if (mySplash != null)
						splash.setBackgroundDrawable(mySplash);

					if (animate) {
						act.runOnUiThread(new Runnable() {
							public void run() {
								splash.setVisibility(View.VISIBLE);
							}
						});

						splash.startAnimation(anim);

						// The animated lock starts fully transparent and fades in, while the
						// non-animated lock jumps straight to alphaFinal.
						viewRootBlock.getBackground().setAlpha(0);

					} else {
						act.runOnUiThread(new Runnable() {
							public void run() {
								splash.setVisibility(View.INVISIBLE);
							}
						});

						viewRootBlock.getBackground().setAlpha(alphaFinal);
					}

					mWindowBlock.setContentView(viewRootBlock);
					mWindowBlock.showAtLocation(root, Gravity.NO_GRAVITY, 0, 0);

					if (animate) {
						// This flag holds back any pending unlock fade. It is cleared when the
						// fade-in completes and on every error path.
						lockAnimateRunning = true;
						Timer open = new Timer(true);
						// The first step runs after delay ms, then one step runs every 35 ms.
						open.schedule(new TimerTask() {
							/**
							 * Fades in the lock window step by step
							 */
							public void run() {
								try {
									root.post(new Runnable() {
										public void run() {

											if (viewRootBlock != null) {
												viewRootBlock.getBackground().setAlpha(lockAlpha);
												lockAlpha = lockAlpha + 10;
												viewRootBlock.invalidate();
											}
										}
									});

									// Steps of 10 can overshoot the target, so the final step
									// resets alpha to exactly unlockAlpha. With alphaFinal 125 the
									// steps run 0, 10, ..., 130 and then snap back to 125.
									if (lockAlpha > unlockAlpha) {

										// Final color
										if (viewRootBlock != null) {
											// UI run
											act.runOnUiThread(new Runnable() {
												public void run() {
													viewRootBlock.getBackground().setAlpha(unlockAlpha);
												}
											});

										}

										lockAnimateRunning = false;
										Utils.log("Error info - lockWindow", "exxxxxx");
										cancel();
									}
								} catch (Exception e) {
									lockAnimateRunning = false;

								}

							}
						}, delay, 35);
					}

				} catch (Exception e) {
					lockAnimateRunning = false;
					Utils.logEx("Error - lockWindow", e);
				}

			}
		});

	}

	@SuppressLint("NewApi")
	public static String getPath(Uri uri, Activity act) {
		String res = null;
		try {
			if (android.os.Build.VERSION.SDK_INT > 10) {
				String[] proj = { MediaStore.Images.Media.DATA };
				CursorLoader loader = new CursorLoader(act.getApplicationContext(), uri, proj, null, null, null);
				loader.startLoading();
				// loadInBackground runs the query synchronously on the calling thread. Any
				// failure, including a null cursor, ends in a null result through the catch.
				Cursor cursor = loader.loadInBackground();
				int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst();
				res = cursor.getString(column_index);
				cursor.close();
				// Resetting the loader closes the cursor of the load that startLoading began.
				loader.reset();

			} else {
				String[] proj = { Media.DATA };
				Cursor cursor = act.managedQuery(uri, proj, null, null, null);
				if (cursor != null) {
					int column_index = cursor.getColumnIndexOrThrow(Media.DATA);
					cursor.moveToFirst();
					res = cursor.getString(column_index);
				}

			}
		} catch (Exception ex) {
			Utils.logEx("GET IMAGE", ex);
			res = null;
		}

		return res;
	}

	public static Bitmap getBitmap(byte[] bytesImg, int minWidth, int minHeight) {
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass only fills outWidth and outHeight and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(bytesImg, 0, bytesImg.length, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, minWidth, minHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;

		return BitmapFactory.decodeByteArray(bytesImg, 0, bytesImg.length, options);
	}

	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			// Calculate ratios of height and width to requested height and width
			if (width > height) {
				inSampleSize = Math.round((float) height / (float) reqHeight);
			} else {
				inSampleSize = Math.round((float) width / (float) reqWidth);
			}
		}
		return inSampleSize;
	}

	public static String ImageBase64(Bitmap b, Bitmap.CompressFormat cFormat) {
		ByteArrayOutputStream bas = new ByteArrayOutputStream();
		// Quality 100 is ignored by lossless formats such as PNG. Base64.DEFAULT inserts line
		// breaks into the output.
		b.compress(cFormat, 100, bas);
		return Base64.encodeToString(bas.toByteArray(), Base64.DEFAULT);
	}

	/**
	 * Recibe un objeto de clase InputStream con una imagen en Base64 y devuelve un array de bytes con la imagen decodificada y lista para usar
	 * por cualquier proceso de dibujado
	 * 
	 * @param in
	 * @return byte[]
	 */
	public static byte[] ImageFromBase64(InputStream in) {
		byte[] resultImage = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			for (int count; (count = in.read(buffer)) != -1;)
				out.write(buffer, 0, count);
			// Input that is not valid Base64 throws IllegalArgumentException and gives null.
			resultImage = Base64.decode(out.toByteArray(), Base64.DEFAULT);
		} catch (IOException | IllegalArgumentException e) {
			e.printStackTrace();
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return resultImage;
	}

	/**
	 * Devuelve un String en el formato $format asociado a date. Si hay algun error, devuelve un String vacio
	 * 
	 * @param date
	 * @param format
	 *            formato del String a devolver
	 */
	public static String getStringFromDate(Date date, String format) {
		String result = "";
		if (date != null) {
			try {
				// Locale.US keeps digits and month names independent of the device locale, while
				// the default time zone is still used.
				SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
				result = sdf.format(date);
			} catch (Exception e) {
				Utils.logEx("Error formatting date", e);
			}
		}
		return result;
	}

	/**
	 * Devuelve un String en el formato $format asociado a date. Si hay algun error, devuelve un String vacio
	 * 
	 * @param date
	 * @param format
	 *            formato del String a devolver
	 */
	public static String getStringFromDate(Calendar date, String format) {
		String result = "";

		if (date != null) {
			Date localDate = date.getTime();
			// The fields are copied into a Calendar in the default time zone, so the wall-clock
			// values of date are formatted whatever its own zone is. 10:00 in a UTC calendar
			// prints as 10:00 on a UTC+2 device.
			Calendar Cal = Calendar.getInstance();
			Cal.set(Calendar.YEAR, date.get(Calendar.YEAR));
			Cal.set(Calendar.MONTH, date.get(Calendar.MONTH));
			Cal.set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH));
			Cal.set(Calendar.HOUR_OF_DAY, date.get(Calendar.HOUR_OF_DAY));
			Cal.set(Calendar.MINUTE, date.get(Calendar.MINUTE));
			Cal.set(Calendar.SECOND, date.get(Calendar.SECOND));
			Cal.set(Calendar.MILLISECOND, date.get(Calendar.MILLISECOND));

			localDate = Cal.getTime();

			result = getStringFromDate(localDate, format);
		}
		return result;
	}

	/**
	 * Devuelve un Date que representa la fecha en formato date
	 * 
	 * @param date
	 *            es la fecha que se quiere transformar en formato Date
	 * @param format
	 *            String al formato del parametro String date
	 * @return Date date si todo ha ido bien, en otro caso devuelve null.
	 */
	public static Date getDateFromString(String date, String format) {
		Date result = null;
		if (date != null) {
			try {
				SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
				// SimpleDateFormat is lenient by default. Out-of-range fields roll over (month 13
				// becomes January of the next year), and text after the matched pattern is
				// ignored.
				result = sdf.parse(date);

			} catch (Exception e) {
				Utils.logEx("Error creating date", e);
			}
		}
		return result;
	}

	/**
	 * Devuelve un Calendar que representa la fecha en formato date
	 * 
	 * @param date
	 *            es la fecha que se quiere transformar en formato Calendar
	 * @param format
	 *            String al formato del parametro String date
	 * @return Calendar date si todo ha ido bien, en otro caso devuelve null.
	 */
	public static Calendar getCalendarFromString(String date, String format) {
		Calendar result = null;
		Date subResult = getDateFromString(date, format);
		if (subResult != null) {
			result = Calendar.getInstance();
			result.setTime(subResult);
		}
		return result;
	}

}
