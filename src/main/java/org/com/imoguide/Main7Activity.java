/*
 * Shows the last page of the guide. Its one button, button1, starts Main77Activity, which
 * ScreensTest shows opening MainActivity and then a store page.
 */
package org.com.imoguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Main7Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        Button button = (Button) findViewById(R.id.button1);
        // Opens the loading screen that leads to the next page
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Main7Activity.this, Main77Activity.class);
                // The page is not finished here, so it stays on the back stack below the loading
                // screen and Back returns to it.
                startActivity(intent);
            }
        });
    }

}
