/*
 * Drives the clap, voice, motion and charger-removal services under Robolectric, each started
 * through a ServiceController and fed fake device input, then checks the alarm it raises. setUp
 * writes the shared preferences the services read and registers a shadow accelerometer, a back
 * camera with flash, and a fake microphone that replays the mic buffer. It also registers a local
 * receiver that records broadcast action suffixes into events. Most tests lock the keyguard, start
 * a service with start, change the input, and poll with await or idleAndCheck, because detection
 * runs on other threads or in posted main-looper work. tearDown destroys every started controller
 * and resets the services' static flags so no state reaches the next test.
 */
package com.galnero.phone.by.clap.lostphone.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.background.ClapFoundTask;
import app.ui.CallbackReceiver;
import kotlin.Unit;
import org.robolectric.RuntimeEnvironment;
import com.galnero.phone.by.clap.lostphone.finder.services.ChargerRemovalService;
import com.galnero.phone.by.clap.lostphone.finder.services.ClapDetectionService;
import com.galnero.phone.by.clap.lostphone.finder.services.MotionDetectionService;
import com.galnero.phone.by.clap.lostphone.finder.services.VoiceDetectionService;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.MainActivity;
import com.galnero.phone.by.clap.lostphone.finder.ui.screens.PhoneFoundActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.SensorEventBuilder;
import repository.VoiceRepository;

/** The four detection services, each started as the main screen starts it and fed its device input. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Prefix of the services' broadcast actions; the receiver strips it, so events holds short
     * names such as SERVICE_EVENT.
     */
    private static final String PKG = "com.galnero.phone.by.clap.lostphone.finder.services.";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by the torch callback the first time any camera's torch turns on, and never cleared
     * within a test.
     */
    private final AtomicBoolean torchWentOn = new AtomicBoolean();
    private final List<String> events = new ArrayList<>();
    /**
     * Volatile because the fake AudioRecord reads it on the recording thread while a test swaps
     * it. The 2048 zero bytes are 1024 silent 16-bit samples, so nothing is heard until a test
     * assigns a new buffer.
     */
    private volatile byte[] mic = new byte[2048];
    /**
     * Every controller made by start, so tearDown can destroy each service even when a test fails
     * midway.
     */
    private final List<ServiceController<? extends Service>> controllers = new ArrayList<>();
    private Sensor accelerometer;

    @Before
    public void setUp() throws Exception {
        // the settings screen's switches: flash, vibration, active while unlocked; the third sound; 15 s alarm
        app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putBoolean("flash_enabled", true)
                .putBoolean("vibration_enabled", true).putBoolean("all_time_enabled", true)
                .putInt("selected_position_key", 2).commit();
        app.getSharedPreferences("YourPreferenceName", Context.MODE_PRIVATE).edit().putInt("timer_duration", 15000).commit();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        app.getSharedPreferences("passcode_pref", Context.MODE_PRIVATE).edit().putString("voice_passcode", "find my phone").commit();
        // A shadow accelerometer added to the sensor manager so the motion service finds a sensor;
        // move sends events for this same instance.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(accelerometer);
        // Every fake media source reports a 600 000 ms duration and no preparation delay, so the
        // looping alarm never reaches its end during a test.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        // The flash flag lets camera 0 be switched on as a torch.
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", back);
        cameras.registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String id, boolean on) {
                // Only the switch to on is recorded, so a later switch to off does not undo a
                // passing check.
                if (on) torchWentOn.set(true);
            }
        }, null);
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buf, int off, int size, boolean blocking) {
                // Copies at most the buffer's length, so a read that asks for more leaves the rest
                // of buf unchanged while still returning size.
                System.arraycopy(mic, 0, buf, off, Math.min(size, mic.length));
                try {
                    Thread.sleep(23); // 1024 samples at 44100 Hz
                } catch (InterruptedException ignored) {
                }
                return size;
            }
        });
        IntentFilter filter = new IntentFilter(PKG + "SERVICE_EVENT");
        filter.addAction(PKG + "DURATION_COMPLETE");
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Keeps only the part after PKG, so PKG + DURATION_COMPLETE is stored as
                // DURATION_COMPLETE.
                events.add(intent.getAction().substring(PKG.length()));
            }
        }, filter);
    }

    @After
    public void tearDown() {
        for (ServiceController<? extends Service> c : controllers) c.destroy();
        dicontext.KoinRegistry.stop();
        // These static flags belong to the service classes and are not cleared when a new test
        // starts, so each is reset here.
        ClapDetectionService.isServiceRunning = false;
        ClapDetectionService.isAlarmPlaying = false;
        VoiceDetectionService.isRunning = false;
        MotionDetectionService.isRunning = false;
        ChargerRemovalService.isRunning = false;
    }

    /** As MainActivity.startXState: startService(new Intent(activity, X.class)). */
    private <T extends Service> T start(Class<T> cls) {
        // Calls create and then onStartCommand with flags 0 and start id 1, the lifecycle that a
        // single startService call drives.
        ServiceController<T> c = Robolectric.buildService(cls, new Intent(app, cls)).create().startCommand(0, 1);
        controllers.add(c);
        return c.get();
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times, 25 ms apart, giving a condition about 5 s. It does not run the
        // main looper, so conditions that depend on posted work wrap idleAndCheck.
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return true;
            Thread.sleep(25);
        }
        return false;
    }

    private void lockPhone() {
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
    }

    /**
     * A hand clap across the room: a broadband burst with a 6 kHz tone that the musicg clap detector
     * accepts, and just loud enough once every sample's low byte is read unsigned.
     */
    private static byte[] clap() {
        byte[] b = new byte[2048];
        Random r = new Random(3);
        for (int i = 0; i < 1024; i++) {
            // Each sample is a 6 kHz sine of amplitude 400 plus uniform noise within ±1000, so it
            // stays within ±1400 and fits a short. The fixed seed 3 makes every call return
            // identical bytes.
            short s = (short) (400 * Math.sin(2 * Math.PI * 6000 * i / 44100.0) + (r.nextDouble() * 2 - 1) * 1000);
            // Little-endian 16-bit PCM: the low byte first, then the high byte.
            b[2 * i] = (byte) s;
            b[2 * i + 1] = (byte) (s >> 8);
        }
        return b;
    }

    private void assertRinging(MediaPlayer player) throws InterruptedException {
        // Tolerates a null player, so the poll fails by timeout instead of throwing.
        assertTrue("selected sound playing", await(() -> player != null && player.isPlaying()));
        assertTrue(player.isLooping());
        // Index 2 matches the selected_position_key stored in setUp, so the service must play the
        // sound the settings chose.
        assertEquals(VoiceRepository.getSounds().get(2).rawRes, shadowOf(player).getSourceResId());
        assertTrue("torch on", await(torchWentOn::get));
        assertTrue("vibrating", await(() -> shadowOf(app.getSystemService(Vibrator.class)).isVibrating()));
    }

    private static Bundle heard(String words) {
        Bundle results = new Bundle();
        // One candidate transcription, in the shape a speech recognizer delivers its results.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words)));
        return results;
    }

    private void move(float x) {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        // Acceleration on x only: 25f in one test must ring, and 10.5f in another must not.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {x, 0f, 0f}).setTimestamp(1).build());
    }

    private void charger(int status) {
        // Sticky, so a service that registers for battery changes later still gets the last
        // status. The idle then delivers it to receivers that are already registered.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean idleAndCheck(BooleanSupplier condition) {
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    private Intent nextStartedActivity() throws InterruptedException {
        Intent[] started = new Intent[1];
        // started is a one-element holder because the lambda can only capture effectively final
        // locals. Each poll idles the main looper so posted startActivity calls run.
        assertTrue(await(() -> idleAndCheck(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null)));
        return started[0];
    }

    @Test
    public void clapRingsTheAlarmAndOpensPhoneFound() throws Exception {
        lockPhone();
        ClapDetectionService service = start(ClapDetectionService.class);
        mic = clap();
        // Clap detection runs on the recording thread, so the test waits for the player instead of
        // checking at once.
        assertTrue(await(() -> service.mediaPlayer != null));
        assertRinging(service.mediaPlayer);
        MediaPlayer ringing = service.mediaPlayer;
        // A second report must not replace the player; assertSame checks that the same instance
        // keeps ringing.
        new ClapFoundTask(service, 1).run(); // another clap reported while the alarm loops
        assertSame(ringing, service.mediaPlayer);
        assertEquals(PhoneFoundActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void spokenPasscodeRingsTheAlarmAndOpensPhoneFound() throws Exception {
        lockPhone();
        VoiceDetectionService service = start(VoiceDetectionService.class);
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(recognizer).getLastRecognizerIntent().getAction());
        // The heard phrase contains the stored passcode inside longer speech.
        shadowOf(recognizer).triggerOnResults(heard("okay find my phone"));
        assertTrue(await(() -> service.mediaPlayer != null));
        assertRinging(service.mediaPlayer);
        assertEquals(PhoneFoundActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void strongMovementAfterArmingRingsTheAlarm() throws Exception {
        lockPhone();
        MotionDetectionService service = start(MotionDetectionService.class);
        assertTrue(await(() -> service.mediaPlayer != null)); // the sound preloads while the service arms
        // Advancing the main looper clock by ARM_DELAY_MS runs the delayed arming before any
        // movement is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MotionDetectionService.ARM_DELAY_MS));
        move(25f);
        assertRinging(service.mediaPlayer);
        assertTrue(await(() -> idleAndCheck(() -> events.contains("SERVICE_EVENT"))));
    }

    @Test
    public void unpluggingTheChargerRingsTheAlarm() throws Exception {
        lockPhone();
        // Charging is broadcast before the service starts, so the first sticky status it sees is
        // plugged in, and only the later change counts as removal.
        charger(BatteryManager.BATTERY_STATUS_CHARGING);
        ChargerRemovalService service = start(ChargerRemovalService.class);
        charger(BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertTrue(await(() -> service.mediaPlayer != null));
        assertRinging(service.mediaPlayer);
        assertTrue(await(() -> idleAndCheck(() -> events.contains("SERVICE_EVENT"))));
        MediaPlayer ringing = service.mediaPlayer;
        charger(BatteryManager.BATTERY_STATUS_CHARGING); // plugged in and out again while it rings
        charger(BatteryManager.BATTERY_STATUS_DISCHARGING);
        // lastIndexOf greater than indexOf means at least two SERVICE_EVENT entries, one for each
        // unplugging.
        assertTrue(await(() -> idleAndCheck(() -> events.lastIndexOf("SERVICE_EVENT") > events.indexOf("SERVICE_EVENT"))));
        assertSame(ringing, service.mediaPlayer);
        assertTrue(ringing.isPlaying());
    }

    @Test
    public void quietAudioOtherPhraseSmallMovementAndStayingOnTheChargerDoNotRing() throws Exception {
        lockPhone();
        charger(BatteryManager.BATTERY_STATUS_CHARGING);
        ClapDetectionService clap = start(ClapDetectionService.class);
        VoiceDetectionService voice = start(VoiceDetectionService.class);
        MotionDetectionService motion = start(MotionDetectionService.class);
        ChargerRemovalService charger = start(ChargerRemovalService.class);
        byte[] quiet = clap();
        // Each byte is divided on its own, truncating toward zero. Every high byte, between -6 and
        // 5, becomes 0, and every low byte becomes -2 to 1, which leaves near silence.
        for (int i = 0; i < quiet.length; i++) quiet[i] /= 64; // the same sound, far away
        mic = quiet;
        // A phrase that does not contain the passcode.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard("what time is it"));
        assertTrue(await(() -> motion.mediaPlayer != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MotionDetectionService.ARM_DELAY_MS));
        // 10.5 on x alone, far below the 25 that rings in strongMovementAfterArmingRingsTheAlarm.
        move(10.5f);
        // FULL still means plugged in, so it must not count as unplugging.
        charger(BatteryManager.BATTERY_STATUS_FULL);
        // About 1.5 s lets the recording thread read roughly 65 buffers of 23 ms each.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(clap.mediaPlayer);
        assertNull(voice.mediaPlayer);
        // The motion player exists because it preloads, so it is checked for not playing rather
        // than for null.
        assertFalse(motion.mediaPlayer.isPlaying());
        assertNull(charger.mediaPlayer);
        assertFalse(torchWentOn.get());
        assertFalse(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        assertTrue(events.isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void phoneFoundStopButtonStopsTheServiceAndTheSound() throws Exception {
        lockPhone();
        VoiceDetectionService service = start(VoiceDetectionService.class);
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard("find my phone"));
        assertTrue(await(() -> service.mediaPlayer != null && service.mediaPlayer.isPlaying()));
        MediaPlayer player = service.mediaPlayer;
        ActivityController<PhoneFoundActivity> screen = Robolectric.buildActivity(PhoneFoundActivity.class, nextStartedActivity()).setup();
        screen.get().findViewById(R.id.btn_action).performClick();
        Intent[] stopped = new Intent[1];
        assertTrue(await(() -> (stopped[0] = shadowOf(app).getNextStoppedService()) != null));
        assertEquals(VoiceDetectionService.class.getName(), stopped[0].getComponent().getClassName());
        // Index 0 is the only controller this test created.
        controllers.remove(0).destroy(); // what Android does on stopService
        assertFalse(player.isPlaying());
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        screen.destroy(); // the screen's DURATION_COMPLETE receiver goes with it
        int[] calls = {0};
        // CallbackReceiver.callback is static, so it is set only around the broadcast and cleared
        // right after.
        CallbackReceiver.callback = () -> {
            calls[0]++;
            return Unit.INSTANCE;
        };
        // sendBroadcastSync delivers before it returns, so a zero count right after proves no
        // receiver ran the callback.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(new Intent(PKG + "DURATION_COMPLETE"));
        CallbackReceiver.callback = null;
        assertEquals(0, calls[0]);
    }

    @Test
    public void alarmStopsAfterTheChosenDurationAndSendsDurationComplete() throws Exception {
        // 30 000 ms replaces the 15 000 from setUp. This test leaves the phone unlocked and relies
        // on all_time_enabled from setUp.
        app.getSharedPreferences("YourPreferenceName", Context.MODE_PRIVATE).edit().putInt("timer_duration", 30000).commit();
        VoiceDetectionService service = start(VoiceDetectionService.class);
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard("find my phone"));
        assertTrue(await(() -> shadowOf(app.getSystemService(Vibrator.class)).isVibrating()));
        MediaPlayer player = service.mediaPlayer;
        // At 29 s the alarm must still sound, and no DURATION_COMPLETE may have arrived yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(player.isPlaying());
        assertFalse(events.contains("DURATION_COMPLETE"));
        // The last second reaches the 30 s limit, after which sound and vibration must stop and
        // DURATION_COMPLETE must be broadcast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(player.isPlaying());
        assertFalse(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        assertTrue(events.contains("DURATION_COMPLETE"));
    }
}
