/*
 * Declares the Room database that exposes the sticker and sticker-pack data-access objects through
 * abstract getters.
 */
package com.pribetix.sticker.android.platform.database;

import app.sticker.dao.StickerDao;
import app.sticker.dao.StickerPackDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

  public abstract StickerDao getStickerDao();

  public abstract StickerPackDao getStickerPackDao();
}
