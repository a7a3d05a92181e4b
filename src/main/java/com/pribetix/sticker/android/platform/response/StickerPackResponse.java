/*
 * Holds one sticker pack as Gson parses it from JSON and converts it into the shapes the rest of
 * the program uses: a StickerSync.StickerInfo for syncing, a StickerPack row and a list of Sticker
 * rows. The annotated public fields receive the JSON keys, so they must be filled before any
 * conversion runs. toStickerPackEntity and toStickerEntities both read the stickers list and fail
 * if it is null. equals, hashCode and toString cover every field, so whole responses compare by
 * value.
 */
package com.pribetix.sticker.android.platform.response;

import app.sticker.download.StickerSync;

import com.google.gson.annotations.SerializedName;

import sticker.model.Sticker;
import sticker.model.StickerPack;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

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

  /**
   * Filled from the image_data_version key, not from a key named version.
   */
  @SerializedName("image_data_version")
  public String version;

  /**
   * A missing key leaves this false, the default for a primitive boolean.
   */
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

  /**
   * Total size as sent under total_size; it is copied to the entity unchanged, unlike the sticker
   * count, which is computed.
   */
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
   * Null iconPath is rejected through Intrinsics.checkNotNullParameter; the icon path stored in the
   * result is this argument, not the field.
   */
  public final StickerSync.StickerInfo toStickerInfo(String iconPath) {
    if (iconPath == null) {
      Intrinsics.checkNotNullParameter(iconPath, "iconPath");
      throw null;
    }
    // Only six identity fields go into the result; the contact links, store links and sticker list
    // are left out.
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
    // count has no JSON key and comes from stickers.size(), so a pack listing three stickers
    // stores 3. playStoreLink is passed before appStoreLink, the reverse of their field order, so
    // this call must keep pace with the constructor's parameter order.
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
    // Capacity is the list's size, with 10 as the fallback size; stickers must be non-null for
    // iteration.
    ArrayList<Sticker> stickerEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stickerResponses, 10));

    for (StickerResponse response : stickerResponses) {
      // Every entity gets id 0 and this pack's id: pack "p1" with files "a" and "b" yields (0,
      // "p1", "a") and (0, "p1", "b"). A null file name passes through unchanged.
      Sticker sticker = new Sticker(0L, this.id, response.getFileName());
      stickerEntities.add(sticker);
    }

    return stickerEntities;
  }

  /**
   * Field-by-field equality over every serialized field, including the sticker list, with nulls
   * compared through Intrinsics.areEqual.
   */
  @Override
  public boolean equals(Object other) {
    // The identity check comes first. stickers compare by List.equals, so the same stickers in a
    // different order are not equal.
    if (this != other) {
      if (!(other instanceof StickerPackResponse)) {
        return false;
      } else {
        StickerPackResponse response = (StickerPackResponse) other;
        if (Intrinsics.areEqual(this.id, response.id) && Intrinsics.areEqual(this.name, response.name)
                && Intrinsics.areEqual(this.publisher, response.publisher)
                && Intrinsics.areEqual(this.version, response.version) && this.avoidCache
                == response.avoidCache && Intrinsics.areEqual(this.iconPath, response.iconPath) && Intrinsics
                .areEqual(this.publisherEmail, response.publisherEmail) && Intrinsics
                .areEqual(this.publisherWebsite, response.publisherWebsite) && Intrinsics
                .areEqual(this.privacyPolicyWebsite, response.privacyPolicyWebsite) && Intrinsics
                .areEqual(this.licenseAgreementWebsite, response.licenseAgreementWebsite) && this.size
                == response.size && Intrinsics.areEqual(this.appStoreLink, response.appStoreLink) && Intrinsics
                .areEqual(this.playStoreLink, response.playStoreLink) && Intrinsics
                .areEqual(this.stickers, response.stickers)) {
          return true;
        } else {
          return false;
        }
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Each field's hash is added and the running total multiplied by 31, with null adding 0. Int
    // overflow wraps silently.
    int result = (this.id != null ? this.id.hashCode() : 0) * 31;

    result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
    result = (result + (this.publisher != null ? this.publisher.hashCode() : 0)) * 31;
    result = (result + (this.version != null ? this.version.hashCode() : 0)) * 31;
    int partial = result;
    boolean cached = this.avoidCache;
    int avoidCacheHash;
    // avoidCache contributes 1 when true and 0 when false.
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
    // size is folded to an int by xoring its high half into its low half: 2^32 + 5 gives 5 ^ 1 =
    // 4.
    partial = (int) (this.size ^ this.size >>> 32);
    result = (result + partial) * 31;
    result = (result + (this.appStoreLink != null ? this.appStoreLink.hashCode() : 0)) * 31;
    result = (result + (this.playStoreLink != null ? this.playStoreLink.hashCode() : 0)) * 31;
    // The stickers hash is added last, with no final multiply.
    return result + (this.stickers != null ? this.stickers.hashCode() : 0);
  }

  @Override
  public String toString() {
    // The nested stickers print through each StickerResponse.toString.
    return "StickerPackResponse(id=" + this.id + ", name=" + this.name + ", publisher="
            + this.publisher + ", version=" + this.version + ", avoidCache=" + this.avoidCache
            + ", iconPath=" + this.iconPath + ", publisherEmail=" + this.publisherEmail
            + ", publisherWebsite=" + this.publisherWebsite + ", privacyPolicyWebsite="
            + this.privacyPolicyWebsite + ", licenseAgreementWebsite=" + this.licenseAgreementWebsite
            + ", size=" + this.size + ", appStoreLink=" + this.appStoreLink + ", playStoreLink="
            + this.playStoreLink + ", stickers=" + this.stickers + ")";
  }
}
