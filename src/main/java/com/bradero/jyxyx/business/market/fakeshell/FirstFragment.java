package com.bradero.jyxyx.business.market.fakeshell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bradero.jyxyx.R;
import com.bumptech.glide.Glide;
import com.dreamlin.data_core.share.CoreMMKV;
import com.bradero.jyxyx.databinding.FragmentFirstBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import codec.StringDecoder;

import model.MarketItem;

@SuppressLint("UseCompatLoadingForDrawables")
public class FirstFragment extends Fragment {

    public Context context;

    public FragmentFirstBinding binding;
    public MediaPlayer mediaPlayer;
    public boolean playing;
    public boolean shuffleEnabled;

    public List<MarketItem> items;
    public int musicResId = R.raw.music_track_7;

    public final java.util.List<MarketItem> allItems = new ArrayList<>();

    public int elapsedSeconds = 0;
    public final Handler handler = new Handler();

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFirstBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        playing = false;
        binding = null;
    }

    @Override
    public void onStop() {
        super.onStop();

        playing = false;
        Glide.with(context).load(context.getResources().getDrawable(R.drawable.music_bottom_paused)).into(binding.imageBottom);

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = getContext();
        shuffleEnabled = CoreMMKV.INSTANCE.getMmkv().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        loadItems(); // 初始化列表并随机排序

        binding.imageTop.setOnClickListener(this::toggleMusic);

        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration());
        ContentImageAdapter contentImageAdapter = new ContentImageAdapter(context);
        contentImageAdapter.setItems(items);
        contentImageAdapter.setOnItemClickListener(this::selectItem);
        binding.recyclerView.setAdapter(contentImageAdapter);
    }

    private void toggleMusic(View view) {
        if (playing) {
            pauseMusic();
            stopRotation();
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.music_play)).into(binding.imageTop);
        } else {
            playMusic();
            startRotation();
            resetTimer();
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.music_pause)).into(binding.imageTop);
        }
    }

    public final void pauseMusic() {
        playing = false;
        Glide.with(context).load(context.getResources().getDrawable(R.drawable.music_bottom_paused)).into(binding.imageBottom);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public final void playMusic() {
        playing = true;
        Glide.with(context).load(context.getResources().getDrawable(R.drawable.music_bottom_playing)).into(binding.imageBottom);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, musicResId);
            mediaPlayer.setLooping(true); // 设置循环播放
            mediaPlayer.start();
        } else {
            mediaPlayer.start();
        }
    }

    @SuppressLint("DefaultLocale")
    public final void startTimer() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playing) {
                    int hours = elapsedSeconds / 3600;
                    int minutes = (elapsedSeconds % 3600) / 60;
                    int seconds = elapsedSeconds % 60;
                    String formattedTime = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), hours, minutes, seconds);
                    binding.subtitleText.setText(formattedTime);
                    elapsedSeconds++;
                    handler.postDelayed(this, 1000L); // 每秒更新一次
                }
            }
        });
    }

    private void selectItem(int position) {
        binding.titleText.setText(items.get(position).getTitle());
        Glide.with(context).load(context.getResources().getDrawable(items.get(position).getImageResId())).into(binding.radiusImage);
        musicResId = items.get(position).getMusicResId();

        stopMusic();
        playMusic();
        Glide.with(context).load(context.getResources().getDrawable(R.drawable.music_pause)).into(binding.imageTop);

        startRotation();
        resetElapsed();
        resetTimer();
    }

    public final void startRotation() {
        RotateAnimation rotateAnimation = new RotateAnimation(
                0,
                360,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(5000); // 设置动画持续时间为5秒
        rotateAnimation.setRepeatCount(Animation.INFINITE); // 设置动画重复次数
        binding.radiusImage.startAnimation(rotateAnimation);
    }

    public final void stopRotation() {
        binding.radiusImage.clearAnimation();
    }

    public final void resetTimer() {
        handler.removeCallbacksAndMessages(null); // 清除之前的计时器
        startTimer();
    }

    public final void stopMusic() {
        playing = false;
        Glide.with(context).load(context.getResources().getDrawable(R.drawable.music_bottom_playing)).into(binding.imageBottom);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null; // 释放之前的音频资源
        }
    }

    public final void resetElapsed() {
        elapsedSeconds = 0;
    }

    public class SpacingItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(
                @androidx.annotation.NonNull Rect outRect,
                @androidx.annotation.NonNull View view,
                @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView parent,
                @androidx.annotation.NonNull RecyclerView.State state
        ) {
            super.getItemOffsets(outRect, view, parent, state);

            int dpBottom = getResources().getDimensionPixelOffset(R.dimen.music_tile_spacing_bottom);
            int dp = getResources().getDimensionPixelOffset(R.dimen.music_tile_spacing);
            outRect.set(dp, dp, dp, dpBottom);
        }
    }

    public final void loadItems() {
        allItems.clear();
        allItems.add(new MarketItem(R.drawable.music_tile_1, StringDecoder.decode(new byte[]{}, new byte[]{}), R.raw.music_track_1));
        allItems.add(new MarketItem(R.drawable.music_tile_2, StringDecoder.decode(new byte[]{}, new byte[]{}), R.raw.music_track_2));
        allItems.add(new MarketItem(R.drawable.music_tile_3, StringDecoder.decode(new byte[]{}, new byte[]{}), R.raw.music_track_3));
        allItems.add(new MarketItem(R.drawable.music_tile_4, StringDecoder.decode(new byte[]{}, new byte[]{}), R.raw.music_track_4));
        allItems.add(new MarketItem(R.drawable.music_tile_5, StringDecoder.decode(new byte[]{}, new byte[]{}), R.raw.music_track_5));
        allItems.add(new MarketItem(R.drawable.music_tile_6, StringDecoder.decode(new byte[]{}, new byte[]{}), R.raw.music_track_6));
        allItems.add(new MarketItem(R.drawable.music_tile_7, StringDecoder.decode(new byte[]{}, new byte[]{}), R.raw.music_track_7));
        allItems.add(new MarketItem(R.drawable.music_tile_8, StringDecoder.decode(new byte[]{}, new byte[]{}), R.raw.music_track_8));
        allItems.add(new MarketItem(R.drawable.music_tile_9, StringDecoder.decode(new byte[]{}, new byte[]{}), R.raw.music_track_9));
        allItems.add(new MarketItem(R.drawable.music_tile_10, StringDecoder.decode(new byte[]{}, new byte[]{}), R.raw.music_track_10));
        allItems.add(new MarketItem(R.drawable.music_tile_11, StringDecoder.decode(new byte[]{}, new byte[]{}), R.raw.music_track_11));
        allItems.add(new MarketItem(R.drawable.music_tile_12, StringDecoder.decode(new byte[]{}, new byte[]{}), R.raw.music_track_12));
        allItems.add(new MarketItem(R.drawable.music_tile_13, StringDecoder.decode(new byte[]{}, new byte[]{}), R.raw.music_track_13));
        allItems.add(new MarketItem(R.drawable.music_tile_14, StringDecoder.decode(new byte[]{}, new byte[]{}), R.raw.music_track_14));
        allItems.add(new MarketItem(R.drawable.music_tile_15, StringDecoder.decode(new byte[]{}, new byte[]{}), R.raw.music_track_15));
        allItems.add(new MarketItem(R.drawable.music_tile_16, StringDecoder.decode(new byte[]{}, new byte[]{}), R.raw.music_track_16));
        allItems.add(new MarketItem(R.drawable.music_tile_17, StringDecoder.decode(new byte[]{}, new byte[]{}), R.raw.music_track_17));
        allItems.add(new MarketItem(R.drawable.music_tile_18, StringDecoder.decode(new byte[]{}, new byte[]{}), R.raw.music_track_18));

        if (shuffleEnabled) { // 随机排序
            Collections.shuffle(allItems, new Random());
        }
        items = new ArrayList<>(allItems);
    }
}
