/*
 * Animates a view's height open or closed in fixed steps driven by a java.util.Timer, and posts
 * every height change to the UI thread through Game.getMe(). The constructor records the view's
 * layout-params height as the open size. Because layout_orientacion starts at 1, it also schedules
 * a collapse to 0. cambiarOrientacion picks a direction and calls iniciarAnimacion, which cancels
 * any running timer before loop starts a new one. resizeLayout then grows or shrinks layout_size
 * on each tick until it reaches a bound, swaps the optional button's background and cancels the
 * timer.
 */
package com.valrivo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valrivo.enginex.Tool;
import com.valrivo.superstickmancombat.Game;

import java.util.Timer;
import java.util.TimerTask;

// **
// Manejador del efecto acordion en un layout
// **
public class AniAccordion {
    /**
     * Current height written to the view on every tick; it starts at 0 to match the collapse
     * scheduled in the constructor.
     */
    private int layout_size       = 0;
    /**
     * Open target, read once from the layout params in the constructor; opening stops here.
     */
    private int layout_max_size   = 0;
    private Timer timer           = null;
    private View layout           = null;
    /**
     * 1 means opening; resizeLayout treats every other value as closing.
     */
    public int layout_orientacion = 1;
    /**
     * Step added to or removed from layout_size on each tick, after the constructor passes it
     * through Tool.dpToPx.
     */
    public int layout_fotogramas  = 8;
    /**
     * Optional button; when it is null, the background swaps in resizeLayout are skipped.
     */
    public Button boton           = null;
    /**
     * Background resource ids applied to boton on reaching the open bound (max) or the closed
     * bound (min).
     */
    public int boton_dra_max      = 0;
    public int boton_dra_min      = 0;

    //**************************************************************************
    // CONSTRUCTOR
    //**************************************************************************
    public AniAccordion(Context context, View layout) {
        this.layout = layout;
        this.layout_fotogramas = Tool.dpToPx(this.layout_fotogramas);
        // Read before the posted collapse sets the height to 0, so the open size keeps the view's
        // original height.
        this.layout_max_size = this.layout.getLayoutParams().height;
        // Field initializers run before the constructor body, so this is always true here and
        // every new instance starts collapsed.
        if (this.layout_orientacion == 1) {
            // Inicio por defecto colapsado
            Game.getMe().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams param = AniAccordion.this.layout.getLayoutParams();
                    param.height = 0;
                    AniAccordion.this.layout.setLayoutParams(param);
                    AniAccordion.this.layout.invalidate();
                }
            });
        }
    }

    //**************************************************************************
    // Inicia la animacion
    //**************************************************************************
    public void iniciarAnimacion() {
        // Cancelling first keeps two timers from resizing the same view at once when the direction
        // is flipped mid-animation.
        if (timer != null) {
            timer.cancel();
        }
        this.loop();
    }

    //**************************************************************************
    // Cambia la orientacion de la animacion
    //**************************************************************************
    public void cambiarOrientacion() {
        // A collapsed layout always opens, as a new accordion starts collapsed with
        // layout_orientacion already 1. Otherwise only 1 and -1 are swapped; any other value is kept.
        if (this.layout_orientacion == -1 || this.layout_size == 0) {
            this.layout_orientacion = 1;
        }
        else if (this.layout_orientacion == 1) {
            this.layout_orientacion = -1;
        }
        this.iniciarAnimacion();
    }

    //**************************************************************************
    // Redimensiona
    //**************************************************************************
    private void resizeLayout() {
        // Example opening with max 100 and step 8: 0, 8, …, 96, then 104 is clamped to 100 and the
        // timer is cancelled.
        if (this.layout_orientacion == 1) {
            // Para abrir
            this.layout_size += this.layout_fotogramas;
            if (this.layout_size > this.layout_max_size) {
                this.layout_size = this.layout_max_size;
                // Cambia recurso del boton
                if (this.boton != null) {
                    this.boton.setBackgroundResource(this.boton_dra_max);
                }
                // Only the timer is stopped here, so the clamped height is still applied below on
                // this same tick.
                this.destruir();
            }
        }
        else {
            // Para cerrar
            this.layout_size -= this.layout_fotogramas;
            // Closing mirrors opening: 4 - 8 = -4 is clamped to 0, the min background is set and
            // the timer stops.
            if (this.layout_size < 0) {
                this.layout_size = 0;
                // Cambia recurso del boton
                if (this.boton != null) {
                    this.boton.setBackgroundResource(this.boton_dra_min);
                }
                this.destruir();
            }
        }
        // Actualiza
        ViewGroup.LayoutParams param = this.layout.getLayoutParams();
        param.height = this.layout_size;
        this.layout.setLayoutParams(param);
        this.layout.invalidate();
    }

    //**************************************************************************
    // Bucle del timer
    //**************************************************************************
    private void loop() {
        // The first tick fires at once, then one every 10 ms. Timer callbacks run on the timer's
        // own thread, so each tick is posted to the UI thread before views are touched.
        final int delay  = 0;
        final int period = 10;

        // Timer para la animacion
        this.timer = new Timer();
        this.timer.schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        Game.getMe().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AniAccordion.this.resizeLayout();
                            }
                        });
                    }
                }, delay, period);
    }

    /**
     * Calling cancel on a Timer again has no effect, so a tick that was already posted and clamps
     * again can call this without harm.
     */
    private void destruir() {
        this.timer.cancel();
    }
}
