package com.tm012.tslh;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.TypedArray;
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
            app.getResources().getXml(xml).next();
        }
    }

    @Test
    public void translucentThemeKeepsBaseFullscreen() {
        app.setTheme(R.style.UnityThemeSelector_Translucent);
        TypedArray a = app.getTheme().obtainStyledAttributes(
                new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen});
        assertTrue(a.getBoolean(0, false));
        assertTrue(a.getBoolean(1, false));
    }
}
