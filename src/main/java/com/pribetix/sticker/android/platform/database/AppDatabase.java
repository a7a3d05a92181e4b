package com.pribetix.sticker.android.platform.database;

import app.sticker.dao.StickerDao;
import app.sticker.dao.StickerPackDao;

import b.s.h_2;

/**
 * Declares the two DAO accessors; the generated subclass supplies the tables and schema check
 * behind them.
 */
public abstract class AppDatabase extends h_2 {

  public abstract StickerDao getStickerDao();

  public abstract StickerPackDao getStickerPackDao();
}
