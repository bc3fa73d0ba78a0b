package constellation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lktower.miai.com.jjboomsky_aidouxingzuojiemi.R;
import lktower.miai.com.jjboomsky_story.BaseActivity;

/**
 * Home screen, started by the launcher and reopened by the fan1 button of every C screen. Each
 * button opens the date query or one of the static T screens.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any open() call, since findViewById only searches the
        // inflated content.
        setContentView(R.layout.activity_main);
        open(R.id.chaxun, ChaxunActivity.class);
        open(R.id.t2, T2Activity.class);
        open(R.id.t3, T3Activity.class);
        open(R.id.t4, T4Activity.class);
        open(R.id.t5, T5Activity.class);
        open(R.id.t10, T10Activity.class);
        open(R.id.t11, T11Activity.class);
        open(R.id.t12, T12Activity.class);
    }

    /**
     * findViewById returns null when activity_main has no view with this id, so a missing button
     * fails here during onCreate.
     */
    private void open(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this,screen);
                startActivity(i);
            }
        });
    }
}
