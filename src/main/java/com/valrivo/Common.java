/*
 * Static helpers around Google Mobile Ads. createAdRequest builds requests flagged with fixed test
 * device ids. createAdInterstitial loads an interstitial and showAdInterstitial shows it at
 * random. startAdmobBanner creates a banner AdView inside a layout found by id, and the other
 * methods pause, resume, hide, show or destroy that banner. State lives in two static fields
 * shared by all callers: the banner methods act only after startAdmobBanner has set adViewGame,
 * and showAdInterstitial only shows an interstitial that has finished loading. Most view work is
 * posted to the UI thread, and each failure is caught and reported through EngineX.show instead of
 * being thrown.
 */
package com.valrivo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.valrivo.enginex.EngineX;
import com.valrivo.enginex.Tool;
import com.valrivo.superstickmancombat.Game;

public class Common {

    //**************************************************************************
    // CONSTANTES
    //**************************************************************************

    // IDs para test Admob
    private static final String DEVICE_TEST_1 = "36D64CD3B05BDE2F7B7D304E3B35B177";
    /**
     * Each of these ids is passed to addTestDevice in createAdRequest, so every request built here
     * carries all five.
     */
    private static final String DEVICE_TEST_2 = "D3E725D77121EC0D46D35ACC80D03C42";
    private static final String DEVICE_TEST_3 = "E481DEC398B8ADE701144CC3A80FDD9B";
    private static final String DEVICE_TEST_4 = "C43D3B49557C1CFDC883CCDA430A30C7";
    private static final String DEVICE_TEST_5 = "58646EF23FB53E5513D5077C7E76835C";

    //**************************************************************************
    // ATRIBUTOS
    //**************************************************************************

    /**
     * Vista de Admob en el juego
     */
    private static AdView adViewGame;
    /**
     * Null until createAdInterstitial runs; each call replaces the previous instance.
     */
    private static InterstitialAd interstitial;

    //**************************************************************************
    // Crea una peticion Admob
    //**************************************************************************
    public static AdRequest createAdRequest() {
        // Stays null if the builder throws; callers pass the result straight to loadAd inside
        // their own try blocks.
        AdRequest adRequest = null;
        try {
            adRequest = new AdRequest.Builder()
                    .addTestDevice(DEVICE_TEST_1)
                    .addTestDevice(DEVICE_TEST_2)
                    .addTestDevice(DEVICE_TEST_3)
                    .addTestDevice(DEVICE_TEST_4)
                    .addTestDevice(DEVICE_TEST_5)
                    .build();
        }
        catch(Exception e) {
            EngineX.show("Error: (Admob) [createAdRequest]");
        }
        return adRequest;
    }

    //**************************************************************************
    // Crea un anuncio
    //**************************************************************************
    public static void createAdInterstitial(final Activity activity, final String AdUnitId) {
        try {
            // A fresh InterstitialAd is made on every call, and the reference to any earlier one
            // is dropped.
            Common.interstitial = new InterstitialAd(activity);
            Common.interstitial.setAdUnitId(AdUnitId);
            AdRequest adRequest = Common.createAdRequest();
            Common.interstitial.loadAd(adRequest);
        }
        catch (Exception e) {
            EngineX.show("Error: (Admob) [createAdInterstitialRequest]");
        }
    }

    //**************************************************************************
    // Mostrar anuncio
    //**************************************************************************
    public static void showAdInterstitial() {
        // Only the value 2 leads to showing an ad; any other result from Tool.genRandom returns
        // without posting anything.
        int valor = Tool.genRandom(1, 3);
        if (valor == 2) {
            EngineX.getInstance().getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Loading is asynchronous, so an ad that is missing or still loading is
                        // skipped silently rather than shown.
                        if (Common.interstitial != null && Common.interstitial.isLoaded()) {
                            Common.interstitial.show();
                        }
                    }
                    catch (Exception e) {
                        EngineX.show("Error: (Admob) [showAdInterstitial]");
                    }
                }
            });
        }
    }

    //**************************************************************************
    // Inicia un banner de la API de Admob
    //**************************************************************************
    public static void startAdmobBanner(final Activity activity, final int admob_view_id, final String adUnitId) {
        // Adding a view that already has a parent throws, so admobViewGame is removed first. This
        // lets the method be called repeatedly and puts the view last among the root's children.
        Game.getMe().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Remueve el view si esta activado
                    Game.getMe().getRootView().removeView(Game.getMe().admobViewGame);
                    // Añade el view
                    Game.getMe().getRootView().addView(Game.getMe().admobViewGame);
                    // Obtiene el layout del banner
                    View viewFound = activity.findViewById(admob_view_id);
                    // When the id matches no view, no banner is created and adViewGame keeps
                    // whatever value it had before.
                    if (viewFound != null) {
                        // A found view that is not a ViewGroup throws ClassCastException, which
                        // the catch below reports.
                        ViewGroup linearLayout = (ViewGroup)viewFound;
                        // Crea un objeto Admob
                        Common.adViewGame = new AdView(activity);
                        // Visible
                        linearLayout.setVisibility(View.VISIBLE);
                        // The unit id and size are set before loadAd, because an AdView needs both
                        // before it can load.
                        Common.adViewGame.setAdUnitId(adUnitId);
                        Common.adViewGame.setAdSize(AdSize.BANNER);
                        // Añade el view al layout
                        linearLayout.addView(Common.adViewGame);
                        AdRequest adRequest = Common.createAdRequest();
                        Common.adViewGame.loadAd(adRequest);
                    }
                }
                catch (Exception e) {
                    EngineX.show("Error: (Admob) [startAdmobBanner] " + e.getMessage());
                }
            }
        });
    }

    //**************************************************************************
    // Destruye la vista
    //**************************************************************************
    public static void finishAdmobBanner() {
        // Unlike the other banner methods, this one runs on the caller's thread. It leaves
        // adViewGame set, so later pause, resume, hide or show calls still reach the destroyed
        // view.
        try {
            if (Common.adViewGame != null) {
                Common.adViewGame.destroy();
            }
        }
        catch (Exception e) {
            EngineX.show("Error: (Admob) [finishAdmobBanner]");
        }
    }

    //**************************************************************************
    // Reinicia la vista
    //**************************************************************************
    public static void resumeAdmobBanner() {
        EngineX.getInstance().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Common.adViewGame != null) {
                        Common.adViewGame.resume();
                    }
                }
                catch (Exception e) {
                    EngineX.show("Error: (Admob) [resumeAdmobBanner]");
                }
            }
        });
    }

    //**************************************************************************
    // Pausa la vista
    //**************************************************************************
    public static void pauseAdmobBanner() {
        EngineX.getInstance().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Common.adViewGame != null) {
                        Common.adViewGame.pause();
                    }
                }
                catch (Exception e) {
                    EngineX.show("Error: (Admob) [pauseAdmobBanner]");
                }
            }
        });
    }

    //**************************************************************************
    // Oculta la vista
    //**************************************************************************
    public static void hideAdmobBanner() {
        EngineX.getInstance().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Common.adViewGame != null) {
                        // The banner is paused before it is hidden; showAdmobBanner undoes this by
                        // resuming before making it visible.
                        Common.adViewGame.pause();
                        Common.adViewGame.setVisibility(View.GONE);
                    }
                }
                catch (Exception e) {
                    EngineX.show("Error: (Admob) [hideAdmobBanner]");
                }
            }
        });
    }

    //**************************************************************************
    // Muestra la vista
    //**************************************************************************
    public static void showAdmobBanner() {
        EngineX.getInstance().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Common.adViewGame != null) {
                        Common.adViewGame.resume();
                        Common.adViewGame.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception e) {
                    EngineX.show("Error: (Admob) [showAdmobBanner]");
                }
            }
        });
    }
}
