/*
 * Abstract Room database type for external theme records; ExternalThemeDb_Impl supplies its open
 * helper and invalidation tracker.
 */
package com.zennobex.keyboardview.theme.external;

import androidx.room.RoomDatabase;

public abstract class ExternalThemeDb extends RoomDatabase {
}
