package com.galnero.phone.by.clap.lostphone.finder.customviews;

import app.task.DispatchTask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galnero.phone.by.clap.lostphone.finder.R;

/**
 * Semicircular volume dial over the top half of a circle: progress 0..1 maps to a 0..180 degree
 * clockwise sweep starting at the left (180 degrees).
 */
public class CircularSeekBar extends View {
    public final Drawable thumb;
    public final int touchTolerance;
    public final Paint arcPaint;
    public final Paint progressPaint;
    public float progress;

    public final int maxVolume;
    public final AudioManager audioManager;

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.progress = 0.5F;
        this.touchTolerance = 50;
        this.arcPaint = new Paint();
        this.arcPaint.setColor(this.getContext().getColor(R.color.colorPrimary));
        this.arcPaint.setStyle(Paint.Style.STROKE);
        this.arcPaint.setStrokeWidth(15.0F);
        this.progressPaint = new Paint();
        this.progressPaint.setColor(this.getContext().getColor(R.color.colorPrimaryDark));
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeWidth(15.0F);
        this.thumb = this.getContext().getDrawable(R.drawable.ic_volume);
        // Bounds are set to the intrinsic size once here, so onDraw can read getBounds() to center
        // the icon.
        this.thumb.setBounds(0, 0, this.thumb.getIntrinsicWidth(), this.thumb.getIntrinsicHeight());

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        //Determine the maximum volume
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Get the maximum volume level
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Get the current volume level
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // Set the initial progress based on the current volume level
        float initialProgress = (float) currentVolume / maxVolume;
        // Example: volume 7 of a maximum of 15 gives an initial progress of about 0.467.
        setProgress(initialProgress);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Calculate the center coordinates and radius of the circle
        int centerX = this.getWidth() / 2;
        int centerY = this.getHeight() / 2;
        // Example: a 400x300 view gives center (200, 150) and radius 150 - 40 = 110.
        int radius = Math.min(centerX, centerY) - 40; // Reduce radius for padding

        // Draw the full semi-circle track
        RectF oval = new RectF((float) (centerX - radius), (float) (centerY - radius), (float) (centerX + radius), (float) (centerY + radius));
        canvas.drawArc(oval, 180.0F, 180.0F, false, this.arcPaint);

        // Draw the progress arc corresponding to the current progress
        float sweepAngle = this.progress * 180.0F;
        canvas.drawArc(oval, 180.0F, sweepAngle, false, this.progressPaint);

        // Example: progress 0.5 sweeps 90 degrees, so the thumb angle is 270 and the thumb sits
        // straight above the center.
        float angleOffset = sweepAngle + (float) 180;

        // Calculate the position for the thumb based on the current progress
        float thumbX = (float) centerX + (float) radius * (float) Math.cos(Math.toRadians(angleOffset));
        float thumbY = (float) centerY + (float) radius * (float) Math.sin(Math.toRadians(angleOffset));

        // Save the current canvas state
        canvas.save();
        // Translate the canvas to the position of the thumb
        canvas.translate(thumbX - this.thumb.getBounds().width() / 2, thumbY - this.thumb.getBounds().height() / 2);
        // Draw the thumb (volume icon)
        this.thumb.draw(canvas);

        // Restore the canvas to its original state
        canvas.restore();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Get the x and y coordinates of the touch event
        float x = event.getX();
        float y = event.getY();

        // Calculate the center coordinates and radius of the circle
        int centerX = this.getWidth() / 2;
        int centerY = this.getHeight() / 2;
        int radius = Math.min(centerX, centerY) - 40; // Reduce radius for padding

        // Calculate the distance between the touch event and the center of the circle
        float distance = (float) Math.sqrt((x - (float) centerX) * (x - (float) centerX) + (y - (float) centerY) * (y - (float) centerY));

        // Check if the touch event is within the touch tolerance
        if (distance <= (float) (radius + this.touchTolerance) && distance >= (float) (radius - this.touchTolerance)) {
            if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {
                int centerX2 = this.getWidth() / 2;
                int centerY2 = this.getHeight() / 2;
                int radius2 = Math.min(centerX2, centerY2) - 40;
                float distance2 = (float) Math.sqrt((x - (float) centerX2) * (x - (float) centerX2) + (y - (float) centerY2) * (y - (float) centerY2));
                if (distance2 <= (float) (radius2 + this.touchTolerance) && distance2 >= (float) (radius2 - this.touchTolerance)) {
                    // Screen y grows downward, so atan2 gives negative angles for the upper half.
                    // Example: a touch straight above the center gives -90, then 270, then 90, so
                    // progress is 0.5. Touches below the center end up negative and clamp to 0.
                    float angle = (float) Math.toDegrees(Math.atan2((double) (y - (float) centerY2), (double) (x - (float) centerX2)));
                    if (angle < 0.0F) {
                        angle += 360.0F;
                    }

                    angle -= (float) 180;
                    // Normalize the angle to progress value (0.0 to 1.0)
                    this.progress = angle / 180.0F;
                    if (this.progress < 0.0F) {
                        this.progress = 0.0F;
                    }

                    if (this.progress > 1.0F) {
                        this.progress = 1.0F;
                    }

                    // Apply the new progress in the background
                    new Thread(new DispatchTask(15,this)).start();
                    this.invalidate();
                }

                return true;
            } else {
                // Other actions inside the ring, such as UP, fall through to the default View
                // handling.
                return super.onTouchEvent(event);
            }
        } else {
            return false;
        }
    }

    // Allows external setting of the progress
    public void setProgress(float progress) {
        this.progress = progress;
        this.invalidate();
    }

}
