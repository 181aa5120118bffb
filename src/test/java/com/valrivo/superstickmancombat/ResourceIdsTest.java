package com.valrivo.superstickmancombat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** aapt's resource ids must be the ones the committed R.java gives. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    private static final String PKG = "com.valrivo.superstickmancombat";

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void shippedResourcesHaveTheCommittedIds() throws Exception {
        int shipped = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                if (field.getType() != int.class) {
                    continue;
                }
                int id = res.getIdentifier(field.getName(), type.getSimpleName(), PKG);
                if (id != 0) {
                    assertEquals(type.getSimpleName() + "/" + field.getName(), field.getInt(null), id);
                    shipped++;
                }
            }
        }
        assertTrue("resources found: " + shipped, shipped > 60);
    }

    @Test
    public void resourcesTheCodeUsesExist() {
        String[] used = {"layout/engine_game_layout", "layout/popup_pausa",
            "drawable/btn_sound", "drawable/btn_sound2", "drawable/btn_music", "drawable/btn_music2",
            "raw/dst_cyberium", "raw/music1", "id/Layout_acordeon", "id/game_layout",
            "string/app_name", "string/app_web_market", "string/gp_training_step_9", "string/ci_pw1"};
        for (String name : used) {
            assertNotEquals(name, 0, res.getIdentifier(name, null, PKG));
        }
        assertEquals("Training complete!", res.getString(R.string.gp_training_step_end));
    }
}
