/*
 * Shows a loading screen whose bar a background thread fills from 0 to 100. After that, onContinue
 * opens MainActivity, shows a StartApp ad and closes this screen. The counting thread and the main
 * thread share progressStatus, the handler that carries bar updates to the main thread, and the
 * stopped flag that onDestroy sets to end the loop early.
 */
package org.com.imoguide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class HomeActivity extends AppCompatActivity {
private ProgressBar progressBar;
    private StartAppAd startAppAd = new StartAppAd(this);
    private int progressStatus = 0;
    /**
     * Set when this screen is destroyed, so its counting thread stops and does not lead on.
     */
    private volatile boolean stopped = false;
    /**
     * Created during construction on the main thread, so runnables posted to it set the bar on
     * that thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        this.progressBar = (ProgressBar) findViewById(R.id.progress1);
        // Fills the progress bar step by step, then moves on to the next screen
        new Thread(new Runnable() {
            public void run() {
                while (HomeActivity.this.progressStatus < 100 && !HomeActivity.this.stopped) {
                    HomeActivity.this.progressStatus = HomeActivity.this.progressStatus + 1;
                    HomeActivity.this.handler.post(new Runnable() {
                        public void run() {
                            HomeActivity.this.progressBar.setProgress(HomeActivity.this.progressStatus);
                        }
                    });
                    try {
                        // At 70 ms per step, the 100 steps take about 7 seconds before the next
                        // screen opens.
                        Thread.sleep(70);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        // Checked after every sleep but true only on the pass that raised the
                        // count to 100. The loop then ends, so onContinue runs once, on the
                        // counting thread.
                        if (HomeActivity.this.progressStatus == 100 && !HomeActivity.this.stopped) {
                            HomeActivity.this.onContinue();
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
        Intent intent = new Intent(HomeActivity.this, MainActivity.class);
        startActivity(intent);
        this.startAppAd.showAd();
        StartAppAd.disableSplash();
        finish();
    }

}
