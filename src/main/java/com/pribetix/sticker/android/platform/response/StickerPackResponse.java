package com.pribetix.sticker.android.platform.response;

import app.sticker.download.StickerSync;

import c.c.a.a.c.n.o;
import com.google.gson.annotations.SerializedName;

import h.n.c.h_2;

import sticker.model.Sticker;
import sticker.model.StickerPack;

import java.util.ArrayList;
import java.util.List;

public final class StickerPackResponse {

  /**
   * ----- Fields ------
   */
  @SerializedName("identifier")
  public String id;

  @SerializedName("name")
  public String name;

  @SerializedName("publisher")
  public String publisher;

  @SerializedName("image_data_version")
  public String version;

  @SerializedName("avoid_cache")
  public boolean avoidCache;

  @SerializedName("tray_image_file")
  public String iconPath;

  @SerializedName("publisher_email")
  public String publisherEmail;

  @SerializedName("publisher_website")
  public String publisherWebsite;

  @SerializedName("privacy_policy_website")
  public String privacyPolicyWebsite;

  @SerializedName("licence_agreement_website")
  public String licenseAgreementWebsite;

  @SerializedName("total_size")
  public long size;

  @SerializedName("ios_app_store_link")
  public String appStoreLink;

  @SerializedName("android_play_store_link")
  public String playStoreLink;

  @SerializedName("stickers")
  public List<StickerResponse> stickers;

  /* Getters */
  public String getId() {
    return id;
  }

  public String getIconPath() {
    return iconPath;
  }


  /**
   * Null iconPath is rejected through h_2.a before the throw; the icon path stored in the result
   * is this argument, not the field.
   */
  public final StickerSync.StickerInfo toStickerPack(String iconPath) {
    if (iconPath == null) {
      h_2.a("iconPath");
      throw null;
    }
    return new StickerSync.StickerInfo(
            id,
            name,
            publisher,
            version,
            avoidCache,
            iconPath
    );
  }

  /**
   * ----- Entity/Database Functions -----
   */
  public final StickerPack toStickerPackEntity() {
    return new StickerPack(
            id,
            name,
            publisher,
            version,
            avoidCache,
            iconPath,
            publisherEmail,
            publisherWebsite,
            privacyPolicyWebsite,
            licenseAgreementWebsite,
            stickers.size(),
            size,
            playStoreLink,
            appStoreLink
    );
  }

  public final List<Sticker> toStickerEntities() {
    Iterable<StickerResponse> stickerResponses = this.stickers;
    // Capacity comes from o.a with 10 as the fallback size; stickers must be non-null for
    // iteration.
    ArrayList<Sticker> stickerEntities = new ArrayList<>(o.a(stickerResponses, 10));

    for (StickerResponse response : stickerResponses) {
      // Id 0 lets the AUTOINCREMENT column assign the real id on insert; every sticker is tied to
      // this pack's id.
      Sticker sticker = new Sticker(0L, this.id, response.getFileName());
      stickerEntities.add(sticker);
    }

    return stickerEntities;
  }

  /**
   * Field-by-field equality over every serialized field, including the sticker list, with nulls
   * compared through h_2.a.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof StickerPackResponse)) {
        return false;
      } else {
        StickerPackResponse response = (StickerPackResponse) other;
        if (h_2.a((Object) this.id, (Object) response.id) && h_2.a((Object) this.name, (Object) response.name)
                && h_2.a((Object) this.publisher, (Object) response.publisher)
                && h_2.a((Object) this.version, (Object) response.version) && this.avoidCache
                == response.avoidCache && h_2.a((Object) this.iconPath, (Object) response.iconPath) && h_2
                .a((Object) this.publisherEmail, (Object) response.publisherEmail) && h_2
                .a((Object) this.publisherWebsite, (Object) response.publisherWebsite) && h_2
                .a((Object) this.privacyPolicyWebsite, (Object) response.privacyPolicyWebsite) && h_2
                .a((Object) this.licenseAgreementWebsite, (Object) response.licenseAgreementWebsite) && this.size
                == response.size && h_2.a((Object) this.appStoreLink, (Object) response.appStoreLink) && h_2
                .a((Object) this.playStoreLink, (Object) response.playStoreLink) && h_2
                .a(this.stickers, response.stickers)) {
          return true;
        } else {
          return false;
        }
      }
    } else {
      return true;
    }
  }

  /**
   * Folds each field in declaration order with multiplier 31; null fields contribute 0 and must
   * stay consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = (this.id != null ? this.id.hashCode() : 0) * 31;

    result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
    result = (result + (this.publisher != null ? this.publisher.hashCode() : 0)) * 31;
    result = (result + (this.version != null ? this.version.hashCode() : 0)) * 31;
    int partial = result;
    boolean cached = this.avoidCache;
    int avoidCacheHash;
    // Booleans hash as 1 or 0 so the result matches equals on avoidCache.
    if (cached) {
      avoidCacheHash = 1;
    } else {
      avoidCacheHash = 0;
    }

    result = (partial + avoidCacheHash) * 31;
    result = (result + (this.iconPath != null ? this.iconPath.hashCode() : 0)) * 31;
    result = (result + (this.publisherEmail != null ? this.publisherEmail.hashCode() : 0)) * 31;
    result = (result + (this.publisherWebsite != null ? this.publisherWebsite.hashCode() : 0)) * 31;
    result = (result + (this.privacyPolicyWebsite != null ? this.privacyPolicyWebsite.hashCode() : 0))
            * 31;
    result =
            (result + (this.licenseAgreementWebsite != null ? this.licenseAgreementWebsite.hashCode()
                    : 0)) * 31;
    // Mixes the high and low 32 bits of the long size, e.g. size 2^32 + 5 gives 1 xor 5 = 4.
    partial = (int) (this.size ^ this.size >>> 32);
    result = (result + partial) * 31;
    result = (result + (this.appStoreLink != null ? this.appStoreLink.hashCode() : 0)) * 31;
    result = (result + (this.playStoreLink != null ? this.playStoreLink.hashCode() : 0)) * 31;
    // The last field is added without a further multiply by 31.
    return result + (this.stickers != null ? this.stickers.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "StickerPackResponse(id=" + this.id + ", name=" + this.name + ", publisher="
            + this.publisher + ", version=" + this.version + ", avoidCache=" + this.avoidCache
            + ", iconPath=" + this.iconPath + ", publisherEmail=" + this.publisherEmail
            + ", publisherWebsite=" + this.publisherWebsite + ", privacyPolicyWebsite="
            + this.privacyPolicyWebsite + ", licenseAgreementWebsite=" + this.licenseAgreementWebsite
            + ", size=" + this.size + ", appStoreLink=" + this.appStoreLink + ", playStoreLink="
            + this.playStoreLink + ", stickers=" + this.stickers + ")";
  }
}
