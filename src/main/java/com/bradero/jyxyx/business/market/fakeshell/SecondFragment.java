/*
 * Provides a click counter and a countdown timer on one screen, with dialogs for tips and info.
 * Tapping the counter raises a count and can recolour the text, vibrate or play a sound, depending
 * on the option flags set from a multi-choice dialog. The timer keeps its state in
 * remainingMillis, minutes, progressStep and running, which startTimer, pauseTimer and resetTimer
 * share. Each of those three methods enables or disables the start, pause and reset buttons to
 * match running. All listeners are wired in onViewCreated, after the binding exists.
 */
package com.bradero.jyxyx.business.market.fakeshell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradero.jyxyx.R;
import com.bradero.jyxyx.databinding.FragmentSecondBinding;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import codec.StringDecoder;
import tracking.ClipboardHelper;

public class SecondFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable while the view
     * exists.
     */
    public FragmentSecondBinding binding;

    public Context context;
    public CountDownTimer timer;

    /**
     * Number of counter taps since the last reset through option 0 of the options dialog.
     */
    public int clickCount = 0;
    public MediaPlayer mediaPlayer;
    /**
     * The three flags mirror options 1, 2 and 3 in selectedOptions; color starts on, and
     * setupCounterViews adds option 1 to match.
     */
    public boolean colorEnabled = true;
    public boolean vibrateEnabled = false;
    public boolean soundEnabled = false;
    public boolean running;
    /**
     * Indices of checked items in the options dialog, kept without duplicates and passed back as
     * the dialog's initial selection.
     */
    public List<Integer> selectedOptions = new ArrayList<>();
    /**
     * Index into the duration choices {10, 20, 30, 60}; the default 1 matches the default of 20
     * minutes.
     */
    public int selectedIndex = 1;
    public int minutes = 20;
    /**
     * Countdown left in milliseconds, for example 20 * 60 * 1000 = 1,200,000; it survives a pause
     * so startTimer resumes from it.
     */
    public long remainingMillis = (long) minutes * 60 * 1000;
    // Progress percentage added on each one-second tick
    public float progressStep = 100f / ((long) minutes * 60);

    /**
     * Each tap increments the count and then applies whichever feedback flags are on, in the order
     * colour, vibration, sound.
     */
    private void onCounterClick(View view) {
        clickCount++;
        binding.subtitleText.setText(String.valueOf(clickCount));
        if (colorEnabled) {
            binding.subtitleText.setBackgroundColor(randomColor());
        }
        if (vibrateEnabled) {
            vibrateDevice();
        }
        if (soundEnabled) {
            playSound();
        }
    }

    /**
     * Rebuilds selectedOptions for indices 0 to 3 from the dialog's checked items, adding new ones
     * once and removing unchecked ones. Option 0 also resets clickCount. The flags are recomputed
     * from the list afterwards. Returning true lets the dialog accept the selection.
     */
    private boolean onOptionsSelected(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
        List<Integer> newSelections = Arrays.asList(which);
        String[] selections = {};

        for (int i = 0; i < 4; i++) {
            if (newSelections.contains(i)) {
                if (!selectedOptions.contains(i)) {
                    selectedOptions.add(i);
                }
            } else {
                selectedOptions.remove(Integer.valueOf(i));
            }
        }

        if (selectedOptions.contains(0)) {
            clickCount = 0;
            binding.subtitleText.setText(selections[0]);
        }

        colorEnabled = selectedOptions.contains(1);
        vibrateEnabled = selectedOptions.contains(2);
        soundEnabled = selectedOptions.contains(3);
        return true;
    }

    private void showOptionsDialog(View view) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        builder.items(R.array.options_array);
        // The current selections are converted to an array so the dialog reopens with the same
        // items checked.
        builder.itemsCallbackMultiChoice(selectedOptions.toArray(new Integer[0]), (dialog, which, text) -> onOptionsSelected(dialog, which, text));
        builder.positiveText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.negativeText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.show();
    }

    /**
     * For example, position 3 sets minutes to 60. The timer is paused before it is reset, so any
     * running countdown is cancelled before the time and progress are recomputed.
     */
    private boolean onDurationSelected(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        selectedIndex = position;
        minutes = new int[]{10, 20, 30, 60}[position];
        pauseTimer();
        resetTimer();
        return true;
    }

    private void showDurationDialog(View view) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.title(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        builder.items(R.array.duration_array);
        builder.itemsCallbackSingleChoice(selectedIndex, (dialog, itemView, position, text) -> onDurationSelected(dialog, itemView, position, text));
        builder.positiveText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.negativeText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.show();
    }

    private void onStartClick(View view) {
        startTimer();
    }

    private void onPauseClick(View view) {
        pauseTimer();
    }

    private void onResetClick(View view) {
        resetTimer();
    }

    private void onTipButtonClick(View view) {
        showRandomTip();
    }

    private void onTipLinkClick(View view) {
        showRandomTip();
    }

    private void onInfoButtonClick(View view) {
        showInfoDialog();
    }

    private void onInfoLinkClick(View view) {
        showInfoDialog();
    }

    /**
     * Does nothing when the timer is idle. Otherwise it cancels the countdown while leaving
     * remainingMillis and the progress bar as they were, so a later start resumes where it
     * stopped.
     */
    public final void pauseTimer() {
        if (!running) return;
        timer.cancel();
        running = false;
        binding.buttonThird.setEnabled(true);
        binding.buttonFirst.setEnabled(false);
        binding.buttonSecond.setEnabled(true);
    }

    /**
     * Any earlier player is released before a new one is created, so rapid taps restart the sound
     * instead of piling up players.
     */
    public final void playSound() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(context, R.raw.ding);
        mediaPlayer.start();
    }

    /**
     * Restores the full duration and an empty progress bar. It sets running to false without
     * cancelling the timer; the reset button is disabled while running, so this is reached only
     * after a pause, a finish or a duration change that pauses first.
     */
    public final void resetTimer() {
        binding.titleText.setText(String.format(Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                minutes));
        binding.progressView.setProgress(0f);
        remainingMillis = (long) minutes * 60 * 1000;
        // With 20 minutes this gives 100 / 1200 ≈ 0.083 percent per one-second tick.
        progressStep = 100f / (minutes * 60);
        updateTimeText();
        running = false;
        binding.buttonThird.setEnabled(true);
        binding.buttonFirst.setEnabled(false);
        binding.buttonSecond.setEnabled(true);
    }

    public final void startTimer() {
        // The guard stops a second CountDownTimer from running alongside the first and doubling
        // the progress increments.
        if (running) return;
        timer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                updateTimeText();
                // Progress grows by one step per tick instead of being derived from
                // millisUntilFinished, so it stays continuous across pauses.
                binding.progressView.setProgress(binding.progressView.getProgress() + progressStep);
            }

            @Override
            public void onFinish() {
                // The bar is forced to 100 on finish because the summed steps may fall short of
                // it.
                binding.progressView.setProgress(100f);
                running = false;
                binding.buttonThird.setEnabled(true);
                binding.buttonFirst.setEnabled(false);
                binding.buttonSecond.setEnabled(true);
            }
        }.start();
        running = true;
        binding.buttonThird.setEnabled(false);
        binding.buttonFirst.setEnabled(true);
        binding.buttonSecond.setEnabled(false);
    }

    /**
     * Splits remainingMillis into whole minutes and seconds; for example, 75,500 ms becomes 75 s,
     * which is 1 minute and 15 seconds.
     */
    public final void updateTimeText() {
        int min = (int) (remainingMillis / 1000) / 60;
        int sec = (int) (remainingMillis / 1000) % 60;
        String timeString = String.format(Locale.getDefault(),
                StringDecoder.decode(new byte[]{},
                new byte[]{}), min, sec);
        binding.titleText.setText(timeString);
    }

    public final void vibrateDevice() {
        Vibrator vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Devices without a vibrator are skipped; otherwise the device vibrates for 200 ms.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(200);
        }
    }

    /**
     * Red is drawn from 200 to 255, and green and blue from 100 to 150, so each colour is a
     * reddish tone.
     */
    public final int randomColor() {
        Random random = new Random();
        int red = 200 + random.nextInt(56);
        int green = 100 + random.nextInt(51);
        int blue = 100 + random.nextInt(51);
        return Color.rgb(red, green, blue);
    }

    public final void showRandomTip() {
        String[] tips = {};
        String tip = tips[new Random().nextInt(23)];
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.iconRes(R.drawable.ic_launcher_background);
        builder.title(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.content(tip);
        builder.positiveText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.negativeText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When the dialog closes by any route, the tip shown is copied through ClipboardHelper.
        builder.dismissListener(dialog -> ClipboardHelper.copy(tip));
        builder.show();
    }

    public final void showInfoDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(R.layout.dialog_info, true);
        builder.iconRes(R.drawable.ic_launcher_background);
        builder.title(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.positiveText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.negativeText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.show();
    }

    public final void setupClickListeners() {
        binding.layoutFirst.setOnClickListener(this::onTipLinkClick);
        binding.imageFourth.setOnClickListener(this::onTipButtonClick);
        binding.layoutSecond.setOnClickListener(this::onInfoLinkClick);
        binding.imageThird.setOnClickListener(this::onInfoButtonClick);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {

        binding = FragmentSecondBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The countdown is cancelled before binding is cleared, because its callbacks write to
        // binding.
        pauseTimer();
        binding = null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The player is set to null after release so that playSound does not release it a second
        // time.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @SuppressLint({"SimpleDateFormat", "UseCompatLoadingForDrawables"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Context is captured here because the dialog builders, playSound and vibrateDevice all
        // use it.
        context = getContext();
        setupCounterViews();
        setupTimerButtons();
        setupClickListeners();
    }

    @SuppressLint({"ResourceAsColor"})
    public final void setupCounterViews() {
        // The contains check keeps option 1 from being added twice when the view is recreated,
        // since selectedOptions lives longer than the view.
        if (!selectedOptions.contains(1)) selectedOptions.add(1);
        binding.subtitleText.setOnClickListener(this::onCounterClick);
        binding.imageSecond.setOnClickListener(this::showOptionsDialog);
    }

    @SuppressLint({""})
    public final void setupTimerButtons() {
        binding.imageFirst.setOnClickListener(this::showDurationDialog);
        binding.buttonThird.setOnClickListener(this::onStartClick);
        binding.buttonFirst.setOnClickListener(this::onPauseClick);
        binding.buttonSecond.setOnClickListener(this::onResetClick);
    }

}
