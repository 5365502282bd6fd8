package com.talritro.mycocgems;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The launcher screen: one button opens the base-layout gallery, the other the gem calculator.
 */
public class MainActivity extends AppCompatActivity {

    /** Shared strategy flag; BuilderBase flips its parity each time it opens. */
    static int stratflag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Button bases = findViewById(R.id.buttonBases);
        bases.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, BuilderBase.class));
            }
        });

        Button calc = findViewById(R.id.buttonCalc);
        calc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, CalcT.class));
            }
        });
    }
}
