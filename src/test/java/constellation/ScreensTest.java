/*
 * Drives every screen under Robolectric and checks where each tap leads. open builds and fully
 * sets up a screen, and started takes the one intent a tap queued. query combines them to return
 * either the opened screen's simple name or the toast text. Because started asserts that no second
 * intent is waiting, each tap may open at most one screen.
 */
package constellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import lktower.miai.com.jjboomsky_aidouxingzuojiemi.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static final Class<?>[] C_SCREENS = {C1Activity.class, C2Activity.class,
            C3Activity.class, C4Activity.class, C5Activity.class, C6Activity.class, C7Activity.class,
            C8Activity.class, C9Activity.class, C10Activity.class, C11Activity.class,
            C12Activity.class};
    private static final Class<?>[] T_SCREENS = {T2Activity.class, T3Activity.class,
            T4Activity.class, T5Activity.class, T10Activity.class, T11Activity.class,
            T12Activity.class};

    @Before
    public void failOnActivitiesTheManifestLacks() {
        // With checking on, starting an activity that the manifest does not declare fails instead
        // of being recorded, so each click test also proves that its target is declared.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    private static Activity open(Class<?> screen) {
        // setup() runs the lifecycle through resume, so the listeners set in onCreate are in place
        // before any click.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
    }

    /** Returns the class name of the one screen that the activity started, or null. */
    private static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // A second take must find nothing, which proves the tap queued no more than one start.
        assertNull(shadowOf(from).getNextStartedActivity());
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void startOpensHomeWhoseButtonsOpenTheQueryAndTheTScreens() throws Exception {
        Activity home = Host.launch();
        assertEquals(MainActivity.class, home.getClass());
        // buttons and screens pair by index: clicking buttons[i] must open screens[i]. Each
        // started call consumes its intent, so the next pass sees only its own.
        int[] buttons = {R.id.chaxun, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t10, R.id.t11,
                R.id.t12};
        Class<?>[] screens = {ChaxunActivity.class, T2Activity.class, T3Activity.class,
                T4Activity.class, T5Activity.class, T10Activity.class, T11Activity.class,
                T12Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), started(home));
        }
    }

    /** Types the date, taps cha, and returns the screen opened or else the toast shown. */
    private static String query(String typed) {
        Activity query = open(ChaxunActivity.class);
        ((EditText) query.findViewById(R.id.date)).setText(typed);
        // The count is taken before the tap so the two branches can tell a refusal, which adds
        // exactly one toast, from an opened screen, which adds none.
        int toasts = ShadowToast.shownToastCount();
        query.findViewById(R.id.cha).performClick();
        String screen = started(query);
        if (screen != null) {
            assertEquals(toasts, ShadowToast.shownToastCount());
            // Keeps the simple name: constellation.C2Activity gives C2Activity.
            return screen.substring(screen.lastIndexOf('.') + 1);
        }
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void dateQueryOpensTheScreenOfItsMonthAndDay() {
        // 20 and 21 March land on C2 and C3, and 19 and 20 January on C12 and C1, so each pair
        // straddles the first day of a screen. Slashes are accepted, and 29 February 2000 counts
        // as a date.
        assertEquals("C2Activity", query("2000-03-20"));
        assertEquals("C3Activity", query("2000-03-21"));
        assertEquals("C12Activity", query("2000-01-19"));
        assertEquals("C1Activity", query("2000-01-20"));
        assertEquals("C2Activity", query("1999/02/19"));
        assertEquals("C2Activity", query("2000-02-29"));
    }

    @Test
    public void dateQueryRefusesWhatIsNoDate() {
        // Empty text, a letter in the month, month 13, 30 February and day 00 each give the same
        // toast and open nothing.
        assertEquals("请输入合法日期", query(""));
        assertEquals("请输入合法日期", query("2000-0a-01"));
        assertEquals("请输入合法日期", query("2000-13-01"));
        assertEquals("请输入合法日期", query("2000-02-30"));
        assertEquals("请输入合法日期", query("2000-03-00"));
    }

    @Test
    public void everySignScreensFan1OpensHome() {
        for (Class<?> screen : C_SCREENS) {
            Activity sign = open(screen);
            sign.findViewById(R.id.fan1).performClick();
            assertEquals(MainActivity.class.getName(), started(sign));
        }
    }

    @Test
    public void everyTScreenShowsItsLayout() {
        for (Class<?> screen : T_SCREENS) {
            ViewGroup content = open(screen).findViewById(android.R.id.content);
            // Exactly one child under the content frame means setContentView placed the layout.
            assertEquals(1, content.getChildCount());
        }
    }

    @Test
    public void everyScreenInflatesItsMenu() {
        // The query screen is wrapped in a one-element group so that a single loop covers it along
        // with the C and T screens.
        for (Class<?>[] group : new Class<?>[][] {{ChaxunActivity.class}, C_SCREENS, T_SCREENS}) {
            for (Class<?> screen : group) {
                Activity activity = open(screen);
                assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
            }
        }
    }
}
