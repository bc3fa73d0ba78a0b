package constellation;

import android.os.Bundle;
import android.view.Menu;

import lktower.miai.com.jjboomsky_aidouxingzuojiemi.R;
import lktower.miai.com.jjboomsky_story.BaseActivity;

/**
 * Shows the static layout activity_t3 with no listeners. The options menu comes from R.menu.t3.
 */
public class T3Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t3);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.t3, menu);
        // Returning true keeps the inflated menu shown.
        return true;
    }
}
