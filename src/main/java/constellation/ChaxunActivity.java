/*
 * Reads a date typed as yyyy-MM-dd, takes the month and day from fixed character positions, and
 * opens one of twelve screens, C1Activity through C12Activity, picked by a cutoff day for each
 * month. Each month splits in two: days before its cutoff open the previous month's screen
 * (January wraps to C12Activity), and days from the cutoff to the month's last day open that
 * month's own screen. Input that fails to parse, a day below 1, a day past the month's last day,
 * or a month outside 1 to 12 shows the same long toast and opens nothing. No code reads the year,
 * so 29 February is accepted in any year.
 */
package constellation;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import lktower.miai.com.jjboomsky_aidouxingzuojiemi.R;
import lktower.miai.com.jjboomsky_story.BaseActivity;

/**
 * All logic runs inside the click listener set up in onCreate, and each click is handled on its
 * own, with nothing kept between clicks.
 */
public class ChaxunActivity extends BaseActivity {

    /**
     * Assigned once in onCreate; its click runs the whole date lookup.
     */
    Button cha;
    /**
     * Its text is read again on each click, so the user can correct a rejected date and press the
     * button again.
     */
    EditText date;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chaxun);
        // Both lookups need activity_chaxun set as the content view first. If either id is
        // missing, the field is null, and the listener setup or the first click throws.
        date = findViewById(R.id.date);
        cha = findViewById(R.id.cha);
        cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only characters 5–6 and 8–9 are used. The separators and the year are never
                // checked, so "1990/03/25" parses the same as "1990-03-25".
                String birth = date.getText().toString();
                int month;
                int day;
                try {
                    // Text shorter than 10 characters makes substring throw
                    // StringIndexOutOfBoundsException, and a pair such as "0a" makes valueOf throw
                    // NumberFormatException. Both are RuntimeExceptions, so the catch below turns
                    // either into the toast. A signed pair such as "-1" still parses and is then
                    // rejected by the day check or the default case.
                    month = Integer.valueOf(birth.substring(5,7));
                    day = Integer.valueOf(birth.substring(8,10));
                } catch (RuntimeException e) {
                    // input not in yyyy-MM-dd form
                    Toast.makeText(ChaxunActivity.this,"请输入合法日期",Toast.LENGTH_LONG).show();
                    return;
                }
                // Day 0 would pass every month's lower band, so it gets the same toast here.
                if(day < 1){
                    Toast.makeText(ChaxunActivity.this,"请输入合法日期",Toast.LENGTH_LONG).show();
                    return;
                }
                // Worked example: "1990-03-25" gives month 3 and day 25. Since 25 is not below 21
                // and not over 31, C3Activity opens. "1990-03-05" falls below the cutoff and opens
                // C2Activity instead.
                switch(month){
                    case 1:
                        // Days 1–19 of January open C12Activity, the same screen as days 22–31 of
                        // December. This is the only case where the lower band goes to a
                        // higher-numbered screen.
                        if(day < 20){
                            Intent i = new Intent(ChaxunActivity.this,C12Activity.class);
                            startActivity(i);
                        }else if(day<=31){
                            Intent i = new Intent(ChaxunActivity.this,C1Activity.class);
                            startActivity(i);
                        }else {
                            Toast.makeText(ChaxunActivity.this,"请输入合法日期",Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 2:
                        // The upper bound is 29 whatever the year, so "2001-02-29" opens
                        // C2Activity, while "2001-02-30" gets the toast.
                        if(day < 19){
                            Intent i = new Intent(ChaxunActivity.this,C1Activity.class);
                            startActivity(i);
                        }else if(day<=29){
                            Intent i = new Intent(ChaxunActivity.this,C2Activity.class);
                            startActivity(i);
                        }else {
                            Toast.makeText(ChaxunActivity.this,"请输入合法日期",Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 3:
                        if(day < 21){
                            Intent i = new Intent(ChaxunActivity.this,C2Activity.class);
                            startActivity(i);
                        }else if(day<=31){
                            Intent i = new Intent(ChaxunActivity.this,C3Activity.class);
                            startActivity(i);
                        }else {
                            Toast.makeText(ChaxunActivity.this,"请输入合法日期",Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 4:
                        // April, June, September and November cap the day at 30, so for example
                        // "2000-04-31" shows the toast instead of opening C4Activity.
                        if(day < 20){
                            Intent i = new Intent(ChaxunActivity.this,C3Activity.class);
                            startActivity(i);
                        }else if(day<=30){
                            Intent i = new Intent(ChaxunActivity.this,C4Activity.class);
                            startActivity(i);
                        }else {
                            Toast.makeText(ChaxunActivity.this,"请输入合法日期",Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 5:
                        if(day < 21){
                            Intent i = new Intent(ChaxunActivity.this,C4Activity.class);
                            startActivity(i);
                        }else if(day<=31){
                            Intent i = new Intent(ChaxunActivity.this,C5Activity.class);
                            startActivity(i);
                        }else {
                            Toast.makeText(ChaxunActivity.this,"请输入合法日期",Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 6:
                        if(day < 22){
                            Intent i = new Intent(ChaxunActivity.this,C5Activity.class);
                            startActivity(i);
                        }else if(day<=30){
                            Intent i = new Intent(ChaxunActivity.this,C6Activity.class);
                            startActivity(i);
                        }else {
                            Toast.makeText(ChaxunActivity.this,"请输入合法日期",Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 7:
                        if(day < 23){
                            Intent i = new Intent(ChaxunActivity.this,C6Activity.class);
                            startActivity(i);
                        }else if(day<=31){
                            Intent i = new Intent(ChaxunActivity.this,C7Activity.class);
                            startActivity(i);
                        }else {
                            Toast.makeText(ChaxunActivity.this,"请输入合法日期",Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 8:
                        if(day < 23){
                            Intent i = new Intent(ChaxunActivity.this,C7Activity.class);
                            startActivity(i);
                        }else if(day<=31){
                            Intent i = new Intent(ChaxunActivity.this,C8Activity.class);
                            startActivity(i);
                        }else {
                            Toast.makeText(ChaxunActivity.this,"请输入合法日期",Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 9:
                        if(day < 23){
                            Intent i = new Intent(ChaxunActivity.this,C8Activity.class);
                            startActivity(i);
                        }else if(day<=30){
                            Intent i = new Intent(ChaxunActivity.this,C9Activity.class);
                            startActivity(i);
                        }else {
                            Toast.makeText(ChaxunActivity.this,"请输入合法日期",Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 10:
                        // The October cutoff of 24 is the highest of the twelve, so October 23
                        // still opens C9Activity.
                        if(day < 24){
                            Intent i = new Intent(ChaxunActivity.this,C9Activity.class);
                            startActivity(i);
                        }else if(day<=31){
                            Intent i = new Intent(ChaxunActivity.this,C10Activity.class);
                            startActivity(i);
                        }else {
                            Toast.makeText(ChaxunActivity.this,"请输入合法日期",Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 11:
                        if(day < 23){
                            Intent i = new Intent(ChaxunActivity.this,C10Activity.class);
                            startActivity(i);
                        }else if(day<=30){
                            Intent i = new Intent(ChaxunActivity.this,C11Activity.class);
                            startActivity(i);
                        }else {
                            Toast.makeText(ChaxunActivity.this,"请输入合法日期",Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 12:
                        if(day < 22){
                            Intent i = new Intent(ChaxunActivity.this,C11Activity.class);
                            startActivity(i);
                        }else if(day<=31){
                            Intent i = new Intent(ChaxunActivity.this,C12Activity.class);
                            startActivity(i);
                        }else {
                            Toast.makeText(ChaxunActivity.this,"请输入合法日期",Toast.LENGTH_LONG).show();
                        }
                        break;
                    // Reached for month 0, for months above 12 such as "2000-13-01", and for
                    // negative months parsed from a signed pair.
                    default:
                        Toast.makeText(ChaxunActivity.this,"请输入合法日期",Toast.LENGTH_LONG).show();

                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.chaxun, menu);
        // Returning true lets the items inflated from the chaxun menu show.
        return true;
    }
}
