package com.zennobex.function.theme.theme_manage;

import androidx.appcompat.app.AppCompatActivity;

// Placeholder so the setup screens compile: its screen comes with the themes issue.
public class ThemeManageActivity extends AppCompatActivity {
}
