/*
 * Shows a loading screen whose bar a background thread fills from 0 to 100, then opens
 * Main4Activity, shows a StartApp ad and closes itself. The worker thread and the main thread
 * share progressStatus, the handler that moves bar updates onto the main thread, and the stopped
 * flag that onDestroy raises to end the count early.
 */
package org.com.imoguide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Main33Activity extends AppCompatActivity {
private ProgressBar progressBar;
    InterstitialAd mInterstitialAd;
   private StartAppAd startAppAd = new StartAppAd(this);
    public static InterstitialAd interstitial;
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
        setContentView(R.layout.activity_main33);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();
        this.progressBar = (ProgressBar) findViewById(R.id.progress1);
        // Fills the progress bar step by step, then moves on to the next screen
        new Thread(new Runnable() {
            public void run() {
                while (Main33Activity.this.progressStatus < 100 && !Main33Activity.this.stopped) {
                    Main33Activity.this.progressStatus = Main33Activity.this.progressStatus + 1;
                    Main33Activity.this.handler.post(new Runnable() {
                        public void run() {
                            // Reads the field when it runs, so the bar shows the count at that
                            // moment rather than the value at posting time.
                            Main33Activity.this.progressBar.setProgress(Main33Activity.this.progressStatus);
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
                        if (Main33Activity.this.progressStatus == 100 && !Main33Activity.this.stopped) {
                            Main33Activity.this.onContinue();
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
        Intent intent = new Intent(Main33Activity.this, Main4Activity.class);
        startActivity(intent);
        this.startAppAd.showAd();
        StartAppAd.disableSplash();
        // Finishing keeps this loader out of the back stack, so Back from Main4Activity does not
        // return to it.
        finish();
    }

}
