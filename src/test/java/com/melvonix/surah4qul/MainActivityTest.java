/*
 * Robolectric tests check that the app's launcher entry opens the home screen with four visible
 * buttons, and that each button opens its page twice: first through a loaded interstitial ad, then
 * again at once while that ad's reload still waits on the main looper. BUTTONS[i] must open
 * PAGES[i], and SurahPageTest reuses PAGES, so reordering either array changes what both test
 * classes check.
 */
package com.melvonix.surah4qul;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private static final int[] BUTTONS = {
            R.id.surat_iklas_button, R.id.surat_kafiron_button, R.id.surat_falaq_button, R.id.surat_naas_button};
    static final Class<?>[] PAGES = {
            SuratIkhlasActivity.class, SuratKafiroonActivity.class, SuratFalaqActivity.class, SuratNaasActivity.class};

    @Test
    public void launcherIntentStartsHomeWithFourButtons() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher activity is resolved from the manifest rather than named, so the test fails
        // if another activity becomes the launcher; a missing launcher entry makes launch null and
        // getComponent() throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertTrue(home instanceof MainActivity);
        for (int button : BUTTONS) {
            assertTrue(home.findViewById(button).isShown());
        }
    }

    @Test
    public void eachButtonOpensItsPageThroughItsAdAndAtOnceWhileTheAdReloads()
    {
        // setup() runs the main looper, so every ad has loaded before the first tap.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < BUTTONS.length; i++) {
            View button = home.findViewById(BUTTONS[i]);
            button.performClick();
            // getNextStartedActivity removes the intent it returns, so the check after the second
            // tap sees only that tap's intent.
            assertEquals(PAGES[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // The ad was shown and closed, so its next load is pending.
            assertFalse(shadowOf(getMainLooper()).isIdle());
            // This tap comes before the looper runs the pending reload, so no ad is loaded and the
            // page must still open.
            button.performClick();
            assertEquals(PAGES[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // Running the queued reload must not start anything, which the null below confirms.
            shadowOf(getMainLooper()).idle();
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }
}
