/*
 * Robolectric tests that load the app's resources and check that they resolve. They cover the
 * launcher label, the theme and the icons, the XML configs, the translucent theme's window flags,
 * and the loading dialog with its animation frames. Every test reads from one shared Application
 * taken from the Robolectric runtime.
 */
package com.tm012.tslh;

import static org.junit.Assert.*;

import android.app.Application;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appLoadsWithItsNameThemeIconsAndConfigs() throws Exception {
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(R.style.UnityThemeSelector, app.getApplicationInfo().theme);
        for (int icon : new int[] {R.mipmap.app_icon, R.mipmap.app_icon_round, R.drawable.ic_launcher}) {
            assertNotNull(app.getDrawable(icon));
        }
        for (int xml : new int[] {R.xml.filepaths, R.xml.network_security_config}) {
            // Calling next() makes the parser read the first event, so malformed XML throws and
            // fails the test.
            app.getResources().getXml(xml).next();
        }
    }

    @Test
    public void translucentThemeKeepsBaseFullscreen() {
        app.setTheme(R.style.UnityThemeSelector_Translucent);
        TypedArray a = app.getTheme().obtainStyledAttributes(
                new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen});
        // The default is false, so the test also fails when the theme does not define the
        // attribute.
        assertTrue(a.getBoolean(0, false));
        assertTrue(a.getBoolean(1, false));
    }

    @Test
    public void loadingViewOpensInItsDialog() {
        Dialog dialog = new Dialog(app, R.style.qk_game_style_loading);
        dialog.setContentView(R.layout.qk_game_view_loading);
        dialog.show();
        assertTrue(dialog.isShowing());
        // The view id comes from the resources module's R class, not this package's.
        ImageView image = dialog.findViewById(com.tm012.tslh.resources.R.id.qk_img_loading);
        assertNotNull(image.getDrawable());
        assertNotNull(((View) image.getParent()).getBackground());
        // This walks every id from the first frame to the last, so each id in that range must be a
        // drawable.
        for (int frame = R.drawable.qk_game_load01; frame <= R.drawable.qk_game_load08; frame++) {
            assertNotNull(app.getDrawable(frame));
        }
    }
}
