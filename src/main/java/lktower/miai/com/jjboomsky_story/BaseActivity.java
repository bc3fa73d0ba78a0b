package lktower.miai.com.jjboomsky_story;

import android.app.Activity;

/**
 * Base of every screen. The screens call only Activity's own members on it.
 */
public class BaseActivity extends Activity {
}
