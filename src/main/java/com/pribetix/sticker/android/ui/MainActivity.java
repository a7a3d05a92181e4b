/*
 * Loads the page named by R.string.page_url in a WebView and turns each download the page starts
 * into a presenter.download call. The progress bar stays visible until the presenter calls
 * hideLoading. onCreate injects the presenter and sets this activity as its view, and onDestroy
 * detaches it. The StickerView callbacks either hand the pack to WhatsApp through
 * WhatsAppIntentsKt or show a toast.
 */
package com.pribetix.sticker.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.sticker.download.StickerSync;
import app.sticker.ui.StickerPresenter;
import app.sticker.ui.StickerView;
import app.sticker.ui.WhatsAppIntentsKt;

import com.pribetix.sticker.android.R;

import dagger.android.AndroidInjection;

/**
 * Shows the sticker page; a zip that the page offers is handed to the presenter to download.
 */
public final class MainActivity extends Activity implements StickerView {
  public StickerPresenter presenter;
  public ProgressBar progressBar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The presenter field is only filled by this call, and the lines below read it.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    progressBar = findViewById(R.id.progress_bar);
    // This is set before the listener exists, so every download the presenter handles has a view
    // to report to.
    presenter.view = this;
    WebView webView = findViewById(R.id.web_view);
    // Links open in the page itself, so its downloads reach the listener below.
    webView.setWebViewClient(new WebViewClient());
    webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
      // The bar is hidden only through hideLoading. contentDisposition and contentLength are
      // dropped here.
      progressBar.setVisibility(View.VISIBLE);
      presenter.download(url, userAgent, mimeType);
    });
    webView.loadUrl(getString(R.string.page_url));
  }

  @Override
  protected void onDestroy() {
    // This undoes presenter.view = this from onCreate.
    presenter.detach();
    super.onDestroy();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.main, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.my_stickers) {
      startActivity(new Intent(this, MyStickerActivity.class));
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void hideLoading() {
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void showEmpty() {
    // The presenter reaches this when no WhatsApp package can take the pack. DownloadFlowTest
    // expects the text "WhatsApp is not installed".
    Toast.makeText(this, R.string.whatsapp_not_installed, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showSingleSticker(StickerSync.StickerInfo stickerInfo, String packageName) {
    // The intent is addressed to packageName alone. With a single WhatsApp installed, the result
    // is an ENABLE_STICKER_PACK intent for that package.
    WhatsAppIntentsKt.addToWhatsAppPackage(this, stickerInfo.identifier, stickerInfo.name, packageName);
  }

  @Override
  public void showStickerPack(StickerSync.StickerInfo stickerInfo) {
    // No package is named here, so with two WhatsApp apps installed the user gets a chooser.
    WhatsAppIntentsKt.addToWhatsApp(this, stickerInfo.identifier, stickerInfo.name);
  }

  @Override
  public void showFailure(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showUnknownError() {
    Toast.makeText(this, R.string.unknown_error, Toast.LENGTH_SHORT).show();
  }
}
