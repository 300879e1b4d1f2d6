/*
 * Displays the subscription layout and closes when the cancel image is tapped. The trial button
 * and the three price texts are looked up from the inflated layout, but this code gives them no
 * behaviour.
 */
package com.talnotix.mix.myappdj.somuic.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talnotix.mix.myappdj.somuic.R;

public class SubActivity extends AppCompatActivity {

    private ImageView iv_cancel;
    private RelativeLayout rl_start_free_trial;
    private TextView tv_3_day_free, tv_month_cost, tv_year_cost;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub);

        // The lookups come after setContentView, because findViewById searches the layout inflated
        // there.
        iv_cancel = findViewById(R.id.iv_cancel);
        rl_start_free_trial = findViewById(R.id.rl_start_free_trial);
        tv_3_day_free = findViewById(R.id.tv_3_day_free);
        tv_month_cost = findViewById(R.id.tv_month_cost);
        tv_year_cost = findViewById(R.id.tv_year_cost);

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the activity beneath it in the back stack.
                finish();
            }
        });
    }
}
