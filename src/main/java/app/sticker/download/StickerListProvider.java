package app.sticker.download;

import app.data.StickerGatewayImpl;
import app.sticker.download.contract.StickerGateway;

import java.util.List;

public final class StickerListProvider implements StickerDownloadCallback {

  public final StickerGateway gateway;

  public StickerListProvider(StickerGateway gateway) {
    if (gateway == null) {
      h.n.c.h_2.a("gateway");
      throw null;
    }
    this.gateway = gateway;
  }

  public List<String> getStickerIds() {
    // Assumes the gateway is a StickerGatewayImpl; any other implementation fails this cast.
    return ((StickerGatewayImpl) gateway).getStickerIds();
  }
}
