package constellation;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import lktower.miai.com.jjboomsky_aidouxingzuojiemi.R;
import lktower.miai.com.jjboomsky_story.BaseActivity;

/**
 * Screen for one date band chosen in ChaxunActivity. Its only action is the fan1 button, which
 * opens MainActivity.
 */
public class C11Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c11);
        // This assumes activity_c11 defines fan1 as a Button. If the id is missing, the next
        // line throws.
        Button fan1 = findViewById(R.id.fan1);
        fan1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(C11Activity.this,MainActivity.class);
                startActivity(i);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.c11, menu);
        // Returning true keeps the inflated menu shown.
        return true;
    }
}
