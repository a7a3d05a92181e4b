/*
 * Lists every stored pack in a RecyclerView and sends a tapped pack to WhatsApp. When
 * getStickerPacks emits, its list replaces the adapter's list. A tap runs addToWhatsApp, which
 * keeps only the WhatsApp packages that don't report the pack as whitelisted. It then picks a
 * direct intent, a chooser or a toast from how many packages remain.
 */
package com.pribetix.sticker.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.data.StickerPackRepository;
import app.sticker.download.StickerDownloadCallback;
import app.sticker.download.StickerListProvider;
import app.sticker.download.StickerSync;
import app.sticker.ui.StickerAdapter;
import app.sticker.ui.WhatsAppAvailabilityKt;
import app.sticker.ui.WhatsAppIntentsKt;

import com.pribetix.sticker.android.R;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import sticker.core.contract.StickerPackSource;

import kotlin.Unit;

/**
 * Lists the stored packs; a tap adds that pack to the WhatsApp apps that don't have it yet.
 */
public final class MyStickerActivity extends Activity {
  public StickerPackSource stickerPackSource;
  public StickerDownloadCallback stickerDownloadCallback;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_sticker);
    RecyclerView stickerList = findViewById(R.id.sticker_list);
    stickerList.setLayoutManager(new LinearLayoutManager(this));
    StickerAdapter adapter = new StickerAdapter(this::addToWhatsApp);
    stickerList.setAdapter(adapter);
    ((StickerPackRepository) stickerPackSource).getStickerPacks().subscribe(stickers -> {
      adapter.stickers = stickers;
      adapter.notifyDataSetChanged();
    });
  }

  /**
   * This returns Unit so it can be passed to StickerAdapter as a Kotlin function. Example:
   * packages A and B where B already has the pack leave [A], so the intent goes straight to A.
   * Zero packages left, or more than two, end in the nothing_to_add toast.
   */
  private Unit addToWhatsApp(StickerSync.StickerInfo stickerInfo) {
    List<String> packageNames = new ArrayList<>();
    for (String packageName : ((StickerListProvider) stickerDownloadCallback).getWhatsAppPackages()) {
      if (!WhatsAppAvailabilityKt.isWhitelisted(this, stickerInfo.identifier, packageName)) {
        packageNames.add(packageName);
      }
    }
    if (packageNames.size() == 1) {
      WhatsAppIntentsKt.addToWhatsAppPackage(this, stickerInfo.identifier, stickerInfo.name, packageNames.get(0));
    } else if (packageNames.size() == 2) {
      WhatsAppIntentsKt.addToWhatsApp(this, stickerInfo.identifier, stickerInfo.name);
    } else {
      Toast.makeText(this, R.string.nothing_to_add, Toast.LENGTH_SHORT).show();
    }
    return Unit.INSTANCE;
  }
}
