/*
 * Shows a screen whose title and message come from the "title" and "message" extras of the
 * starting Intent. It is drawn edge to edge, with insets handled by WindowInsetsListener on the
 * root view, and its back button is wired to BackClickListener.
 */
package com.dradenor.grizzly;

import app.insets.WindowInsetsListener;

import androidx.core.view.ViewCompat;

import com.galnero.phone.by.clap.lostphone.finder.R;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import listeners.BackClickListener;

public final class ReportActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_report);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new WindowInsetsListener(13));
        Intent intent = getIntent();
        // getStringExtra returns null when an extra is absent, and TextView.setText treats null as
        // empty text, so a missing extra leaves that view blank.
        String title = intent.getStringExtra("title");
        String message = intent.getStringExtra("message");
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.message)).setText(message);
        ((Button) findViewById(R.id.backButton)).setOnClickListener(new BackClickListener(0, this));
    }
}
