/*
 * Shows a loading screen whose bar a background thread fills from 0 to 100, then opens
 * Main3Activity, shows a StartApp ad and closes itself. The worker thread and the main thread
 * share progressStatus, the handler that moves bar updates onto the main thread, and the stopped
 * flag that onDestroy raises to end the count early.
 */
package org.com.imoguide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Main22Activity extends AppCompatActivity {
private ProgressBar progressBar;
   private StartAppAd startAppAd = new StartAppAd(this);
    private int progressStatus = 0;
    /**
     * Set when this screen is destroyed, so its counting thread stops and does not lead on.
     */
    private volatile boolean stopped = false;
    /**
     * Built on the main thread while the activity is constructed, so posted runnables run there
     * and may touch the view.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main22);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();
        this.progressBar = (ProgressBar) findViewById(R.id.progress1);
        // Fills the progress bar step by step, then moves on to the next screen
        new Thread(new Runnable() {
            public void run() {
                while (Main22Activity.this.progressStatus < 100 && !Main22Activity.this.stopped) {
                    Main22Activity.this.progressStatus = Main22Activity.this.progressStatus + 1;
                    Main22Activity.this.handler.post(new Runnable() {
                        public void run() {
                            Main22Activity.this.progressBar.setProgress(Main22Activity.this.progressStatus);
                        }
                    });
                    try {
                        // 100 steps of 60 ms each give roughly 6 seconds of loading.
                        Thread.sleep(60);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        // Only the pass that reached 100 passes this test, and the loop condition
                        // then fails, so onContinue is called once.
                        if (Main22Activity.this.progressStatus == 100 && !Main22Activity.this.stopped) {
                            Main22Activity.this.onContinue();
                        }
                    }
                }
            }
        }).start();

    }

    @Override
    protected void onDestroy() {
        this.stopped = true;
        super.onDestroy();
    }
    public void onContinue() {
        Intent intent = new Intent(Main22Activity.this, Main3Activity.class);
        startActivity(intent);
        this.startAppAd.showAd();
        StartAppAd.disableSplash();
        // Finishing keeps this loader out of the back stack, so Back from Main3Activity does not
        // return to it.
        finish();
    }

}
