package com.zennobex.function.languagesetting.langadded;

import androidx.appcompat.app.AppCompatActivity;

// Placeholder so the setup screens compile: its screen comes with the languages issue.
public class LanguageAddedActivity extends AppCompatActivity {
}
